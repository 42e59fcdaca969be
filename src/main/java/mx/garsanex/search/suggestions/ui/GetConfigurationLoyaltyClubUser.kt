/*
 * Returns the loyalty club user state from the view model's use case, passing its result through
 * unchanged.
 */
package mx.garsanex.search.suggestions.ui

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.user.domain.LoyaltyUserState

internal suspend fun SuggestionsViewModel.getConfigurationLoyaltyClubUser(): Result<LoyaltyUserState> {
    return getLoyaltyClubUserUseCase.fetchLoyaltyClubUser()
}
