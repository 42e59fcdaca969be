/*
 * Holds the three optional sections of search suggestions (categories, recent searches, top
 * searches), each null when absent.
 */
package mx.garsanex.search.suggestions.legacy

import mx.garsanex.storage.products.domain.CollectionType
import mx.garsanex.styling.widget.search.SearchSuggestionUi

data class SuggestionsSearchUi(
    val categories: List<CollectionType.Categories>? = null,
    val recentSearches: List<SearchSuggestionUi>? = null,
    val topSearches: List<SearchSuggestionUi>? = null
)
