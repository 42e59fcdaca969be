/*
 * A sealed set of actions: each is either a data class holding the values its handler needs, or a
 * data object when it needs none, so a when expression can dispatch on them exhaustively.
 */
package mx.garsanex.search.products.algolia

import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.search.products.algolia.filter.AlgoliaAttributeFilter
import mx.garsanex.storage.products.domain.Product

sealed class ProductsActions {
    data class OpenFilters(
        val storeId: String,
        val algoliaAttributeFilters: List<AlgoliaAttributeFilter>,
    ) : ProductsActions()
    /**
     * queryId is nullable here and in OpenProductDetail, so handlers must cope with an absent
     * query id.
     */
    data class OpenMaturation(
        val product: Product,
        val position: Int,
        val propertyProductSource: PropertyProductSource,
        val sourceName: String,
        val queryId: String?,
    ) : ProductsActions()
    data class OpenProductDetail(val id: String, val position: Int, val queryId: String?) :
        ProductsActions()

    data class OpenCollection(val id: String, val collectionBanner: String) :
        ProductsActions()

    /**
     * Data objects are singletons with value equality and a readable toString, and they carry no
     * fields.
     */
    data object OpenAuth : ProductsActions()

    data class OpenCart(val source: PropertyCartSource) : ProductsActions()

    data object AddSuggestions : ProductsActions()

    data class OpenSimilarProducts(val productId: String) : ProductsActions()
}
