/*
 * Lists seven named checkout actions; no behavior is attached to them.
 */
package mx.garsanex.storage.account.payment.domain

enum class CheckoutAction {
    RETRY,
    GO_TO_CART,
    CHOOSE_ANOTHER_METHOD,
    CONTINUE_WITH_CASH,
    WHATSAPP,
    FETCH_SLOTS,
    UNKNOWN
}
