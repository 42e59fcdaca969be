/*
 * Holds one composable lambda that renders RecentProducts with the list from givenProductUiList,
 * the chips from givenChipList and a fixed address label, and forwards each callback to a toast on
 * the current Context. onProductClick takes a single product. onProductAddToCartOutOfContext takes
 * a product plus a second value that it ignores. onAddressClick toasts the value it receives as
 * is.
 */
package mx.garsanex.android.products

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.MutableLiveData
import mx.garsanex.android.products.data.givenProductUiList
import mx.garsanex.compose.R
import mx.garsanex.compose.chip.givenChipList
import mx.garsanex.core.extensions.default_
import mx.garsanex.styling.extension.toast

internal object ComposableSingletonsRecentProductsKt {
    /**
     * addressActive gets a MutableLiveData seeded with Boolean.default_(). Nothing here sets it
     * again, so the component only ever observes that first value. It is created without remember,
     * so each recomposition hands RecentProducts a new LiveData instance. onIsUserLogged shows its
     * toast and returns true.
     */
    @JvmField
    val lambda1: @Composable () -> Unit =
        { ->
            val products = givenProductUiList()
            val addressText = MutableLiveData(Boolean.default_())
            val context = LocalContext.current
            RecentProducts(
                productList = products,
                addressList = givenChipList(),
                addressText = "Wallet Balance",
                addressActive = addressText,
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
                    )
                },
                onIsUserLogged = { toast(context, "User logged"); true },
                onProductClick = { toast(context, it.name) },
                onProductAddToCartOutOfContext = { product, _ ->
                    toast(
                        context,
                        product.name
                    )
                },
                onAddressClick = { toast(context, it) },
            )
        }
}
