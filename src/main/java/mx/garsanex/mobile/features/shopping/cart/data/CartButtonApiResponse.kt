/*
 * Holds a cart button's text, colors, enabled flag and action as decoded by kotlinx.serialization;
 * any missing field stays null.
 */
package mx.garsanex.mobile.features.shopping.cart.data

import kotlinx.serialization.Serializable

@Serializable
data class CartButtonApiResponse(
    val text: String? = null,
    val color: String? = null,
    val backgroundColor: String? = null,
    val enabled: Boolean? = null,
    val action: String? = null
)
