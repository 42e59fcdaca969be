/*
 * Holds one composable lambda that renders CheckoutShimmerContainer with no arguments.
 */
package mx.garsanex.compose.checkout.singlecheckout

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCheckoutShimmerContainerKt {
  //region: Fields
  @JvmField
  val lambda1: @Composable () -> Unit = {
    CheckoutShimmerContainer()
  }
  //endregion
}
