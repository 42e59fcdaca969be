/*
 * Carries suggestion strings with their query, or an exception.
 */
package mx.garsanex.search.suggestions.legacy

data class SuggestionsUiModel(
    val suggestionList: List<String>? = null,
    val query: String? = null,
    val exception: Exception? = null
)
