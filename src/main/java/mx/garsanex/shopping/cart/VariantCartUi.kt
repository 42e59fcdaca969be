/*
 * Describes one selectable product variant, with amount as a Double and price kept as a String.
 */
package mx.garsanex.shopping.cart

data class VariantCartUi(
    val id: String,
    val sku: String,
    val name: String,
    val isPiece: Boolean,
    val amount: Double,
    val currency: String,
    val price: String,
    val quantity: Int,
    val isSelected: Boolean
)
