/*
 * Groups a query string with one banner, a product list and an integer quantity.
 */
package mx.garsanex.mobile.features.search.domain

import mx.garsanex.mobile.features.banners.domain.Banner
import mx.garsanex.mobile.features.product.domain.Product

data class SearchData(
    val query: String,
    val banner: Banner,
    val products: List<Product>,
    val quantity: Int
)
