/*
 * Declares one suspending search call taking a request and an edit-order flag.
 */
package mx.garsanex.mobile.features.search.domain

import mx.garsanex.mobile.core.result.Result

interface IGetSearchUseCase {
    suspend fun fetchSearchResult(
        requestSearchResult: RequestSearchResult,
        isEditOrder: Boolean
    ): Result<SearchResultPagination>
}
