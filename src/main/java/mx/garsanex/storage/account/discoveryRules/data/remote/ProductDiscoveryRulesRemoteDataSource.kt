/*
 * Runs the product discovery GraphQL query through Apollo, sending the caller's token as the
 * Authorization header, and turns the response into a Result of ProductDiscovery.
 */
package mx.garsanex.storage.account.discoveryRules.data.remote

import com.apollographql.apollo3.ApolloClient
import mx.garsanex.core.extensions.fetch
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.error
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.FetchProductDiscoveryDataQuery
import mx.garsanex.storage.account.discoveryRules.data.model.toLoyaltyDiscoveryBundle
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscovery

class ProductDiscoveryRulesRemoteDataSource constructor(private val apolloClient: ApolloClient) {
    suspend fun fetchProductDiscoveryData(authToken: String): Result<ProductDiscovery> =
        apolloClient.fetch(
            FetchProductDiscoveryDataQuery(),
            mutableMapOf("Authorization" to authToken)
        ).run {
            // Any null from success() down to the loyalty block, such as a missing shop, yields
            // Result.Error wrapping error() instead of a success.
            success()?.shop?.loyalty?.toLoyaltyDiscoveryBundle()?.let {
                Result.Success(it)
            } ?: Result.Error(error())
        }
}
