/*
 * Describes search screen state; showProgress is nullable and defaults to null, while showRefresh
 * defaults to false.
 */
package mx.garsanex.search.products.legacy

import mx.garsanex.storage.products.ProductAdapterItem

data class SearchUiModel(
    val showProgress: Boolean? = null,
    val showRefresh: Boolean = false,
    val products: List<ProductAdapterItem>?,
    val exception: Exception?
)
