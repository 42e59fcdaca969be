/*
 * Progress and success flags for adding a shopping list to the cart.
 */
package mx.garsanex.account.user.shoppinglist.detail

data class AddShoppingListToCartUiModel(
    val showProgress: Boolean,
    val showSuccess: Boolean
)
