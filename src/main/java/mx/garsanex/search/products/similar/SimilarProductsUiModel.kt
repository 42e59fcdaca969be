/*
 * Immutable UI state for the similar-products screen: progress, refresh, product list, error.
 */
package mx.garsanex.search.products.similar

import mx.garsanex.storage.products.domain.Product

data class SimilarProductsUiModel(
    val showProgress: Boolean,
    val showRefresh: Boolean,
    val products: List<Product>?,
    val exception: Exception?
)
