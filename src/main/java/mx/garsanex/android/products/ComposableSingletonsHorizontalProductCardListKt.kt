/*
 * Holds one composable lambda that shows HorizontalProductCardList over the list from
 * givenProductUiList and turns each callback into a toast on the current Context. The quantity
 * callback fills R.string.product_quantity_changed with the product name, the index, the action's
 * simple class name and the checkout line's quantity. The authentication check shows its toast and
 * then returns true.
 */
package mx.garsanex.android.products

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import mx.garsanex.android.products.data.givenProductUiList
import mx.garsanex.compose.R
import mx.garsanex.styling.extension.toast

internal object ComposableSingletonsHorizontalProductCardListKt {
    /**
     * LocalContext.current is read while composing, so the callbacks, which run later outside
     * composition, capture this Context instead of reading the composition local themselves.
     */
    @JvmField
    val lambda1: @Composable () -> Unit =
        { ->
            val context = LocalContext.current
            val products = givenProductUiList()
            HorizontalProductCardList(
                products = products,
                onProductListener = { product, _ -> context.toast(product.name) },
                onQuantityListener = { action, checkoutLine, product, index ->
                    context.toast(
                        context.getString(
                            R.string.product_quantity_changed,
                            product.name,
                            index,
                            action::class.simpleName,
                            checkoutLine.quantity
                        )
                    );
                },
                onSimilarProductsListener = { context.toast(it.name) },
                onUserAuthenticatedListener = { context.toast("User logged"); true },
            )
        }
}
