/*
 * Closed set of confirmation-screen actions: copying a Pix code, or opening one order's detail by
 * its id and number.
 */
package mx.garsanex.shopping.status

sealed class ConfirmationStateActions {
    data class CopyAndPastePixCode(val code: String): ConfirmationStateActions()
    data class OpenOrderDetail(val orderId: String, val orderNumber: String): ConfirmationStateActions()
}
