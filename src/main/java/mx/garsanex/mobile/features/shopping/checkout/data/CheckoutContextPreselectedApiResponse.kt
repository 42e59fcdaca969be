/*
 * Serializable checkout preselection; missing slot, address or payment method keys decode as null.
 */
package mx.garsanex.mobile.features.shopping.checkout.data

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutContextPreselectedApiResponse(
    val slot: String? = null,
    val address: String? = null,
    val paymentMethod: String? = null
)
