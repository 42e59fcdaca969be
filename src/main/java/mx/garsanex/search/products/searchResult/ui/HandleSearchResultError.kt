/*
 * Prints a search failure's stack trace, then publishes it as the UI state's error.
 */
package mx.garsanex.search.products.searchResult.ui

private suspend fun SearchViewModel.handleSearchResultError(it: Throwable) {
    it.printStackTrace()
    emitSearchResultUiState(error = it)
}
