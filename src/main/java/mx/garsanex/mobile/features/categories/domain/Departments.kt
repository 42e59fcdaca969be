/*
 * A titled list of departments, as one collection.
 */
package mx.garsanex.mobile.features.categories.domain

data class Departments(
    val title: String,
    val departmentList: List<Department>
)
