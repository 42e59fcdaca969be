/*
 * Screen state: progress flag, the created list if any, and an optional exception.
 */
package mx.garsanex.account.user.shoppinglist

data class CreateShoppingListUiModel(
    val showProgress: Boolean,
    val shoppingListUi: ShoppingListUi?,
    val exception: Exception?
)
