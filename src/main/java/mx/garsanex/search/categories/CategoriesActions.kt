/*
 * Closed set of four categories actions: two carry no data, one a department id, one a collection
 * id and department name.
 */
package mx.garsanex.search.categories

sealed interface CategoriesActions {

    data object OpenSuggestions : CategoriesActions

    data object GoBack : CategoriesActions

    data class OpenCategoryTree(val departmentId: String) : CategoriesActions

    data class OpenCollection(
        val collectionId: String,
        val departmentName: String
    ) : CategoriesActions
}
