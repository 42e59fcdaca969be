/*
 * Runs the recommendation GraphQL queries through an Apollo client and maps their responses into
 * products or product collections. Each public method builds its query, assembles headers, calls
 * the shared fetch helper and then reads one response field, mapping it with the loyalty flag. Any
 * null along that chain, whether from a failed fetch, an absent field or a null mapping, becomes
 * Result.Error carrying result.error().
 */
package mx.garsanex.storage.recommend.data.datasource.remote

import com.apollographql.apollo3.ApolloClient
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.fetch
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.error
import mx.garsanex.core.flow.success
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.ProductCollection
import mx.garsanex.storage.recommend.FetchCheckoutRecommendCollectionLegacyQuery
import mx.garsanex.storage.recommend.FetchCheckoutRecommendCollectionQuery
import mx.garsanex.storage.recommend.FetchRecommendCollectionQuery
import mx.garsanex.storage.recommend.FetchRelatedProductsQuery
import mx.garsanex.storage.recommend.data.model.toProductCollection
import mx.garsanex.storage.recommend.data.model.toProducts

class RecommendRemoteDataSource(
    private val apolloClient: ApolloClient
) {
    suspend fun fetchRecommendCollection(
        authToken: String = String.empty(),
        zipCode: String,
        isLoyaltyUser: Boolean
    ): Result<ProductCollection> {
        val query = createFetchRecommendCollection(zipCode = zipCode)
        // The Authorization entry is always added, so an empty token is sent as an empty header
        // value.
        val headers: MutableMap<String, String> = mutableMapOf(
            "Authorization" to authToken
        )
        val result = fetch(apolloClient = apolloClient, query = query, headers = headers)
        // If the fetch succeeded but collectionRecommended is null, this still yields Result.Error
        // built from result.error() of that same result.
        return result
            .success()
            ?.collectionRecommended
            ?.toProductCollection(isLoyaltyUser)
            ?.let {
                Result.Success(it)
            } ?: Result.Error(result.error())
    }

    /**
     * Only the postal code is set; this query carries no paging values.
     */
    private fun createFetchRecommendCollection(zipCode: String) = FetchRecommendCollectionQuery
        .builder()
        .postalCode(zipCode)
        .build()

    suspend fun fetchCheckoutRecommendProductsLegacy(
        authToken: String,
        zipCode: String,
        checkoutId: String,
        isLoyaltyUser: Boolean
    ): Result<List<Product>> {
        // Built through the constructor with positional arguments, so zipCode and checkoutId must
        // stay in this order.
        val query = FetchCheckoutRecommendCollectionLegacyQuery(
            zipCode,
            checkoutId
        )
        val headers: MutableMap<String, String> = mutableMapOf(
            "Authorization" to authToken
        )
        val result = fetch(apolloClient = apolloClient, query = query, headers = headers)
        return result
            .success()
            ?.checkoutRecommended
            ?.toProducts(isLoyaltyUser)
            ?.let {
                Result.Success(it)
            } ?: Result.Error(result.error())
    }

    suspend fun fetchCheckoutRecommendProducts(
        authToken: String,
        zipCode: String,
        checkoutId: String,
        isLoyaltyUser: Boolean
    ): Result<List<Product>> {
        val query = buildFetchCheckoutRecommendCollectionQuery(
            zipCode = zipCode,
            checkoutId = checkoutId
        )
        val headers: MutableMap<String, String> = mutableMapOf(
            "Authorization" to authToken
        )
        val result = fetch(apolloClient = apolloClient, query = query, headers = headers)
        // Unlike the legacy method, this reads checkoutRecommendedV2 from a paged query.
        return result
            .success()
            ?.checkoutRecommendedV2
            ?.toProducts(isLoyaltyUser)
            ?.let {
                Result.Success(it)
            } ?: Result.Error(result.error())
    }

    /**
     * Requests RECOMMEND_FIRST_VALUE (30) items starting at RECOMMEND_MINIMUN_OFFSET (0), so only
     * the first page of recommendations is fetched.
     */
    private fun buildFetchCheckoutRecommendCollectionQuery(
        zipCode: String,
        checkoutId: String
    ) = FetchCheckoutRecommendCollectionQuery
        .builder()
        .postalCode(zipCode)
        .checkoutId(checkoutId)
        .first(Remote.RECOMMEND_FIRST_VALUE)
        .offset(Remote.RECOMMEND_MINIMUN_OFFSET)
        .build()

    suspend fun fetchRelatedProducts(
        authToken: String,
        zipCode: String,
        productId: String,
        isLoyaltyUser: Boolean
    ): Result<ProductCollection> {
        val query = buildFetchRelatedProductsQuery(
            zipCode = zipCode,
            productId = productId
        )

        // The authorization header is only sent when a token is present
        val headers: MutableMap<String, String> = mutableMapOf()
        if (authToken.isNotEmpty()) {
            headers["Authorization"] = authToken
        }

        // toMap hands fetch a read-only copy rather than the mutable map built above.
        val result = fetch(
            apolloClient = apolloClient,
            query = query,
            headers = headers.toMap()
        )
        // Same fallback as the other methods: a failed fetch or a missing relatedProducts field
        // both end in Result.Error.
        return result
            .success()
            ?.relatedProducts
            ?.toProductCollection(isLoyaltyUser)
            ?.let { Result.Success(it) }
            ?: Result.Error(result.error())
    }

    /**
     * Same paging as the checkout query, 30 items from offset 0, with the product id in place of
     * the checkout id.
     */
    private fun buildFetchRelatedProductsQuery(
        zipCode: String,
        productId: String
    ) = FetchRelatedProductsQuery
        .builder()
        .postalCode(zipCode)
        .productId(productId)
        .first(Remote.RECOMMEND_FIRST_VALUE)
        .offset(Remote.RECOMMEND_MINIMUN_OFFSET)
        .build()

}
