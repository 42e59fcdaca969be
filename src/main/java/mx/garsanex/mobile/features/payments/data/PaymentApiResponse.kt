/*
 * Decoded payment payload; every field defaults to null, so absent JSON keys still decode.
 */
package mx.garsanex.mobile.features.payments.data

import kotlinx.serialization.Serializable

@Serializable
data class PaymentApiResponse(
    val title: String? = null,
    val components: List<ComponentApiResponse>? = null,
    val alcoholText: String? = null,
    val checkoutAmount: Double? = null
)
