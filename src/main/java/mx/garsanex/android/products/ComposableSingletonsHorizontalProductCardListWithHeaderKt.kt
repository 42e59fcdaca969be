package mx.garsanex.android.products

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import mx.garsanex.android.products.data.givenProductUiList
import mx.garsanex.styling.extension.toast

/**
 * Sample composition of the list with a header. The header, action and count texts are fixed
 * literals, not derived from the products.
 */
internal object ComposableSingletonsHorizontalProductCardListWithHeaderKt {
    /**
     * The count "(143)" is passed with its parentheses and does not track the list size. The
     * quantity toast builds its text inline rather than from a string resource.
     */
    @JvmField
    val lambda1: @Composable () -> Unit =
        { ->
            val context = LocalContext.current
            val products = givenProductUiList()
            HorizontalProductCardListWithHeader(
                header = "Aguacate, Jitomate y Básicos",
                action = "Ver más",
                productList = products,
                onProductClick = { product, index ->
                    toast(
                        context,
                        product.name + " " + index
                    )
                },
                onProductQuantityChanged = { action, checkoutLine, product, index ->
                    toast(
                        context,
                        " ${product.name} $index ${action::class.simpleName} ${checkoutLine.quantity}"
                    )
                },
                onProductAddToCartOutOfContext = { toast(context, it.name) },
                onIsUserLogged = { toast(context, "User logged"); true },
                count = "(143)",
            )
        }
}
