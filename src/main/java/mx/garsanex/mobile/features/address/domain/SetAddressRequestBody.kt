/*
 * Serializable payload pairing a shipping address id with its target checkout id.
 */
package mx.garsanex.mobile.features.address.domain

import kotlinx.serialization.Serializable

@Serializable
data class SetAddressRequestBody(val shippingAddressId: String, val checkoutId: String)
