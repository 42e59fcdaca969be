/*
 * Resolves the current user's token, then asks the suggestions repository for the search panel and
 * returns its Result unchanged.
 */
package mx.garsanex.storage.suggestions.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.suggestions.data.SuggestionsRepository

class GetSearchPanelUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val suggestionsRepository: SuggestionsRepository
) {
    suspend fun fetchSearchPanel(
        storeId: String?,
        zipCode: String?,
        query: String?,
        isLoyalty: Boolean
    ): Result<SearchPanel> {
        val user = userRepository.getOrFetchUser().success()

        // With no user or no token, an empty string is sent as the token instead of failing.
        val jwtToken = user?.jwtToken ?: ""

        return suggestionsRepository.fetchSearchPanel(
            authToken = jwtToken,
            storeId = storeId.orEmpty(),
            zipCode = zipCode.orEmpty(),
            query = query.orEmpty(),
            isLoyalty = isLoyalty
        )
    }
}
