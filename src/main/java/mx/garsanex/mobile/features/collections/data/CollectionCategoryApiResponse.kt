/*
 * Decodes one collection category where every field defaults to null, so absent keys decode as
 * null.
 */
package mx.garsanex.mobile.features.collections.data

import kotlinx.serialization.Serializable

@Serializable
data class CollectionCategoryApiResponse(
    val id: String? = null,
    val name: String? = null,
    val quantity: Int? = null,
    val type: String? = null
)
