/*
 * Keeps three composable lambdas that render CheckoutPurchaseButton from the same
 * givenCheckoutPurchaseButtonUi data and differ only in the isLoading and isEnabled flags they
 * pass. Each builds a click handler that toasts the clicked action's name. The handler is
 * remembered with the current context as its key, so recompositions under the same context reuse
 * one function instance and a new context rebuilds it.
 */
package mx.garsanex.compose.checkout.singlecheckout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import mx.garsanex.styling.extension.toast

internal object ComposableSingletonsCheckoutPurchaseButtonKt {
  //region: Fields
  @JvmField
  val lambda1: @Composable () -> Unit = {
    val context = LocalContext.current
    val ui = givenCheckoutPurchaseButtonUi()
    val onClick = remember<(CheckoutPurchaseActionUi) -> Unit>(context) {
      { action: CheckoutPurchaseActionUi ->
        context.toast("clicked: ${action.name}")
      }
    }
    CheckoutPurchaseButton(
      checkoutPurchaseButtonUi = ui,
      isLoading = false,
      isEnabled = true,
      onClickAction = onClick,
    )
  }

  /**
   * Same as lambda1 except that isEnabled is false while isLoading stays false.
   */
  @JvmField
  val lambda2: @Composable () -> Unit = {
    val context = LocalContext.current
    val ui = givenCheckoutPurchaseButtonUi()
    val onClick = remember<(CheckoutPurchaseActionUi) -> Unit>(context) {
      { action: CheckoutPurchaseActionUi ->
        context.toast("clicked: ${action.name}")
      }
    }
    CheckoutPurchaseButton(
      checkoutPurchaseButtonUi = ui,
      isLoading = false,
      isEnabled = false,
      onClickAction = onClick,
    )
  }

  /**
   * Passes isLoading true together with isEnabled false, so the click handler is still supplied
   * even though the button is marked not enabled.
   */
  @JvmField
  val lambda3: @Composable () -> Unit = {
    val context = LocalContext.current
    val ui = givenCheckoutPurchaseButtonUi()
    val onClick = remember<(CheckoutPurchaseActionUi) -> Unit>(context) {
      { action: CheckoutPurchaseActionUi ->
        context.toast("clicked: ${action.name}")
      }
    }
    CheckoutPurchaseButton(
      checkoutPurchaseButtonUi = ui,
      isLoading = true,
      isEnabled = false,
      onClickAction = onClick,
    )
  }
  //endregion
}
