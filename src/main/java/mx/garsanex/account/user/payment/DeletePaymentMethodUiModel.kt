/*
 * UI state for deleting a payment method: progress flag, identifier and failure.
 */
package mx.garsanex.account.user.payment

data class DeletePaymentMethodUiModel(
    val showProgress: Boolean,
    val id: String?,
    val exception: Exception?
)
