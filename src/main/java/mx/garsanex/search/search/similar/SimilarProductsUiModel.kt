/*
 * Snapshot of similar-products screen state: progress and refresh flags, an optional product list,
 * two error slots and a force-update value.
 */
package mx.garsanex.search.search.similar

import mx.garsanex.storage.products.domain.Product

data class SimilarProductsUiModel(
    val showProgress: Boolean,
    val showRefresh: Boolean,
    val products: List<Product>?,
    val exception: Exception?,
    val kmpException: Throwable?,
    val forceUpdate: String?,
)
