/*
 * Closed set of order-edit screen actions: show or dismiss dialogs, finish editing, or open search
 * for a zip code.
 */
package mx.garsanex.account.user.orders.edit

sealed class EditOrderActions {


    data object ShowExitEditOrderDialog : EditOrderActions()


    data object ShowConfirmEditOrderDialog : EditOrderActions()


    data object DismissConfirmEditOrderDialog : EditOrderActions()


    data object FinishEditOrder : EditOrderActions()


    data class OpenSearch(val zipCode: String) : EditOrderActions()


}
