/*
 * Holds the filter screen state: progress flag, filter items and error.
 */
package mx.garsanex.search.products.algolia.filter

data class FiltersUiModel(
    val showProgress: Boolean,
    val filtersUi: List<FilterUi>?,
    val exception: Exception?
)
