/*
 * Maps search data from the storage layer to the panel's UI models, for trending suggestions and
 * for a SearchPanel result.
 */
package mx.garsanex.search.suggestions.searchPanel

import mx.garsanex.android.home.adapter.product.toProductUiList
import mx.garsanex.compose.justo100
import mx.garsanex.compose.highlightList
import mx.garsanex.storage.suggestions.domain.SearchPanel
import mx.garsanex.storage.suggestions.domain.TrendingSearchSuggestions
import mx.garsanex.styling.widget.search.SearchSuggestionUi

/**
 * Each item's list index becomes its id, so three trends get ids 0, 1 and 2.
 */
internal fun List<TrendingSearchSuggestions>.toSearchSuggestionUi(): List<SearchSuggestionUi> = when {
    this.isEmpty() -> listOf()
    else -> {
        mapIndexed { i, suggestions ->
            SearchSuggestionUi(i.toLong(), suggestions.imageUrl, suggestions.query)
        }
    }
}

/**
 * Passes the query and justo100 to highlightList and also keeps the query in the model.
 */
internal fun SearchPanel.toSearchPanelUi(query: String) = SearchPanelUi(
    searchSuggestions = suggestions.highlightList(query, justo100),
    relatedProducts = relatedProducts.toProductUiList(),
    query = query
)
