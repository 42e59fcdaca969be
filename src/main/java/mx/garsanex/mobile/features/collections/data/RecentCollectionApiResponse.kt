/*
 * Holds the list of recent entries, each element decoded with RecentSerializer instead of its
 * default serializer.
 */
package mx.garsanex.mobile.features.collections.data

import kotlinx.serialization.Serializable

@Serializable
internal data class RecentCollectionApiResponse(
    val data: List<@Serializable(with = RecentSerializer::class) RecentApiResponse>
)
