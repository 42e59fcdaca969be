/*
 * Holds the cart price box decoded from JSON: an item count plus total, subtotal and discount
 * amounts, every field optional.
 */
package mx.garsanex.mobile.features.shopping.cart.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartPriceBoxApiResponse(
    val itemsQuantity: Int? = null,
    @SerialName("totalPrice") val total: CartAmountApiResponse? = null,
    @SerialName("subtotalPrice") val subtotal: CartAmountApiResponse? = null,
    val discount: CartAmountApiResponse? = null,
)
