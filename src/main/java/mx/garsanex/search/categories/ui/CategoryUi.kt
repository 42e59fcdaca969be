/*
 * Holds one category's display data: id, name, banner and its subcategories, compared by value as
 * a data class.
 */
package mx.garsanex.search.categories.ui

import mx.garsanex.compose.banners.CollectionBannerUi

data class CategoryUi(
    val id: String,
    val name: String,
    val collectionBannerUi: CollectionBannerUi,
    val subcategoryUiList: List<SubcategoryUi>
)
