/*
 * Enumerates the six flows from which a product listing can open.
 */
package mx.garsanex.core.navigation

enum class OpenProductsEntryPoint {
    CATEGORY,
    COLLECTION,
    EDIT_ORDER,
    HOME,
    SEARCH,
    BRANDS
}
