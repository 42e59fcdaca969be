/*
 * Draws search results as a product grid, with an optional collection banner as the grid header
 * and, in edit-order mode, a bottom button, all with a cart summary layered over them. The
 * composable owns its grid state. That state drives both the paging check and the summary's
 * visibility. The paging check reads the newest result and listener through updated-state holders,
 * so new pages do not restart it.
 */
package mx.garsanex.search.search.searchResult.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.collectLatest
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.compose.banners.CollectionBanner
import mx.garsanex.compose.banners.CollectionBannerUi
import mx.garsanex.compose.button.ButtonOldNew
import mx.garsanex.compose.cart.legacy.AnimatedCartSummaryLegacy
import mx.garsanex.compose.isScrollingUp
import mx.garsanex.compose.justo100
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.space16
import mx.garsanex.compose.space8
import mx.garsanex.search.R
import mx.garsanex.search.search.searchResult.data.SearchResultUi
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.cart.CartSummaryUi
import mx.garsanex.styling.widget.product.OperationAction

/**
 * The result grid with the collection banner on top (not while editing an order), the edit-order
 * button and the cart summary over it; the next page is asked for near the end of the list.
 */
@Composable
fun SearchResultUiSuccess(
    searchResultUi: SearchResultUi,
    isEditOrder: Boolean,
    onLoadMoreProductsListener: (SearchResultUi) -> Unit,
    onProductListener: (Product, Int) -> Unit,
    onSimilarProductsListener: (Product) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    onQuantityListener: (OperationAction, CheckoutLine, Product, Int) -> Unit,
    onCollectionBannerListener: (CollectionBannerUi) -> Unit,
    onEditOrderProductsListener: () -> Unit,
    onCartListener: (PropertyCartSource) -> Unit,
    ui: CartSummaryUi?,
) {
    // The grid state is created and remembered here, not passed in, so scroll position persists
    // across recompositions but resets whenever this composable leaves the composition. The effect
    // keyed on it is launched once per such lifetime.
    val state = rememberLazyGridState()
    // Without these holders, the effect's coroutine would keep the first result and listener it
    // saw and compare against an outdated list size and hasNextPage.
    val currentSearchResultUi by rememberUpdatedState(searchResultUi)
    val currentOnLoadMoreProductsListener by rememberUpdatedState(onLoadMoreProductsListener)
    LaunchedEffect(state) {
        // Emits only when the last visible index changes, and emits null when nothing is visible.
        // With 40 products the threshold is 36, so indices 36 to 39 each call the listener with
        // the current result while hasNextPage is true.
        snapshotFlow { state.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .collectLatest { index ->
                if (index != null && currentSearchResultUi.hasNextPage &&
                    index >= currentSearchResultUi.productUiList.size - 4
                ) {
                    currentOnLoadMoreProductsListener(currentSearchResultUi)
                }
            }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        // The banner is hidden in edit-order mode or when its imageUrl is empty. For example,
        // isEditOrder = true gives null, which makes headerContent null and leaves the grid with
        // no header.
        val collectionBannerUi = searchResultUi.collectionBannerUi
            .takeIf { !isEditOrder && it.imageUrl.isNotEmpty() }
        ComplementaryProductCardList(
            productUiList = searchResultUi.productUiList,
            onProductListener = onProductListener,
            onQuantityListener = onQuantityListener,
            onSimilarProductsListener = onSimilarProductsListener,
            onUserAuthenticatedListener = onUserAuthenticatedListener,
            state = state,
            headerContent = collectionBannerUi?.let {
                {
                    CollectionBanner(
                        collectionBannerUi = it,
                        onCollectionBannerListener = onCollectionBannerListener,
                        modifier = Modifier.padding(top = space16),
                    )
                }
            },
        )
        // The button and the cart summary are both aligned to the bottom center. The summary is
        // declared later, so it draws over the button whenever it is visible.
        if (isEditOrder) {
            ButtonOldNew(
                R.string.my_products,
                neutral00,
                justo100,
                isCustom = false,
                isLoading = false,
                onClickListener = onEditOrderProductsListener,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = space8)
                    .align(Alignment.BottomCenter),
            )
        }
        // Shown only while the grid reports scrolling up. Every tap is forwarded with the
        // BOTTOM_CART source, whatever the caller's listener would otherwise receive.
        AnimatedCartSummaryLegacy(
            cartSummaryUi = ui,
            onCartListener = { onCartListener(PropertyCartSource.BOTTOM_CART) },
            visible = state.isScrollingUp().value,
            modifier = Modifier.align(Alignment.BottomCenter),
        )
    }
}
