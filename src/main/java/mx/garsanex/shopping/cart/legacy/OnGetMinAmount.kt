/*
 * Routes the minimum purchase amount result. On success, the loyalty discovery lookup runs with
 * that amount; a failure goes to getCartError as a cart loading error.
 */
package mx.garsanex.shopping.cart.legacy

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.checkout.domain.PurchaseAmount

internal fun CartLegacyViewModel.onGetMinAmount(result: Result<PurchaseAmount>) {
    when (result) {
        is Result.Success -> getLoyaltyDiscovery(result.data)
        is Result.Error -> getCartError(result.exception)
    }
}
