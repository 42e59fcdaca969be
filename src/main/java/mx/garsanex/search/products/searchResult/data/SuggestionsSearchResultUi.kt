/*
 * Groups the labels, departments and top-search suggestions that SearchResultUiModel carries in
 * its suggestionsSearchResultUi field.
 */
package mx.garsanex.search.products.searchResult.data

import mx.garsanex.search.categories.ui.DepartmentsUi
import mx.garsanex.styling.widget.search.SearchSuggestionUi

internal data class SuggestionsSearchResultUi(
    val searchEmptyLabelsUi: SearchEmptyLabelsUi,
    val departmentsUi: DepartmentsUi,
    val topSearches: List<SearchSuggestionUi>
)
