/*
 * Holds a whole cart as immutable values: its products, modified and unavailable sections, price
 * box, button, context and an optional tracking event.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import mx.garsanex.mobile.features.product.domain.Product
import mx.garsanex.mobile.features.tracking.domain.TrackingEvent

data class Cart(
    val title: CartOptionContent,
    val items: List<Product>,
    val modifiedItems: CartModifiedItemSection,
    val unavailableItems: UnavailableItems,
    val priceBox: CartPriceBox,
    val button: CartButton,
    val context: CartContext,
    val cartViewed: TrackingEvent?
)
