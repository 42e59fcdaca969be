/*
 * Sealed set of legacy search panel actions; the product ones carry the product or its id, and two
 * also carry a list position.
 */
package mx.garsanex.search.suggestions.legacy

import mx.garsanex.storage.products.domain.Product

sealed class SearchPanelLegacyActions {
    data object OpenAuth : SearchPanelLegacyActions()
    data class OpenMaturation(val product: Product, val position: Int) : SearchPanelLegacyActions()
    data class OpenProductDetail(val productId: String, val position: Int) : SearchPanelLegacyActions()
    data class OpenSimilarProducts(val productId: String) : SearchPanelLegacyActions()
}
