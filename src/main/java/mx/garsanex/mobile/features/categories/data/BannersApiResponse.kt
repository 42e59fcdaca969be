/*
 * Serializable model for an optional banner image URL under the JSON key app_image_content; it is
 * null when the key is absent.
 */
package mx.garsanex.mobile.features.categories.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BannersApiResponse(
   @SerialName("app_image_content")
   val bannerImageUrl: String? = null
)
