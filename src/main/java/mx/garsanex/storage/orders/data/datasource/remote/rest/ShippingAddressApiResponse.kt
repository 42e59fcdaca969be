package mx.garsanex.storage.orders.data.datasource.remote.rest

import kotlinx.serialization.Serializable

/**
 * The order's delivery address; every field defaults to null, so absent JSON keys still decode.
 */
@Serializable
data class ShippingAddressApiResponse(
    val id: String? = null,
    val addressName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val streetAddress1: String? = null,
    val streetAddress2: String? = null,
    val city: String? = null,
    val cityArea: String? = null,
    val postalCode: String? = null,
    val country: CountryApiResponse? = null,
    val countryArea: String? = null,
    val phone: String? = null,
)
