/*
 * Wraps either a product or a banner so that one adapter list can hold both kinds.
 */
package mx.garsanex.storage.products

import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.search.domain.ProductBanner

sealed class ProductAdapterItem {
    data class ProductItem(val product: Product) : ProductAdapterItem()
    data class BannerItem(val productBanner: ProductBanner) : ProductAdapterItem()
}
