/*
 * Fragment choices the view model can ask ProductsActivity to open.
 */
package mx.garsanex.search.products

internal sealed class ProductsActivityActions {
    object OpenLegacyProducts: ProductsActivityActions()
    object OpenProducts: ProductsActivityActions()
}
