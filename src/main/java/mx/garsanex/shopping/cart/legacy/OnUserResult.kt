/*
 * Handles the user lookup result: a failure is only printed as a stack trace, and a success
 * forwards the loaded user.
 */
package mx.garsanex.shopping.cart.legacy

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.user.domain.User

internal fun CartLegacyViewModel.onUserResult(result: Result<User>) {
    when (result) {
        is Result.Error -> result.exception.printStackTrace()
        is Result.Success -> registerBrazeUserId(result.data)
    }
}
