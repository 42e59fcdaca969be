/*
 * Wraps one Product as a single line of the cart summary.
 */
package mx.garsanex.android.cart

import mx.garsanex.storage.products.domain.Product

data class CartLineUi(
    val product: Product
)
