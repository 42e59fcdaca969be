/*
 * Serializable request that pairs checkout, cart and zip-code strings with nested additional
 * completion data; every field is required.
 */
package mx.garsanex.storage.checkout.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutCompleteApiRequest(
    val checkoutId: String,
    val additionalData: CheckoutCompleteAdditionalData,
    val zipCode: String,
    val cartId: String
)
