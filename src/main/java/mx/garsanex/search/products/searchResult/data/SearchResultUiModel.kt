/*
 * Screen state for search, holding progress and refresh flags, an optional result, suggestions and
 * error, each defaulting to nothing shown.
 */
package mx.garsanex.search.products.searchResult.data

internal data class SearchResultUiModel(
    val showProgress: Boolean = false,
    val showRefresh: Boolean = false,
    val searchResultUi: SearchResultUi? = null,
    val suggestionsSearchResultUi: SuggestionsSearchResultUi? = null,
    val exception: Throwable? = null
)
