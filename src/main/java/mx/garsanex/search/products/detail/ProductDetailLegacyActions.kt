/*
 * Lists the navigation requests that the legacy product detail screen can emit. Each subclass
 * carries only the data its target needs, and the sealed hierarchy lets a when over it be
 * exhaustive.
 */
package mx.garsanex.search.products.detail

import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.storage.products.domain.Product

sealed class ProductDetailLegacyActions {
    data class OpenProductImageLegacy(val imageUrl: String) : ProductDetailLegacyActions()

    data class OpenSimilarProducts(val productId: String) : ProductDetailLegacyActions()

    data class OpenMaturation(
        val product: Product,
        val position: Int,
        val propertyProductSource: PropertyProductSource,
        val sourceName: String
    ) : ProductDetailLegacyActions()

    data object OpenCartLegacy : ProductDetailLegacyActions()

    data object OpenCart : ProductDetailLegacyActions()

    data object OpenAuth : ProductDetailLegacyActions()
}
