/*
 * Deserializes a cart response section for modified items: a styled title and subtitle, a button
 * and the item list, each left null when its JSON key is absent.
 */
package mx.garsanex.mobile.features.shopping.cart.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartModifiedItemSectionApiResponse(
    @SerialName("title")
    val title: CartOptionContentApiResponse? = null,
    @SerialName("subtitle")
    val subtitle: CartOptionContentApiResponse? = null,
    @SerialName("button")
    val button: CartButtonApiResponse? = null,
    @SerialName("items")
    val items: List<CartModifiedItemApiResponse>? = null
)
