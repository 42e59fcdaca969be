/*
 * Relative path of the search panel endpoint, used by SearchPanelServiceRetrofit's GET.
 */
package mx.garsanex.storage.searchPanel.data.datasource

const val SEARCH_PANEL_ENDPOINT = "v1/search"
