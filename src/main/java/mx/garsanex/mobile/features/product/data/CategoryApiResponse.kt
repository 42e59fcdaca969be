/*
 * Serializable category payload whose id and name default to null when missing.
 */
package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.Serializable

@Serializable
data class CategoryApiResponse(
    val id: Int? = null,
    val name: String? = null
)
