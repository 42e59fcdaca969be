/*
 * Draws the checkout payment error modal inside the app theme as a composable function object.
 * Actions chosen in the modal go to the fragment, and dismissing it calls the fragment's view
 * model.
 */
package mx.garsanex.shopping.confirmation

import androidx.compose.runtime.Composable
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.checkout.CheckoutModalBottomSheet
import mx.garsanex.shopping.CheckoutModalErrorsUiModel
import mx.garsanex.shopping.payment.toCheckoutModalUi

// Composable content for the checkout modal bottom sheet
internal class CheckoutPaymentContent(
    private val model: CheckoutModalErrorsUiModel,
    private val fragment: ConfirmationOrderFragment
) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        JustoTheme {
            when {
                // With only this branch, a null checkoutPaymentModal leaves the sheet out and
                // nothing is drawn.
                model.checkoutPaymentModal != null -> {
                    CheckoutModalBottomSheet(
                        checkoutModalUi = model.checkoutPaymentModal.toCheckoutModalUi(),
                        onCheckoutModalActionListener = { fragment.handleCheckoutAction(it) },
                        onDismissModal = { fragment.confirmationOrderViewModel.hideOrShowCheckoutModalErrors() }
                    )
                }
            }
        }
    }
}
