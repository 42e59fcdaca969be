/*
 * Holds the level 0 and level 1 category lists, a products-loading flag and an optional error.
 */
package mx.garsanex.search.products.legacy

import mx.garsanex.storage.categories.domain.model.Category

data class SearchCategoriesUiModel (
    val categoriesLvl0: List<Category>?,
    val categoriesLvl1: List<Category>?,
    val isLoadingProducts: Boolean,
    val exception: Exception?
)
