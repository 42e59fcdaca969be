/*
 * A selectable option that carries both a quantity and a starting quantity.
 */
package mx.garsanex.storage.products.data.datasource.local

data class MaturationOptionEntity(
    val name: String,
    val description: String,
    val type: String,
    val quantity: Int,
    val initialQuantity: Int
)
