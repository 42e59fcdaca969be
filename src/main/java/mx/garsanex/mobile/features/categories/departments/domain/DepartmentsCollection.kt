/*
 * Holds one department entry: its id, display name and image URL.
 */
package mx.garsanex.mobile.features.categories.departments.domain

data class DepartmentsCollection(
    val id: String,
    val name: String,
    val imageUrl: String
)
