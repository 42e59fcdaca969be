/*
 * Decoded checkout payments context; id, brand and gateway default to null when absent.
 */
package mx.garsanex.mobile.features.shopping.checkout.data

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutPaymentsContextApiResponse(
    val id: String? = null,
    val brand: String? = null,
    val gateway: String? = null
)
