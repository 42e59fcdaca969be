/*
 * Holds one trending search: its query text and an image URL.
 */
package mx.garsanex.storage.suggestions.domain

data class TrendingSearchSuggestions(
    val query: String,
    val imageUrl: String
)
