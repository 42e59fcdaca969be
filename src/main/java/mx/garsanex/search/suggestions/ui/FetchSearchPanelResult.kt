/*
 * Sends a search panel result to the view model's success or error handler.
 */
package mx.garsanex.search.suggestions.ui

import mx.garsanex.core.flow.Result
import mx.garsanex.search.suggestions.searchPanel.toSearchPanelUi
import mx.garsanex.storage.suggestions.domain.SearchPanel

private suspend fun SuggestionsViewModel.fetchSearchPanelResult(
    result: Result<SearchPanel>,
    query: String
) {
    when (result) {
        is Result.Success -> {
            // The query is passed along so the panel UI is built for it.
            fetchSearchPanelSuccess(result.data.toSearchPanelUi(query))
        }

        is Result.Error -> {
            getSuggestionsSearchUiError(result.exception)
        }
    }
}
