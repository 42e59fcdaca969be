/*
 * Fetches product collections, a single collection's products and banners over GraphQL through the
 * injected Apollo client. Each public suspend method builds its query with a private builder
 * helper and sends it via the fetch extension, with the auth token under an Authorization header.
 * It then maps a non-null payload to domain models, or else returns Result.Error carrying
 * result.error(). Page sizes come from Remote, and both product queries share one filter that
 * limits them to published products.
 */
package mx.garsanex.storage.products.data.datasource.remote

import com.apollographql.apollo.ApolloClient
import mx.garsanex.core.extensions.fetch
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.error
import mx.garsanex.core.flow.success
import mx.garsanex.storage.products.FetchBannersQuery
import mx.garsanex.storage.products.FetchCollectionQuery
import mx.garsanex.storage.products.FetchProductCollectionsQuery
import mx.garsanex.storage.products.data.model.toBannerCollections
import mx.garsanex.storage.products.data.model.toProductCollection
import mx.garsanex.storage.products.data.model.toProductCollections
import mx.garsanex.storage.products.domain.BannerCollection
import mx.garsanex.storage.products.domain.ProductCollection
import mx.garsanex.storage.type.CollectionFilterInput
import mx.garsanex.storage.type.CollectionPublished
import mx.garsanex.storage.type.FullBannerFilterInput
import mx.garsanex.storage.type.ProductFilterInput

class CollectionsRemoteDataSource(private val apolloClient: ApolloClient) {

    /**
     * Returns up to five published, non-hidden, non-banner collections per call. Pass the previous
     * page's end cursor to continue, and isLoyaltyUser is forwarded to the domain mapping.
     */
    suspend fun fetchProductCollections(
        authToken: String?,
        endCursor: String?,
        zipCode: String?,
        isLoyaltyUser: Boolean,
    ): Result<List<ProductCollection>> {

        val query = createFetchProductCollectionsQuery(
            endCursor = endCursor,
            zipCode = zipCode,
        )
        val result = apolloClient.fetch(
            query,
            mutableMapOf(
                "Authorization" to authToken,
            ),
        )

        val success = result.success()
        val collections = success?.collections()

        // Success needs both a parsed payload and its collections field; a payload lacking that
        // field is still reported as Result.Error built from result.error().
        return if (success != null && collections != null)
            Result.Success(collections.toProductCollections(isLoyaltyUser))
        else Result.Error(result.error())
    }

    /**
     * Loads one collection by id with its products paged thirty at a time after cursor; id must
     * not be null, since the query builder asserts it with !! before any request is made.
     */
    suspend fun fetchCollection(
        authToken: String?,
        id: String?,
        cursor: String?,
        zipCode: String?,
        isLoyaltyUser: Boolean,
    ): Result<ProductCollection> {

        val query = createFetchCollectionQuery(
            id = id,
            cursor = cursor,
            zipCode = zipCode,
        )
        val result = apolloClient.fetch(
            query,
            mutableMapOf(
                "Authorization" to authToken,
            ),
        )

        val success = result.success()
        val collection = success?.collection()

        return if (success != null && collection != null)
            Result.Success(collection.toProductCollection(isLoyaltyUser))
        else Result.Error(result.error())
    }

    /**
     * Keeps only collections that are published, not hidden and not banners, and nests the shared
     * product filter so each collection's products are published too.
     */
    private fun createFetchProductCollectionsQuery(
        endCursor: String?,
        zipCode: String?,
    ): FetchProductCollectionsQuery = FetchProductCollectionsQuery.builder()
        .first(Remote.PRODUCTS_COLLECTION_SIZE)
        .after(endCursor)
        .collectionFilter(CollectionFilterInput.builder()
            .published(
                CollectionPublished.PUBLISHED
            )
            .isHidden(false)
            .isBanner(false)
            .build()
        )
        .productFilter(createProductFilterInput())
        .postalCode(zipCode)
        .build()

    private fun createFetchCollectionQuery(
        id: String?,
        cursor: String?,
        zipCode: String?,
    ): FetchCollectionQuery = FetchCollectionQuery.builder()
        .id(id!!)
        .first(Remote.PRODUCT_PAGE_SIZE)
        .after(cursor)
        .productFilter(createProductFilterInput())
        .postalCode(zipCode)
        .build()

    /**
     * Used by both product queries, so collection listings and single-collection pages apply the
     * same published-only product filter.
     */
    private fun createProductFilterInput(): ProductFilterInput =
        ProductFilterInput.builder()
            .isPublished(true)
            .build()

    /**
     * Banners are requested fifteen at a time and filtered by postal code only; unlike the other
     * methods, no cursor is sent.
     */
    suspend fun fetchBannersQuery(
        authToken: String?,
        zipCode: String?
    ): Result<List<BannerCollection>> {

        val query = createFetchBannersQuery(zipCode = zipCode)
        val result = apolloClient.fetch(
            query,
            mutableMapOf(
                "Authorization" to authToken,
            ),
        )

        val success = result.success()
        val banners = success?.fullBanners()

        return if (success != null && banners != null)
            Result.Success(banners.toBannerCollections())
        else Result.Error(result.error())
    }

    private fun createFetchBannersQuery(zipCode: String?): FetchBannersQuery =
        FetchBannersQuery
            .builder()
            .first(Remote.BANNER_COLLECTION_SIZE)
            .filter(FullBannerFilterInput
                .builder()
                .postalCode(zipCode)
                .build()
            )
            .build()
}
