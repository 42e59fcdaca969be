/*
 * Maps stored rows to domain RecentSearch values field by field, keeping list order, so the DAO's
 * id-descending order reaches callers unchanged.
 */
@file:JvmName("RecentSearchEntityKt")

package mx.garsanex.storage.products.recentsearch.data

import mx.garsanex.storage.products.recentsearch.domain.RecentSearch

fun List<RecentSearchEntity>.toRecentSearchList(): List<RecentSearch> =
    map { it.toRecentSearch() }

private fun RecentSearchEntity.toRecentSearch(): RecentSearch =
    RecentSearch(
        id = id,
        query = query,
        imageUrl = imageUrl,
    )
