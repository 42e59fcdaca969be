/*
 * Holds two composable values for the related products area. The first is a title Text that
 * extends LazyGridItemScope, so it can only run inside a lazy grid item, with top padding of
 * space16 and the titleMedium style. The second shows a sample SearchRelatedProductsList fed by
 * givenAvailableProductsUi(), with every callback turned into a toast. Unlike the search panel
 * sample, its authentication callback returns true.
 */
package mx.garsanex.search.search.suggestions.searchPanel

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import mx.garsanex.android.home.adapter.product.givenAvailableProductsUi
import mx.garsanex.compose.R
import mx.garsanex.compose.space16
import mx.garsanex.styling.extension.toast

/**
 * Strings come from two resource classes: the title uses the search module's R through its full
 * name, while product_quantity_changed comes from the imported mx.garsanex.compose.R. Moving
 * either string means changing the matching reference.
 */
@Suppress("unused")
internal object ComposableSingletonsSearchRelatedProductsListKt {
  // Title shown above the suggested products grid.
  val `lambda-1`: @Composable LazyGridItemScope.() -> Unit = {
    Text(
      text = stringResource(mx.garsanex.search.R.string.suggested_products_title),
      modifier = Modifier.padding(top = space16),
      style = MaterialTheme.typography.titleMedium
    )
  }

  // Sample related products list whose callbacks only show a toast.
  val `lambda-2`: @Composable () -> Unit = {
    val context = LocalContext.current
    SearchRelatedProductsList(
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
        context.toast("User logged")
        true
      },
      onSeeAllProductsListener = {
        context.toast("See all products")
      },
      onScrollListener = {
        context.toast("Is scrolling")
      },
      relatedProducts = givenAvailableProductsUi()
    )
  }
}
