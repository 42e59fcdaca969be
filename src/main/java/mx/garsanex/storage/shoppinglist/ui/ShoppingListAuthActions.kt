/*
 * Sealed set of actions: one carries a product variant id, the other, Auth, carries no data.
 */
package mx.garsanex.storage.shoppinglist.ui

sealed class ShoppingListAuthActions {
    data class AddShoppingList(val productVariantId: String) : ShoppingListAuthActions()

    object Auth : ShoppingListAuthActions()
}
