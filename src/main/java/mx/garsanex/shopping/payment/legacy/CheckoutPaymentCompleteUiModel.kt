/*
 * Immutable UI state for completing a payment: the chosen method and follow-up checkout action,
 * with a progress flag and an optional failure.
 */
package mx.garsanex.shopping.payment.legacy

import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.storage.checkout.domain.CheckoutPaymentAction

data class CheckoutPaymentCompleteUiModel(
    val showProgress: Boolean,
    val paymentMethod: PaymentMethod?,
    val checkoutPaymentAction: CheckoutPaymentAction?,
    val exception: Exception?
)
