/*
 * Display data for one order line, with the product it refers to.
 */
package mx.garsanex.account.user.orders.detail

import mx.garsanex.storage.products.domain.Product

data class OrderLineUi(
    val quantityForDisplay: String,
    val quantity: Int,
    val totalPrice: String,
    val product: Product,
)
