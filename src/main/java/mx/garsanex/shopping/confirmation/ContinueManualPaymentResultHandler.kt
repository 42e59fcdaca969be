/*
 * Forwards the outcome of continuing with a manual payment method to the view model. On success
 * the returned CheckoutPayment itself is not used; on failure only the exception is passed.
 */
package mx.garsanex.shopping.confirmation

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.checkout.domain.CheckoutPayment

class ContinueManualPaymentResultHandler(
    private val result: Result<CheckoutPayment>,
    private val model: ConfirmationOrderViewModel
) {
    fun invoke() {
        if (result is Result.Success) {
            model.continueWithManualPaymentMethodSuccess()
        } else if (result is Result.Error) {
            model.continueWithManualPaymentMethodError(result.exception)
        }
    }
}
