/*
 * Provides one composable lambda that shows HorizontalProductCardListWithHeader with a fixed
 * header name, see-more label and subtitle, over the list from givenProductUiList. Every callback
 * reports through toast(context, …). The product click joins name and index with a space. The
 * quantity callback builds an inline string of name, index, action class name and quantity. The
 * authentication check returns true after its toast.
 */
package mx.garsanex.android.products

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import mx.garsanex.android.products.data.givenProductUiList
import mx.garsanex.styling.extension.toast

internal object ComposableSingletonsHorizontalProductCardListWithHeaderKt {
    /**
     * The string passed as subtitle is plain text and is not computed from the size of the
     * products list.
     */
    @JvmField
    val lambda1: @Composable () -> Unit =
        { ->
            val context = LocalContext.current
            val products = givenProductUiList()
            HorizontalProductCardListWithHeader(
                name = "Aguacate, Jitomate y Básicos",
                seeMoreLabel = "Ver más",
                productUiList = products,
                onProductListener = { product, index ->
                    toast(
                        context,
                        product.name + " " + index
                    )
                },
                onQuantityItemListener = { action, checkoutLine, product, index ->
                    toast(
                        context,
                        " ${product.name} $index ${action::class.simpleName} ${checkoutLine.quantity}"
                    )
                },
                onSimilarProductsListener = { toast(context, it.name) },
                onUserAuthenticatedListener = { toast(context, "User logged"); true },
                subtitle = "(143)",
            )
        }
}
