/*
 * Holds the display color, icon and title for a filter label.
 */
package mx.garsanex.search.products.searchResult.data

data class FilterLabelUi(
    val color: String,
    val icon: String,
    val title: String
)
