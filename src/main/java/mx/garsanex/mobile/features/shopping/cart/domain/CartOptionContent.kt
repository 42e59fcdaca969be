/*
 * Immutable value holding display text with its text and background colors, all kept as
 * unvalidated strings.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

data class CartOptionContent(
    val text: String,
    val color: String,
    val backgroundColor: String
)
