/*
 * Holds the two navigation targets the products view model can emit.
 */
package mx.garsanex.search.products.legacy

sealed class ProductsActivityLegacyActions {
    object OpenLegacyLegacyProducts : ProductsActivityLegacyActions()
    object OpenLegacyProducts : ProductsActivityLegacyActions()
}
