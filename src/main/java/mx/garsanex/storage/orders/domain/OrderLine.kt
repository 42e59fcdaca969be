/*
 * Pairs a product with its ordered quantity, display quantity and total price.
 */
package mx.garsanex.storage.orders.domain

import mx.garsanex.storage.products.domain.Product

data class  OrderLine(
    val quantityForDisplay: String,
    val quantity: Int,
    val totalPrice: String,
    val product: Product
)
