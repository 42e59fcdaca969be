/*
 * Delegates loading of the starting filters to handleInitialFilters on ProductsViewModel.
 */
package mx.garsanex.search.products.algolia

internal fun ProductsViewModel.loadInitialFilters() {
    handleInitialFilters()
}
