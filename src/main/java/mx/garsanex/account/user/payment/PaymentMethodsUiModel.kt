/*
 * UI state for the payment-methods list: progress flag, loaded methods and failure.
 */
package mx.garsanex.account.user.payment

import mx.garsanex.storage.account.payment.domain.PaymentMethod

data class PaymentMethodsUiModel(
    val showProgress: Boolean,
    val paymentMethods: List<PaymentMethod>?,
    val exception: Exception?
)
