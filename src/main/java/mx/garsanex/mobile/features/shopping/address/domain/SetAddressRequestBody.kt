/*
 * Serializable payload pairing a shipping address id with a checkout id, sent under JSON keys
 * matching the property names.
 */
package mx.garsanex.mobile.features.shopping.address.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetAddressRequestBody(
    @SerialName("shippingAddressId")
    val shippingAddressId: String,
    @SerialName("checkoutId")
    val checkoutId: String
)
