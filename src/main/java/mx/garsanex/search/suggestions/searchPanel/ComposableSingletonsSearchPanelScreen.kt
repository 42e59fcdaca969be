/*
 * Provides a ready-made composable that shows the search panel filled with fixture data, where
 * every user action appears as a toast instead of doing real work. The lambda reads the Android
 * context from composition once, and all eight listeners close over that context. The quantity
 * toast fills a string resource with the product name, the rating, the simple class name of the
 * operation type and the checkout line's quantity, in that order.
 */
package mx.garsanex.search.suggestions.searchPanel

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import mx.garsanex.compose.R
import mx.garsanex.search.suggestions.data.givenSearchPanelUi
import mx.garsanex.styling.extension.toast

/**
 * Because this is a Kotlin object, its lambda value is created once on first access and shared by
 * every caller.
 */
object `ComposableSingletons$SearchPanelScreenKt` {
    /**
     * Renders SearchPanelScreen with fixture data from givenSearchPanelUi, and every callback only
     * shows a toast. onUserAuthenticatedListener toasts and then returns false, so the screen
     * always gets a logged-out answer.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
      val context = LocalContext.current
      val searchPanelUi = givenSearchPanelUi()
      SearchPanelScreen(
        searchPanelUi = searchPanelUi,
        onSearchSuggestionClickListener = {
            context.toast(it)
        },
        onProductListener = { product, rating ->
            context.toast(product.name)
        },
        onQuantityListener = { operationType, checkoutLine, availableProductUi, rating ->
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
        onSimilarProductsListener = { searchInformationUi ->
            context.toast(searchInformationUi.name)
        },
        onUserAuthenticatedListener = {
            context.toast("User not logged")
            false
        },
        onSeeAllProductsListener = {
            context.toast("See all products")
        },
        onScrollListener = {
            context.toast("Is scrolling")
        },
        onEditOrderProductsListener = {
            context.toast("onEditOrderProductsListener")
        }
    )
    }
}
