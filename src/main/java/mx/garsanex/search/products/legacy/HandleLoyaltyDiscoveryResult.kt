/*
 * Routes a loyalty discovery result: Success passes the ProductDiscovery and entry point to
 * getLoyaltyDiscoverySuccess.
 */
package mx.garsanex.search.products.legacy

import mx.garsanex.core.flow.Result
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscovery

internal suspend fun ProductsLegacyViewModel.handleLoyaltyDiscoveryResult(
    result: Result<ProductDiscovery>,
    entryPoint: OpenProductsEntryPoint,
) {
    // On Error the exception is dropped and consumeProductsFlowByEntryPoint runs with the same
    // entry point instead, and other variants do nothing.
    when (result) {
        is Result.Success ->
            getLoyaltyDiscoverySuccess(loyaltyResult = result.data, entryPoint = entryPoint)

        is Result.Error -> consumeProductsFlowByEntryPoint(entryPoint)
        else -> Unit
    }
}
