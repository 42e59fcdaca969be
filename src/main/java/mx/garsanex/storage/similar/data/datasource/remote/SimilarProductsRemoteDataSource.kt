/*
 * Sends a similar-products GraphQL query through Apollo and turns the response into a pair of
 * mapped products and a source label. The query is built first, sent with the fetch extension, and
 * its productSubstitutes are then mapped with toProducts.
 */
package mx.garsanex.storage.similar.data.datasource.remote

import com.apollographql.apollo3.ApolloClient
import kotlin.Pair
import mx.garsanex.core.extensions.fetch
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.error
import mx.garsanex.core.flow.success
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.similar.SimilarProductsQuery
import mx.garsanex.storage.similar.data.model.toProducts

class SimilarProductsRemoteDataSource(
    private val apolloClient: ApolloClient,
) {

    suspend fun fetchSimilarProducts(
        zipCode: String?,
        productId: String?,
        isLoyaltyUser: Boolean,
        userId: String?,
    ): Result<Pair<List<Product>, String>> {
        val query = buildSimilarProductsQuery(
            zipCode = zipCode,
            productId = productId,
            userId = userId
        )
        val queryResult = apolloClient.fetch(query)
        // If success() yields nothing or has no productSubstitutes, the method stops here and
        // wraps queryResult.error() in Result.Error.
        val similarProducts = queryResult.success()?.productSubstitutes ?: return Result.Error(queryResult.error())
            // A null product list becomes an empty list and a null source becomes an empty string,
            // so a success never carries nulls.
            return Result.Success(
                data = Pair(
                    first = similarProducts.toProducts(isLoyaltyUser) ?: listOf(),
                    second = similarProducts.source?.toString() ?: ""
                )
            )

    }

    private fun buildSimilarProductsQuery(
        zipCode: String?,
        productId: String?,
        userId: String?,
    ): SimilarProductsQuery {
        return SimilarProductsQuery.builder()
            .postalCode(zipCode)
            .productId(productId)
            .userKey(userId)
            .build()
    }

}
