/*
 * Screen outcomes: create a list, open one list's detail, or close, optionally carrying the
 * exception that caused it.
 */
package mx.garsanex.account.user.shoppinglist

import mx.garsanex.storage.shoppinglist.domain.ShoppingList

sealed class ShoppingListsActions {
    object CreateShoppingList : ShoppingListsActions()
    data class DetailShoppingList(val shoppingList: ShoppingList) : ShoppingListsActions()
    data class CloseShoppingList(val exception: Exception?) : ShoppingListsActions()
}
