/*
 * Local store for the current order on top of OrderDao. Most methods pass straight through to a
 * single DAO call. storeOrUpdateProduct first reads the saved row, then deletes, updates or
 * inserts it.
 */
package mx.garsanex.storage.orders.data.datasource.local

import kotlinx.coroutines.flow.Flow
import mx.garsanex.storage.products.data.datasource.local.ProductEntity

class OrderLocalDataSource(private val orderDao: OrderDao) {

    suspend fun storeOrderAndProducts(orderEntity: OrderEntity, productEntities: List<ProductEntity>) {
        orderDao.insertOrUpdateOrderEntity(orderEntity, productEntities)
    }

    fun getOrderWithProductsFlow(): Flow<OrderEntityWithProducts> {
        return orderDao.getOrderEntityWithProductEntitiesFlow()
    }

    suspend fun getOrderWithProducts(): OrderEntityWithProducts {
        return orderDao.getOrderEntityWithProductEntities()
    }

    suspend fun deleteOrderAndProducts() {
        orderDao.deleteOrdersAndProductEntities()
    }

    suspend fun storeProduct(productEntity: ProductEntity): Long {
        return orderDao.insertProductEntity(productEntity)
    }

    suspend fun deleteProduct(id: String): Int {
        return orderDao.deleteProductEntity(id)
    }

    suspend fun storeOrUpdateProduct(productEntity: ProductEntity) {
        // The lookup passes productEntity.id to a query that matches on the orderId column.
        val alreadySavedProduct = orderDao.getProductEntity(productEntity.id)
        // A zero quantity removes the saved row and returns before any update or insert.
        if (productEntity.quantity == 0) {
            orderDao.deleteProductEntity(alreadySavedProduct?.id ?: "")
            return
        }

        // If a row was found it is updated; if not, a new row is inserted.
        if (alreadySavedProduct != null) {
            orderDao.updateProduct(productEntity)
        } else {
            orderDao.insertProductEntity(productEntity)
        }
    }

    /**
     * Each product runs its own read and write with no shared transaction, so a failure partway
     * through keeps the products already written.
     */
    suspend fun storeOrUpdateProducts(productEntities: List<ProductEntity>) {
        productEntities.forEach { productEntity ->
            storeOrUpdateProduct(productEntity)
        }
    }
}
