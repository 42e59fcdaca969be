package mx.garsanex.search.suggestions.searchPanel

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import mx.garsanex.compose.R
import mx.garsanex.search.suggestions.data.givenSearchPanelUi
import mx.garsanex.styling.extension.toast

/**
 * Holds composable lambdas as single shared instances, so each is built once and reused rather
 * than recreated per call.
 */
object `ComposableSingletons$SearchPanelScreenKt` {
    /**
     * Renders SearchPanelScreen with fixture data from givenSearchPanelUi, and every callback only
     * shows a toast. isUserLogged toasts and then returns false, so the screen always gets a
     * logged-out answer.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
      val context = LocalContext.current
      val searchPanelUi = givenSearchPanelUi()
      SearchPanelScreen(
        searchPanelUi = searchPanelUi,
        onSearchChipPressed = {
            context.toast(it)
        },
        onProductPressed = { product, rating ->
            context.toast(product.name)
        },
        onQuantityPicked = { operationType, checkoutLine, availableProductUi, rating ->
            context.toast(
                context.getString(
                    R.string.product_quantity_changed,
                    availableProductUi.name,
                    rating,
                    operationType::class.simpleName,
                    checkoutLine.quantity
                )
            )
        },
        onSearchResultPressed = { searchInformationUi ->
            context.toast(searchInformationUi.name)
        },
        isUserLogged = {
            context.toast("User not logged")
            false
        },
        onSeeMoreProductsPressed = {
            context.toast("See all products")
        },
        isLazyColumnScrolling = {
            context.toast("Is scrolling")
        },
        onEditOrderProductsListener = {
            context.toast("onEditOrderProductsListener")
        }
    )
    }
}
