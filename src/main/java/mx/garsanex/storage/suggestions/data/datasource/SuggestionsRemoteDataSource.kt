/*
 * Fetches search suggestions from three backends and wraps each outcome in Result: typed
 * autocomplete through the legacy Apollo client, trending suggestions through the newer Apollo
 * client, and the search panel over Retrofit. The two GraphQL calls turn a missing payload into
 * Result.Error built from the response's error. The REST call turns any thrown exception into
 * Result.Error through RestExceptionHandler.
 */
package mx.garsanex.storage.suggestions.data.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo.ApolloClient as ApolloClientLegacy
import mx.garsanex.core.exceptions.RestExceptionHandler
import mx.garsanex.core.extensions.fetch
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.error
import mx.garsanex.core.flow.success
import mx.garsanex.storage.searchPanel.data.datasource.SearchPanelServiceRetrofit
import mx.garsanex.storage.searchPanel.data.model.toSearchPanel
import mx.garsanex.storage.suggestions.FetchSuggestionsQuery
import mx.garsanex.storage.suggestions.FetchTrendingSearchSuggestionsQuery
import mx.garsanex.storage.suggestions.data.model.toListTrendingSearchSuggestions
import mx.garsanex.storage.suggestions.domain.SearchPanel
import mx.garsanex.storage.suggestions.domain.TrendingSearchSuggestions

class SuggestionsRemoteDataSource(
    private val apolloClient: ApolloClient,
    private val searchPanelServiceRetrofit: SearchPanelServiceRetrofit,
    private val restExceptionHandler: RestExceptionHandler,
    private val apolloClientLegacy: ApolloClientLegacy
) {

    /**
     * Autocomplete for a typed query, on the Apollo 2 client; the Authorization header is left out
     * for an empty token, as for the trending call.
     */
    suspend fun fetchSuggestions(authToken: String, query: String): Result<List<String>> {
        val result = apolloClientLegacy.fetch(
            query = FetchSuggestionsQuery(query),
            headers = mapOf("Authorization" to authToken.takeIf { it.isNotEmpty() }),
        )
        // Every step here is nullable, so a failed response, a missing autocomplete object or a
        // missing list all fall through to the error branch; an empty list still counts as a
        // success.
        val suggestions = result.success()?.searchSuggestionsAutocomplete()?.suggestions()
        return suggestions?.let { Result.Success(it) } ?: Result.Error(result.error())
    }

    suspend fun fetchTrendingSearchSuggestions(authToken: String): Result<List<TrendingSearchSuggestions>> {
        val result = apolloClient.fetch(
            query = FetchTrendingSearchSuggestionsQuery(),
            headers = mutableMapOf<String, String>().apply {
                if (authToken.isNotEmpty()) {
                    this["Authorization"] = authToken
                }
            }.toMap(),
        )
        val data = result.success()
        // As with autocomplete, a null anywhere along this chain yields Error, while zero
        // suggestions map to Success with an empty list.
        val trendingSearchSuggestions = data?.searchSuggestionsV2?.suggestions?.toListTrendingSearchSuggestions()
        return trendingSearchSuggestions?.let {
            Result.Success(it)
        } ?: Result.Error(result.error())
    }

    suspend fun fetchSearchPanel(
        authToken: String, storeId: String, zipCode: String, query: String, isLoyalty: Boolean
    ): Result<SearchPanel> {
        return try {
            Result.Success(
                searchPanelServiceRetrofit
                    .fetchSearchPanel(
                        authToken,
                        storeId,
                        zipCode,
                        query
                    ).toSearchPanel(isLoyalty)
            )
        } catch (ex: Exception) {
            // Exceptions from the toSearchPanel mapping also land here, not just request failures,
            // because both run inside the try.
            Result.Error(restExceptionHandler.cause(ex))
        }
    }
}
