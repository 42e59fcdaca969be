/*
 * Gives callers access to collection and brand product loading by delegating to
 * CollectionsRepository. The suspend fetch first looks up the user's JWT and the zip code, then
 * returns a single Result. The other methods work on a flow-based path: start a fetch by store and
 * collection, or by brand, then load more, refresh or filter by category, and observe the loading,
 * success and error flows.
 */
package mx.garsanex.storage.products.domain

import javax.inject.Inject
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.location.data.LocationAddressRepository
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.products.data.CollectionsRepository

class GetCollectionUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val locationAddressRepository: LocationAddressRepository,
    private val collectionsRepository: CollectionsRepository,
) {
    suspend fun fetchCollection(
        id: String,
        cursor: String = String.empty(),
        isLoyaltyUser: Boolean
    ): Result<ProductCollection> {
        // If success() gives no user, the fetch below still runs, using an empty token through
        // orEmpty.
        val user = userRepository.getOrFetchUser().success()
        val zipCode = locationAddressRepository.getZipCode()

        return collectionsRepository.fetchCollection(user?.jwtToken.orEmpty(), id, cursor, zipCode, isLoyaltyUser)
    }
    fun enableAnalyticsTags(analyticsTags: List<String>) = collectionsRepository.enableAnalyticsTags(analyticsTags)

    /**
     * This non-suspending overload takes only store and collection IDs and skips the user and zip
     * code lookups done by the suspend fetch.
     */
    fun fetchCollection(storeId: String, collectionId: String) =
        collectionsRepository.fetchCollection(storeId, collectionId)

    fun fetchBrandProducts(brand: String, storeId: String) =
        collectionsRepository.fetchBrandProducts(brand, storeId)

    fun loadMoreCollection() = collectionsRepository.loadMoreCollection()

    fun refreshCollection() = collectionsRepository.refreshCollection()

    fun filterByCategoryLvl1(categoryLvl1: String) =
        collectionsRepository.filterByCategoryLvl1(categoryLvl1)

    fun onLoadingFlow() = collectionsRepository.onLoadingFlow()

    fun onSuccessFlow(storeId: String, isLoyaltyUser: Boolean) =
        collectionsRepository.onSuccessFlow(storeId, isLoyaltyUser)

    fun onErrorFlow() = collectionsRepository.onErrorFlow()
}
