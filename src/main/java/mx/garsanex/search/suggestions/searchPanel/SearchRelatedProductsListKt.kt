/*
 * Shows related products in a vertical product-card grid, with a small label above it and a
 * see-more button below it, and tells the caller when the grid is scrolled. The composable
 * remembers one grid state, gives it to the grid and watches it in a coroutine, so the scroll
 * callback follows the grid's own scroll status. The product, quantity, similar-product and
 * authentication callbacks go straight through to the grid.
 */
package mx.garsanex.search.suggestions.searchPanel

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import mx.garsanex.android.R
import mx.garsanex.android.home.adapter.product.ProductUi
import mx.garsanex.android.products.VerticalGridProductCardList
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.progressbutton.ProgressButton
import mx.garsanex.compose.progressbutton.ProgressButtonUi
import mx.garsanex.compose.space16
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

@Composable
fun SearchRelatedProductsList(
    relatedProducts: List<ProductUi>,
    onProductListener: (Product, Int) -> Unit,
    onQuantityListener: (OperationAction, CheckoutLine, Product, Int) -> Unit,
    onSimilarProductsListener: (Product) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    onSeeAllProductsListener: () -> Unit,
    onScrollListener: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Kept across recompositions and shared with the grid below; a new state here would reset the
    // scroll position and cut the watcher off from the list on screen.
    val state: LazyGridState = rememberLazyGridState()
    // Notify the listener whenever the grid is being scrolled
    LaunchedEffect(state) {
        // snapshotFlow emits only when the value changes, so the callback runs once as each drag
        // or fling starts (false to true), not on every frame, and the false value at the end is
        // skipped. The effect restarts only when state changes, so it keeps the onScrollListener
        // from the composition that launched it.
        snapshotFlow { state.isScrollInProgress }
            .collect {
                if (it) {
                    onScrollListener()
                }
            }
    }
    // Loading is fixed to off and enabled to on, so the see-more footer can always be tapped and
    // calls onSeeAllProductsListener directly.
    VerticalGridProductCardList(
        list = relatedProducts,
        onProductListener = onProductListener,
        onQuantityListener = onQuantityListener,
        onSimilarProductsListener = onSimilarProductsListener,
        onUserAuthenticatedListener = onUserAuthenticatedListener,
        modifier = modifier,
        gridState = state,
        title = {
            Text(
                text = stringResource(R.string.related_products),
                style = JustoTheme.typography.bodyLabelsSmall,
                color = JustoTheme.colors.neutral.label
            )
        },
        footer = {
            ProgressButton(
                buttonUi = ProgressButtonUi(stringResource(R.string.see_more)),
                isLoading = false,
                isEnabled = true,
                onClickListener = onSeeAllProductsListener,
                modifier = Modifier.padding(bottom = space16)
            )
        }
    )
}

@Preview
@Composable
fun SearchRelatedProductsListPreview() {
    JustoTheme {
        // Draws each mock product as a FeaturedProduct instead of the grid, with 1-based order
        // (index 0 becomes order 1), callbacks that do nothing and a user who is not signed in.
        MockData.products.forEachIndexed { index, product ->
            FeaturedProduct(
                product = ProductUi(product = product, order = index + 1),
                onProductListener = { _, _ -> },
                onQuantityListener = { _, _, _, _ -> },
                onSimilarProductsListener = {},
                onUserAuthenticatedListener = { false },
            )
        }
    }
}
