/*
 * Closed set of user actions for the suggestions screen: going back, searching a query, opening a
 * collection, or opening a URL.
 */
package mx.garsanex.search.search.suggestions.noResults.data

sealed class SuggestionsActions {

    data object GoBack : SuggestionsActions()
    data class OpenNewSearch(val query: String) : SuggestionsActions()
    data class OpenCollection(val collectionId: String, val departmentName: String) :
        SuggestionsActions()
    data class OpenFrequentsCollections(val url: String) : SuggestionsActions()
}
