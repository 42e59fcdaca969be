/*
 * Shows a sample search panel built from givenSearchPanelUi() data, with every callback turned
 * into a toast so each interaction can be seen on screen. The Context is read once from
 * LocalContext during composition and captured by all the callbacks. The quantity callback fills
 * product_quantity_changed with the product name, the new quantity, the simple class name of the
 * operation action and the checkout line's quantity. The authentication callback shows a toast and
 * returns false, so the panel is told the user is not logged in.
 */
package mx.garsanex.search.search.suggestions.searchPanel

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import mx.garsanex.compose.R
import mx.garsanex.search.search.suggestions.searchPanel.data.givenSearchPanelUi
import mx.garsanex.styling.extension.toast

/**
 * The composable lives in a val on an object, so one lambda instance is created with the object
 * and every read returns that same instance.
 */
@Suppress("unused")
internal object ComposableSingletonsSearchPanelScreenKt {
  // Sample search panel whose callbacks only show a toast.
  val `lambda-1`: @Composable () -> Unit = {
    val context = LocalContext.current
    SearchPanelScreen(
      searchPanelUi = givenSearchPanelUi(),
      onSearchSuggestionClickListener = {
        context.toast(it)
      },
      onProductSearchListener = { product, _, _, _ ->
        context.toast(product.name)
      },
      onQuantityItemSearchListener = { operationAction, checkoutLine, product, quantity, _, _ ->
        context.toast(context.getString(R.string.product_quantity_changed,
          product.name, quantity, operationAction::class.simpleName,
          checkoutLine.quantity))
      },
      onSimilarProductsListener = { product ->
        context.toast(product.name)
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
