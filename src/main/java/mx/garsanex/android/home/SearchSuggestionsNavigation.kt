/*
 * Sets a navigation event that opens search suggestions and needs no arguments.
 */
package mx.garsanex.android.home

import mx.garsanex.styling.livedata.Event

private fun HomeViewModel.openSearchSuggestions() {
    _navigateToHomeFragmentActions.value = Event(HomeFragmentActions.OpenSearchSuggestions)
}
