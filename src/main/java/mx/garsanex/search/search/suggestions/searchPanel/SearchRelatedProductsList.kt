/*
 * Shows related search-panel products as a vertical grid of product cards, with a "see more"
 * button as the footer. Card taps and quantity changes go to the caller's listeners, each with the
 * product name and the SEARCH_PANEL source added. A single remembered grid state is passed to the
 * grid and also watched by a coroutine, which calls onScrollListener each time the grid starts
 * scrolling.
 */
package mx.garsanex.search.search.suggestions.searchPanel

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.android.R
import mx.garsanex.android.home.adapter.product.ProductUi
import mx.garsanex.android.home.adapter.product.givenAvailableProductsUi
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
    onProductSearchListener: (Product, Int, String, PropertyProductSource) -> Unit,
    onQuantityItemSearchListener: (
        OperationAction, CheckoutLine, Product,
        Int, String, PropertyProductSource
    ) -> Unit,
    onSimilarProductsListener: (Product) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    onSeeAllProductsListener: () -> Unit,
    onScrollListener: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The state is remembered across recompositions and handed to the grid, so the effect below
    // watches the same grid's scrolling.
    val scrollState: LazyGridState = rememberLazyGridState()

    // Keyed on scrollState, so the collector starts once and restarts only if the state object
    // changes. It is cancelled when this composable leaves composition.
    LaunchedEffect(scrollState) {
        // snapshotFlow emits only when the value changes, so the listener runs once per transition
        // from idle to scrolling rather than on every frame. The first emission, false, does
        // nothing.
        snapshotFlow { scrollState.isScrollInProgress }
            .collect { isScrolling ->
                if (isScrolling) {
                    onScrollListener()
                }
            }
    }

    // Both wrapped callbacks pass product.name as the String argument and fix the source to
    // SEARCH_PANEL. A tap on the card at position 3 therefore becomes
    // onProductSearchListener(product, 3, product.name, SEARCH_PANEL).
    VerticalGridProductCardList(
        productUiList = relatedProducts,
        onProductListener = { product: Product, position: Int ->
            onProductSearchListener(
                product, position, product.name,
                PropertyProductSource.SEARCH_PANEL
            )
        },
        onQuantityListener = { operationAction: OperationAction,
                                         checkoutLine: CheckoutLine,
                                         product: Product, qty: Int, ->
            onQuantityItemSearchListener(
                operationAction,
                checkoutLine,
                product, qty, product.name, PropertyProductSource.SEARCH_PANEL
            )
        },
        onSimilarProductsListener = onSimilarProductsListener,
        onUserAuthenticatedListener = onUserAuthenticatedListener,
        modifier = modifier,
        state = scrollState,
        headerContent = { },
        footerContent = {
            ProgressButton(
                progressButtonUi = ProgressButtonUi(
                    stringResource(R.string.see_more)
                ),
                isLoading = false,
                isEnabled = true,
                onClickAction = onSeeAllProductsListener,
                modifier = Modifier.padding(bottom = space16),
            )
        }
    )
}

// region PREVIEW
@Composable
private fun SearchRelatedProductsListPreview() {
    JustoTheme {
        // Sample products feed the list, and every listener is a no-op. The authentication check
        // always reports false to the cards.
        val relatedProducts: List<ProductUi> = givenAvailableProductsUi()
        SearchRelatedProductsList(
            relatedProducts = relatedProducts,
            onProductSearchListener = { _, _, _, _ -> },
            onQuantityItemSearchListener = { _, _, _, _, _, _ -> },
            onSimilarProductsListener = { _ -> },
            onUserAuthenticatedListener = { false },
            onSeeAllProductsListener = { },
            onScrollListener = { },
        )
    }
}
// endregion
