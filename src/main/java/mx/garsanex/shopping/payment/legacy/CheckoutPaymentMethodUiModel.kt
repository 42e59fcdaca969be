/*
 * Pairs one payment method with the continue button state, which starts disabled.
 */
package mx.garsanex.shopping.payment.legacy

import mx.garsanex.storage.account.payment.domain.PaymentMethod

data class CheckoutPaymentMethodUiModel(
    val enableContinueButton: Boolean = false,
    val paymentMethod: PaymentMethod
)
