/*
 * Value type holding a cart's local and remote identifiers, checkout id and token, products and
 * quantity.
 */
package mx.garsanex.storage.account.cart.domain

import mx.garsanex.storage.products.domain.Product

data class Cart(
    val cartId: String,
    val checkoutId: String,
    val checkoutToken: String,
    val products: List<Product>,
    val quantity: Int,
    val remoteCartId: String,
    val remoteCartMetadata: mx.garsanex.mobile.features.shopping.cart.domain.Cart? = null
)
