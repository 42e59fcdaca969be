package mx.garsanex.android.products

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import mx.garsanex.android.products.data.givenProductUiList
import mx.garsanex.compose.R
import mx.garsanex.styling.extension.toast

/**
 * Sample composition of the horizontal card list, built from fixed product data. Every callback
 * only shows a toast.
 */
internal object ComposableSingletonsHorizontalProductCardListKt {
    /**
     * The product_quantity_changed arguments follow the resource's order: name, index, action
     * class name, quantity. onIsUserLogged always returns true.
     */
    @JvmField
    val lambda1: @Composable () -> Unit =
        { ->
            val context = LocalContext.current
            val products = givenProductUiList()
            HorizontalProductCardList(
                productList = products,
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
