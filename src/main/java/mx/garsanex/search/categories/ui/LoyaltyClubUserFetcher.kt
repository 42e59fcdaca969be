/*
 * Fetches the loyalty-club user state through the view model's use case and returns that Result
 * unchanged.
 */
package mx.garsanex.search.categories.ui

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.user.domain.LoyaltyUserState

internal class LoyaltyClubUserFetcher(
    private val model: CategoryTreeViewModel
) {
    suspend fun run(): Result<LoyaltyUserState> {
        return model.getLoyaltyClubUserUseCase.fetchLoyaltyClubUser()
    }
}
