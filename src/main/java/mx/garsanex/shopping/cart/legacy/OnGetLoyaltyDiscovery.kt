/*
 * Continues cart loading after the loyalty discovery lookup and carries the minimum purchase
 * amount forward.
 */
package mx.garsanex.shopping.cart.legacy

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscovery
import mx.garsanex.storage.checkout.domain.PurchaseAmount

internal fun CartLegacyViewModel.onGetLoyaltyDiscovery(
    result: Result<ProductDiscovery>,
    purchaseAmount: PurchaseAmount
) {
    // A failed discovery lookup is not reported as an error; the cart is still loaded with the
    // same minimum amount.
    when (result) {
        is Result.Success -> getLoyaltyDiscoverySuccess(result.data, purchaseAmount.minAmount)
        is Result.Error -> getCart(purchaseAmount.minAmount)
    }
}
