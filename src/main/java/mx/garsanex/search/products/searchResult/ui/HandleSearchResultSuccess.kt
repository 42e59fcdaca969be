/*
 * Passes a successful search result to emitSearchResultUiState as the search result UI state.
 */
package mx.garsanex.search.products.searchResult.ui

import mx.garsanex.search.products.searchResult.data.SearchResultUi

private suspend fun SearchViewModel.handleSearchResultSuccess(it: SearchResultUi) {
    emitSearchResultUiState(searchResultUi = it)
}
