/*
 * Models a closed set of requests to open other screens, each carrying only the data that
 * destination needs. Because the class is sealed, a when-expression over it can cover every case
 * without an else branch.
 */
package mx.garsanex.search.collections

import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.core.extensions.default_
import mx.garsanex.storage.products.domain.Product

sealed class CollectionActions {
    object OpenAuth : CollectionActions()
    data class OpenCart(val source: PropertyCartSource) : CollectionActions()
    data class OpenProductDetail(
        val id: String,
        val position: Int = Int.default_(),
        val queryId: String? = null
    ) : CollectionActions()

    data class OpenMaturation(
        val product: Product,
        val sourceName: String,
        val position: Int = Int.default_(),
        val queryId: String? = null
    ) : CollectionActions()

    data class OpenSimilarProducts(val productId: String) : CollectionActions()
}
