/*
 * Network contract for loading one page of search results for a request, identified by an auth
 * token and an anonymous id.
 */
package mx.garsanex.mobile.features.search.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.search.domain.RequestSearchResult
import mx.garsanex.mobile.features.search.domain.SearchResultPagination

interface ISearchRemoteDataSource {

    /**
     * The outcome comes wrapped in the core Result type, holding a SearchResultPagination page
     * when it succeeds.
     */
    suspend fun fetchSearchResult(authToken: String, anonymousId: String, requestSearchResult: RequestSearchResult): Result<SearchResultPagination>
}
