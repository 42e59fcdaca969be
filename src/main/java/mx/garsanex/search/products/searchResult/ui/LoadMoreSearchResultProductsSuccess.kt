/*
 * Appends a newly loaded page to the current search result, then publishes it in the model state.
 */
package mx.garsanex.search.products.searchResult.ui

import mx.garsanex.search.products.searchResult.data.SearchResultUi

private suspend fun SearchViewModel.loadMoreSearchResultProductsSuccess(
    currentSearchResultUi: SearchResultUi,
    it: SearchResultUi
) {
    // This changes currentSearchResultUi in place. For example, 20 held products plus 20 loaded
    // ones give 40.
    currentSearchResultUi.productUiList = currentSearchResultUi.productUiList + it.productUiList
    currentSearchResultUi.currentPage = it.currentPage
    currentSearchResultUi.hasNextPage = it.hasNextPage

    // Retry until the model is swapped in without a concurrent update in between
    while (true) {
        val prev = _searchResultUiModelState.value
        val next = prev.copy(
            searchResultUi = currentSearchResultUi
        )
        // On failure, the copy is rebuilt from the newest value, which keeps the other fields
        // another writer set.
        if (_searchResultUiModelState.compareAndSet(prev, next)) {
            break
        }
    }
}
