/*
 * Names three kinds of search request: SEARCH, LOAD_MORE and REFRESH.
 */
package mx.garsanex.search.products.algolia

enum class SearchAction {
    SEARCH,
    LOAD_MORE,
    REFRESH
}
