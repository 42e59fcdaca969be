/*
 * Quantity and variant id for one shopping list line.
 */
package mx.garsanex.storage.shoppinglist.domain

data class VariantLineInput(
    val quantity: Int,
    val variantId: String
)
