/*
 * Holds one composable lambda that renders GifImage from the checkout_loader_mx drawable resource.
 */
package mx.garsanex.compose.checkout.singlecheckout

import androidx.compose.runtime.Composable
import mx.garsanex.styling.R

internal object ComposableSingletonsGifImageKt {
  //region: Fields
  @JvmField
  val lambda1: @Composable () -> Unit = {
    GifImage(
      res = R.drawable.checkout_loader_mx
    )
  }
  //endregion
}
