/*
 * Gives the category tree view model one entry point for cart update results, so callers pass the
 * product, action, position and source context once.
 */
package mx.garsanex.search.categories.ui

import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.cart.domain.Cart
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Hands the outcome of a cart update to the success or error handler.
 */
internal suspend fun CategoryTreeViewModel.handleUpdateProductCartResult(
    result: Result<Cart>,
    product: Product,
    action: OperationAction,
    position: Int,
    source: PropertyProductSource,
    sourceName: String
) {
    // Only the success path gets the updated cart and that context; an error carries just its
    // exception.
    when (result) {
        is Result.Success -> updateProductCartSuccess(result.value, product, action, position, source, sourceName)
        is Result.Error -> updateProductCartError(result.exception)
    }
}
