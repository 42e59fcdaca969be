/*
 * Progress flag plus suggestions content, which is null when not given.
 */
package mx.garsanex.search.suggestions

data class SuggestionsSearchUiModel(val showProgress: Boolean, val suggestionsSearchUi: SuggestionsSearchUi? = null)
