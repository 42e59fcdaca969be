/*
 * Passes each call straight to RecentSearchLocalDataSource without caching or changing values. The
 * five-entry cap and the newest-first order come from the DAO.
 */
package mx.garsanex.storage.products.recentsearch.data

import kotlinx.coroutines.flow.Flow
import mx.garsanex.storage.products.recentsearch.domain.RecentSearch

class RecentSearchRepository(private val recentSearchLocalDataSource: RecentSearchLocalDataSource) {

    /**
     * Returns the row id from the final insert, for both a new query and an existing one.
     */
    suspend fun storeRecentSearch(recentSearch: RecentSearch): Long =
        recentSearchLocalDataSource.storeRecentSearch(recentSearch)

    suspend fun deleteRecentSearch(id: Long) =
        recentSearchLocalDataSource.deleteRecentSearchEntity(id)

    suspend fun getRecentSearchList(): List<RecentSearch> =
        recentSearchLocalDataSource.getRecentSearchList()

    fun getRecentSearchListFlow(): Flow<List<RecentSearch>> =
        recentSearchLocalDataSource.getRecentSearchListFlow()

    suspend fun clearRecentSearchList() =
        recentSearchLocalDataSource.clearRecentSearchList()
}
