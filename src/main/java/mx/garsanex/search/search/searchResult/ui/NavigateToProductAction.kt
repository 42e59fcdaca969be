/*
 * Requests navigation to a product's detail screen by setting an `Event` that wraps an
 * `OpenProductDetail` action.
 */
package mx.garsanex.search.search.searchResult.ui

import mx.garsanex.search.search.searchResult.data.SearchResultActions
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.livedata.Event

internal class NavigateToProductAction(
    private val viewModel: SearchViewModel,
    private val product: Product,
    private val position: Int
) {
    suspend operator fun invoke() {
        // The action carries the product id and its list position; `queryId` is always null here.
        viewModel._navigateToSearchResultAction.value = Event(
            SearchResultActions.OpenProductDetail(
                productId = product.id,
                position = position,
                queryId = null
            )
        )
    }
}
