/*
 * Serializable category facet whose name, id and quantity each default to null when absent.
 */
package mx.garsanex.mobile.features.search.data

import kotlinx.serialization.Serializable

@Serializable
data class CategoryFacetsApiResponse(
    val name: String? = null,
    val id: String? = null,
    val quantity: Int? = null
)
