/*
 * Repository contract with the same fetch signature as the remote data source, so an
 * implementation can pass its arguments straight through to it.
 */
package mx.garsanex.mobile.features.search.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.search.domain.RequestSearchResult
import mx.garsanex.mobile.features.search.domain.SearchResultPagination

interface ISearchRepository {
    suspend fun fetchSearchResult(authToken: String, anonymousId: String, requestSearchResult: RequestSearchResult): Result<SearchResultPagination>
}
