/*
 * An immutable value for one search suggestion: its numeric id, image URL and display text.
 */
package mx.garsanex.styling.widget.search

data class SearchSuggestionUi(
    val id: Long,
    val imageUrl: String,
    val suggestion: String,
)
