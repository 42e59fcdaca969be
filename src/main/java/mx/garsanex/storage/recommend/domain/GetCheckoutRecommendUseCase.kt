/*
 * Fetches checkout recommendations using the user's token, the zip code and the cart's checkout
 * id, and caches any returned products under CHECKOUT_RECOMMEND. Both fetch methods follow the
 * same path and differ only in which repository call they make. They report whether anything was
 * cached rather than returning the products. getCheckoutRecommendProductCollection reads that
 * cache back without any network call and labels it with the user's first name. A failed user
 * lookup ends any of these methods early with that error.
 */
package mx.garsanex.storage.recommend.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.cart.data.CartRepository
import mx.garsanex.storage.account.location.data.LocationAddressRepository
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.products.data.ProductsRepository
import mx.garsanex.storage.products.data.datasource.local.CacheProductType
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.ProductCollection
import mx.garsanex.storage.products.domain.ProductInfo
import mx.garsanex.storage.recommend.data.RecommendRepository

class GetCheckoutRecommendUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val locationAddressRepository: LocationAddressRepository,
    private val cartRepository: CartRepository,
    private val recommendRepository: RecommendRepository,
    private val productsRepository: ProductsRepository
) {
    suspend fun fetchCheckoutRecommendProductsLegacy(
        isLoyaltyUser: Boolean
    ): Result<Boolean> {
        val userResult = userRepository.getUser()
        // Returns before any location, cart or network work. A successful lookup that yields a
        // null user still proceeds, with an empty token.
        if (userResult is Result.Error) return userResult
        val user = userResult.success()
        val token = user?.jwtToken ?: ""
        val zipCode = locationAddressRepository.getZipCode()
        val cart = cartRepository.getCart()
        val checkoutId = cart.checkoutId
        // A successful fetch of an empty list gives Success(false) and leaves the cache untouched.
        // An error is passed through as is, so products cached earlier stay readable.
        return when (val result = recommendRepository.fetchCheckoutRecommendProductsLegacy(token, zipCode, checkoutId, isLoyaltyUser)) {
            is Result.Success -> Result.Success(storeCacheProducts(result.data))
            is Result.Error -> result
        }
    }

    suspend fun fetchCheckoutRecommendProducts(
        isLoyaltyUser: Boolean
    ): Result<Boolean> {
        val userResult = userRepository.getUser()
        if (userResult is Result.Error) return userResult
        val user = userResult.success()
        val token = user?.jwtToken ?: ""
        val zipCode = locationAddressRepository.getZipCode()
        val cart = cartRepository.getCart()
        val checkoutId = cart.checkoutId
        // Takes the same inputs as the legacy method and sends them by name to the other
        // repository call; the results are cached the same way.
        return when (val result = recommendRepository.fetchCheckoutRecommendProducts(
            authToken = token,
            zipCode = zipCode,
            checkoutId = checkoutId,
            isLoyaltyUser = isLoyaltyUser,
        )) {
            is Result.Success -> Result.Success(storeCacheProducts(result.data))
            is Result.Error -> result
        }
    }

    // Caches the products only when there are any; returns whether something was cached.
    private suspend fun storeCacheProducts(products: List<Product>): Boolean {
        val hasProducts = products.isNotEmpty()
        if (hasProducts) {
            productsRepository.storeCacheProductsBy(
                products = products,
                cacheProductType = CacheProductType.CHECKOUT_RECOMMEND
            )
        }
        return hasProducts
    }

    suspend fun getCheckoutRecommendProductCollection(): Result<ProductCollection> {
        val userResult = userRepository.getUser()
        // The error is returned even if cached products exist. A null user gives a collection
        // named with an empty string.
        if (userResult is Result.Error) return userResult
        val user = userResult.success()
        val name = user?.firstName ?: ""
        // Returns whatever was last stored for this type. No fetch happens here, so this read
        // relies on an earlier store.
        val cacheProducts = productsRepository.getCacheProductsBy(CacheProductType.CHECKOUT_RECOMMEND)
        val collection = createProductCollection(name, cacheProducts)
        return Result.Success(collection)
    }

    private fun createProductCollection(name: String, products: List<Product>): ProductCollection {
        return ProductCollection(
            name = name,
            productInfo = ProductInfo(products = products)
        )
    }
}
