/*
 * Sends a cart operation result down one of two paths. On success, tracking gets the updated cart
 * along with the product, the operation action, the source property, the source name and the
 * position. On error, only the exception goes to error handling.
 */
package mx.garsanex.android.home

import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.cart.domain.Cart
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

private fun HomeViewModel.updateTrackingProductCart(
    result: Result<Cart>,
    productCart: Product,
    operationAction: OperationAction,
    propertyProductSource: PropertyProductSource,
    sourceName: String,
    position: Int
) {
    // On error, the product, action, source and position are all dropped.
    when (result) {
        is Result.Success -> trackProductCartSuccess(
            result.value,
            productCart,
            operationAction,
            propertyProductSource,
            sourceName,
            position
        )

        is Result.Error -> updateProductCartError(result.exception)
    }
}
