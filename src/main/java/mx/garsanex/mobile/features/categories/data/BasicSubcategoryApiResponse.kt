/*
 * Models one decoded subcategory; a missing id or name stays null.
 */
package mx.garsanex.mobile.features.categories.data

import kotlinx.serialization.Serializable

@Serializable
data class BasicSubcategoryApiResponse(
    val id: String? = null,
    val name: String? = null
)
