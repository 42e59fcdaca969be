/*
 * Routes a suggestions fetch result to the view model. A success passes the suggestion strings
 * along with the query that produced them. An error passes its exception to the error callback.
 */
package mx.garsanex.search.suggestions.legacy

import mx.garsanex.core.flow.Result

internal class FetchSuggestionsResultHandler(
    private val result: Result<List<String>>,
    private val viewModel: SuggestionsLegacyViewModel,
    private val query: String,
) {
    fun handle() {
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
