/*
 * A closed set of actions on a shopping list detail: delete or edit.
 */
package mx.garsanex.account.user.shoppinglist.detail

sealed class ShoppingListDetailActions {

    object DeleteShoppingList : ShoppingListDetailActions()
    object EditShoppingList : ShoppingListDetailActions()
}
