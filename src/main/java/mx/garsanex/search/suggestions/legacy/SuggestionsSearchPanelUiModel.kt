/*
 * Search panel UI state: a progress flag and a panel that may be null.
 */
package mx.garsanex.search.suggestions.legacy

data class SuggestionsSearchPanelUiModel(
    val showProgress: Boolean,
    val searchPanelUi: SearchPanelUi?,
)
