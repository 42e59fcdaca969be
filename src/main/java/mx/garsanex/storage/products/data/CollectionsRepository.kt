package mx.garsanex.storage.products.data

import mx.garsanex.storage.products.data.datasource.local.CacheProductType
import mx.garsanex.storage.products.data.datasource.local.ProductsLocalDataSource
import mx.garsanex.storage.products.domain.ProductCollection
import mx.garsanex.storage.products.domain.toProductsEntityList

class CollectionsRepository(private val productsLocalDataSource: ProductsLocalDataSource) {

    /**
     * The reset runs before the store, so products missing from the new collection don't stay
     * under this type. No type entities are written here, unlike ProductsRepository.
     */
    suspend fun storeCacheProductCollection(
        productCollection: ProductCollection,
        cacheProductType: CacheProductType
    ) {
        // Reset all CacheProducts related with the specified cacheProductType
        productsLocalDataSource.resetCacheProducts(cacheProductType)

        // Store CacheProduct(s) related with the specified cacheProductType
        val cacheProducts =
            productCollection.productInfo.products.toProductsEntityList(cacheProductType)
        productsLocalDataSource.storeCacheProducts(cacheProducts)
    }
}
