/*
 * Hands a filtered search result to filterSearchError with the exception or to filterSearchSuccess
 * with the search data.
 */
package mx.garsanex.search.products

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.search.domain.SearchResult

private suspend fun ProductsLegacyViewModel.handlePerformSearchWithFiltersResult(result: Result<SearchResult>) {
	when (result) {
		is Result.Error -> filterSearchError(result.exception)
		is Result.Success -> filterSearchSuccess(result.data)
	}
}
