/*
 * Hands similar-product requests straight to the remote data source, with no caching, mapping or
 * checks, so callers get exactly the result pair that source builds.
 */
package mx.garsanex.storage.similar.data

import kotlin.Pair
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.similar.data.datasource.remote.SimilarProductsRemoteDataSource

class SimilarProductsRepository(
    private val similarProductsRemoteDataSource: SimilarProductsRemoteDataSource,
) {

    /**
     * Null zip code, product ID and user ID are passed through as they are. isLoyaltyUser is not
     * sent to the server and only affects how products are mapped.
     */
    suspend fun fetchSimilarProducts(
        zipCode: String?,
        productId: String?,
        isLoyaltyUser: Boolean,
        userId: String?,
    ): Result<Pair<List<Product>, String>> {
        return similarProductsRemoteDataSource.fetchSimilarProducts(
            zipCode = zipCode,
            productId = productId,
            isLoyaltyUser = isLoyaltyUser,
            userId = userId,
        )
    }

}
