/*
 * Immutable UI state for a manual payment step: a progress flag, the resulting method and an
 * optional failure.
 */
package mx.garsanex.shopping.payment.legacy

import mx.garsanex.storage.account.payment.domain.PaymentMethod

data class CheckoutManualPaymentCompleteUiModel(
    val showProgress: Boolean,
    val paymentMethod: PaymentMethod?,
    val exception: Exception?
)
