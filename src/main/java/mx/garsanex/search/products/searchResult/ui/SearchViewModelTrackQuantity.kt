package mx.garsanex.search.products.searchResult.ui

import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Tracks the change of a product's quantity in the cart.
 */
private fun SearchViewModel.trackQuantityChange(product: Product, operationAction: OperationAction, position: Int) {
    // Position and action are passed on without change.
    trackProductQuantityChanged(product, operationAction, position)
}
