/*
 * Holds the two lists of suggestions: recent searches and top searches.
 */
package mx.garsanex.search.suggestions.data

import mx.garsanex.styling.widget.search.SearchSuggestionUi

data class SuggestionsListUi(
  val recentSearches: List<SearchSuggestionUi>,
  val topSearches: List<SearchSuggestionUi>,
)
