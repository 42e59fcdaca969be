/*
 * Closed set of actions for opening a product detail, similar products, maturation, the cart or
 * authentication, so a when over it can be exhaustive without an else. Position and queryId
 * default to Int.default_() and null, so callers may leave out those details.
 */
package mx.garsanex.search.collections.legacy

import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.core.extensions.default_
import mx.garsanex.storage.products.domain.Product

sealed class CollectionLegacyActions {

    data class OpenProductDetail(val id: String, val position: Int = Int.default_(), val queryId: String? = null) : CollectionLegacyActions()

    data class OpenSimilarProducts(val productId: String) : CollectionLegacyActions()

    data class OpenMaturation(val product: Product, val sourceName: String, val position: Int = Int.default_(), val queryId: String? = null) : CollectionLegacyActions()

    data class OpenCart(val source: PropertyCartSource) : CollectionLegacyActions()

    /**
     * Carries no data, so one shared instance serves every request.
     */
    data object OpenAuth : CollectionLegacyActions()
}
