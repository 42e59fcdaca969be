/*
 * Category screen state; by default no progress, no category data and no error.
 */
package mx.garsanex.search.categories.ui

data class CategoryUiModel(
    val showProgress: Boolean = false,
    val categoryUi: CategoryUi? = null,
    val exception: Throwable? = null
)
