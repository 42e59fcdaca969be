/*
 * Immutable value holding an item count plus total, subtotal and discount amounts, none derived
 * here.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

data class CartPriceBox(
    val itemsQuantity: Int,
    val total: CartAmount,
    val subtotal: CartAmount,
    val discount: CartAmount
)
