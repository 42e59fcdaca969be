/*
 * Holds what the categories screen shows: progress, refresh, and optional categories.
 */
package mx.garsanex.search.categories

import mx.garsanex.styling.widget.categories.CategoryUi

data class CategoriesUiModel(
    val showProgress: Boolean,
    val showRefresh: Boolean,
    val categories: List<CategoryUi>?
)
