/*
 * Closed set of actions the legacy products screen can request. Singleton objects carry no data,
 * while the data classes carry the ids, list positions and analytics sources that the target
 * screen needs. Because the class is sealed, a `when` over it can be exhaustive without an else.
 */
package mx.garsanex.search.products

import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.storage.products.domain.Product

sealed class ProductsLegacyActions {
    object AddSuggestions : ProductsLegacyActions()
    object OpenAuth : ProductsLegacyActions()
    data class OpenCart(val source: PropertyCartSource) : ProductsLegacyActions()
    data class OpenCollection(val id: String, val collectionBanner: String) : ProductsLegacyActions()

    /**
     * Unlike the id-only actions, this one carries the whole Product along with its position and
     * source details.
     */
    data class OpenMaturation(
            val product: Product,
            val position: Int,
            val propertyProductSource: PropertyProductSource,
            val sourceName: String
    ) : ProductsLegacyActions()

    data class OpenProductDetail(val id: String, val position: Int) : ProductsLegacyActions()
    data class OpenSimilarProducts(val productId: String) : ProductsLegacyActions()

}
