/*
 * Top-level response wrapper whose JSON "data" array holds one entry per country configuration.
 */
package mx.garsanex.mobile.features.configuration.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CountriesConfigurationApiResponse(
    @SerialName("data") val configurations: List<CountryConfigurationApiResponse>,
)
