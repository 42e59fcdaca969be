/*
 * Holds a titled list of department entries from one repository fetch.
 */
package mx.garsanex.mobile.features.categories.departments.domain

data class DepartmentsCollections(
    val title: String,
    val departmentsCollectionList: List<DepartmentsCollection>
)
