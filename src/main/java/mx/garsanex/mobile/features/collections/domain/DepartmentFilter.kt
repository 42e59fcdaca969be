/*
 * Describes one department filter option: its id, title, path, image, selection state, background
 * and font color.
 */
package mx.garsanex.mobile.features.collections.domain

data class DepartmentFilter(
    val id: Int,
    val title: String,
    val path: String,
    val image: String,
    val isSelected: Boolean,
    val background: String,
    val fontColor: String
)
