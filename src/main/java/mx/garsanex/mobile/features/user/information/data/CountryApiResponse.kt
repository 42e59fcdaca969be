/*
 * Serializable pair of a code and a country string, both required when decoding.
 */
package mx.garsanex.mobile.features.user.information.data

import kotlinx.serialization.Serializable

@Serializable
data class CountryApiResponse(
    val code: String,
    val country: String,
)
