/*
 * Room DAO for the product table. It reads a product by id, either once or as a Flow that re-emits
 * when the table changes. It also upserts products in bulk, reads or deletes rows by cache type,
 * deletes by id and updates single rows.
 */
package mx.garsanex.storage.products.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface ProductsDao {

    @Query("SELECT * FROM product WHERE id = :id")
    suspend fun get(id: String): ProductEntity?

    @Query("SELECT * FROM product WHERE id = :id")
    fun getFlow(id: String): Flow<ProductEntity?>

    /**
     * With REPLACE, inserting an existing id deletes the old row and writes the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(productEntityList: List<ProductEntity>)

    /**
     * The enum is bound through fromCacheProductType as its name, so this matches the same rows as
     * getProductsBy given that name.
     */
    @Query("SELECT * FROM product WHERE cacheProductType = :cacheProductType")
    suspend fun getProductEntityListBy(cacheProductType: CacheProductType): List<ProductEntity>

    @Query("SELECT * FROM product WHERE cacheProductType = :productType")
    suspend fun getProductsBy(productType: String): List<ProductEntity>

    /**
     * Only rows of the given type are removed, not the whole table.
     */
    @Query("DELETE FROM product WHERE cacheProductType = :productType")
    suspend fun deleteAll(productType: String)

    @Query("DELETE FROM product WHERE id = :productId")
    suspend fun deleteProduct(productId: String)

    /**
     * Rows are matched by primary key; if no row has that key, nothing changes.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(productEntity: ProductEntity)

}
