/*
 * Screen state whose defaults mean not loading, nothing loaded and no error; a null field marks a
 * missing section.
 */
package mx.garsanex.search.suggestions.data

import mx.garsanex.search.suggestions.searchPanel.SearchPanelUi

data class SuggestionsSearchUiModel(
  val showProgress: Boolean = false,
  val suggestionsListUi: SuggestionsListUi? = null,
  val searchPanelUi: SearchPanelUi? = null,
  val exception: Throwable? = null,
)
