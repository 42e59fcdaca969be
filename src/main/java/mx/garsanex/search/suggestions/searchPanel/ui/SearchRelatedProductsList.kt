/*
 * Shows related search products as a vertical grid of product cards, with a "see more" button as
 * the grid footer. Card interactions pass straight through to the caller's listeners. The
 * composable keeps its own grid scroll state so it can watch scrolling and tell the caller when a
 * scroll begins. A preview feeds fake products and config rules and turns every listener into a
 * toast.
 */
package mx.garsanex.search.suggestions.searchPanel.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import mx.garsanex.android.R
import mx.garsanex.android.home.adapter.product.toProductUiList
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.progressbutton.ProgressButton
import mx.garsanex.compose.progressbutton.ProgressButtonUi
import mx.garsanex.compose.space16
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.search.categories.ui.VerticalGridProductCardList
import mx.garsanex.search.fakeData.givenProducts
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.extension.toast
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Maps the products to UI models with toProductUiList every time this body runs, since the result
 * is not remembered.
 */
@Composable
fun SearchRelatedProductsList(
    relatedProducts: List<Product>,
    productsConfigRules: ProductsConfigRules,
    onProductListener: (Product, Int) -> Unit,
    onQuantityListener: (OperationAction, CheckoutLine, Product, Int) -> Unit,
    onMaturationListener: (Product, Int) -> Unit,
    onSimilarProductsListener: (Product) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    onSeeAllProductsListener: () -> Unit,
    onScrollListener: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the scroll position survives recomposition, and one instance is shared by the
    // effect and the grid; because the effect is keyed on this state, a fresh instance would
    // cancel and relaunch the watcher.
    val state = rememberLazyGridState()

    // Notifies the listener each time the grid reports a scroll in progress
    LaunchedEffect(state) {
        // snapshotFlow only emits when the value changes, so a scroll reading true, true, true,
        // false produces just a true then a false.
        snapshotFlow { state.isScrollInProgress }
            .collect { isScrollInProgress ->
                if (isScrollInProgress) {
                    // Runs once at the start of each continuous scroll rather than on every frame,
                    // and never when scrolling stops.
                    onScrollListener()
                }
            }
    }

    // The header is empty, and the footer button is always enabled and never loading, so a tap
    // goes straight to onSeeAllProductsListener.
    VerticalGridProductCardList(
        productUiList = relatedProducts.toProductUiList(),
        modifier = modifier,
        state = state,
        productsConfigRules = productsConfigRules,
        onProductListener = onProductListener,
        onQuantityListener = onQuantityListener,
        onMaturationListener = onMaturationListener,
        onSimilarProductsListener = onSimilarProductsListener,
        onUserAuthenticatedListener = onUserAuthenticatedListener,
        header = {},
        footer = {
            ProgressButton(
                progressButtonUi = ProgressButtonUi(stringResource(R.string.see_more)),
                isLoading = false,
                isEnabled = true,
                onClickAction = onSeeAllProductsListener,
                modifier = Modifier.padding(bottom = space16),
            )
        }
    )
}

/**
 * Renders one preview for each ProductsConfigRules value that the parameter provider supplies.
 */
@Preview
@Composable
fun SearchRelatedProductsListPreview(
    @PreviewParameter(ProductsConfigRulesPreviewParameterProvider::class)
    productsConfigRules: ProductsConfigRules
) = JustoTheme {
    // Captured once so the toast lambdas can show messages and format string resources.
    val context = LocalContext.current
    // The authentication listener always returns true. The quantity toast formats the product
    // name, position, action class name and line quantity.
    SearchRelatedProductsList(
        relatedProducts = givenProducts(),
        productsConfigRules = productsConfigRules,
        onProductListener = { product, _ ->
            context.toast(product.name)
        },
        onQuantityListener = { operationAction, lineItem, product, position ->
            context.toast(context.getString(
                mx.garsanex.compose.R.string.product_quantity_changed,
                product.name,
                position,
                operationAction::class.simpleName,
                lineItem.quantity
            ))
        },
        onMaturationListener = { product, _ ->
            context.toast(product.name)
        },
        onSimilarProductsListener = { product ->
            context.toast(product.name)
        },
        onUserAuthenticatedListener = {
            context.toast("User logged")
            true
        },
        onSeeAllProductsListener = {
            context.toast("See all products")
        },
        onScrollListener = {
            context.toast("Is scrolling")
        },
    )
}
