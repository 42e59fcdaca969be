package mx.garsanex.shopping.cart

import mx.garsanex.mobile.features.shopping.cart.domain.Cart

/**
 * Updates the view model when the delete cart item request is successful.
 *
 * This class is responsible for updating the view model when the delete cart item request
 * is successful.
 */
internal class DeleteCartItemSuccessUpdater(
    private val viewModel: CartViewModel,
    private val cart: Cart,
) {
    fun execute() {
        // cartUi is replaced but not emitted here, unlike the clear-cart updater; the next step
        // only requests the cart summary.
        viewModel.cartUi = cart.toCartUi(
            isValidateStockV2Enabled = viewModel.isValidateStockV2Enabled,
        )
        viewModel.fetchCartSummary()
    }
}
