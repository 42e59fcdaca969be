package mx.garsanex.storage.home.data.model

import kotlinx.serialization.Serializable

/**
 * One brand of a home brands component. Every field defaults to null, so absent keys still decode.
 */
@Serializable
data class BrandApiResponse(
    val id: String? = null,
    val name: String? = null,
    val url: String? = null,
    val image: String? = null,
    val banner: String? = null
)
