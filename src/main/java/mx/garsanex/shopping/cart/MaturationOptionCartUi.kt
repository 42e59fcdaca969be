/*
 * Maturation option with name, description, type, current quantity and a separate initial
 * quantity.
 */
package mx.garsanex.shopping.cart

data class MaturationOptionCartUi(
    val name: String,
    val maturationDescription: String,
    val type: String,
    val quantity: Int,
    val initialQuantity: Int
)
