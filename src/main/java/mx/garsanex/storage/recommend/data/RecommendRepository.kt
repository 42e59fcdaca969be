/*
 * Forwards recommendation requests to the remote data source, passing every argument through
 * unchanged and returning its Result without mapping. Requests are keyed by postal code plus,
 * depending on the method, a checkout id or a product id; the loyalty flag travels along to the
 * product mapping.
 */
package mx.garsanex.storage.recommend.data

import mx.garsanex.core.extensions.empty
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.ProductCollection
import mx.garsanex.storage.recommend.data.datasource.remote.RecommendRemoteDataSource

class RecommendRepository(
    private val recommendRemoteDataSource: RecommendRemoteDataSource
) {

    /**
     * The token defaults to empty, and the remote call still sends that empty value as the
     * Authorization header.
     */
    suspend fun fetchRecommendCollection(
        authToken: String = String.empty(),
        zipCode: String,
        isLoyaltyUser: Boolean
    ): Result<ProductCollection> =
        recommendRemoteDataSource.fetchRecommendCollection(
            authToken = authToken,
            zipCode = zipCode,
            isLoyaltyUser = isLoyaltyUser
        )

    /**
     * Reads the checkoutRecommended field of a query built without paging values, unlike the
     * method below.
     */
    suspend fun fetchCheckoutRecommendProductsLegacy(
        authToken: String,
        zipCode: String,
        checkoutId: String,
        isLoyaltyUser: Boolean
    ): Result<List<Product>> =
        recommendRemoteDataSource.fetchCheckoutRecommendProductsLegacy(
            authToken = authToken,
            zipCode = zipCode,
            checkoutId = checkoutId,
            isLoyaltyUser = isLoyaltyUser
        )

    /**
     * Reads checkoutRecommendedV2, asking for up to 30 products from offset 0.
     */
    suspend fun fetchCheckoutRecommendProducts(
        authToken: String,
        zipCode: String,
        checkoutId: String,
        isLoyaltyUser: Boolean
    ): Result<List<Product>> =
        recommendRemoteDataSource.fetchCheckoutRecommendProducts(
            authToken = authToken,
            zipCode = zipCode,
            checkoutId = checkoutId,
            isLoyaltyUser = isLoyaltyUser
        )

    /**
     * An empty token here means no Authorization header is sent at all.
     */
    suspend fun fetchRelatedProducts(
        authToken: String,
        zipCode: String,
        productId: String,
        isLoyaltyUser: Boolean
    ): Result<ProductCollection> =
        recommendRemoteDataSource.fetchRelatedProducts(
            authToken = authToken,
            zipCode = zipCode,
            productId = productId,
            isLoyaltyUser = isLoyaltyUser
        )

}
