/*
 * After a cart item change succeeds, waits, rebuilds the cart UI from the new cart, tracks the
 * quantity change and then refreshes the cart summary.
 */
package mx.garsanex.shopping.cart

import kotlinx.coroutines.delay
import mx.garsanex.mobile.features.shopping.cart.domain.Cart
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

internal suspend fun CartViewModel.handleUpdateCartItemSuccess(
    cart: Cart?,
    product: Product,
    cartId: String,
    operationAction: OperationAction,
    position: Int,
) {
    // Suspends this coroutine for 700 ms before any state change, so the UI update and tracking
    // happen only after the pause.
    delay(700)

    // Keep the initial summary of the previous cart state
    cartUi = cart?.toCartUi(isValidateStockV2Enabled)?.copy(initialCartSummary = cartUi?.initialCartSummary)

    trackProductQuantityChanged(
        product = product,
        cartId = cartId,
        operationAction = operationAction,
        position = position,
    )

    // Runs after cartUi is replaced, so the summary refresh follows the updated cart.
    fetchCartSummary()
}
