/*
 * Holds one titled group of product items with an optional subtitle.
 */
package mx.garsanex.android.products.detail

import mx.garsanex.android.home.adapter.product.ProductUi

data class RelatedCollectionUi(
    val title: String,
    val subtitle: String?,
    val productListUi: List<ProductUi>,
)
