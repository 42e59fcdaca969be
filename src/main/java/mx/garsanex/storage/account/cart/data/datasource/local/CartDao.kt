/*
 * Reads and writes the local cart through Room: the cart row in cart_entity and its products in
 * product_entity, read together as CartEntityWithProducts once or as a Flow. Multi-statement
 * writes run in one transaction, so readers see a replace or clear as a single step.
 */
package mx.garsanex.storage.account.cart.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import mx.garsanex.storage.products.data.datasource.local.ProductEntity

@Dao
interface CartDao {
    /**
     * Both reads select every cart row, but Room maps only the first row to the result and returns
     * null when the table is empty.
     */
    @Transaction
    @Query(value = "SELECT * FROM cart_entity")
    suspend fun getCartEntityWithProductEntity(): CartEntityWithProducts?

    @Transaction
    @Query(value = "SELECT * FROM cart_entity")
    fun getCartEntityWithProductEntityFlow(): Flow<CartEntityWithProducts?>

    /**
     * The subquery matches every cartId, so this removes all cart rows and returns the count.
     */
    @Query(value = "DELETE FROM cart_entity WHERE cartId IN (SELECT cartId FROM cart_entity)")
    suspend fun delete(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCartEntity(cartEntity: CartEntity): Long

    @Update
    suspend fun updateCartEntity(cartEntity: CartEntity)

    /**
     * Also removes products that are not linked to any cart.
     */
    @Transaction
    suspend fun deleteAllCart() {
        delete()
        deleteProducts()
    }

    @Query(value = "DELETE FROM cart_entity WHERE cartId = :cartId")
    suspend fun deleteProductEntityList(cartId: Int): Int

    @Query(value = "SELECT * FROM product_entity WHERE id = :id LIMIT 1")
    suspend fun getProductEntity(id: String): ProductEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProductEntity(productEntity: ProductEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateProductEntity(productEntity: ProductEntity)

    @Query("DELETE FROM product_entity WHERE id = :id")
    suspend fun deleteProductEntity(id: String): Int

    @Query("DELETE FROM product_entity")
    suspend fun deleteProducts()

    /**
     * Deleting first leaves the new cart as the only row, which the first-row reads above then
     * return.
     */
    @Transaction
    suspend fun insertOrUpdateCartEntity(cartEntity: CartEntity) {
        delete()
        insertCartEntity(cartEntity = cartEntity)
    }
}
