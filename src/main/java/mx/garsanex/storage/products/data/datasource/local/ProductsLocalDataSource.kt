/*
 * Wraps the two cache DAOs so that callers read, write and clear cached product rows and their
 * product-type entries through one object. All database work goes through suspend calls except the
 * Flow query. Product rows are grouped by CacheProductType. Reads by type are mapped to domain
 * Product objects, while single-row reads return the raw entity.
 */
package mx.garsanex.storage.products.data.datasource.local

import kotlinx.coroutines.flow.Flow
import mx.garsanex.storage.products.domain.Product

class ProductsLocalDataSource(
    private val productsDao: ProductsDao,
    private val cacheProductTypeDao: CacheProductTypeDao
) {
    suspend fun storeCacheProducts(productEntityList: List<ProductEntity>) {
        productsDao.insertAll(productEntityList)
    }

    suspend fun getCacheProduct(id: String): ProductEntity? {
        return productsDao.get(id)
    }

    /**
     * Unlike getCacheProduct, this emits again whenever the row changes, and it emits null while
     * no row has this id.
     */
    fun getCacheProductFlow(id: String): Flow<ProductEntity?> {
        return productsDao.getFlow(id)
    }

    suspend fun getCacheProductsBy(cacheProductType: CacheProductType): List<Product> {
        val productEntityList = productsDao.getProductEntityListBy(cacheProductType)

        return productEntityList.toProducts()
    }

    suspend fun updateCacheProduct(productEntity: ProductEntity) {
        productsDao.update(productEntity)
    }

    /**
     * Reads the row, sets the flag and writes it back. It returns null when no row has this id, so
     * callers can tell a missing product from a finished update.
     */
    suspend fun updateAlreadyOnShoppingListProduct(id: String): Unit? {
        val productEntity = productsDao.get(id) ?: return null
        productEntity.alreadyOnShoppingList = true
        productsDao.update(productEntity)
        return Unit
    }

    suspend fun resetCacheProducts(cacheProductType: CacheProductType) {
        // Passes the enum's name as a string, whereas the type-based reads and the product-type
        // delete take the enum itself.
        productsDao.deleteAll(cacheProductType.name)
    }
    suspend fun resetCacheProduct(productId: String) {
        productsDao.deleteProduct(productId)
    }

    //CacheProductType

    suspend fun storeCacheProductType(cacheProductTypeList: List<CacheProductTypeEntity>) {
        cacheProductTypeDao.insertAll(cacheProductTypeList)
    }

    suspend fun getCacheProductTypeEntity(productId: String): CacheProductTypeEntity? {
        return cacheProductTypeDao.getCacheProductTypeEntity(productId)
    }

    suspend fun getCacheProductTypeEntityList(cacheProductType: CacheProductType): List<CacheProductTypeEntity> {
        return cacheProductTypeDao.getCacheProductTypeEntityList(cacheProductType)
    }

    suspend fun deleteAllCacheProductTypes(cacheProductType: CacheProductType) {
        cacheProductTypeDao.deleteAll(cacheProductType)
    }
}
