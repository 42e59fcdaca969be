/*
 * Search screen state: progress or refresh flags, results or suggestions, an error and a
 * force-update value, defaulting to false or null.
 */
package mx.garsanex.search.search.searchResult.data

data class SearchResultUiModel(
	val showProgress : Boolean = false,
	val showRefresh : Boolean = false,
	val searchResultUi: SearchResultUi? = null,
	val suggestionsSearchResultUi: SuggestionsSearchResultUi? = null,
	val exception: Throwable? = null,
	val forceUpdate: String? = null
)
