/*
 * Loads trending searches and query suggestions from the suggestions repository, resolving the
 * current user before each request so that it carries that user's token.
 */
package mx.garsanex.storage.suggestions.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.suggestions.data.SuggestionsRepository

class GetSuggestionsUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val suggestionsRepository: SuggestionsRepository
) {

    suspend fun fetchTrendingSearchSuggestions(): Result<List<TrendingSearchSuggestions>> {
        val user = userRepository.getOrFetchUser().success()

        // An absent user or token yields an empty token, so the request is still made.
        val jwtToken = user?.jwtToken ?: ""

        return suggestionsRepository.fetchTrendingSearchSuggestions(
            authToken = jwtToken
        )
    }

    /**
     * Sent with the user's token, or none without a user, like the trending call.
     */
    suspend fun fetchSuggestions(query: String): Result<List<String>> {
        val jwtToken = userRepository.getOrFetchUser().success()?.jwtToken ?: ""
        // The query is passed through as given, and the repository's Result is returned unchanged.
        return suggestionsRepository.fetchSuggestions(authToken = jwtToken, query = query)
    }
}
