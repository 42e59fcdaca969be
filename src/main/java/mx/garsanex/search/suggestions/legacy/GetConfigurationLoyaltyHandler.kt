/*
 * Fetches the loyalty club user state through the use case held by the view model and returns that
 * result unchanged.
 */
package mx.garsanex.search.suggestions.legacy

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.user.domain.LoyaltyUserState

internal class GetConfigurationLoyaltyHandler(private val viewModel: SuggestionsLegacyViewModel) {
    suspend fun handle(): Result<LoyaltyUserState> {
        return viewModel.getLoyaltyClubUserUseCase.fetchLoyaltyClubUser()
    }
}
