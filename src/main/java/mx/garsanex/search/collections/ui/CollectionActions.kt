/*
 * Defines the closed set of actions the collection screen can emit, so a `when` over
 * CollectionActions must cover all five cases.
 */
package mx.garsanex.search.collections.ui

import mx.garsanex.analytics.domain.properties.PropertyCartSource

sealed interface CollectionActions {
    data object OpenAuth : CollectionActions
    data class OpenCart(val propertyCartSource: PropertyCartSource) : CollectionActions
    /**
     * queryId is nullable, so a product detail can be opened without a query id.
     */
    data class OpenProductDetail(
        val productId: String,
        val position: Int,
        val queryId: String?
    ) : CollectionActions

    data class OpenSimilarProducts(val productId: String) : CollectionActions
    data object GoBack : CollectionActions
}
