/*
 * Builds the cart screen in Compose: a scrollable column of cart items, optionally headed by a
 * warning that the cart was modified and followed by a section of unavailable products, with a
 * summary bar pinned at the bottom. CartContainer reads all content from one CartUi and passes
 * item callbacks outward, adding context to each: the item's index for quantity changes, or
 * whether a dismissed item was available. The two private helpers are called only from
 * CartContainer. The warning and the unavailable section both appear only while
 * isValidateStockV2Enabled is true.
 */
package mx.garsanex.android.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import coil3.compose.rememberAsyncImagePainter
import mx.garsanex.compose.cart.CartSummaryView
import mx.garsanex.compose.fromHex
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral60
import mx.garsanex.compose.space100
import mx.garsanex.compose.space12
import mx.garsanex.compose.space16
import mx.garsanex.compose.space24
import mx.garsanex.compose.space40
import mx.garsanex.compose.space6
import mx.garsanex.compose.space8
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Stateless screen body. Loading state and all data come from the parameters, and every user
 * action is reported through the listener lambdas.
 */
@Composable
fun CartContainer(
  cartUi: CartUi,
  isCartLoading: Boolean,
  onQuantityItemListener: (OperationAction, CheckoutLine, Product, Int) -> Unit,
  onDismissListener: (CartItemUi, CartItemState) -> Unit,
  onContinueListener: () -> Unit,
  onSeeSimilarListener: (String) -> Unit,
  onInformationListener: () -> Unit,
  onMaxQuantityReachedListener: (String) -> Unit,
  modifier: Modifier = Modifier
) {
  Box(
    modifier = modifier
    .background(neutral00)
    .fillMaxWidth()
    .fillMaxHeight(),
  ) {
    // The large bottom padding lets the last rows scroll clear of CartSummaryView, which the Box
    // draws over this column at the bottom edge.
    Column(
      modifier = Modifier
        .verticalScroll(rememberScrollState())
        .padding(top = space8, bottom = space100)
        .align(Alignment.TopStart)
        .fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      if (cartUi.hasModifiedItems && cartUi.isValidateStockV2Enabled) {
        val topMessage = cartUi.cartSummary?.topMessage

        // A null topMessage and a null text both become an empty string, so the warning is skipped
        // in either case.
        if ((topMessage?.text ?: "").isNotEmpty()) {
          CartModifiedWarning(
            topMessage = topMessage,
            modifier = Modifier.padding(horizontal = space12),
          )
        }
      }

      // The index is the item's position in cartUi.items and is appended to CartItem's
      // three-argument quantity callback. For example, a change on the third row reports index 2.
      // See-similar is a no-op here, so that callback only fires for unavailable products.
      cartUi.items.forEachIndexed { index, cartItemUi ->
        CartItem(
          ui = cartItemUi,
          isValidateStockV2Enabled = cartUi.isValidateStockV2Enabled,
          hasModifiedItems = cartUi.hasModifiedItems,
          onQuantityItemListener = { action, checkoutItem, item ->
            onQuantityItemListener(action, checkoutItem, item, index)
          },
          onSeeSimilarListener = {},
          onDismissListener = {
            onDismissListener(it, CartItemState.AvailableCartItemState)
          },
          onMaxQuantityReachedListener = onMaxQuantityReachedListener,
        )
      }

      // The section is skipped when the flag is off or the unavailable list is empty, so no header
      // row shows without products under it.
      if (cartUi.isValidateStockV2Enabled && cartUi.unavailableProductsUi.unavailableProducts.isNotEmpty()) {
       UnavailableProductsSection(
         cartUi.unavailableProductsUi,
         onSeeSimilarListener = onSeeSimilarListener,
         onInformationListener = onInformationListener,
         onDismissListener = {
           onDismissListener(it, CartItemState.UnAvailableCartItemState)
         }
       )
      }

    }
    // Missing summary texts fall back to empty strings, and the nullable enabled flag is resolved
    // through orDefault.
    CartSummaryView(
      description = cartUi.cartSummary?.shippingThreshold?.text ?: "",
      textButton = cartUi.cartSummary?.button?.text ?: "",
      isEnabled = cartUi.cartSummary?.button?.enabled.orDefault(),
      isLoading = isCartLoading,
      onContinueListener = onContinueListener,
      modifier = Modifier.align(Alignment.BottomCenter),
    )
  }
}

/**
 * Emits a header row and then one CartItem per unavailable product directly into the caller's
 * Column, with no wrapping layout. Quantity and max-quantity callbacks are no-ops for these rows,
 * and both stock flags are forced to true.
 */
@Composable
private fun UnavailableProductsSection(
  unavailableProductsUi: UnavailableProductsUi,
  onSeeSimilarListener: (String) -> Unit,
  onInformationListener: () -> Unit,
  onDismissListener: (CartItemUi) -> Unit,
  modifier: Modifier = Modifier,
) {
  Row(
    modifier = modifier
      .background(neutral60)
      .fillMaxWidth()
      .height(space40),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Text(
      text = unavailableProductsUi.unavailableItemsTitleUi.text,
      modifier = modifier.padding(start = space12),
      color = Color.fromHex(
        colorString = unavailableProductsUi.unavailableItemsTitleUi.color
      ),
      style =  MaterialTheme.typography.titleMedium,
    )

    // The info icon is loaded from a URL through Coil. Tapping it calls onInformationListener.
    Icon(
      painter = rememberAsyncImagePainter(unavailableProductsUi.unavailableItemsTitleUi.image.url),
      contentDescription = null,
      modifier = Modifier
        .padding(start = space8)
        .size(space16)
        .clickable(onClick = onInformationListener),
    )
  }

  unavailableProductsUi.unavailableProducts.forEach {
    // isUnavailableProduct marks these rows for CartItem, and only dismiss and see-similar actions
    // are forwarded.
    CartItem(
      ui = it,
      isValidateStockV2Enabled = true,
      hasModifiedItems = true,
      onQuantityItemListener = { _, _, _ -> },
      onSeeSimilarListener = onSeeSimilarListener,
      onDismissListener = onDismissListener,
      onMaxQuantityReachedListener = { },
      isUnavailableProduct = true,
    )
  }
}

/**
 * Draws a rounded banner whose background color, text color, icon and text all come from
 * topMessage. A null message draws nothing.
 */
@Composable
private fun CartModifiedWarning(
  topMessage: CartTopMessageUi?,
  modifier: Modifier = Modifier,
) {
  if (topMessage != null) {
    Row(
      modifier = modifier
        .background(
          color = topMessage.backgroundColor,
          shape = RoundedCornerShape(space16),
        )
        .fillMaxWidth()
        .padding(space16),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start,
    ) {
      // Color.Unspecified leaves the loaded image untinted, so it keeps its own colors.
      Icon(
        modifier = Modifier.size(space24),
        painter = rememberAsyncImagePainter(topMessage.icon),
        contentDescription = null,
        tint = Color.Unspecified,
      )

      Text(
        text = topMessage.text,
        modifier = Modifier.padding(start = space6),
        color = topMessage.color,
        style = MaterialTheme.typography.labelLarge,
      )
    }
  }
}
