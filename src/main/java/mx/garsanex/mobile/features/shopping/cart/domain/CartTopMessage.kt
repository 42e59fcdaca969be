/*
 * Holds a top message's text, colors and icon, each as a plain string.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

data class CartTopMessage(
  val text: String,
  val color: String,
  val backgroundColor: String,
  val icon: String,
)
