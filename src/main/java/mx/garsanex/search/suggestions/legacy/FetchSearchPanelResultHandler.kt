/*
 * Routes a search panel fetch result to the view model. A success is converted to UI form using
 * the query and the view model's product config rules. An error is passed to the suggestions error
 * callback.
 */
package mx.garsanex.search.suggestions.legacy

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.suggestions.domain.SearchPanel

internal class FetchSearchPanelResultHandler(
    private val result: Result<SearchPanel>,
    private val viewModel: SuggestionsLegacyViewModel,
    private val query: String,
) {
    fun handle() {
        when (result) {
            is Result.Success -> {
                viewModel.fetchSearchPanelSuccess(
                    result.data.toSearchPanelUi(query, viewModel.productsConfigRules),
                )
            }

            is Result.Error -> {
                viewModel.fetchSuggestionsError(result.exception)
            }
        }
    }
}
