/*
 * Holds one composable lambda that renders CheckoutSummary from givenCheckoutSummaryUi, with a
 * modal-click listener that does nothing.
 */
package mx.garsanex.compose.checkout.singlecheckout

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCheckoutSummaryKt {
  //region: Fields
  @JvmField
  val lambda1: @Composable () -> Unit = {
    CheckoutSummary(
      checkoutSummaryUi = givenCheckoutSummaryUi(),
      onModalClickedListener = {},
    )
  }
  //endregion
}
