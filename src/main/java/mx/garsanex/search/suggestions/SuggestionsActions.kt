/*
 * Actions from the suggestions list: start a new search for a query, or cancel searching.
 */
package mx.garsanex.search.suggestions

sealed class SuggestionsActions {
    data class OpenNewSearch(val query: String) : SuggestionsActions()
    object CancelSearch : SuggestionsActions()
}
