/*
 * Returns the view model's product discovery rules exactly as the use case gives them, as a
 * `Result` holding either the rules or a failure.
 */
package mx.garsanex.search.search.searchResult.ui

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscovery

internal class GetConfigurationDiscovery(
    private val viewModel: SearchViewModel
) {
    suspend operator fun invoke(): Result<ProductDiscovery> {
        return viewModel.productDiscoveryRulesUseCase.getProductDiscoveryRules()
    }
}
