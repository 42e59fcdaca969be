/*
 * Serializable banner record whose fields are all nullable, so JSON nulls decode without error.
 */
package mx.garsanex.storage.home.data.model

import kotlinx.serialization.Serializable

@Serializable
data class BannerApiResponse(
    val collectionId: String?,
    val url: String?,
    val name: String?,
    val image: String?,
    val description: String?
)
