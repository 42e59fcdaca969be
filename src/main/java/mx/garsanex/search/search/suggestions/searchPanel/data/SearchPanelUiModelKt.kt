/*
 * Maps storage-domain search data to UI models: trending suggestions become list items, and a
 * panel becomes highlighted suggestions plus product cards.
 */
package mx.garsanex.search.search.suggestions.searchPanel.data

import mx.garsanex.android.home.adapter.product.toProductUiList
import mx.garsanex.compose.highlightList
import mx.garsanex.compose.justo100
import mx.garsanex.storage.suggestions.domain.SearchPanel
import mx.garsanex.storage.suggestions.domain.TrendingSearchSuggestions
import mx.garsanex.styling.widget.search.SearchSuggestionUi

fun List<TrendingSearchSuggestions>.toSearchSuggestionUi(): List<SearchSuggestionUi> {
  // Ids are list positions, so an item's id changes if the order of the list changes.
  return if (isEmpty()) emptyList() else mapIndexed { index, trendingSearchSuggestions ->
    SearchSuggestionUi(
      id = index.toLong(),
      imageUrl = trendingSearchSuggestions.imageUrl,
      suggestion = trendingSearchSuggestions.query
    )
  }
}

/**
 * The same query is passed to highlightList with justo100 and is stored unchanged on the result.
 */
fun SearchPanel.toSearchPanelUi(query: String): SearchPanelUi {
  return SearchPanelUi(
    searchSuggestions = suggestions.highlightList(query, justo100),
    relatedProducts = relatedProducts.toProductUiList(),
    query = query
  )
}
