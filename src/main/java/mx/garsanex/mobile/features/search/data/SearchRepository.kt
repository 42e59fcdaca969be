/*
 * Repository for search results that hands credentials and the request straight to the remote data
 * source. It returns that source's Result unchanged, adding no caching, retry or error handling of
 * its own.
 */
package mx.garsanex.mobile.features.search.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.search.domain.RequestSearchResult
import mx.garsanex.mobile.features.search.domain.SearchResultPagination

class SearchRepository(
    private val searchRemoteDataSource: ISearchRemoteDataSource
) : ISearchRepository {

    override suspend fun fetchSearchResult(
        authToken: String,
        anonymousId: String,
        requestSearchResult: RequestSearchResult
    ): Result<SearchResultPagination> {
        return searchRemoteDataSource.fetchSearchResult(
                authToken,
                anonymousId,
                requestSearchResult
            )
    }
}
