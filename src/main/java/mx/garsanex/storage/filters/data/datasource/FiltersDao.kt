/*
 * Room access to the filters table, which insertOrUpdate keeps to at most one row. The two update
 * queries have no row condition, so they rewrite whatever row is stored, or change nothing if the
 * table is empty.
 */
package mx.garsanex.storage.filters.data.datasource

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import mx.garsanex.storage.filters.data.datasource.Local.DELETE_FILTERS
import mx.garsanex.storage.filters.data.datasource.Local.SELECT_FILTERS
import mx.garsanex.storage.filters.data.datasource.Local.UPDATE_PRICE_RANGES
import mx.garsanex.storage.filters.data.datasource.Local.UPDATE_SUB_CATEGORY_ID

@Dao
interface FiltersDao {
    @Insert
    suspend fun insert(filterEntity: FiltersEntity): Long

    @Query(DELETE_FILTERS)
    suspend fun delete(): Int

    @Query(SELECT_FILTERS)
    suspend fun get(): FiltersEntity?

    @Query(UPDATE_SUB_CATEGORY_ID)
    suspend fun updateSubCategoryId(subCategoryId: String)

    @Query(UPDATE_PRICE_RANGES)
    suspend fun updatePriceRange(min: Double, max: Double)

    /**
     * Transaction makes the delete and the insert commit together, so a reader never sees the
     * table empty between them.
     */
    @Transaction
    suspend fun insertOrUpdate(filterEntity: FiltersEntity) {
        delete()
        insert(filterEntity)
    }
}
