/*
 * State for one subcategory screen: progress flag, optional subcategory data and optional error.
 */
package mx.garsanex.search.categories.ui

data class SubcategoryUiModel(
    val showProgress: Boolean = false,
    val subcategoryUi: SubcategoryUi? = null,
    val exception: Throwable? = null
)
