/*
 * Non-null UI copy of a filter label; toFilterLabelUi turns missing domain values into empty
 * strings.
 */
package mx.garsanex.search.search.searchResult.data

data class FilterLabelUi(
    val color: String,
    val icon: String,
    val title: String,
)
