/*
 * Holds progress, success and error state for the edit payment-method step.
 */
package mx.garsanex.account.user.orders.edit

data class EditOrderPaymentMethodUiModel(val showProgress: Boolean, val showSuccess: Boolean, val exception: Exception?)
