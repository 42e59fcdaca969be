/*
 * Groups the empty-search labels, the departments and the top search suggestions into one
 * suggestions payload.
 */
package mx.garsanex.search.search.searchResult.data

import mx.garsanex.search.categories.ui.DepartmentsUi
import mx.garsanex.styling.widget.search.SearchSuggestionUi

data class SuggestionsSearchResultUi(
	val searchEmptyLabelsUi: SearchEmptyLabelsUi,
	val departmentsUi: DepartmentsUi,
	val topSearches: List<SearchSuggestionUi>
)
