/*
 * Forwards the result of submitting a manual payment method to the checkout view model's success
 * or error callback.
 */
package mx.garsanex.shopping

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.storage.checkout.domain.CheckoutPayment

internal suspend fun continueWithManualPaymentMethodResult(
    result: Result<CheckoutPayment>,
    model: CheckoutViewModel,
    manualPaymentMethod: PaymentMethod,
    gatewayName: String
) {
    when (result) {
        is Result.Success -> model.continueWithManualPaymentMethodSuccess(
            paymentMethod = manualPaymentMethod,
            gatewayName = gatewayName
        )
        is Result.Error -> model.continueWithManualPaymentMethodError(exception = result.exception)
    }
}
