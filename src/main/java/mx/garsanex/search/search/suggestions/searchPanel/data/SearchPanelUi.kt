/*
 * Holds a search panel's content: styled suggestion lines, related product cards and the query
 * they belong to.
 */
package mx.garsanex.search.search.suggestions.searchPanel.data

import androidx.compose.ui.text.AnnotatedString
import mx.garsanex.android.home.adapter.product.ProductUi
import mx.garsanex.core.extensions.empty

data class SearchPanelUi(
  val searchSuggestions: List<AnnotatedString>,
  val relatedProducts: List<ProductUi>,
  val query: String
) {
  companion object {
    /**
     * Blank state with both lists empty and the query from String.empty().
     */
    fun empty(): SearchPanelUi {
      return SearchPanelUi(
        searchSuggestions = emptyList(),
        relatedProducts = emptyList(),
        query = String.empty()
      )
    }
  }
}
