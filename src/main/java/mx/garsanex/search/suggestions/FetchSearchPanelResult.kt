/*
 * Routes one search panel result into the view model, turning success data into UI with the query.
 */
package mx.garsanex.search.suggestions

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.suggestions.domain.SearchPanel

internal class FetchSearchPanelResult(
    private val result: Result<SearchPanel>,
    private val viewModel: SuggestionsViewModel,
    private val query: String
) {

    operator fun invoke() {
        when (result) {
            is Result.Success -> {
                viewModel.fetchSearchPanelSuccess(
                    result.data.let {
                        // The conversion uses the typed query and the view model's current product
                        // config rules, so both must be ready before invoke.
                        it.toSearchPanelUi(query, viewModel.productsConfigRules)
                    }
                )
            }
            is Result.Error -> {
                // Panel failures go to the suggestions error handler, so the view model reports
                // them like suggestion failures.
                viewModel.fetchSuggestionsError(result.exception)
            }
        }
    }
}
