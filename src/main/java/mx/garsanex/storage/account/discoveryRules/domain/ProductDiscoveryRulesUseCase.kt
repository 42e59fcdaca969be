/*
 * Loads the current user, then asks the repository for cached or freshly fetched product discovery
 * rules using that user's JWT. A user lookup error is returned as it is, so the rules call is
 * skipped.
 */
package mx.garsanex.storage.account.discoveryRules.domain

import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.discoveryRules.data.ProductDiscoveryRulesRepository
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.account.user.domain.User
import javax.inject.Inject

class ProductDiscoveryRulesUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val productDiscoveryRulesRepository: ProductDiscoveryRulesRepository
) {
    suspend fun getProductDiscoveryRules(versionRemote: Int? = null): Result<ProductDiscovery> {
        val userResult = userRepository.getUser()
        if (userResult is Result.Error) return userResult
        val user: User? = userResult.success()
        // A null user or a null token becomes an empty string rather than stopping the call.
        return productDiscoveryRulesRepository.getOrFetchProductDiscoveryRules(
            versionRemote,
            user?.jwtToken.orEmpty()
        )
    }
}
