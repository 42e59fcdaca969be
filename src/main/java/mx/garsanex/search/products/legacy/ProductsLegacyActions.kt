/*
 * Closed set of navigation commands for the legacy products screen, where each case carries only
 * the data its destination needs. OpenAuth and AddSuggestions are payload-free singletons.
 */
package mx.garsanex.search.products.legacy

import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.storage.products.domain.Product

sealed class ProductsLegacyActions {
    object OpenAuth: ProductsLegacyActions()
    object AddSuggestions: ProductsLegacyActions()
    data class OpenProductDetail(val id:String, val position: Int) : ProductsLegacyActions()
    data class OpenCollection(val id: String, val collectionBanner: String) : ProductsLegacyActions()
    data class OpenSimilarProducts(val productId: String) : ProductsLegacyActions()
    /**
     * Carries the whole Product rather than an id, along with its list position and the two
     * analytics source values.
     */
    data class OpenMaturation(val product: Product, val position: Int, val propertyProductSource: PropertyProductSource, val sourceName:String): ProductsLegacyActions()
    data class OpenCart(val source: PropertyCartSource): ProductsLegacyActions()
}
