/*
 * Holds two composable lambdas for the related-products list. The first is a styled section title
 * used as grid item content. The second is the full list, rendered from givenAvailableProductsUi
 * fixtures. Its six callbacks are passed by position, so their order must follow the parameters of
 * SearchRelatedProductsList, and each callback only shows a toast.
 */
package mx.garsanex.search.suggestions.searchPanel

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import mx.garsanex.android.home.adapter.product.givenAvailableProductsUi
import mx.garsanex.compose.R
import mx.garsanex.compose.space16
import mx.garsanex.search.R as SearchR
import mx.garsanex.styling.extension.toast

object `ComposableSingletons$SearchRelatedProductsListKt` {
    /**
     * This lambda needs a LazyGridItemScope receiver, so it can run only as grid item content; the
     * space16 top padding separates the title from whatever comes before it.
     */
    internal val `lambda-1`: @Composable LazyGridItemScope.() -> Unit = {
          Text(
            text = stringResource(SearchR.string.suggested_products_title),
            modifier = Modifier.padding(top = space16),
            style = MaterialTheme.typography.titleMedium
          )
        }

    /**
     * The quantity toast fills the string resource with the product name, the quantity passed in,
     * the operation type's class name and the checkout line's quantity, in that order.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        val context = LocalContext.current
        SearchRelatedProductsList(
            givenAvailableProductsUi(),
            { product, _ ->
                context.toast(product.name)
            },
            { operationType, checkoutLine, availableProductUi, quantity ->
                context.toast(
                    context.getString(
                        R.string.product_quantity_changed,
                        availableProductUi.name,
                        quantity,
                        operationType::class.simpleName,
                        checkoutLine.quantity
                    )
                )
            },
            {
                context.toast(it.name)
            },
            {
                // Returning true tells the list that the user is logged in, which is the opposite
                // of the search panel demo.
                context.toast("User logged")
                true
            },
            {
                context.toast("See all products")
            },
            {
                context.toast("Is scrolling")
            }
        )
    }
}
