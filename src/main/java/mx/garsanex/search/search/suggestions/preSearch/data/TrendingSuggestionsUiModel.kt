/*
 * Progress flag plus an optional list of trending suggestions; the defaults mean not loading and
 * no list.
 */
package mx.garsanex.search.search.suggestions.preSearch.data

import mx.garsanex.styling.widget.search.SearchSuggestionUi

data class TrendingSuggestionsUiModel(
    val showProgress: Boolean = false,
    val trendingSuggestionsList: List<SearchSuggestionUi>? = null,
)
