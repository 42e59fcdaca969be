/*
 * Actions a search panel can emit: open similar products, maturation, product detail or sign-in,
 * each carrying the id, product or list position it needs.
 */
package mx.garsanex.search.suggestions

import mx.garsanex.storage.products.domain.Product

sealed class SearchPanelActions {
    data class OpenSimilarProducts(val productId: String) : SearchPanelActions()
    data class OpenMaturation(val product: Product, val position: Int) : SearchPanelActions()
    data class OpenProductDetail(val productId: String, val position: Int) : SearchPanelActions()
    object OpenAuth : SearchPanelActions()
}
