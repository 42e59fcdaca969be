/*
 * Holds one snapshot of collection screen state: a progress flag plus nullable product items, a
 * product banner, the categoriesLvl1 list and an error.
 */
package mx.garsanex.search.collections

import mx.garsanex.storage.categories.domain.model.Category
import mx.garsanex.storage.products.ProductAdapterItem
import mx.garsanex.storage.search.domain.ProductBanner

data class CollectionUiModel(
    val showProgress: Boolean,
    val products: List<ProductAdapterItem>?,
    val productBanner: ProductBanner?,
    val categoriesLvl1: List<Category>?,
    val exception: Exception?,
)
