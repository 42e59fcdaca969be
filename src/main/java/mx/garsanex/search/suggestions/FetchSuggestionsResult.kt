/*
 * Routes one suggestions result into the view model. On success, the list goes with the query that
 * produced it. On error, the exception goes to the error handler.
 */
package mx.garsanex.search.suggestions

import mx.garsanex.core.flow.Result

internal class FetchSuggestionsResult(
    private val result: Result<List<String>>,
    private val viewModel: SuggestionsViewModel,
    private val query: String
) {

    operator fun invoke() {
        when (result) {
            is Result.Success -> {
                viewModel.fetchSuggestionsSuccess(result.data, query)
            }
            is Result.Error -> {
                viewModel.fetchSuggestionsError(result.exception)
            }
        }
    }
}
