/*
 * State snapshot for the list detail screen: loading flags, lines, an all-unavailable flag and any
 * error.
 */
package mx.garsanex.account.user.shoppinglist.detail

import mx.garsanex.account.user.shoppinglist.ShoppingListLineUi

data class ShoppingListUiModel(
    val showProgress: Boolean,
    val showRefresh: Boolean,
    val shoppingListLineUiList: List<ShoppingListLineUi>?,
    val allProductsUnavailable: Boolean,
    val exception: Exception?
)
