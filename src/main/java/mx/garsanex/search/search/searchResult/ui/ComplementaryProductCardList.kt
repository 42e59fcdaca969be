/*
 * Shows search results as a two-column lazy grid, with one cell for each entry of productUiList. A
 * plain product gets a single-column ProductCard. A complementary products row or its loading
 * shimmer spans both columns. Each child callback is wrapped so the caller also gets the entry's
 * index in productUiList. Optional header and footer slots are emitted before and after the list
 * items.
 */
package mx.garsanex.search.search.searchResult.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mx.garsanex.android.home.adapter.product.ComplementaryProducts
import mx.garsanex.android.home.adapter.product.ProductCard
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.space16
import mx.garsanex.compose.space24
import mx.garsanex.compose.space32
import mx.garsanex.compose.SystemUiPreview
import mx.garsanex.compose.header
import mx.garsanex.compose.productRecommended.ComplementaryProductsUiShimmer
import mx.garsanex.search.search.searchResult.data.ProductWithComplementaryUi
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Column span for a single product card, which fills half of a row.
 */
private const val Space1 = 1
/**
 * Equals the column count, so an item with this span takes a whole row by itself.
 */
private const val Space2 = 2
/**
 * Fixed column count, which is why Space1 is half a row and Space2 a full row.
 */
private const val VerticalGridProductCardListColumns = 2

@Composable
fun ComplementaryProductCardList(
  productUiList: List<ProductWithComplementaryUi>,
  onProductListener: (product: Product, position: Int) -> Unit,
  onQuantityListener: (operationAction: OperationAction, checkoutLine: CheckoutLine, product: Product, position: Int) -> Unit,
  onSimilarProductsListener: (Product) -> Unit,
  onUserAuthenticatedListener: () -> Boolean,
  modifier: Modifier = Modifier,
  state: LazyGridState = rememberLazyGridState(),
  headerContent: (@Composable LazyGridItemScope.() -> Unit)? = null,
  footerContent: (@Composable LazyGridItemScope.() -> Unit)? = null,
) {
  LazyVerticalGrid(
    columns = GridCells.Fixed(VerticalGridProductCardListColumns),
    modifier = modifier.padding(horizontal = space16),
    state = state,
    contentPadding = PaddingValues(bottom = space32),
    horizontalArrangement = Arrangement.spacedBy(space24)
  ) {
    // A null slot adds no grid item at all.
    if (headerContent != null) {
      header(headerContent)
    }
    // idx counts positions in productUiList only, so a header item does not shift it: the first
    // product reports 0 with or without a header.
    itemsIndexed(
      productUiList,
      // Single products take one column; complementary rows span the full width.
      span = { _, item ->
        GridItemSpan(if (item is ProductWithComplementaryUi.SearchProductUi) Space1 else Space2)
      }
    ) { idx, it ->
      when (it) {
        is ProductWithComplementaryUi.SearchProductUi -> {
          // Inside these lambdas, it is the Product the card reports, not the list entry, and idx
          // is appended as its position.
          ProductCard(
            productUi = it.productUi,
            onProductListener = { onProductListener(it, idx) },
            onQuantityListener = { operationAction, checkoutLine, product ->
              onQuantityListener(operationAction, checkoutLine, product, idx)
            },
            onSimilarProductsListener = onSimilarProductsListener,
            onUserAuthenticatedListener = onUserAuthenticatedListener,
            modifier = Modifier
              .padding(top = space16),
          )
        }

        is ProductWithComplementaryUi.ComplementaryProductsUi -> {
          // Every product inside one complementary row reports the same idx, the row's own
          // position in productUiList.
          ComplementaryProducts(
            title = it.title,
            products = it.productUi,
            onProductListener = { onProductListener(it, idx) },
            onQuantityItemListener = { operationAction, checkoutLine, product ->
              onQuantityListener(operationAction, checkoutLine, product, idx)
            },
            onUserAuthenticatedListener = onUserAuthenticatedListener,
            trianglePosition = it.trianglePosition
          )
        }

        is ProductWithComplementaryUi.ComplementaryProductsLoading -> {
          // Full-width placeholder that passes no data and no callbacks.
          ComplementaryProductsUiShimmer()
        }
      }
    }
    if (footerContent != null) {
      // The footer is passed to the same header helper as the header slot, but only after the last
      // list item.
      header(footerContent)
    }
  }
}

@SystemUiPreview
@Composable
fun ComplementaryProductCardListPreview() {
  JustoTheme {

  }
}
