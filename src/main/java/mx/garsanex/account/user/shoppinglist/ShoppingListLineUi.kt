/*
 * Wraps one Product as a shopping-list line for the UI.
 */
package mx.garsanex.account.user.shoppinglist

import mx.garsanex.storage.products.domain.Product

data class ShoppingListLineUi(
    val product: Product
)
