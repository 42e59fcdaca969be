/*
 * Enumerates three recent-collection kinds whose constant names are written in lowercase.
 */
package mx.garsanex.mobile.features.collections.data

enum class RecentCollectionType {
    title,
    departments,
    products
}
