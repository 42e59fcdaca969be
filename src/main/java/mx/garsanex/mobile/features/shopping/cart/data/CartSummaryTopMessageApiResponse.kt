/*
 * Serializable model of the cart summary's top message; each field defaults to null when the
 * response omits it.
 */
package mx.garsanex.mobile.features.shopping.cart.data

import kotlinx.serialization.Serializable

@Serializable
data class CartSummaryTopMessageApiResponse(
    val text: String? = null,
    val bgColor: String? = null,
    val textColor: String? = null,
    val icon: String? = null,
)
