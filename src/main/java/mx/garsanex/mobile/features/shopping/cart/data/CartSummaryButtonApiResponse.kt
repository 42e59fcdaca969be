/*
 * Serializable button data whose fields all default to null, so decoding tolerates any missing
 * key.
 */
package mx.garsanex.mobile.features.shopping.cart.data

import kotlinx.serialization.Serializable

@Serializable
data class CartSummaryButtonApiResponse(
    val text: String? = null,
    val bgColor: String? = null,
    val textColor: String? = null,
    val enabled: Boolean? = null,
    val action: String? = null
)
