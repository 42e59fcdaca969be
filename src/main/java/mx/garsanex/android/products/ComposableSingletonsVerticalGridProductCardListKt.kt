/*
 * Defines three composable lambdas for a VerticalGridProductCardList. lambda1 and lambda2 each
 * draw the same ProductCollectionHeader with a fixed collection name, a product count of "19" and
 * vertical padding of space8. lambda3 builds the grid from givenProductUiList and passes lambda1
 * as the header and lambda2 as the footer. It reads them through the object's fields, so each grid
 * gets the same two instances.
 */
package mx.garsanex.android.products

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import mx.garsanex.android.products.data.givenProductUiList
import mx.garsanex.compose.R
import mx.garsanex.compose.products.ProductCollectionHeader
import mx.garsanex.compose.space8
import mx.garsanex.styling.extension.toast

internal object ComposableSingletonsVerticalGridProductCardListKt {
    /**
     * The receiver is LazyGridItemScope, so this header is composed inside a grid item slot. Its
     * body matches lambda2 exactly.
     */
    @JvmField
    val lambda1: @Composable LazyGridItemScope.() -> Unit =
        { ->
            ProductCollectionHeader(
                collectionName = "Aguacate, Jitomate y Básicos",
                modifier = Modifier.padding(vertical = space8),
                productCount = "19"
            )
        }

    /**
     * lambda3 passes this as the footer, so the same header content appears both above and below
     * the grid.
     */
    @JvmField
    val lambda2: @Composable LazyGridItemScope.() -> Unit =
        { ->
            ProductCollectionHeader(
                collectionName = "Aguacate, Jitomate y Básicos",
                modifier = Modifier.padding(vertical = space8),
                productCount = "19"
            )
        }

    /**
     * Each callback ends in a toast. A product click shows the name and drops the index. A
     * quantity change fills R.string.product_quantity_changed with the name, the index, the action
     * class name and the quantity. onIsUserLogged returns true after its toast.
     */
    @JvmField
    val lambda3: @Composable () -> Unit =
        { ->
            val context = LocalContext.current
            val products = givenProductUiList()
            VerticalGridProductCardList(
                productList = products,
                onProductClick = { product, _ ->
                    toast(
                        context,
                        product.name
                    )
                },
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
                header = lambda1,
                footer = lambda2,
            )
        }
}
