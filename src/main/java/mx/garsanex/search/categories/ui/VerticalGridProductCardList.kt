/*
 * Renders a product list as a two-column lazy grid of legacy product cards, with optional header
 * and footer slots placed before and after the items. Each card gets callbacks that are wrapped so
 * the parent listeners also receive that item's position in productUiList. A preview composable
 * feeds fake products and shows each callback's arguments as a toast.
 */
package mx.garsanex.search.categories.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewParameter
import mx.garsanex.android.home.adapter.product.ProductCardLegacy
import mx.garsanex.android.home.adapter.product.ProductUi
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.R
import mx.garsanex.compose.SystemUiPreview
import mx.garsanex.compose.header
import mx.garsanex.compose.space16
import mx.garsanex.compose.space24
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.search.fakeData.givenProductUiList
import mx.garsanex.search.suggestions.searchPanel.ui.ProductsConfigRulesPreviewParameterProvider
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.extension.toast
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Fixed column count passed to GridCells.Fixed, so items fill rows left to right: indexes 0 and 1
 * share the first row, 2 and 3 the second.
 */
private const val VerticalGridProductCardListColumns = 2

@Composable
fun VerticalGridProductCardList(
    productUiList: List<ProductUi>,
    productsConfigRules: ProductsConfigRules,
    onProductListener: (Product, Int) -> Unit,
    onQuantityListener: (OperationAction, CheckoutLine, Product, Int) -> Unit,
    onMaturationListener: (Product, Int) -> Unit,
    onSimilarProductsListener: (Product) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    header: (@Composable LazyGridItemScope.() -> Unit)? = null,
    footer: (@Composable LazyGridItemScope.() -> Unit)? = null
){

    // The horizontal padding of 16 sits outside the grid cells, while the spacing gives 16 between
    // rows and 24 between the two columns.
    LazyVerticalGrid(
        columns = GridCells.Fixed(VerticalGridProductCardListColumns),
        modifier = modifier.padding(horizontal = space16),
        state = state,
        verticalArrangement = Arrangement.spacedBy(space16),
        horizontalArrangement = Arrangement.spacedBy(space24),
    ) {

        // The header slot is emitted only when non-null, and it comes before itemsIndexed, so it
        // always occupies the first grid position.
        header?.let { header { it() } }

        // The key joins the product id with its index, so duplicate ids still get distinct keys:
        // id 7 at index 3 gives "7-3". When an item moves, its key changes, and any state
        // remembered under the old key is not carried over.
        itemsIndexed(
            items = productUiList,
            key = { index, item -> "${item.id}-$index" }
        ) { index, ui ->

            val onProduct = remember(onProductListener, index) {
                { product: Product -> onProductListener(product, index) }
            }
            // Like the product callback above, this lambda is remembered under the listener and
            // the index, so recompositions reuse the same instance until either of them changes.
            val onMaturation = remember(onMaturationListener, index) {
                { product: Product -> onMaturationListener(product, index) }
            }
            // Adapts the card's three-argument quantity callback by appending the item's index as
            // the fourth argument of onQuantityListener.
            val onQuantity = remember(onQuantityListener, index) {
                { operationAction: OperationAction, checkoutLine: CheckoutLine, product: Product ->
                    onQuantityListener(operationAction, checkoutLine, product, index)
                }
            }

            // The authentication and similar-products listeners are passed through unchanged,
            // since neither one takes an index.
            ProductCardLegacy(
                ui.product,
                productsConfigRules,
                onQuantityItemListener = onQuantity,
                onMaturationItemListener = onMaturation,
                onUserAuthenticatedListener = onUserAuthenticatedListener,
                onSimilarProductsListener = onSimilarProductsListener,
                onProductListener = onProduct,
            )

        }

        // The footer is placed with the same full-width row helper as the header
        footer?.let { header { it() } }

    }

}

/**
 * Each ProductsConfigRules value supplied by the provider renders as a separate preview.
 */
@SystemUiPreview
@Composable
fun VerticalGridProductCardListPreview(
    @PreviewParameter(ProductsConfigRulesPreviewParameterProvider::class) productsConfigRules: ProductsConfigRules,
){
    JustoTheme {

        // The context is read once here and captured by every toast callback below.
        val context = LocalContext.current

        // The header and footer are given as empty lambdas, so their non-null branches run without
        // adding any visible content.
        VerticalGridProductCardList(
            productUiList = givenProductUiList(),
            productsConfigRules = productsConfigRules,
            onProductListener = { product, _ -> context.toast(product.name) },
            onQuantityListener = { operationAction, checkoutLine, product, index ->
                context.toast(
                    context.getString(
                        R.string.product_quantity_changed,
                        product.name,
                        index,
                        operationAction::class.simpleName,
                        checkoutLine.quantity
                    )
                )
            },
            onMaturationListener = { product, _ -> context.toast(product.name) },
            onSimilarProductsListener = { product -> context.toast(product.name) },
            onUserAuthenticatedListener = {
                context.toast("User logged")
                true
            },
            header = {

            },
            footer = {

            },
        )

    }

}
