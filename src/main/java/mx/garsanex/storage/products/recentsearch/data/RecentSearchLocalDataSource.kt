/*
 * Wraps RecentSearchDao so callers deal in RecentSearch domain values. Reads are converted through
 * toRecentSearchList, and stores use the DAO's transactional insert-or-update.
 */
package mx.garsanex.storage.products.recentsearch.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mx.garsanex.storage.products.recentsearch.domain.RecentSearch

class RecentSearchLocalDataSource(private val recentSearchDao: RecentSearchDao) {

    suspend fun storeRecentSearch(recentSearch: RecentSearch): Long =
        recentSearchDao.insertOrUpdateRecentSearchEntity(recentSearch)

    suspend fun deleteRecentSearchEntity(id: Long) =
        recentSearchDao.deleteRecentSearchEntity(id)

    suspend fun getRecentSearchList(): List<RecentSearch> =
        recentSearchDao.getRecentSearchEntityList().toRecentSearchList()

    /**
     * Room emits again when the table changes, and each emission is mapped again, so observers
     * receive the whole converted list each time.
     */
    fun getRecentSearchListFlow(): Flow<List<RecentSearch>> =
        recentSearchDao.getRecentSearchEntityListFlow()
            .map { it.toRecentSearchList() }

    suspend fun clearRecentSearchList() =
        recentSearchDao.clearRecentSearchList()
}
