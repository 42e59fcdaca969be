/*
 * Sealed set of panel actions; only OpenProductDetail also carries the product's position in the
 * list.
 */
package mx.garsanex.search.search.suggestions.searchPanel.data

sealed class SearchPanelActions {
  data object OpenAuth : SearchPanelActions()

  data class OpenSimilarProducts(
    val productId: String
  ) : SearchPanelActions()

  data class OpenProductDetail(
    val productId: String,
    val position: Int
  ) : SearchPanelActions()
}
