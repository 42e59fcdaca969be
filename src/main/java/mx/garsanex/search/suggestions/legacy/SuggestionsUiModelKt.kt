/*
 * Converts storage-layer search data into UI models for the suggestions screen. The category and
 * trending converters return null instead of an empty list, so an empty source and a missing
 * section look the same to callers. Recent searches always map one to one and keep their stored
 * ids.
 */
package mx.garsanex.search.suggestions.legacy

import mx.garsanex.android.home.toCategoryCollectionUi as homeToCategoryCollectionUi
import mx.garsanex.compose.highlightList
import mx.garsanex.compose.justo100
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.storage.categories.domain.model.Category
import mx.garsanex.storage.categories.domain.model.toCategoryCollection
import mx.garsanex.storage.products.domain.CollectionType
import mx.garsanex.storage.products.recentsearch.domain.RecentSearch
import mx.garsanex.storage.suggestions.domain.SearchPanel
import mx.garsanex.storage.suggestions.domain.TrendingSearchSuggestions
import mx.garsanex.styling.widget.search.SearchSuggestionUi

/**
 * Merges the whole list into one collection, so the result has one element or is null.
 */
fun List<Category>.toCategoryCollections() = this.takeIf { it.isNotEmpty() }?.let {
    listOf(it.toCategoryCollection())
}

/**
 * Ids come from list position, not from the data: the third trending entry gets id 2.
 */
fun List<TrendingSearchSuggestions>.toSearchSuggestionUi() =
    this.takeIf { it.isNotEmpty() }?.mapIndexed { index, suggestions ->
        SearchSuggestionUi(
            id = index.toLong(),
            imageUrl = suggestions.imageUrl,
            suggestion = suggestions.query
        )
    }

fun List<RecentSearch>.toSearchSuggestionUiList() = this.map { it.toSearchSuggestionUi() }

private fun RecentSearch.toSearchSuggestionUi() = SearchSuggestionUi(
    id = this.id,
    imageUrl = this.imageUrl,
    suggestion = this.query
)

fun List<CollectionType.Categories>.toCategoryCollectionUi() =
    this.map { it.categories.homeToCategoryCollectionUi() }

/**
 * Highlights the suggestions against the query in justo100 and passes related products and rules
 * through unchanged.
 */
fun SearchPanel.toSearchPanelUi(query: String, productsConfigRules: ProductsConfigRules) =
    SearchPanelUi(
        searchSuggestions = suggestions.highlightList(textToHighlight = query, color = justo100),
        relatedProducts = relatedProducts,
        query = query,
        productsConfigRules = productsConfigRules
    )
