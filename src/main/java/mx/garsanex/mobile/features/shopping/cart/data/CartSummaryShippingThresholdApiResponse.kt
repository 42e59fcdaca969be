/*
 * Serializable text and two color strings, each null by default so decoding accepts missing keys.
 */
package mx.garsanex.mobile.features.shopping.cart.data

import kotlinx.serialization.Serializable

@Serializable
data class CartSummaryShippingThresholdApiResponse(
    val text: String? = null,
    val bgColor: String? = null,
    val textColor: String? = null
)
