/*
 * Builds a titled horizontal product carousel: a collection header sits above a horizontally
 * scrolling row of product cards. Product, quantity, similar-products and authentication callbacks
 * pass straight through to the card list with their arguments unchanged. The header gets only the
 * name, subtitle, label and see-more callback.
 */
package mx.garsanex.android.products

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mx.garsanex.android.home.adapter.product.ProductUi
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.products.ProductCollectionHeader
import mx.garsanex.compose.space8
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

/**
 * The scroll state defaults to a remembered LazyListState. A caller can hoist its own state to
 * keep or control the row's scroll position.
 */
@Composable
fun HorizontalProductCardListWithHeader(
    name: String,
    seeMoreLabel: String,
    productUiList: List<ProductUi>,
    onProductListener: (Product, Int) -> Unit,
    onQuantityItemListener: (OperationAction, CheckoutLine, Product, Int) -> Unit,
    onSimilarProductsListener: (Product) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    onSeeMoreListener: (() -> Unit)? = null,
    subtitle: String? = null
) {
    Column(modifier = modifier) {
        // The caller's modifier styles the surrounding Column, not the header. The header's own
        // bottom padding of space8 separates it from the cards.
        ProductCollectionHeader(
            name = name,
            modifier = Modifier.padding(bottom = space8),
            subtitle = subtitle,
            actionLabel = seeMoreLabel,
            onActionClick = onSeeMoreListener
        )
        // Each wrapper lambda forwards its arguments in the same order, including the Int index,
        // so callers receive exactly what the card list reports.
        HorizontalProductCardList(
            products = productUiList,
            onProductListener = { product, i -> onProductListener.invoke(product, i) },
            onQuantityListener = { operationAction, checkoutLine, product, i ->
                onQuantityItemListener.invoke(operationAction, checkoutLine, product, i)
            },
            onSimilarProductsListener = onSimilarProductsListener,
            onUserAuthenticatedListener = onUserAuthenticatedListener,
            state = state
        )
    }
}

/**
 * Renders with an empty product list, no-op callbacks and an authentication check that always
 * returns true.
 */
@WhiteBackgroundPreview
@Composable
fun HorizontalProductCardListWithHeaderPreview() {
    JustoTheme {
        HorizontalProductCardListWithHeader(
            name = "Productos",
            seeMoreLabel = "Ver más",
            productUiList = emptyList(),
            onProductListener = { _, _ -> },
            onQuantityItemListener = { _, _, _, _ -> },
            onSimilarProductsListener = {},
            onUserAuthenticatedListener = { true }
        )
    }
}
