/*
 * Builds the search results top bar by filling the shared SearchTopAppBar with the current query,
 * a cart badge slot and a filters slot. The badge is left out while an order is being edited, and
 * the filters menu appears only once a search result is available.
 */
package mx.garsanex.search.search.searchResult.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.compose.badge.CartBadge
import mx.garsanex.compose.search.SearchTopAppBar
import mx.garsanex.compose.space8
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.search.search.searchResult.data.SearchResultUi
import mx.garsanex.search.search.searchResult.ui.filters.FiltersMenu
import mx.garsanex.styling.widget.cart.CartSummaryUi

@Composable
fun SearchResultTopAppBar(
    query: String,
    isEditOrder: Boolean,
    searchResultUi: SearchResultUi?,
    cartSummaryUi: CartSummaryUi?,
    onBackListener: () -> Unit,
    onSearchClickedListener: () -> Unit,
    onCartListener: (PropertyCartSource) -> Unit,
    onFiltersListener: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The query serves as both the text and the placeholder, and fillMaxWidth is chained after the
    // caller's modifier, so the bar always spans the full width.
    SearchTopAppBar(
        query = query,
        onBackListener = onBackListener,
        onSearchClickedListener = onSearchClickedListener,
        modifier = modifier.fillMaxWidth(),
        isBackSearch = true,
        placeholder = query,
        cartBadge = {
            if (!isEditOrder) {
                // A null cart summary or quantity goes through orDefault before reaching the
                // badge, so the badge can render before the cart loads.
                val cartCount = cartSummaryUi?.cartQuantity.orDefault()
                // A badge click always reports PropertyCartSource.TOP_ICON as its source.
                CartBadge(
                    cartQuantity = cartCount,
                    onCartListener = {
                        onCartListener(PropertyCartSource.TOP_ICON)
                    },
                    modifier = Modifier.padding(start = space8)
                )
            }
        },
        content = {
            searchResultUi?.let {
                // While searchResultUi is null the content slot stays empty, so the filters button
                // cannot fire before result labels exist.
                FiltersMenu(
                    searchResultLabelsUi = it.searchLabelsUi.searchResultLabelsUi,
                    onFiltersListener = onFiltersListener
                )
            }
        }
    )
}
