/*
 * Deserializes a banner record with kotlinx.serialization, mapping snake_case JSON keys onto image
 * URL and collection id.
 */
package mx.garsanex.storage.products.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AlgoliaBannerApiResponse(
    @SerialName("app_image_content")
    val imageUrl: String?,
    val redirectUrl: String?,
    @SerialName("collection_id")
    val collectionId: String?
)
