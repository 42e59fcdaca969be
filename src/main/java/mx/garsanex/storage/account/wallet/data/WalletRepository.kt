/*
 * Fetches the wallet for an auth token by delegating to WalletRemoteDataSource and returning its
 * Result<UserWallet> unchanged.
 */
package mx.garsanex.storage.account.wallet.data

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.wallet.data.datasource.WalletRemoteDataSource
import mx.garsanex.storage.account.wallet.domain.UserWallet

class WalletRepository(private val walletRemoteDataSource: WalletRemoteDataSource) {

    suspend fun fetchUserWallet(authToken: String): Result<UserWallet> =
        walletRemoteDataSource.fetchUserWallet(authToken)
}
