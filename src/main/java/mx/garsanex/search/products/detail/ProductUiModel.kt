/*
 * Immutable screen state for product detail: progress and refresh flags, the loaded product, or an
 * error.
 */
package mx.garsanex.search.products.detail

import mx.garsanex.storage.products.domain.Product

data class ProductUiModel(
    val showProgress: Boolean,
    val showRefresh: Boolean,
    val isRefresh: Boolean,
    val product: Product?,
    val exception: Exception?,
)
