/*
 * Groups cart items under one subcategory, with its other fields held as display text.
 */
package mx.garsanex.shopping.cart

import mx.garsanex.android.cart.CartItemUi

data class SubcategoryCartUi(
    val id: String,
    val name: String,
    val quantity: String,
    val type: String,
    val products: List<CartItemUi>,
    val seeMoreLabel: String,
)
