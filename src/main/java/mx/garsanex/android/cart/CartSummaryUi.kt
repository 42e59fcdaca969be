/*
 * Groups the cart summary pieces: shipping threshold content, button and top message.
 */
package mx.garsanex.android.cart

data class CartSummaryUi(
    val shippingThreshold: CartOptionContentUi,
    val button: CartButtonUi,
    val topMessage: CartTopMessageUi
)
