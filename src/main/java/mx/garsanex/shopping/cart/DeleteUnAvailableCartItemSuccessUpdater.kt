/*
 * Rebuilds the cart UI from the returned cart, then requests a new cart summary instead of
 * emitting the UI state directly.
 */
package mx.garsanex.shopping.cart

import mx.garsanex.mobile.features.shopping.cart.domain.Cart

internal class DeleteUnAvailableCartItemSuccessUpdater(
    private val viewModel: CartViewModel,
    private val cart: Cart,
) {
    fun execute() {
        viewModel.cartUi = cart.toCartUi(
            isValidateStockV2Enabled = viewModel.isValidateStockV2Enabled,
        )
        viewModel.fetchCartSummary()
    }
}
