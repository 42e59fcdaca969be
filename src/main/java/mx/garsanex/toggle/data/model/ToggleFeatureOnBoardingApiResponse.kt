/*
 * Holds a decoded JSON payload: an enabled flag, country, message and video URL, with snake_case
 * keys mapped by SerialName.
 */
package mx.garsanex.toggle.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ToggleFeatureOnBoardingApiResponse(
    val enabled: Boolean,
    @SerialName("country_code")
    val countryCode: String,
    val message: String,
    @SerialName("video_url")
    val videoUrl: String
)
