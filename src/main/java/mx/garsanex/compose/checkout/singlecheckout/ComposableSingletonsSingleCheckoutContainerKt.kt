/*
 * Holds one composable lambda that renders SingleCheckoutContainer from givenSingleCheckoutUi,
 * wiring its option-click, alert-dialog and final-submit callbacks to toasts. Each handler is
 * remembered with the current context as its key, so recompositions under the same context hand
 * the container the same function instances, while a context change rebuilds all three. The option
 * and modal messages embed the received object's string form.
 */
package mx.garsanex.compose.checkout.singlecheckout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import mx.garsanex.compose.dialog.AlertDialogUi
import mx.garsanex.styling.extension.toast

internal object ComposableSingletonsSingleCheckoutContainerKt {
  //region: Fields
  @JvmField
  val lambda1: @Composable () -> Unit = {
    val context = LocalContext.current
    val ui = givenSingleCheckoutUi()
    val onOptionClick = remember<(CheckoutOptionUi) -> Unit>(context) {
      { option: CheckoutOptionUi ->
        context.toast(message = "Option clicked: $option")
      }
    }
    val onModalClick = remember<(AlertDialogUi) -> Unit>(context) {
      { modal: AlertDialogUi ->
        context.toast(message = "Modal clicked: $modal")
      }
    }
    val onPurchaseClick = remember<() -> Unit>(context) {
      {
        // The purchase handler takes no argument, so unlike the other two handlers its message
        // carries no value.
        context.toast(message = "Purchase button clicked")
      }
    }

    SingleCheckoutContainer(
      singleCheckout = ui,
      onCheckoutOptionClicked = onOptionClick,
      onDisplayAlertDialog = onModalClick,
      onFinalSubmitCreateOrder = onPurchaseClick,
    )
  }
  //endregion
}
