/*
 * Holds one composable lambda that renders CheckoutSummaryCashback from
 * givenCheckoutOptionContentUi with a fixed cashback text and justo160 text color, on a justo40
 * background copied at 0.4 alpha.
 */
package mx.garsanex.compose.checkout.singlecheckout

import androidx.compose.runtime.Composable
import mx.garsanex.compose.justo160
import mx.garsanex.compose.justo40

internal object ComposableSingletonsCheckoutSummaryCashbackKt {
  //region: Fields
  @JvmField
  val lambda1: @Composable () -> Unit = {
    CheckoutSummaryCashback(
      checkoutSummaryCashbackUi = givenCheckoutOptionContentUi(
        text = "$150.00 cashback aproximado a recibir",
        textColor = justo160,
        backgroundColor = justo40.copy(alpha = 0.4f),
      )
    )
  }
  //endregion
}
