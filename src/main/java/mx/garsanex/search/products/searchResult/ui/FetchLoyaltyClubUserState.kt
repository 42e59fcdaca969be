/*
 * Returns the loyalty club user state by delegating to the view model's use case, passing its
 * Result through.
 */
package mx.garsanex.search.products.searchResult.ui

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.user.domain.LoyaltyUserState

private suspend fun SearchViewModel.fetchLoyaltyClubUserState(): Result<LoyaltyUserState> {
    return getLoyaltyClubUserUseCase.fetchLoyaltyClubUser()
}
