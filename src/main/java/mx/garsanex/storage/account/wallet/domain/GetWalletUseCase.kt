/*
 * Loads the stored user, then fetches that user's wallet using the user's JWT as the auth token.
 */
package mx.garsanex.storage.account.wallet.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.account.wallet.data.WalletRepository

class GetWalletUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val walletRepository: WalletRepository
) {
    suspend fun fetchUserWallet(): Result<UserWallet> {
        val result = userRepository.getUser()
        if (result is Result.Error) {
            return result
        }
        // A user error is returned before any wallet call is made. A success with no user or no
        // token still goes ahead with an empty token string.
        val userToken = result.success<User>()
            ?.jwtToken
            .orEmpty()
        return walletRepository.fetchUserWallet(userToken)
    }
}
