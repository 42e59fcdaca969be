/*
 * Domain entry point that clears stored product discovery rules by delegating to the repository
 * and returning whatever that call returns.
 */
package mx.garsanex.storage.account.discoveryRules.domain

import mx.garsanex.storage.account.discoveryRules.data.ProductDiscoveryRulesRepository
import javax.inject.Inject

class DeleteProductDiscoveryUseCase @Inject constructor(
    private val productDiscoveryRulesRepository: ProductDiscoveryRulesRepository
) {
    suspend fun deleteProductDiscoveryRules() =
        productDiscoveryRulesRepository.deleteProductDiscoveryRules()
}
