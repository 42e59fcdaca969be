/*
 * Two singleton outcomes that tell the activity which collection variant to open.
 */
package mx.garsanex.search.collections

sealed class CollectionActivityActions {
    object OpenCollection : CollectionActivityActions()
    object OpenLegacyCollection : CollectionActivityActions()
}
