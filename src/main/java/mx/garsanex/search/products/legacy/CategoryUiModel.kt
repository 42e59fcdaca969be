/*
 * Holds the UI state for a category load: progress flag, loaded category and failure.
 */
package mx.garsanex.search.products.legacy

import mx.garsanex.storage.categories.domain.model.Category

data class CategoryUiModel(val showProgress: Boolean, val category: Category?, val exception: java.lang.Exception?)
