/*
 * Defines the Room queries over the categories table; insertOrUpdate replaces the whole contents
 * of the table in one transaction.
 */
package mx.garsanex.storage.categories.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import mx.garsanex.storage.categories.data.datasource.Local.DELETE_CATEGORIES
import mx.garsanex.storage.categories.data.datasource.Local.SELECT_CATEGORIES
import mx.garsanex.storage.categories.data.datasource.Local.SELECT_CATEGORY_BY_ID

@Dao
interface CategoriesDao {
    @Query(SELECT_CATEGORIES)
    suspend fun getAll(): List<CategoryEntity>

    @Query(SELECT_CATEGORY_BY_ID)
    suspend fun get(id: String): CategoryEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(categoryEntityList: List<CategoryEntity>)

    @Query(DELETE_CATEGORIES)
    suspend fun delete(): Int

    /**
     * Because the delete and the insert run in one transaction, readers never see the table
     * emptied between them. Rows missing from the new list are removed rather than kept.
     */
    @Transaction
    suspend fun insertOrUpdate(categoryEntityList: List<CategoryEntity>) {
        delete()
        insert(categoryEntityList)
    }
}
