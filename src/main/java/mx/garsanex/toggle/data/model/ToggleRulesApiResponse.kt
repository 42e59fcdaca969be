/*
 * Holds decoded JSON rules: enabled, an integer version and country_code. No property has a
 * default, so each key must be present.
 */
package mx.garsanex.toggle.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ToggleRulesApiResponse(
    val enabled: Boolean,
    val version: Int,
    @SerialName("country_code")
    val countryCode: String
)
