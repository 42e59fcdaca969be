/*
 * Fetches a recent-order product collection for the current user and caches it only on success. A
 * user lookup error is returned at once. Otherwise the user's JWT token and the stored zip code
 * are passed to the orders repository, together with the caller's path, loyalty flag and order
 * date. A successful result is stored under the RECENT cache type, and every result is returned
 * unchanged.
 */
package mx.garsanex.storage.recommend.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.location.data.LocationAddressRepository
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.orders.data.OrdersRepository
import mx.garsanex.storage.products.data.CollectionsRepository
import mx.garsanex.storage.products.data.datasource.local.CacheProductType
import mx.garsanex.storage.products.domain.ProductCollection

class GetRecentCollectionUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val locationAddressRepository: LocationAddressRepository,
    private val collectionsRepository: CollectionsRepository,
    private val ordersRepository: OrdersRepository
) {

    suspend fun fetchRecentCollection(orderDate: String, isLoyaltyUser: Boolean, path: String): Result<ProductCollection> {
        val userResult = userRepository.getUser()
        if (userResult is Result.Error) {
            return userResult
        }
        // If success() gives no user or no token, an empty token is sent instead of failing.
        val jwtToken = (userResult.success())?.jwtToken ?: ""
        val zipCode = locationAddressRepository.getZipCode()
        val result = ordersRepository.fetchRecentCollection(
            jwtToken,
            zipCode,
            path,
            isLoyaltyUser,
            orderDate
        )
        // Cache the collection only when it was fetched successfully
        if (result is Result.Success) {
            collectionsRepository.storeCacheProductCollection(result.data, CacheProductType.RECENT)
        }
        return result
    }

}
