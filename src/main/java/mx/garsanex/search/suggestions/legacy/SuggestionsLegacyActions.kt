/*
 * Actions for starting a new search with a query or cancelling it.
 */
package mx.garsanex.search.suggestions.legacy

sealed class SuggestionsLegacyActions {
    data class OpenNewSearch(val query: String) : SuggestionsLegacyActions()
    data object CancelSearch : SuggestionsLegacyActions()
}
