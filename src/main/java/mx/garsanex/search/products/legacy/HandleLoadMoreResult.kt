/*
 * Routes a load-more result: Success goes to loadMoreSuccess with its SearchResult, Error to
 * loadMoreError, and other variants are ignored.
 */
package mx.garsanex.search.products.legacy

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.search.domain.SearchResult

internal suspend fun ProductsLegacyViewModel.handleLoadMoreResult(result: Result<SearchResult>) {
    when (result) {
        is Result.Success -> loadMoreSuccess(result.data)
        is Result.Error -> loadMoreError(result.exception)
        else -> Unit
    }
}
