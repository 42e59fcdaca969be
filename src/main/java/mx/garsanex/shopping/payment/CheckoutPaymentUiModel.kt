/*
 * Immutable screen state: a progress flag, the mapped payment methods and any error, all empty by
 * default.
 */
package mx.garsanex.shopping.payment

import mx.garsanex.compose.payments.PaymentMethodUi

data class CheckoutPaymentUiModel(
    val showProgress: Boolean = false,
    val paymentMethodUi: PaymentMethodUi? = null,
    val exception: Throwable? = null,
)
