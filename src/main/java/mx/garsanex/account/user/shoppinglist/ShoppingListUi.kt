package mx.garsanex.account.user.shoppinglist

import mx.garsanex.storage.shoppinglist.domain.ShoppingList

/**
 * selected and amount change in place when the user picks a list or edits one; amount starts at
 * the number of product lines.
 */
data class ShoppingListUi(
    val shoppingList: ShoppingList,
    var selected: Boolean,
    val addShoppingListMode: Boolean,
    val products: List<ShoppingListLineUi>
) {
    val isSingleSelectMode: Boolean
        get() = addShoppingListMode

    var amount: Int = products.size
}
