/*
 * A department's id, name and image URL with its categories.
 */
package mx.garsanex.mobile.features.categories.domain

data class Department(
    val id: String,
    val name: String,
    val imageUrl: String,
    val categories: List<Category>
)
