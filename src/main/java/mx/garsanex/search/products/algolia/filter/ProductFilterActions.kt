/*
 * Actions for the filter screen: enabling or disabling show-products and clean-filters, and
 * closing the filters.
 */
package mx.garsanex.search.products.algolia.filter

sealed class ProductFilterActions {
    data class EnableShowProducts(var isEnabled: Boolean) : ProductFilterActions()

    data class EnableCleanFilters(var isEnabled: Boolean) : ProductFilterActions()

    object CloseFilters : ProductFilterActions()
}
