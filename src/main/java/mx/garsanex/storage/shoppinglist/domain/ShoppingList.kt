/*
 * Shopping list model whose name is mutable and whose products default to empty.
 */
package mx.garsanex.storage.shoppinglist.domain

import mx.garsanex.storage.products.domain.Product

data class ShoppingList(
    val id: String,
    var name: String,
    val products: List<Product> = emptyList()
)
