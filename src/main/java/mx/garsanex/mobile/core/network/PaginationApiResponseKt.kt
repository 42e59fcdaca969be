/*
 * Maps a possibly null pagination payload to a Pagination, filling every missing value so callers
 * never handle nulls.
 */
@file:JvmName("PaginationApiResponseKt")

package mx.garsanex.mobile.core.network

import mx.garsanex.mobile.core.extensions.orDefault

fun PaginationApiResponse?.toPagination() : Pagination {
    // A null receiver gives empty-string links and counts from orDefault.
    return Pagination(
        currentPage = this?.currentPage.orDefault(),
        nextPage    = this?.nextPage ?: "",
        prevPage    = this?.prevPage ?: "",
        totalItems  = this?.totalItems.orDefault(),
        totalPages  = this?.totalPages.orDefault(),
    )
}
