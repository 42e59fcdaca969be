/*
 * Pairs a progress flag with the optional suggestions content.
 */
package mx.garsanex.search.suggestions.legacy

data class SuggestionsSearchUiModel(
    val showProgress: Boolean,
    val suggestionsSearchUi: SuggestionsSearchUi? = null
)
