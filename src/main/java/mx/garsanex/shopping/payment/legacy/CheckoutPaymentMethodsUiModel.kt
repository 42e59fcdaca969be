/*
 * Screen state for listing payment methods: progress, continue button, and a list and error that
 * may be null.
 */
package mx.garsanex.shopping.payment.legacy

import mx.garsanex.storage.account.payment.domain.PaymentMethod

data class CheckoutPaymentMethodsUiModel(
    val showProgress: Boolean,
    val enableContinueButton: Boolean,
    val paymentMethods: List<PaymentMethod>?,
    val exception: java.lang.Exception?,
)
