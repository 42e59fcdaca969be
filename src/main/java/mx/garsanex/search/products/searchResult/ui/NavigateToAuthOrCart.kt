/*
 * Records the cart experiment flag, then emits a navigation event. Authenticated users get the
 * given cart action, and all others get OpenAuth.
 */
package mx.garsanex.search.products.searchResult.ui

import mx.garsanex.styling.livedata.Event

private suspend fun SearchViewModel.navigateToAuthOrCart(isCartV2Enabled: Boolean, cartAction: SearchResultActions) {
    trackCartV2Experiment(isCartV2Enabled = isCartV2Enabled)

    val nextState: SearchResultActions = if (isUserAuthenticated) cartAction else SearchResultActions.OpenAuth

    _navigateToSearchResultAction.value = Event(nextState)
}
