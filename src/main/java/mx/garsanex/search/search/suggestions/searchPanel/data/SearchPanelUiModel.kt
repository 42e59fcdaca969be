/*
 * Screen state for the panel; the defaults mean no progress, content or error.
 */
package mx.garsanex.search.search.suggestions.searchPanel.data

data class SearchPanelUiModel(
  val showProgress: Boolean = false,
  val searchPanelUi: SearchPanelUi? = null,
  val exception: Throwable? = null
)
