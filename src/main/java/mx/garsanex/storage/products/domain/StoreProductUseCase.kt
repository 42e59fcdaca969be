/*
 * Domain entry point that hands products to ProductsRepository for caching under a given
 * CacheProductType.
 */
package mx.garsanex.storage.products.domain

import javax.inject.Inject
import mx.garsanex.storage.products.data.ProductsRepository
import mx.garsanex.storage.products.data.datasource.local.CacheProductType

class StoreProductUseCase @Inject constructor(
    private val productsRepository: ProductsRepository,
) {
    /**
     * Passes every argument through unchanged by name, so what resetCache does is decided by the
     * repository.
     */
    suspend fun storeProductUseCase(products: List<Product>, cacheProductType: CacheProductType, resetCache: Boolean) {
        productsRepository.storeCacheProductsBy(products = products, cacheProductType = cacheProductType, resetCache = resetCache)
    }
}
