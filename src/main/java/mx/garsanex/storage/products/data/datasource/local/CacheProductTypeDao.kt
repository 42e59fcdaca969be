/*
 * Room access to the product-to-cache-group rows, to store, look up and clear them per group.
 */
package mx.garsanex.storage.products.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface CacheProductTypeDao {

    /**
     * Uses Room's default conflict handling, so a clash on the primary key fails the whole call.
     */
    @Insert
    suspend fun insertAll(cacheProductTypeEntityList: List<CacheProductTypeEntity>)

    /**
     * Gives the product ids filed under one group; the list is empty when the group has no rows.
     */
    @Query("SELECT * FROM cache_product_types WHERE cache_product_type = :cacheProductType")
    suspend fun getCacheProductTypeEntityList(cacheProductType: CacheProductType): List<CacheProductTypeEntity>

    /**
     * Gives null when no row holds this product id.
     */
    @Query("SELECT * FROM cache_product_types WHERE product_id = :productId")
    suspend fun getCacheProductTypeEntity(productId: String): CacheProductTypeEntity?

    @Query("DELETE FROM cache_product_types WHERE cache_product_type = :cacheProductType")
    suspend fun deleteAll(cacheProductType: CacheProductType)
}
