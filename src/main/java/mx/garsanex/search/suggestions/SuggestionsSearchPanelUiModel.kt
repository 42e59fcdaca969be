/*
 * Progress flag plus optional panel state, built on the legacy SearchPanelUi type.
 */
package mx.garsanex.search.suggestions

import mx.garsanex.search.suggestions.legacy.SearchPanelUi

data class SuggestionsSearchPanelUiModel(val showProgress:Boolean,val searchPanelUi: SearchPanelUi?)
