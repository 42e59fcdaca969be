/*
 * Screen state: loading flag, loaded order content, and any load error.
 */
package mx.garsanex.account.user.orders.edit

data class EditOrderUiModel(val showProgress: Boolean, val editOrderUi: EditOrderUi?, val exception: Exception?)
