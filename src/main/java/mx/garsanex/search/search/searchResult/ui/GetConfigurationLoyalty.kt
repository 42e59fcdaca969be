/*
 * Fetches the loyalty club user through the view model's use case; the `Result` value is nullable,
 * so success may carry no user.
 */
package mx.garsanex.search.search.searchResult.ui

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.user.domain.LoyaltyUserState

internal class GetConfigurationLoyalty(
    private val viewModel: SearchViewModel
) {
    suspend operator fun invoke(): Result<LoyaltyUserState?> {
        return viewModel.getLoyaltyClubUserUseCase.fetchLoyaltyClubUser()
    }
}
