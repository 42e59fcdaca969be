/*
 * Plain value holders for a titled group of department collections, each with an id, a name and an
 * image URL.
 */
package mx.garsanex.search.departments.ui

data class DepartmentsCollectionsUi(
    val title: String,
    val departmentsCollectionUiList: List<DepartmentsCollectionUi>
)

data class DepartmentsCollectionUi(
    val id: String,
    val name: String,
    val imageUrl: String
)
