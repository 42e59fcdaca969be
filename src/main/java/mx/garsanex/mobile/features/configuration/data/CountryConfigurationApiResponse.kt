/*
 * Holds one country's entry decoded from JSON, mapping the keys "isEnable" and "config" onto
 * clearer property names.
 */
package mx.garsanex.mobile.features.configuration.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CountryConfigurationApiResponse(
    val code: String,
    val name: String,
    @SerialName("isEnable") val isEnabled: Boolean,
    @SerialName("config") val configuration: ConfigurationApiResponse,
)
