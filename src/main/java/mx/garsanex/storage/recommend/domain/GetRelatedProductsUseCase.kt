package mx.garsanex.storage.recommend.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.location.data.LocationAddressRepository
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.products.data.ProductsRepository
import mx.garsanex.storage.products.data.datasource.local.CacheProductType
import mx.garsanex.storage.products.domain.ProductCollection
import mx.garsanex.storage.recommend.data.RecommendRepository

class GetRelatedProductsUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val locationAddressRepository: LocationAddressRepository,
    private val recommendRepository: RecommendRepository,
    private val productsRepository: ProductsRepository
) {
    suspend fun fetchRelatedProducts(productId: String, isLoyaltyUser: Boolean): Result<ProductCollection> {
        // A failed user lookup falls back to an empty token.
        val user = userRepository.getUser().success()
        val token = user?.jwtToken ?: ""
        val zipCode = locationAddressRepository.getZipCode()
        val productIds = productId

        // The single product id is passed as the productIds argument.
        val result = recommendRepository.fetchRelatedProducts(token, zipCode, productIds, isLoyaltyUser)
        if (result is Result.Success) {
            val products = result.data.productInfo.products
            // Unlike the checkout cache, this stores even an empty list and passes resetCache = true. A
            // failed fetch returns its error without touching the RELATED cache.
            productsRepository.storeCacheProductsBy(
                products = products,
                cacheProductType = CacheProductType.RELATED,
                resetCache = true
            )
        }
        return result
    }
}
