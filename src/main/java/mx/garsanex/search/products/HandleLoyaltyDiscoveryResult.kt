/*
 * Dispatches the loyalty discovery result and passes the entry point along to either branch.
 */
package mx.garsanex.search.products

import mx.garsanex.core.flow.Result
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscovery

private suspend fun ProductsLegacyViewModel.handleLoyaltyDiscoveryResult(result: Result<ProductDiscovery>, entryPoint: OpenProductsEntryPoint) {
	when (result) {
		is Result.Error -> consumeProductsFlowByEntryPoint(entryPoint)
		is Result.Success -> getLoyaltyDiscoverySuccess(result.data, entryPoint)
	}
}
