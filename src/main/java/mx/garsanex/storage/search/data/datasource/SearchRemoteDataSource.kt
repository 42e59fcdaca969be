/*
 * Sends a search GraphQL query through Apollo and converts the reply into a ProductInfo wrapped in
 * the app's Result type. Filters, cursor and zip code build the query, the auth token goes in the
 * Authorization header, and the loyalty flag is only used when converting the returned products.
 */
package mx.garsanex.storage.search.data.datasource

import com.apollographql.apollo.ApolloClient
import mx.garsanex.core.extensions.fetch
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.error
import mx.garsanex.core.flow.success
import mx.garsanex.storage.filters.domain.Filters
import mx.garsanex.storage.filters.domain.toSearchQuery
import mx.garsanex.storage.products.domain.ProductInfo
import mx.garsanex.storage.search.SearchQuery
import mx.garsanex.storage.search.data.model.toProductInfo

class SearchRemoteDataSource(
    private val apolloClient: ApolloClient,
) {
    suspend fun search(
        authToken: String,
        filters: Filters,
        cursor: String,
        zipCode: String,
        isLoyaltyUser: Boolean
    ): Result<ProductInfo> {
        val headers = mutableMapOf<String, String>("Authorization" to authToken)
        val query = filters.toSearchQuery(
            cursor = cursor,
            zipCode = zipCode,
        )
        val response = apolloClient.fetch(
            query = query,
            headers = headers,
        )
        // When success or products yields null, no ProductInfo is built and the error branch below
        // is taken.
        val result = response.success<SearchQuery.Data>()?.products()
            ?.toProductInfo(
                isLoyaltyUser = isLoyaltyUser
            )
        return if (result != null) {
            Result.Success(result)
        } else {
            // The error comes from the same response, so no second request is made.
            Result.Error(response.error())
        }
    }
}
