/*
 * Serializable per-country entry pairing an enabled flag with the JSON field country_code.
 */
package mx.garsanex.toggle.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ToggleFeatureApiResponse(
    val enabled: Boolean,
    @SerialName(value = "country_code")
    val countryCode: String
)
