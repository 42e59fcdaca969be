/*
 * Decoded delivery date and shipping method id, each null when missing.
 */
package mx.garsanex.mobile.features.shopping.checkout.data

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutOptionContextApiResponse(
    val deliveryDate: String? = null,
    val shippingMethodId: String? = null
)
