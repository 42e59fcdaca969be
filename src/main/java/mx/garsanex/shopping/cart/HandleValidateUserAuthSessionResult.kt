/*
 * Once the user session validates, proceeds to fetchCart and ignores the returned User; errors go
 * to validateUserAuthSessionError.
 */
package mx.garsanex.shopping.cart

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.user.domain.User

internal fun CartViewModel.handleValidateUserAuthSessionResult(result: Result<User>) =
    when (result) {
        is Result.Success -> fetchCart()
        is Result.Error -> validateUserAuthSessionError(result.exception)
    }
