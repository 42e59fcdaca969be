/*
 * State for deleting one product line: progress, refreshed detail, removed line id, or failure.
 */
package mx.garsanex.account.user.shoppinglist.detail

data class DeleteProductShoppingListUiModel(
    val showProgress: Boolean,
    val shoppingListDetailUi: ShoppingListDetailUi?,
    val shoppingListLineUiId: String?,
    val exception: Exception?
)
