/*
 * Fetches the signed-in user's wallet over GraphQL, sending the given token as the Authorization
 * header, and maps the query's me field into a UserWallet.
 */
package mx.garsanex.storage.account.wallet.data.datasource

import com.apollographql.apollo3.ApolloClient
import mx.garsanex.core.extensions.fetch
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.error
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.FetchUserWalletQuery
import mx.garsanex.storage.account.wallet.data.model.toUserWallet
import mx.garsanex.storage.account.wallet.domain.UserWallet

class WalletRemoteDataSource(
    private val apolloClient: ApolloClient
) {
    suspend fun fetchUserWallet(authToken: String): Result<UserWallet> {
        val headers = mutableMapOf("Authorization" to authToken)
        val query = FetchUserWalletQuery()
        val result = apolloClient.fetch(query, headers)
        val data = result.success()
        // If either the data or me is null, the result is a Result.Error built from the call's
        // error, not a partial wallet.
        return data?.me?.let {
            Result.Success(it.toUserWallet())
        } ?: Result.Error(result.error())
    }
}
