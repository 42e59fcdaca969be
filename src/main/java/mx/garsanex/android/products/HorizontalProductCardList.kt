/*
 * Renders a horizontally scrolling row of ProductCard items. The card's one-argument and
 * three-argument callbacks are adapted to the caller's index-aware ones by appending the item's
 * position. The similar-products and authentication callbacks pass through unchanged. The state
 * parameter defaults to a remembered LazyListState, so a caller that passes its own can read or
 * restore the scroll position.
 */
package mx.garsanex.android.products

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import mx.garsanex.android.home.adapter.product.ProductCard
import mx.garsanex.android.home.adapter.product.ProductUi
import mx.garsanex.compose.productCardWidth
import mx.garsanex.compose.space16
import mx.garsanex.compose.space8
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

/**
 * One row of fixed-width product cards. The listeners get the card's position in the row.
 */
@Composable
fun HorizontalProductCardList(
    products: List<ProductUi>,
    onProductListener: (Product, Int) -> Unit,
    onQuantityListener: (OperationAction, CheckoutLine, Product, Int) -> Unit,
    onSimilarProductsListener: (Product) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState()
) {
    // Each wrapper lambda is remembered with the caller's listener and the index as keys, so
    // ProductCard receives the same lambda instance across recompositions until either key
    // changes. An item shifted from index 2 to 3 then reports 3, not a stale 2. Every card takes
    // width productCardWidth, with space16 at the row's ends and space8 between cards.
    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(horizontal = space16),
        horizontalArrangement = Arrangement.spacedBy(space8)
    ) {
        // The key joins id and position, as in VerticalGridProductCardList, so a product may
        // appear twice.
        itemsIndexed(
            items = products,
            key = { index, item -> "${item.id}-$index" }
        ) { index, item ->
            ProductCard(
                productUi = item,
                onProductListener = remember(onProductListener, index) {
                    { product -> onProductListener(product, index) }
                },
                onQuantityListener = remember(onQuantityListener, index) {
                    { action, checkoutLine, product ->
                        onQuantityListener(action, checkoutLine, product, index)
                    }
                },
                onSimilarProductsListener = onSimilarProductsListener,
                onUserAuthenticatedListener = onUserAuthenticatedListener,
                modifier = Modifier.width(productCardWidth)
            )
        }
    }
}
