/*
 * Serializable payload naming the shipping method, delivery date and checkout for one slot
 * request.
 */
package mx.garsanex.mobile.features.slots.domain

import kotlinx.serialization.Serializable

@Serializable
data class SetSlotRequestBody(
    val shippingMethodId: String,
    val deliveryDate: String,
    val checkoutId: String,
)
