/*
 * Builds the customer support GraphQL query, runs it through the Apollo client and wraps the
 * outcome in a Result: success carries the contact text, otherwise the error taken from the
 * response.
 */
package mx.garsanex.storage.support.data.remote

import com.apollographql.apollo3.ApolloClient
import mx.garsanex.core.extensions.fetch
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.error
import mx.garsanex.core.flow.success
import mx.garsanex.storage.support.CustomerSupportQuery

class CustomerSupportRemoteDataSource(private val apolloClient: ApolloClient) {
    suspend fun fetchCustomerSupportContact(): Result<String> {
        val query = CustomerSupportQuery.builder().build()

        val result = apolloClient.fetch(query)
        val data = result.success()
        return if (data != null) {
            // A missing contact field still counts as success, with an empty string.
            Result.Success(data.customerSupportInfo ?: "")
        } else {
            Result.Error(result.error())
        }
    }
}
