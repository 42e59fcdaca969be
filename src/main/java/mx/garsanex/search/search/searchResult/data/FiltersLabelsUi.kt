/*
 * Button and heading texts for the filter panel, copied unchanged from FiltersLabels.
 */
package mx.garsanex.search.search.searchResult.data

data class FiltersLabelsUi(
    val clearFiltersButton: String,
    val filterByLabel: String,
    val showProductsButton: String,
)
