/*
 * Publishes the query to the view model's query search state, wrapped in an Event.
 */
package mx.garsanex.search.suggestions.legacy

import mx.garsanex.styling.livedata.Event

internal class SearchQueryUpdater(
    private val viewModel: SuggestionsLegacyViewModel,
    private val query: String,
) {
    fun handle() {
        viewModel._querySearchState.value = Event(query)
    }
}
