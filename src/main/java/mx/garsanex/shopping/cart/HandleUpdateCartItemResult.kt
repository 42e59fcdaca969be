/*
 * Dispatches a cart item update result: on success the new cart, product, action and position go
 * to updateCartItemSuccess, and errors go to updateCartItemError.
 */
package mx.garsanex.shopping.cart

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.cart.domain.Cart
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

/**
 * The cart id is not a parameter: remoteCartId is read from the view model at the moment the
 * result is handled.
 */
internal fun CartViewModel.handleUpdateCartItemResult(
    result: Result<Cart>,
    product: Product,
    action: OperationAction,
    position: Int,
) = when (result) {
    is Result.Success -> updateCartItemSuccess(result.value, product, remoteCartId, action, position)
    is Result.Error -> updateCartItemError(result.exception)
}
