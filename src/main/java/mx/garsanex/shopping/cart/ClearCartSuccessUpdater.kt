/*
 * Rebuilds the cart UI from the cleared cart, applying the stock-validation flag, and then
 * publishes it.
 */
package mx.garsanex.shopping.cart

import mx.garsanex.mobile.features.shopping.cart.domain.Cart

internal class ClearCartSuccessUpdater(
    private val viewModel: CartViewModel,
    private val cart: Cart,
) {
    fun execute() {
        viewModel.cartUi = cart.toCartUi(
            isValidateStockV2Enabled = viewModel.isValidateStockV2Enabled,
        )
        // This must follow the assignment above, because it emits the value just stored.
        viewModel.emitCartUiState(cartUi = viewModel.cartUi)
    }
}
