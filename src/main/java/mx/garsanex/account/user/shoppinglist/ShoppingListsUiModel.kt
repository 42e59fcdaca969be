package mx.garsanex.account.user.shoppinglist

/**
 * The list and the exception are nullable, so consumers must handle null for both.
 */
internal data class ShoppingListsUiModel(
    val showProgress: Boolean,
    val showRefresh: Boolean,
    val shoppingListsUi: List<ShoppingListUi>?,
    val shouldShowAddShoppingListMenu: Boolean,
    val exception: Exception?
)
