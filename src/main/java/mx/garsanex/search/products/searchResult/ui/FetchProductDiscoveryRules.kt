/*
 * Fetches product discovery rules by delegating to the view model's use case and returning its
 * Result unchanged.
 */
package mx.garsanex.search.products.searchResult.ui

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscovery

private suspend fun SearchViewModel.fetchProductDiscoveryRules(): Result<ProductDiscovery> {
    return productDiscoveryRulesUseCase.getProductDiscoveryRules()
}
