/*
 * Maps storage ShoppingList and Product objects to the UI models of the shopping lists screen and
 * back again. Lists become ShoppingListUi, with their products wrapped as ShoppingListLineUi rows.
 * Line rows turn back into products, into the subset that can still be added, or into
 * VariantLineInput values.
 */
package mx.garsanex.account.user.shoppinglist

import mx.garsanex.core.extensions.default
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.isNotInCart
import mx.garsanex.storage.products.domain.getSelectedVariantId
import mx.garsanex.storage.shoppinglist.domain.ShoppingList
import mx.garsanex.storage.shoppinglist.domain.VariantLineInput

/**
 * State snapshot for the screen: progress and refresh flags, the rows (which may be null), whether
 * to show the add menu, and an optional error.
 */
data class ShoppingListsUiModel(
    val showProgress: Boolean,
    val showRefresh: Boolean,
    val shoppingListsUi: List<ShoppingListUi>?,
    val shouldShowAddShoppingListMenu: Boolean,
    val exception: Exception?
)

private const val FIRST_ITEM_POSITION = 0
private const val MIN_SIZE_LIST = 1

fun ShoppingList.toShoppingListUi(
    isAddShoppingLisMode: Boolean,
    selected: Boolean = false
): ShoppingListUi {
    return ShoppingListUi(
        shoppingList = this,
        selected = selected,
        addShoppingListMode = isAddShoppingLisMode,
        products = products.toShoppingListLineUiList()
    )
}

fun List<ShoppingList>.toShoppingListsUi(isAddShoppingLisMode: Boolean): List<ShoppingListUi> {
    return mapIndexed { index, shoppingList ->
        shoppingList.toShoppingListUi(
            isAddShoppingLisMode = isAddShoppingLisMode,
            selected = shouldSelectShoppingList(this, index)
        )
    }
}

// A list is preselected only when it is the sole one available
private fun shouldSelectShoppingList(shoppingLists: List<ShoppingList>, index: Int): Boolean {
    // With one list, index 0 gives true; with two lists both get false, so nothing starts
    // selected.
    return (shoppingLists.size == MIN_SIZE_LIST &&
            index == FIRST_ITEM_POSITION)
}

fun List<Product>.toShoppingListLineUiList(): List<ShoppingListLineUi> {
    return map { it.toShoppingListLineUi() }
}

private fun Product.toShoppingListLineUi(): ShoppingListLineUi {
    return ShoppingListLineUi(product = this)
}

fun List<ShoppingListLineUi>.toProducts(): List<Product> {
    return map { it.product }
}

fun List<ShoppingListLineUi>.toAvailableProducts(productStored: List<Product>): List<Product> {
    return filter {
        // Keeps products that are available and, according to isNotInCart, not already among
        // productStored.
        it.product.isAvailable && it.product.isNotInCart(productStored)
    }.toProducts()
}

fun List<ShoppingListUi>.findSelectedShoppingList(): String {
    // Gives the id of the first selected list, or the fallback value when none is selected, so the
    // result is never null.
    return firstOrNull { it.selected }?.shoppingList?.id ?: ""
}

fun ShoppingListLineUi.toVariantLineInput(): VariantLineInput {
    return VariantLineInput(
        Int.default(),
        product.getSelectedVariantId()
    )
}
