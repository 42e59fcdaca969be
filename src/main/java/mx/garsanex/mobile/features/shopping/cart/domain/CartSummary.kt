/*
 * Bundles shipping threshold content, a button and a top message into one cart summary value.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

data class CartSummary(
  val shippingThreshold: CartOptionContent,
  val button: CartButton,
  val cartTopMessage: CartTopMessage,
)
