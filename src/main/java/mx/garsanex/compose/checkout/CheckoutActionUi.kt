/*
 * Names each action a checkout suggestion option can trigger when clicked.
 */
package mx.garsanex.compose.checkout

enum class CheckoutActionUi {
    RETRY,
    GO_TO_CART,
    CHOOSE_ANOTHER_METHOD,
    CONTINUE_WITH_CASH,
    WHATSAPP,
    FETCH_SLOTS,
    UNKNOWN
}
