/*
 * Routes the loyalty status result. A failure goes to getCartError, so a loyalty lookup failure
 * shows up as a cart loading error.
 */
package mx.garsanex.shopping.cart.legacy

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.user.domain.LoyaltyUserState

internal fun CartLegacyViewModel.onGetLoyaltyStatus(result: Result<LoyaltyUserState>) {
    when (result) {
        is Result.Success -> getLoyaltyStatusSuccess(result.data)
        is Result.Error -> getCartError(result.exception)
    }
}
