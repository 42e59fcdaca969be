/*
 * Turns each domain cart from the source flow into a cart UI model. It reads the loyalty, cart
 * configuration and product discovery values from the view model at every emission.
 */
package mx.garsanex.shopping.cart.legacy

import kotlinx.coroutines.flow.FlowCollector
import mx.garsanex.android.cart.CartLegacyUi
import mx.garsanex.android.cart.toCartUi
import mx.garsanex.storage.account.cart.domain.Cart

// Remembers the cart id and maps each cart to its UI model before passing it on.
internal class CartLegacyViewModelGetCartCollector(
    private val collector: FlowCollector<CartLegacyUi>,
    private val viewModel: CartLegacyViewModel,
    private val minAmount: Double
) : FlowCollector<Cart> {
    override suspend fun emit(value: Cart) {
        // This is set before mapping, so the view model holds the latest cart's id even if mapping
        // or the downstream emit fails.
        viewModel.cartId = value.cartId
        val cartLegacyUi = value.toCartUi(
            minAmount = minAmount,
            isLoyaltyUser = viewModel.isLoyaltyClub,
            cartConfigRules = viewModel.cartConfiguration,
            productDiscovery = viewModel.productDiscovery
        )
        collector.emit(cartLegacyUi)
    }
}
