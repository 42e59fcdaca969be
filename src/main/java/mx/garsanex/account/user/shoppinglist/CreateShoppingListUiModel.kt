package mx.garsanex.account.user.shoppinglist

internal data class CreateShoppingListUiModel(
    val showProgress: Boolean,
    val shoppingListUi: ShoppingListUi?,
    val exception: Exception?
)
