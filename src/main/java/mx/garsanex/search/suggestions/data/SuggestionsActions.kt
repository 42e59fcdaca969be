/*
 * Two actions: open a new search for a query, or go back.
 */
package mx.garsanex.search.suggestions.data

sealed class SuggestionsActions {
  data class OpenNewSearch(val query: String) : SuggestionsActions()

  data object GoBack : SuggestionsActions()
}
