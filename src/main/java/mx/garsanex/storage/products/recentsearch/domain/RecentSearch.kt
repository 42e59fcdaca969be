/*
 * Holds one saved search: an id, the query text and an image URL.
 */
package mx.garsanex.storage.products.recentsearch.domain

data class RecentSearch(
    val id: Long,
    val query: String,
    val imageUrl: String
)
