// Part of the stand-in backend: each user's shopping lists (the Apollo 2 shopping-list operations).
package mx.garsanex.stubs.backend

import kotlinx.serialization.json.JsonObject

private class ShoppingList(val id: Int, var name: String) {
    /** Product id to quantity, in the order they were added. */
    val lines = LinkedHashMap<String, Int>()
}

/** ShoppingList as shoppingListFragment (or, without lines, shoppingListWithoutLinesFragment) selects it. */
private fun StubBackend.gqlList(list: ShoppingList) = obj(
    "__typename" to "ShoppingList", "id" to gid("ShoppingList", list.id), "name" to list.name,
    "lines" to list.lines.mapNotNull { (productId, quantity) -> shop.products[productId]?.let { product ->
        obj("__typename" to "ShoppingListLine", "id" to gid("ShoppingListLine", "${list.id}-$productId"), "quantity" to quantity,
            "variant" to obj("__typename" to "ProductVariant", "id" to gid("ProductVariant", productId), "product" to gqlProduct(product)))
    } },
)

private fun payload(list: JsonObject?, error: String?) = obj(
    "__typename" to "ShoppingListPayload", "shoppingList" to list,
    "errors" to listOfNotNull(error?.let { obj("__typename" to "Error", "field" to "id", "message" to it) }),
)

internal fun StubBackend.installShoppingLists() {
    val lists = mutableMapOf<String, MutableList<ShoppingList>>()
    fun listsOf(call: StubBackend.Call) = shop.user(call)?.let { lists.getOrPut(it.id) { mutableListOf() } }
    fun find(call: StubBackend.Call, variables: JsonObject) =
        listsOf(call)?.firstOrNull { it.id.toString() == plainId(variables.str("id")) }
    /** Answers [field] with the list [change] was applied to, or an error when the user has no such list. */
    fun mutation(name: String, field: String, change: (ShoppingList, JsonObject) -> Unit) = graphql(name) { call, variables ->
        val list = find(call, variables)?.also { change(it, variables.child("input")) }
        obj(field to payload(list?.let { gqlList(it) }, if (list == null) "Lista no encontrada" else null))
    }
    graphql("fetchShoppingLists") { call, _ ->
        obj("me" to listsOf(call)?.let { obj("__typename" to "User", "shoppingLists" to it.map { list -> gqlList(list) }) })
    }
    graphql("fetchShoppingList") { call, variables -> obj("shoppingList" to find(call, variables)?.let { gqlList(it) }) }
    graphql("createShoppingList") { call, variables ->
        val list = listsOf(call)?.let { ShoppingList(shop.nextId(), variables.child("input").str("name")).also(it::add) }
        obj("createShoppingList" to payload(list?.let { gqlList(it) }, if (list == null) "Sesión expirada" else null))
    }
    mutation("updateShoppingList", "updateShoppingList") { list, input -> list.name = input.str("name") }
    mutation("addShoppingListLines", "addShoppingListLine") { list, input ->
        input.objects("lines").forEach { list.lines[plainId(it.str("variantId"))] = it.int("quantity") }
    }
    mutation("deleteShoppingListLines", "removeShoppingListLine") { list, input ->
        input.objects("lines").forEach { list.lines.remove(plainId(it.str("variantId"))) }
    }
    graphql("deleteShoppingList") { call, variables ->
        val list = find(call, variables)?.also { listsOf(call)?.remove(it) }
        obj("deleteShoppingList" to payload(null, if (list == null) "Lista no encontrada" else null) - "shoppingList")
    }
}
