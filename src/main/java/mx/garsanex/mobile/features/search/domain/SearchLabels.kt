/*
 * Holds the text labels for search screens: empty-state, filter, quantity and search labels.
 */
package mx.garsanex.mobile.features.search.domain

data class SearchLabels(
    val emptySearchLabels: EmptySearchLabels,
    val filterLabel: FilterLabel,
    val quantityProductsLabel: String,
    val searchLabel: String
)
