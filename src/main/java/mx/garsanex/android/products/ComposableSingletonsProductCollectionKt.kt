/*
 * Supplies a composable lambda that renders ProductCollection over givenProductCollection() and
 * routes each callback to a toast. Collection clicks, product clicks and out-of-context
 * add-to-cart each show a name. A quantity change fills R.string.product_quantity_changed with the
 * name, the index, the action class name and the quantity. onIsUserLogged answers true every time.
 */
package mx.garsanex.android.products

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import mx.garsanex.android.products.data.givenProductCollection
import mx.garsanex.compose.R
import mx.garsanex.styling.extension.toast

internal object ComposableSingletonsProductCollectionKt {
    /**
     * givenProductCollection() is not wrapped in remember, so the collection list is built again
     * each time this lambda recomposes.
     */
    @JvmField
    val lambda1: @Composable () -> Unit =
        { ->
            val collectionList = givenProductCollection()
            val context = LocalContext.current
            ProductCollection(
                collectionList = collectionList,
                onCollectionClick = { toast(context, it.name) },
                onProductClick = { product, _ -> toast(context, product.name) },
                onProductQuantityChanged = { action, checkoutLine, product, index ->
                    toast(
                        context,
                        context.getString(
                            R.string.product_quantity_changed,
                            product.name,
                            index,
                            action::class.simpleName,
                            checkoutLine.quantity
                        )
                    );
                },
                onProductAddToCartOutOfContext = { toast(context, it.name) },
                onIsUserLogged = { toast(context, "User logged"); true },
            )
        }
}
