/*
 * Serializable per-country flag entry whose JSON key country_code maps to countryCode.
 */
package mx.garsanex.featureflag.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeatureFlag(
    val enabled: Boolean,
    @SerialName("country_code") val countryCode: String
)
