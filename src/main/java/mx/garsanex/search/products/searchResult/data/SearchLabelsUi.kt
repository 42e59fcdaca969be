/*
 * Pairs the filter labels with the search-result labels in one object.
 */
package mx.garsanex.search.products.searchResult.data

data class SearchLabelsUi(
    val filtersLabelsUi: FiltersLabelsUi,
    val searchResultLabelsUi: SearchResultLabelsUi,
)
