/*
 * Immutable screen state: progress and success flags plus an optional exception.
 */
package mx.garsanex.account.user.shoppinglist

data class AddShoppingListProductUiModel(
    val showProgress: Boolean,
    val showSuccess: Boolean,
    val exception: Exception?
)
