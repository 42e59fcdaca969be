/*
 * Fixed set of three actions, SEARCH, LOAD_MORE and REFRESH, with no data or behavior attached.
 */
package mx.garsanex.search.collections.legacy

enum class CollectionAlgoliaAction {
    SEARCH,
    LOAD_MORE,
    REFRESH;
}
