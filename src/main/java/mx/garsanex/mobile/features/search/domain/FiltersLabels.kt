/*
 * Holds three required strings: the clear-filters button, the filter-by label and the
 * show-products button.
 */
package mx.garsanex.mobile.features.search.domain

data class FiltersLabels(
    val clearFiltersButton: String,
    val filterByLabel: String,
    val showProductsButton: String
)
