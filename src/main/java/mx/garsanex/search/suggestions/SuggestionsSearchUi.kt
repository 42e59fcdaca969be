/*
 * Suggestions screen content: categories, recent searches and top searches, each null by default,
 * so a caller can set only the sections it has.
 */
package mx.garsanex.search.suggestions

import mx.garsanex.storage.products.domain.CollectionType
import mx.garsanex.styling.widget.search.SearchSuggestionUi

data class SuggestionsSearchUi(
    val categories: List<CollectionType.Categories>? = null,
    val recentSearches: List<SearchSuggestionUi>? = null,
    val topSearches: List<SearchSuggestionUi>? = null
)
