/*
 * Holds the progress, success and error state of confirming an order edit.
 */
package mx.garsanex.account.user.orders.edit

data class ConfirmEditOrderUiModel(val showProgress: Boolean, val showSuccess: Boolean, val exception: Exception?)
