/*
 * Fetches the loyalty club user state through the view model's use case and returns its Result
 * unchanged. The state inside may be null.
 */
package mx.garsanex.search.suggestions

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.user.domain.LoyaltyUserState

internal class LoyaltyConfiguration(
    private val viewModel: SuggestionsViewModel
) {

    suspend operator fun invoke(): Result<LoyaltyUserState?> {
        return viewModel.getLoyaltyClubUserUseCase.fetchLoyaltyClubUser()
    }
}
