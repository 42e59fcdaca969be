/*
 * Forwards a new search query unchanged to applyNewSearchSuccess on ProductsViewModel.
 */
package mx.garsanex.search.products.algolia

internal fun ProductsViewModel.handleApplyNewSearch(query: String) {
    applyNewSearchSuccess(query)
}
