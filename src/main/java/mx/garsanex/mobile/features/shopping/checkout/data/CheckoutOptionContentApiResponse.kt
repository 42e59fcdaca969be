/*
 * Decoded option text and colours; each field is null when missing.
 */
package mx.garsanex.mobile.features.shopping.checkout.data

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutOptionContentApiResponse(
    val text: String? = null,
    val color: String? = null,
    val backgroundColor: String? = null
)
