/*
 * Immutable value grouping title and subtitle content, one button and a list of modified items.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

data class CartModifiedItemSection(
    val title: CartOptionContent,
    val subtitle: CartOptionContent,
    val button: CartButton,
    val items: List<CartModifiedItem>
)
