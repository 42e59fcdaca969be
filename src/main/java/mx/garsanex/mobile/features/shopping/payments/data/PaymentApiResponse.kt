/*
 * Serializable payment payload whose fields all default to null, so absent JSON keys still decode.
 */
package mx.garsanex.mobile.features.shopping.payments.data

import kotlinx.serialization.Serializable

@Serializable
data class PaymentApiResponse(
    val title: String? = null,
    val components: List<ComponentApiResponse>? = null,
    val alcoholText: String? = null,
    val checkoutAmount: Double? = null
)
