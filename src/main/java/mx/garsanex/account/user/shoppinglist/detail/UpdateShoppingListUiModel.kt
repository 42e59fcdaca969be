/*
 * State of a list rename: progress, the resulting detail or an error.
 */
package mx.garsanex.account.user.shoppinglist.detail

data class UpdateShoppingListUiModel(
    val showProgress: Boolean,
    val shoppingListDetailUi: ShoppingListDetailUi?,
    val exception: Exception?
)
