/*
 * Screen state for a category: a progress flag, the loaded category or null, and an error or null.
 */
package mx.garsanex.search.products

import mx.garsanex.storage.categories.domain.model.Category

internal data class CategoryUiModel(
    val showProgress: Boolean,
    val category: Category?,
    val exception: Exception?)
