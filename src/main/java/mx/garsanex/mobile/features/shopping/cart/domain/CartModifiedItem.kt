/*
 * One modified cart line, built by the cart mappers with empty or default values for missing
 * fields.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

data class CartModifiedItem(
    val id: String,
    val sku: String,
    val updatedQuantity: Int,
    val quantityLabel: CartQuantityLabel,
    val title: CartOptionContent,
    val imageUrl: String,
    val type: String,
    val removedQuantity: Int
)
