/*
 * Serializable image record whose id and url are both nullable.
 */
package mx.garsanex.storage.products.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AlgoliaImageApiResponse(
    val id: Int?,
    val url: String?
)
