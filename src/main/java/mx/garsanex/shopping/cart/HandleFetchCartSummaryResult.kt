/*
 * Routes a cart summary fetch result: the summary goes to fetchCartSummarySuccess, and an error's
 * exception goes to fetchCartSummaryError.
 */
package mx.garsanex.shopping.cart

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.cart.domain.CartSummary

internal fun CartViewModel.handleFetchCartSummaryResult(result: Result<CartSummary>) =
    when (result) {
        is Result.Success -> fetchCartSummarySuccess(result.value)
        is Result.Error -> fetchCartSummaryError(result.exception)
    }
