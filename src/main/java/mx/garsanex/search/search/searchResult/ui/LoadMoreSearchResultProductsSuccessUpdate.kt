/*
 * Merges a newly loaded page of search results into the current result and republishes it.
 */
package mx.garsanex.search.search.searchResult.ui

import kotlinx.coroutines.flow.update
import mx.garsanex.search.search.searchResult.data.SearchResultUi

internal class LoadMoreSearchResultProductsSuccessUpdate(
    private val currentSearchResultUi: SearchResultUi,
    private val searchResultUi: SearchResultUi,
    private val viewModel: SearchViewModel
) {
    suspend operator fun invoke() {
        // This mutates the current object in place. Old products come first and the new page's
        // products follow, so 20 shown plus 20 loaded gives 40.
        currentSearchResultUi.productUiList =
            currentSearchResultUi.productUiList.plus(searchResultUi.productUiList)
        // Both paging fields are taken from the new page, so the next load continues after it.
        currentSearchResultUi.currentPage = searchResultUi.currentPage
        currentSearchResultUi.hasNextPage = searchResultUi.hasNextPage

        // `update` runs the lambda against the latest state and stores a copy pointing to the
        // merged result.
        viewModel._searchResultUiModelState.update {
            it.copy(
                searchResultUi = currentSearchResultUi
            )
        }
    }
}
