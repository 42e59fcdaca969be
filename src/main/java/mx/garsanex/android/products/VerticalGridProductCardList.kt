/*
 * Renders a list of ProductUi entries as product cards in a fixed two-column vertical lazy grid,
 * with optional content placed before and after the cards. The product and quantity listeners get
 * the card's index appended, so the caller learns which grid position fired the event. The
 * similar-products and authentication listeners are passed through unchanged. The caller can hoist
 * the scroll state; otherwise one is remembered for this composition.
 */
package mx.garsanex.android.products

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import mx.garsanex.android.home.adapter.product.ProductCard
import mx.garsanex.android.home.adapter.product.ProductUi
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.SystemUiPreview
import mx.garsanex.compose.header
import mx.garsanex.compose.space16
import mx.garsanex.compose.space24
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Fixed column count for the grid, so every row holds this many cards whatever the screen width.
 */
private const val VerticalGridProductCardListColumns = 2

@Composable
fun VerticalGridProductCardList(
  productUiList: List<ProductUi>,
  onProductListener: (product: Product, position: Int) -> Unit,
  onQuantityListener: (action: OperationAction, checkoutLine: CheckoutLine, product: Product, position: Int) -> Unit,
  onSimilarProductsListener: (Product) -> Unit,
  onUserAuthenticatedListener: () -> Boolean,
  modifier: Modifier = Modifier,
  state: LazyGridState = rememberLazyGridState(),
  headerContent: (@Composable LazyGridItemScope.() -> Unit)? = null,
  footerContent: (@Composable LazyGridItemScope.() -> Unit)? = null
) {
  // Horizontal padding is added on top of any caller modifier, so the cards are inset by space16
  // on each side, while columns are separated by space24 and rows by space16.
  LazyVerticalGrid(
    columns = GridCells.Fixed(VerticalGridProductCardListColumns),
    modifier = modifier.padding(horizontal = space16),
    state = state,
    verticalArrangement = Arrangement.spacedBy(space16),
    horizontalArrangement = Arrangement.spacedBy(space24)
  ) {
    // The header is emitted only when supplied and ahead of the items, so it scrolls with the grid
    // rather than staying fixed.
    headerContent?.let {
      header { it() }
    }

    // The key joins the item id and its position, so the same product can appear twice without a
    // duplicate-key error; id 5 at index 3 gives "5-3". Each listener is remembered per listener
    // and index, so ProductCard gets the same lambda across recompositions until either changes.
    itemsIndexed(
      items = productUiList,
      key = { index, item -> "${item.id}-$index" }
    ) { index, item ->
      ProductCard(
        productUi = item,
        onProductListener = remember(onProductListener, index) {
          { product -> onProductListener(product, index) }
        },
        onQuantityListener = remember(onQuantityListener, index) {
          { action, checkoutLine, product ->
            onQuantityListener(action, checkoutLine, product, index)
          }
        },
        onSimilarProductsListener = onSimilarProductsListener,
        onUserAuthenticatedListener = onUserAuthenticatedListener
      )
    }

    // The footer goes through the same header helper, is emitted after the last card, and is
    // skipped when null.
    footerContent?.let {
      header { it() }
    }
  }
}

@SystemUiPreview
@Composable
fun VerticalGridProductCardListPreview() {
  JustoTheme {

  }
}
