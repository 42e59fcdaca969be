/*
 * Closed set of cart screen actions: open a product's maturation choice along with its list
 * position, open checkout, or open checkout recommendations from a given entry point.
 */
package mx.garsanex.shopping.cart.legacy

import mx.garsanex.core.navigation.CheckoutRecommendEntryPoint
import mx.garsanex.storage.products.domain.Product

sealed class CartLegacyActions {
    data class OpenMaturation(val product: Product, val position: Int) : CartLegacyActions()
    data object OpenCheckout : CartLegacyActions()
    data class OpenCheckoutRecommend(
        val checkoutRecommendEntryPoint: CheckoutRecommendEntryPoint
    ) : CartLegacyActions()
}
