/*
 * Payment-complete state: a progress flag plus a payment method, checkout action and exception,
 * each of which may be null.
 */
package mx.garsanex.shopping.payment

import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.storage.checkout.domain.CheckoutPaymentAction

data class CheckoutPaymentCompleteLegacyUiModel(
    val showProgress: Boolean,
    val paymentMethod: PaymentMethod?,
    val checkoutPaymentAction: CheckoutPaymentAction?,
    val exception: Exception?
)
