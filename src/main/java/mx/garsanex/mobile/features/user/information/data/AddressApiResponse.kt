/*
 * Maps an address JSON object through kotlinx.serialization, renaming several wire keys to local
 * property names and nesting a country object.
 */
package mx.garsanex.mobile.features.user.information.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field except the two default flags is required; each flag falls back to null when absent,
 * which differs from false.
 */
@Serializable
data class AddressApiResponse(
    val id: String,
    @SerialName("addressName") val name: String,
    val firstName: String,
    val lastName: String,
    @SerialName("streetAddress1") val street: String,
    @SerialName("streetAddress2") val number: String,
    val city: String,
    @SerialName("cityArea") val colony: String,
    @SerialName("postalCode") val zipCode: String,
    val country: CountryApiResponse,
    @SerialName("countryArea") val state: String,
    @SerialName("phone") val phoneNumber: String,
    val isDefaultShippingAddress: Boolean? = null,
    val isDefaultBillingAddress: Boolean? = null,
)
