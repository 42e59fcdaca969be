package mx.garsanex.storage.products.domain

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.location.data.LocationAddressRepository
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.products.data.CollectionsRepository
import mx.garsanex.storage.recommend.data.RecommendRepository
import javax.inject.Inject

/**
 * Class use case containing the logic to fetch banners and product collections and return a list
 * of collection types.
 *
 * @param userRepository [UserRepository] User repository.
 * @param locationAddressRepository [LocationAddressRepository] Location address repository.
 * @param recommendRepository [RecommendRepository] Recommend repository.
 * @param collectionsRepository [CollectionsRepository] Collections repository.
 */
class GetCollectionsUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val locationAddressRepository: LocationAddressRepository,
    private val recommendRepository: RecommendRepository,
    private val collectionsRepository: CollectionsRepository,
) {
    private fun createProductCollections(
        recommendCollection: ProductCollection?,
        productCollections: List<ProductCollection>,
    ): List<ProductCollection> {
        val list = arrayListOf<ProductCollection>()
        // The recommend collection, when present, always comes before the fetched collections.
        recommendCollection?.let { list += it }
        list += productCollections

        // Collections without products are dropped, the recommend one included.
        return list.filter { hasProducts(it.productInfo) }
    }

    /**
     * Banners always come before product collections in the returned list.
     */
    private fun createCollections(
        bannerCollections: List<BannerCollection>,
        collections: List<ProductCollection>,
    ) = emptyList<CollectionType>() +
        bannerCollections.toBannersLegacyCollection() +
        collections.toProductsCollections()

    /**
     * Fetch banners, product collections and the recommend collection in parallel asynchronously.
     *
     * @param endCursor Optional parameter [String] with the end cursor.
     * @param isLoyaltyUser Whether if the user is loyalty or not [Boolean].
     * @return [Result] of [List] of [CollectionType].
     */
    suspend fun fetchCollectionsAsync(
        endCursor: String = String.empty(),
        isLoyaltyUser: Boolean,
    ): Result<List<CollectionType>> = coroutineScope {
        // When the user lookup fails, the requests still run, with an empty token.
        val jwtToken = userRepository.getUser().success()?.jwtToken.orEmpty()
        val zipCode = locationAddressRepository.getZipCode()

        val productCollectionsAsync = async { collectionsRepository.fetchProductCollections(jwtToken, endCursor, zipCode, isLoyaltyUser) }
        val bannerCollectionsAsync = async { collectionsRepository.fetchBanners(jwtToken, zipCode) }
        val recommendCollectionAsync = async {
            recommendRepository.fetchRecommendCollection(jwtToken, zipCode, isLoyaltyUser)
        }

        val productCollectionsResult = productCollectionsAsync.await()
        // Checked before banners, so when both requests fail the product error is the one
        // returned.
        if (productCollectionsResult is Result.Error) {
            return@coroutineScope productCollectionsResult
        }

        // A failed or missing recommend collection does not fail the call; success() yields null
        // and the list is built without it.
        val recommendCollection = recommendCollectionAsync.await().success()

        val bannerCollectionsResult = bannerCollectionsAsync.await()
        if (bannerCollectionsResult is Result.Error) {
            return@coroutineScope bannerCollectionsResult
        }

        val productCollections = createProductCollections(
            recommendCollection,
            productCollectionsResult.success().orEmpty(),
        ).also {
            // The cache receives the filtered product list, recommend entry included, but no
            // banners.
            collectionsRepository.storeCacheProductCollections(it)
        }

        return@coroutineScope Result.Success(
            data = createCollections(
                bannerCollectionsResult.success().orEmpty(),
                productCollections,
            ),
        )
    }
}
