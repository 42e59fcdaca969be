/*
 * Groups the filter panel labels and the result labels used by one search results screen.
 */
package mx.garsanex.search.search.searchResult.data

data class SearchLabelsUi(
    val filtersLabelsUi: FiltersLabelsUi,
    val searchResultLabelsUi: SearchResultLabelsUi,
)
