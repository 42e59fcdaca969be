/*
 * Splits a load-more search result into loadMoreError with the exception or loadMoreSuccess with
 * the search data.
 */
package mx.garsanex.search.products

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.search.domain.SearchResult

private suspend fun ProductsLegacyViewModel.handleLoadMoreResult(result: Result<SearchResult>) {
	when (result) {
		is Result.Error -> loadMoreError(result.exception)
		is Result.Success -> loadMoreSuccess(result.data)
	}
}
