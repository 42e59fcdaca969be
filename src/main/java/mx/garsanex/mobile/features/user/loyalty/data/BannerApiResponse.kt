/*
 * Banner data decoded with kotlinx.serialization; none of its five string fields has a default, so
 * each must be present.
 */
package mx.garsanex.mobile.features.user.loyalty.data

import kotlinx.serialization.Serializable

@Serializable
data class BannerApiResponse(
    val url: String,
    val collectionId: String,
    val name: String,
    val image: String,
    val description: String,
)
