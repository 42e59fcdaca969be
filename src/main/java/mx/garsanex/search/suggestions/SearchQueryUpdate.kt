/*
 * Publishes the query to the view model's search state, wrapped in a new Event.
 */
package mx.garsanex.search.suggestions

import mx.garsanex.styling.livedata.Event

internal class SearchQueryUpdate(
    private val viewModel: SuggestionsViewModel,
    private val query: String
) {

    operator fun invoke() {
        viewModel._querySearchState.value = Event(query)
    }
}
