/*
 * Fetches similar products through the repository and, on success, stores them in the products
 * cache under the SIMILAR type before returning the result unchanged. Errors skip the cache and
 * are passed back as they are.
 */
package mx.garsanex.storage.similar.domain

import javax.inject.Inject
import kotlin.Pair
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.products.data.ProductsRepository
import mx.garsanex.storage.products.data.datasource.local.CacheProductType
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.similar.data.SimilarProductsRepository

class GetSimilarProductsUseCase @Inject constructor(
    private val similarProductsRepository: SimilarProductsRepository,
    private val productsRepository: ProductsRepository,
) {

    suspend fun fetchSimilarProducts(
        zipCode: String?,
        productId: String?,
        isLoyaltyUser: Boolean,
        userId: String?,
    ): Result<Pair<List<Product>, String>> {
        val results = similarProductsRepository.fetchSimilarProducts(
            zipCode = zipCode,
            productId = productId,
            isLoyaltyUser = isLoyaltyUser,
            userId = userId,
        )
        if (results is Result.Success) {
            // Only the product list is cached, not the source string in the second slot, and an
            // empty list is still handed to the cache.
            productsRepository.storeCacheProductsBy(
                products = results.data.first,
                cacheProductType = CacheProductType.SIMILAR,
            )
        }
        return results
    }

}
