package mx.garsanex.account.user.shoppinglist.detail

import mx.garsanex.account.user.shoppinglist.toShoppingListLineUiList
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.storage.shoppinglist.domain.ShoppingList

fun ShoppingList.toShoppingListDetailUi(): ShoppingListDetailUi {
    return ShoppingListDetailUi(
        id = this.id,
        name = this.name,
        shoppingListLineUi = this.products.toShoppingListLineUiList()
    )
}

/**
 * all() is true for an empty list, so a list with no lines counts as all unavailable.
 */
fun ShoppingListDetailUi.allProductsUnavailable(): Boolean {
    return this.shoppingListLineUi.all { !it.product.isAvailable }.orDefault()
}
