/*
 * Keeps a capped history of search queries in the recentsearch table, newest first by id. Writes
 * go through insertOrUpdateRecentSearchEntity, which looks up the query first. A new query drops
 * the oldest row when five are already stored, then inserts. A stored query is deleted and
 * reinserted with the new image URL. Room runs these steps in one transaction.
 */
package mx.garsanex.storage.products.recentsearch.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import mx.garsanex.storage.products.recentsearch.domain.RecentSearch

@Dao
interface RecentSearchDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(recentSearchEntity: RecentSearchEntity): Long

    /**
     * The query column has a unique index, so at most one row matches, and null means the query is
     * not stored.
     */
    @Query("SELECT * FROM recentsearch WHERE query=:query")
    suspend fun getRecentSearchEntity(query: String): RecentSearchEntity?

    @Query("SELECT * FROM recentsearch ORDER BY id DESC")
    suspend fun getRecentSearchEntityList(): List<RecentSearchEntity>

    @Query("SELECT * FROM recentsearch ORDER BY id DESC")
    fun getRecentSearchEntityListFlow(): Flow<List<RecentSearchEntity>>

    @Insert
    suspend fun insertRecentSearchEntity(query: String, imageUrl: String): Long =
        insert(RecentSearchEntity(query = query, imageUrl = imageUrl))

    @Insert
    suspend fun insertAndDeleteFirstStoreRecentSearchEntity(recentSearch: RecentSearch): Long {
        getRecentSearchEntityList().also { recentSearchList ->
            if (recentSearchList.size >= RECENT_SEARCH_LIMIT) {
                // The list is sorted by id descending, so the last element is the row with the
                // smallest id. For example, with ids 1 to 5 stored, id 1 is deleted and the insert
                // leaves five rows.
                recentSearchList.lastOrNull()?.let { deleteRecentSearchEntity(it.id) }
            }
        }
        return insertRecentSearchEntity(recentSearch.query, recentSearch.imageUrl)
    }

    @Insert
    suspend fun insertAndDeleteStoredRecentSearchEntity(recentSearchEntity: RecentSearchEntity): Long {
        // The reinsert builds a new entity with id 0, so the table assigns a fresh id and the
        // query moves to the head of the id-ordered lists.
        deleteRecentSearchEntity(recentSearchEntity.id)
        return insertRecentSearchEntity(recentSearchEntity.query, recentSearchEntity.imageUrl)
    }

    @Transaction
    suspend fun insertOrUpdateRecentSearchEntity(recentSearch: RecentSearch): Long {
        getRecentSearchEntity(recentSearch.query).also { storedRecentSearch ->
            return if (storedRecentSearch == null) {
                insertAndDeleteFirstStoreRecentSearchEntity(recentSearch)
            } else {
                val recentSearchToBeStored = storedRecentSearch.copy(
                    imageUrl = recentSearch.imageUrl
                )
                insertAndDeleteStoredRecentSearchEntity(recentSearchToBeStored)
            }
        }
    }

    @Query("DELETE FROM recentsearch WHERE id=:id")
    suspend fun deleteRecentSearchEntity(id: Long)

    @Query("DELETE FROM recentsearch")
    suspend fun clearRecentSearchList()

    companion object {
        private const val RECENT_SEARCH_LIMIT = 5
    }
}
