/*
 * Holds the filter screen state: an optional reset flag and a validation failure.
 */
package mx.garsanex.search.products.legacy

data class FiltersUiModel(val isResetFilters: Boolean?, val exception: Exception?)
