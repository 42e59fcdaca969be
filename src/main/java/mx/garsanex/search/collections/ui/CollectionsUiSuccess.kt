/*
 * Draws a collection's product grid with a cart summary layered over it. Both are driven by the
 * LazyGridState the caller passes in: the grid's scroll position feeds the paging check and also
 * decides whether the summary is shown. The paging check runs in a single effect tied to that
 * state. It reads the newest product list and listener through updated-state holders, so arriving
 * pages do not restart the effect.
 */
package mx.garsanex.search.collections.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.collectLatest
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.android.products.VerticalGridProductCardList
import mx.garsanex.compose.cart.legacy.AnimatedCartSummaryLegacy
import mx.garsanex.compose.isScrollingUp
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.cart.CartSummaryUi
import mx.garsanex.styling.widget.product.OperationAction

/**
 * The collection's products in a grid on the scaffold's grid state, with the cart summary over
 * it; the next page is asked for near the end of the grid while the collection has one.
 */
@Composable
fun CollectionsUiSuccess(
    collectionProductsUi: CollectionProductsUi,
    cartSummaryUi: CartSummaryUi?,
    onCartListener: (PropertyCartSource) -> Unit,
    onLoadMoreProductsListener: (CollectionProductsUi) -> Unit,
    onProductListener: (Product, Int) -> Unit,
    onSimilarProductsListener: (Product) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    onQuantityListener: (OperationAction, CheckoutLine, Product, Int) -> Unit,
    state: LazyGridState,
) {
    // rememberUpdatedState lets the long-running effect below see each recomposition's collection
    // and listener. Without it, the coroutine would keep the values from its first launch,
    // including a stale hasNextPage and list size.
    val currentCollectionProductsUi by rememberUpdatedState(collectionProductsUi)
    val currentOnLoadMoreProductsListener by rememberUpdatedState(onLoadMoreProductsListener)
    LaunchedEffect(state) {
        // snapshotFlow emits only when the last visible index changes, and emits null when no item
        // is visible. With 20 products the threshold is 20 - 4 = 16, so an index of 15 does
        // nothing and 16 triggers a load. Index 17 then triggers another load while hasNextPage is
        // still true.
        snapshotFlow { state.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .collectLatest { index ->
                if (index != null && currentCollectionProductsUi.hasNextPage &&
                    index >= currentCollectionProductsUi.productUiList.size - 4
                ) {
                    currentOnLoadMoreProductsListener(currentCollectionProductsUi)
                }
            }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        VerticalGridProductCardList(
            productUiList = collectionProductsUi.productUiList,
            onProductListener = onProductListener,
            onQuantityListener = onQuantityListener,
            onSimilarProductsListener = onSimilarProductsListener,
            onUserAuthenticatedListener = onUserAuthenticatedListener,
            state = state,
        )
        // The summary is declared after the grid inside the Box, so it draws on top. It is shown
        // only while the same grid state reports scrolling up, and every tap is reported with the
        // BOTTOM_CART source.
        AnimatedCartSummaryLegacy(
            cartSummaryUi = cartSummaryUi,
            onCartListener = { onCartListener(PropertyCartSource.BOTTOM_CART) },
            visible = state.isScrollingUp().value,
            modifier = Modifier.align(Alignment.BottomCenter),
        )
    }
}
