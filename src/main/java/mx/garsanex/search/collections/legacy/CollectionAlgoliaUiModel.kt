/*
 * Holds one screen state: a progress flag plus products, a product banner, first-level categories
 * and an error, each of which may be null when absent.
 */
package mx.garsanex.search.collections.legacy

import mx.garsanex.storage.categories.domain.model.Category
import mx.garsanex.storage.products.ProductAdapterItem
import mx.garsanex.storage.search.domain.ProductBanner

data class CollectionAlgoliaUiModel(
        val showProgress: Boolean,
        val products: List<ProductAdapterItem>?,
        val productBanner: ProductBanner?,
        val categoriesLvl1: List<Category>?,
        val exception: Exception?
)
