/*
 * Handles a loyalty discovery result for the home view model, passing the discovery data on
 * success.
 */
package mx.garsanex.android.home

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscovery

private class GetLoyaltyDiscoveryBlock(
    private val result: Result<ProductDiscovery>,
    private val viewModel: HomeViewModel
) {
    operator fun invoke() {
        when (result) {
            is Result.Error -> {
                // On failure the exception is dropped, and the cart is synced instead of an error
                // being reported.
                viewModel.syncCart()
            }
            is Result.Success -> {
                viewModel.getLoyaltyDiscoverySuccess(result.data)
            }
        }
    }
}
