/*
 * Closed set of search panel actions, each carrying the product id, list position or query its
 * handler needs.
 */
package mx.garsanex.search.suggestions.data

import mx.garsanex.storage.products.domain.Product

sealed class SearchPanelActions {

  data object OpenAuth : SearchPanelActions()

  data class OpenProductDetail(val productId: String, val position: Int) : SearchPanelActions()

  /**
   * Carries the whole Product rather than only its id, plus the query.
   */
  data class OpenMaturation(
    val product: Product,
    val position: Int,
    val query: String,
  ) : SearchPanelActions()

  data class OpenSimilarProducts(val productId: String) : SearchPanelActions()
}
