/*
 * Immutable value pairing title and subtitle content, each with its own text and colors.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

data class CartQuantityLabel(
    val title: CartOptionContent,
    val subtitle: CartOptionContent
)
