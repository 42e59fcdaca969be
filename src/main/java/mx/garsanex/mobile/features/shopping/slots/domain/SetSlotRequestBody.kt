/*
 * Serializable JSON body for setting a delivery slot; each field is sent under its own Kotlin
 * name.
 */
package mx.garsanex.mobile.features.shopping.slots.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetSlotRequestBody(
    @SerialName("shippingMethodId")
    val shippingMethodId: String,
    @SerialName("deliveryDate")
    val deliveryDate: String,
    @SerialName("checkoutId")
    val checkoutId: String
)
