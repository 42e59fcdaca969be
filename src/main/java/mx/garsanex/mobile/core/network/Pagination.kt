/*
 * Pagination state with non-null fields; absent page links become empty strings.
 */
package mx.garsanex.mobile.core.network

data class Pagination(
    val currentPage: Int,
    val nextPage : String,
    val prevPage : String,
    val totalItems: Int,
    val totalPages : Int
)
