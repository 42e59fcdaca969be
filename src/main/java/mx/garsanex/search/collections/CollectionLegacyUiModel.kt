/*
 * Holds one snapshot of screen state: progress and refresh flags, a nullable product collection,
 * its adapter items and an error.
 */
package mx.garsanex.search.collections

import mx.garsanex.storage.products.ProductAdapterItem
import mx.garsanex.storage.products.domain.ProductCollection

data class CollectionLegacyUiModel(
    val showProgress: Boolean,
    val showRefresh: Boolean,
    val productCollection: ProductCollection?,
    val products: List<ProductAdapterItem>?,
    val exception: Exception?,
)
