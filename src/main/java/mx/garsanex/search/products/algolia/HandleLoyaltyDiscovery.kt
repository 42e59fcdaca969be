/*
 * Routes a loyalty discovery result to ProductsViewModel: success hands the discovery data to
 * getLoyaltyDiscoverySuccess.
 */
package mx.garsanex.search.products.algolia

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscovery

internal fun ProductsViewModel.handleLoyaltyDiscovery(
    result: Result<ProductDiscovery>
) {
    // An error's exception is not used; only consumeCartFlow runs.
    when (result) {
        is Result.Success -> getLoyaltyDiscoverySuccess(productDiscovery = result.data)
        is Result.Error -> consumeCartFlow()
    }
}
