package mx.garsanex.account.user.shoppinglist

internal data class AddShoppingListProductUiModel(
    val showProgress: Boolean,
    val showSuccess: Boolean,
    val exception: Exception?
)
