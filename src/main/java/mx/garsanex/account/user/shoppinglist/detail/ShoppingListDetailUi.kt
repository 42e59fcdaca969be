package mx.garsanex.account.user.shoppinglist.detail

import mx.garsanex.account.user.shoppinglist.ShoppingListLineUi

/**
 * Screen model holding the list id, its name and one entry per product row.
 */
data class ShoppingListDetailUi(
    val id: String,
    val name: String,
    val shoppingListLineUi: List<ShoppingListLineUi>
)
