/*
 * One product line of an order, holding a formatted quantity string beside the numeric quantity.
 */
package mx.garsanex.storage.orders.domain

import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.empty

data class OrderProductLine(
    val id: String,
    val productId: String = String.empty(),
    val image: String,
    val productName: String,
    val categoryId: String = String.empty(),
    val categoryName: String = String.empty(),
    val variantName: String = String.empty(),
    val variantSku: String = String.empty(),
    val quantity: Int = Int.default_(),
    val quantityForDisplay: String,
    val price: Double,
    val variantsQuantity: Int,
)
