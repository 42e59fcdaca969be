/*
 * Routes a filtered search result: Success goes to filterSearchSuccess with its SearchResult,
 * Error to filterSearchError with its exception, and other variants do nothing.
 */
package mx.garsanex.search.products.legacy

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.search.domain.SearchResult

internal suspend fun ProductsLegacyViewModel.handleFilterSearchResult(result: Result<SearchResult>) {
    when (result) {
        is Result.Success -> filterSearchSuccess(result.data)
        is Result.Error -> filterSearchError(result.exception)
        else -> Unit
    }
}
