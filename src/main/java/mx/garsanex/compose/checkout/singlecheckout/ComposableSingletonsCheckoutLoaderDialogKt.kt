/*
 * Holds one composable lambda that renders CheckoutLoaderDialog with the checkout_loader_mx
 * drawable as its image.
 */
package mx.garsanex.compose.checkout.singlecheckout

import androidx.compose.runtime.Composable
import mx.garsanex.styling.R

internal object ComposableSingletonsCheckoutLoaderDialogKt {
  //region: Fields
  @JvmField
  val lambda1: @Composable () -> Unit = {
    CheckoutLoaderDialog(
      imagePath = R.drawable.checkout_loader_mx
    )
  }
  //endregion
}
