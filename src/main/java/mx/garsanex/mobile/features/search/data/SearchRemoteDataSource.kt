/*
 * Fetches one page of search results over HTTP with Ktor and maps it to the domain pagination
 * type. Any exception thrown while sending, decoding or mapping is turned into Result.Error rather
 * than reaching the caller.
 */
package mx.garsanex.mobile.features.search.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.appendPathSegments
import mx.garsanex.mobile.core.network.handleRestException
import mx.garsanex.mobile.core.network.setAuthHeaders
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.search.domain.RequestSearchResult
import mx.garsanex.mobile.features.search.domain.SearchResultPagination

class SearchRemoteDataSource(
    private val httpClient: HttpClient
) : ISearchRemoteDataSource {

    override suspend fun fetchSearchResult(
        authToken: String,
        anonymousId: String,
        requestSearchResult: RequestSearchResult
    ): Result<SearchResultPagination> {
        return try {
            val response =
                httpClient.get {
                    setAuthHeaders(authToken, anonymousId)
                    url {
                        // Segments are appended in this order, so the request path ends in
                        // v1/search/results.
                        appendPathSegments("v1", "search", "results")
                        // getParameters is reached through the RequestSearchResult companion scope
                        // that with opens, and its query pairs are all added to the URL.
                        parameters.appendAll(with(RequestSearchResult) { requestSearchResult.getParameters() })
                    }
                }.body<SearchResultApiResponse>()

            Result.Success(response.toSearchResultPagination())
        } catch (e: Exception) {
            // handleRestException decides which error the caller sees.
            Result.Error(e.handleRestException())
        }
    }
}
