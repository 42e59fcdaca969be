/*
 * Groups a heading with the product cards listed under it in a product detail view.
 */
package mx.garsanex.android.products.detail

import mx.garsanex.android.home.adapter.product.ProductUi

data class ProductDetailRelatedProducts(
    val title: String,
    val productListUi: List<ProductUi>
)
