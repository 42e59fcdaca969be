/*
 * Carries the filter label, the product-count text and the search prompt for results.
 */
package mx.garsanex.search.products.searchResult.data

data class SearchResultLabelsUi(
    val filterLabelUi: FilterLabelUi,
    val quantityProductsLabel: String,
    val searchLabel: String
)
