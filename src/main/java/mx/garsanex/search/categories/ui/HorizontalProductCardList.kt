/*
 * Shows a horizontally scrolling row of fixed-size legacy product cards and passes each card's
 * events on to the caller. Product-tap, quantity and maturation events get the card's zero-based
 * position in productUiList added, so the third card reports 2. Similar-products and sign-in
 * callbacks pass straight through. The preview feeds sample products and each provided set of
 * config rules into the row and shows every callback as a toast.
 */
package mx.garsanex.search.categories.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewParameter
import mx.garsanex.android.home.adapter.product.ProductCardLegacy
import mx.garsanex.android.home.adapter.product.ProductUi
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.R
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.productCardLegacyHeight
import mx.garsanex.compose.productCardWidth
import mx.garsanex.compose.space16
import mx.garsanex.compose.space8
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.search.suggestions.searchPanel.data.givenProductUiList
import mx.garsanex.search.suggestions.searchPanel.ui.ProductsConfigRulesPreviewParameterProvider
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.extension.toast
import mx.garsanex.styling.widget.product.OperationAction

@Composable
fun HorizontalProductCardList(
    productUiList: List<ProductUi>,
    productsConfigRules: ProductsConfigRules,
    onProductListener: (Product, Int) -> Unit,
    onQuantityListener: (OperationAction, CheckoutLine, Product, Int) -> Unit,
    onMaturationListener: (Product, Int) -> Unit,
    onSimilarProductsListener: (Product) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    modifier: Modifier = Modifier
) {
    // The space16 content padding insets only the first and last cards, while spacedBy(space8)
    // puts a gap between neighbouring cards and none at the ends.
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = space16),
        horizontalArrangement = Arrangement.spacedBy(
            space = space8
        ),
    ) {
        // Keying by product.id keeps each card's composition state with its product when the list
        // reorders. Ids must be unique, because LazyRow throws on duplicate keys.
        itemsIndexed(
            items = productUiList,
            key = { _, product -> product.id }
        ) { categoryIndex, ui ->
            val product = ui.product
            // Each wrapper lambda captures this item's categoryIndex. The quantity callback
            // forwards the product the card hands back (quantityProduct), not ui.product.
            ProductCardLegacy(
                product = product,
                productsConfigRules = productsConfigRules,
                modifier = Modifier
                    .width(width = productCardWidth)
                    .height(height = productCardLegacyHeight),
                onQuantityListener = { operationAction, checkoutLine, quantityProduct ->
                    onQuantityListener(operationAction, checkoutLine, quantityProduct, categoryIndex)
                },
                onMaturationListener = { onMaturationListener(it, categoryIndex) },
                onUserAuthenticatedListener = onUserAuthenticatedListener,
                onSimilarProductsListener = onSimilarProductsListener,
                onProductListener = { onProductListener(it, categoryIndex) }
            )
        }
    }
}

/**
 * The preview renders once for each ProductsConfigRules value the provider yields.
 */
@WhiteBackgroundPreview
@Composable
fun HorizontalProductCardListPreview(
    @PreviewParameter(ProductsConfigRulesPreviewParameterProvider::class) productsConfigRules: ProductsConfigRules,
) {
    JustoTheme {
        // The context is read during composition and captured by the callbacks below, so they can
        // show toasts when they fire later.
        val context = LocalContext.current

        // The quantity toast passes product name, index, the action's class name and the line
        // quantity in that order, so the order must match the placeholders in
        // product_quantity_changed. The sign-in callback returns true, so cards behave as if a
        // user is signed in.
        HorizontalProductCardList(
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
            onSimilarProductsListener = { context.toast(it.name) },
            onUserAuthenticatedListener = {
                context.toast("User logged")
                true
            }
        )
    }
}
