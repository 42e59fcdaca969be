/*
 * Progress, success and failure state for deleting a whole shopping list.
 */
package mx.garsanex.account.user.shoppinglist.detail

data class DeleteShoppingListUiModel(
    val showProgress: Boolean,
    val showSuccess: Boolean,
    val exception: Exception?
)
