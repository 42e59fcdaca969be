/*
 * Room DAO for the discovery rules table that reads the stored row, deletes all rows, and replaces
 * the contents.
 */
package mx.garsanex.storage.account.discoveryRules.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface ProductDiscoveryRulesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProductDiscoveryEntity(productDiscoveryEntity: ProductDiscoveryEntity): Long

    @Query(SELECT_PRODUCT_DISCOVERY)
    suspend fun getProductDiscoveryEntity(): ProductDiscoveryEntity?

    @Query(DELETE_PRODUCT_DISCOVERY)
    suspend fun deleteProductDiscoveryEntity(): Int

    /**
     * Deleting every row before inserting, inside one transaction, keeps the table at no more than
     * one row, so the unfiltered SELECT returns that row or null.
     */
    @Transaction
    suspend fun insertOrUpdateProductDiscoveryEntity(productDiscoveryEntity: ProductDiscoveryEntity) {
        deleteProductDiscoveryEntity()
        insertProductDiscoveryEntity(productDiscoveryEntity)
    }
}
