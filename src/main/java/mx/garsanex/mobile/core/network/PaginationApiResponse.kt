/*
 * Serializable pagination payload in which every field defaults to null, so a response missing any
 * of these keys still decodes.
 */
package mx.garsanex.mobile.core.network

import kotlinx.serialization.Serializable

@Serializable
data class PaginationApiResponse(
    val currentPage: Int? = null,
    val nextPage: String? = null,
    val prevPage: String? = null,
    val totalItems: Int? = null,
    val totalPages: Int? = null,
)
