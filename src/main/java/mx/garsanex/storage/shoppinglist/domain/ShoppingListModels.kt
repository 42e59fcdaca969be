/*
 * Turns a VariantLineInput into add or delete line mutations for one shopping list, and finds a
 * list's product by variant id. Each mutation wraps a single line, built from the variant id and
 * quantity, in a lines input and targets the list by id.
 */
package mx.garsanex.storage.shoppinglist.domain

import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.shoppinglist.AddShoppingListLinesMutation
import mx.garsanex.storage.shoppinglist.DeleteShoppingListLinesMutation
import mx.garsanex.storage.type.ShoppingListLineInput
import mx.garsanex.storage.type.ShoppingListLinesInput

fun VariantLineInput.toAddShoppingListLinesMutation(id: String): AddShoppingListLinesMutation {
    // Create mutation to add line to shopping list
    val input = ShoppingListLinesInput.builder()
        .lines(listOf(toShoppingListLineInput()))
        .build()
    return AddShoppingListLinesMutation
        .builder()
        .input(input)
        .id(id)
        .build()
}

fun VariantLineInput.toDeleteShoppingListLinesMutation(id: String): DeleteShoppingListLinesMutation {
    // Create mutation to delete line from shopping list
    val input = ShoppingListLinesInput.builder()
        .lines(listOf(toShoppingListLineInput()))
        .build()
    return DeleteShoppingListLinesMutation
        .builder()
        .input(input)
        .id(id)
        .build()
}

/**
 * Both mutation builders use this, so add and delete send the same line shape.
 */
private fun VariantLineInput.toShoppingListLineInput(): ShoppingListLineInput =
    ShoppingListLineInput
        .builder()
        .variantId(variantId)
        .quantity(quantity)
        .build()

/**
 * Returns the first product that has a variant with this id, or null if no product has one.
 */
fun ShoppingList.findProduct(variantId: String): Product? =
    products.find { it.variants.any { variant -> variant.id == variantId } }
