/*
 * Stores one current order and its products in Room. insertOrUpdateOrderEntity replaces the stored
 * order by clearing both tables and then inserting the new order and its products inside one
 * transaction. The order reads take only the first order row.
 */
package mx.garsanex.storage.orders.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import mx.garsanex.storage.products.data.datasource.local.ProductEntity

@Dao
interface OrderDao {
    @Insert
    suspend fun insertOrderEntity(orderEntity: OrderEntity): Long

    @Insert
    suspend fun insertProductEntity(productEntity: ProductEntity): Long

    @Insert
    suspend fun insertProductEntities(productEntities: List<ProductEntity>)

    /**
     * The order row and its related product rows are read in one transaction, and LIMIT 1 yields
     * at most one order even if several are stored.
     */
    @Transaction
    @Query("SELECT * FROM $TABLE_ORDERS LIMIT 1")
    suspend fun getOrderEntityWithProductEntities(): OrderEntityWithProducts

    /**
     * LIKE compares the argument with the orderId column, so any % or _ in it acts as a wildcard.
     */
    @Query("SELECT * FROM products WHERE orderId LIKE :id LIMIT 1")
    suspend fun getProductEntity(id: String): ProductEntity?

    @Transaction
    @Query("SELECT * FROM $TABLE_ORDERS LIMIT 1")
    fun getOrderEntityWithProductEntitiesFlow(): Flow<OrderEntityWithProducts>

    /**
     * Returns how many order rows were removed.
     */
    @Query("DELETE FROM $TABLE_ORDERS")
    suspend fun deleteOrderEntities(): Int

    @Query("DELETE FROM products")
    suspend fun deleteProductEntities()

    /**
     * Both tables are cleared together or not at all.
     */
    @Transaction
    suspend fun deleteOrdersAndProductEntities() {
        deleteOrderEntities()
        deleteProductEntities()
    }

    /**
     * After this commits, only this order and these products remain, and all three steps roll back
     * together on failure.
     */
    @Transaction
    suspend fun insertOrUpdateOrderEntity(orderEntity: OrderEntity, productEntities: List<ProductEntity>) {
        deleteOrdersAndProductEntities()
        insertOrderEntity(orderEntity)
        insertProductEntities(productEntities)
    }

    /**
     * Removes every product row whose orderId equals id and returns the count.
     */
    @Query("DELETE FROM products WHERE orderId = :id")
    suspend fun deleteProductEntity(id: String): Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateProduct(productEntity: ProductEntity)
}
