/*
 * Progress and success flags for adding a product to a list.
 */
package mx.garsanex.account.user.shoppinglist.detail

data class AddProductShoppingListUiModel(
    val showProgress: Boolean,
    val showSuccess: Boolean
)
