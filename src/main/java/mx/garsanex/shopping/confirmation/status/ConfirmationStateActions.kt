/*
 * Closed set of confirmation actions: open an order's detail, or copy a Pix code.
 */
package mx.garsanex.shopping.confirmation.status

sealed class ConfirmationStateActions {

    data class OpenOrderDetail(val orderId: String, val orderNumber:String) : ConfirmationStateActions()

    data class CopyAndPastePixCode(val code: String) : ConfirmationStateActions()
}
