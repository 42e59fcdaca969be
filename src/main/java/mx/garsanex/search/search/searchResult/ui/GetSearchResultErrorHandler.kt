/*
 * Handles a failed search by printing the stack trace and then asking the view model to emit a UI
 * state built from the exception.
 */
package mx.garsanex.search.search.searchResult.ui

internal class GetSearchResultErrorHandler(
    private val exception: Throwable,
    private val viewModel: SearchViewModel
) {
    suspend operator fun invoke() {
        exception.printStackTrace()

        viewModel.emitSearchResultUiState(
            exception = exception
        )
    }
}
