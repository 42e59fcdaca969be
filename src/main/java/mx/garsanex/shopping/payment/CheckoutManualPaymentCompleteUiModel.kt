/*
 * Holds view state for finishing a manual payment: progress, chosen method, error.
 */
package mx.garsanex.shopping.payment

import mx.garsanex.storage.account.payment.domain.PaymentMethod

data class CheckoutManualPaymentCompleteUiModel(
    val showProgress: Boolean,
    val paymentMethod: PaymentMethod?,
    val exception: Exception?
)
