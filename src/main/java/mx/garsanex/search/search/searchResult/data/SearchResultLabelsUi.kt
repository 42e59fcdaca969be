/*
 * Bundles the filter label with the product-count and search-field texts as one immutable value.
 */
package mx.garsanex.search.search.searchResult.data

data class SearchResultLabelsUi(
    val filterLabelUi: FilterLabelUi,
    val quantityProductsLabel: String,
    val searchLabel: String
)
