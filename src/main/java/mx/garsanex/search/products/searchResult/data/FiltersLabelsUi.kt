/*
 * Groups the clear, heading and show-products texts used around filters.
 */
package mx.garsanex.search.products.searchResult.data

data class FiltersLabelsUi(
    val clearFiltersButton: String,
    val filterByLabel: String,
    val showProductsButton: String
)
