package mx.garsanex.search.products.searchResult.ui

import mx.garsanex.search.search.searchResult.data.SearchResultUi
import mx.garsanex.search.search.searchResult.data.SearchResultUiModel

internal class LoadMoreProductsOnScroll(
    private val thisRun: SearchResultUiModel,
    private val onLoadMoreProductsListener: (SearchResultUi)->Unit
) {
    // Requests the next page once the given index is within four items of the end of the list.
    suspend operator fun invoke(index: Int?) {
        // Throws on a null searchResultUi, so call it only once results exist. With 20 products,
        // any index from 16 upward requests the next page.
        if (index != null && thisRun.searchResultUi!!.hasNextPage &&
            index >= (thisRun.searchResultUi!!.productUiList.size - 4)
        ) {
            onLoadMoreProductsListener(thisRun.searchResultUi!!)
        }
    }
}
