package mx.garsanex.storage.products.data

import kotlinx.coroutines.flow.Flow
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.products.data.datasource.local.CacheProductType
import mx.garsanex.storage.products.data.datasource.local.CacheProductTypeEntity
import mx.garsanex.storage.products.data.datasource.local.ProductEntity
import mx.garsanex.storage.products.data.datasource.local.ProductsLocalDataSource
import mx.garsanex.storage.products.data.datasource.local.toProduct
import mx.garsanex.storage.products.data.datasource.remote.ProductsRemoteDataSource
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.toCacheProductTypeEntityList
import mx.garsanex.storage.products.domain.toProductsEntityList

class ProductsRepository(
    private val productsLocalDataSource: ProductsLocalDataSource,
    private val productsRemoteDataSource: ProductsRemoteDataSource
) {

    /**
     * The cached product unless refresh is asked or none is cached; otherwise the backend's.
     */
    suspend fun getCacheOrFetchProduct(
        authToken: String = String.empty(),
        id: String,
        zipCode: String,
        refresh: Boolean = false,
        isLoyaltyUser: Boolean = false
    ): Result<Product> {
        if (!refresh) productsLocalDataSource.getCacheProduct(id)?.let { return Result.Success(it.toProduct(isLoyaltyUser)) }
        return productsRemoteDataSource.fetchProduct(authToken, id, zipCode, isLoyaltyUser)
    }

    suspend fun storeCacheProductsBy(
        products: List<Product>,
        cacheProductType: CacheProductType,
        resetCache: Boolean = true
    ) {
        // With resetCache false, these products are added to whatever is already cached for this
        // type.
        if (resetCache) {
            // ** Reset Cache Products By Cache Product Type ** //
            // ------------------------------------- //
            resetCacheProductsBy(cacheProductType)
        }

        // ** Store CacheProducts ** //
        // ------------------------- //
        val cacheProducts = products.toProductsEntityList(cacheProductType)
        productsLocalDataSource.storeCacheProducts(cacheProducts)

        // ** Store CacheProductTypeEntity ** //
        // ----------------------------------- //
        val cacheProductTypeList = products.toCacheProductTypeEntityList(cacheProductType)
        // Type links are stored apart from the products, so one productId can be linked to several
        // types.
        productsLocalDataSource.storeCacheProductType(cacheProductTypeList)
    }

    /**
     * Reset all CacheProducts related with the specified cacheProductType
     * when there is NOT in the cacheProductType of each CacheProductTypeEntity related.
     */
    private suspend fun resetCacheProductsBy(cacheProductType: CacheProductType) {
        // Get CacheProductTypeEntity List before reset
        val oldCacheProductTypeEntityList =
            productsLocalDataSource.getCacheProductTypeEntityList(cacheProductType)

        // Reset CacheProductType of CacheProductTypeEntity List by the specified cacheProductType
        productsLocalDataSource.deleteAllCacheProductTypes(cacheProductType)

        // Reset old CacheProducts, which their type has been changed
        oldCacheProductTypeEntityList.forEach {
            // This list was read before the delete, so it still names the products that were
            // linked to this type.
            resetCacheProductBy(it)
        }
    }

    private suspend fun resetCacheProductBy(cacheProductTypeEntity: CacheProductTypeEntity) {
        // Reset Cache Product when there is NOT a CacheProductTypeEntity with the same productId
        val existingEntity =
            productsLocalDataSource.getCacheProductTypeEntity(cacheProductTypeEntity.productId)
        // A product still linked to some other type is kept. Only products left with no type
        // entity at all are reset.
        if (existingEntity == null) {
            productsLocalDataSource.resetCacheProduct(cacheProductTypeEntity.productId)
        }
    }

    suspend fun getCacheProductsBy(cacheProductType: CacheProductType): List<Product> {
        return productsLocalDataSource.getCacheProductsBy(cacheProductType)
    }

    /**
     * Emits the cached product, or null while none is cached, each time its row changes.
     */
    fun getCacheProductFlow(id: String): Flow<ProductEntity?> {
        return productsLocalDataSource.getCacheProductFlow(id)
    }

    suspend fun updateAlreadyOnShoppingListProduct(id: String) =
        productsLocalDataSource.updateAlreadyOnShoppingListProduct(id)
}
