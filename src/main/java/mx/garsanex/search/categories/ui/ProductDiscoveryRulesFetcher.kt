/*
 * Fetches product discovery rules through the view model's use case and returns its Result without
 * handling success or failure.
 */
package mx.garsanex.search.categories.ui

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscovery

internal class ProductDiscoveryRulesFetcher(
    private val model: CategoryTreeViewModel
) {
    suspend fun run(): Result<ProductDiscovery> {
        return model.productDiscoveryRulesUseCase.getProductDiscoveryRules()
    }
}
