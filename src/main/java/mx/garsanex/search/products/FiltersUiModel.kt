/*
 * UI state for the filters screen: an optional reset flag and an optional error.
 */
package mx.garsanex.search.products

internal data class FiltersUiModel(val isResetFilters: Boolean?, val exception: Exception?)
