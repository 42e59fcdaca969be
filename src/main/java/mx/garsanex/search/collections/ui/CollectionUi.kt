/*
 * Groups a collection's image URL, category chips and product listing for display.
 */
package mx.garsanex.search.collections.ui

import mx.garsanex.search.categories.ui.CategoryChipUi

data class CollectionUi(
    val imageUrl: String,
    val categoryChipUiList: List<CategoryChipUi>,
    val collectionProductsUi: CollectionProductsUi
)
