/*
 * A thin pass-through over SuggestionsRemoteDataSource. Each of the three suspend functions
 * forwards its arguments unchanged and returns the data source's Result as is, so errors and empty
 * lists reach callers exactly as the data source produced them.
 */
package mx.garsanex.storage.suggestions.data

import mx.garsanex.storage.suggestions.data.datasource.SuggestionsRemoteDataSource

class SuggestionsRepository(
    private val suggestionsRemoteDataSource: SuggestionsRemoteDataSource,
) {

    suspend fun fetchTrendingSearchSuggestions(authToken: String) =
        suggestionsRemoteDataSource.fetchTrendingSearchSuggestions(authToken)

    suspend fun fetchSuggestions(authToken: String, query: String) =
        suggestionsRemoteDataSource.fetchSuggestions(authToken, query)

    suspend fun fetchSearchPanel(
        authToken: String, storeId: String, zipCode: String, query: String, isLoyalty: Boolean
    ) = suggestionsRemoteDataSource
        .fetchSearchPanel(authToken, storeId, zipCode, query, isLoyalty)
}
