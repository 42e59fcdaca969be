/*
 * Lists three collection request kinds: SEARCH, LOAD_MORE and REFRESH.
 */
package mx.garsanex.search.collections

enum class CollectionAction {
    SEARCH, LOAD_MORE, REFRESH
}
