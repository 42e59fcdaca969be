/*
 * Dispatches the result of the cart update made before checkout: a successful cart and the given
 * CartContext go to updateCartAndNavigateToCheckoutSuccess, and an error's exception goes to
 * fetchCartError.
 */
package mx.garsanex.shopping.cart

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.cart.domain.Cart
import mx.garsanex.mobile.features.shopping.cart.domain.CartContext

internal suspend fun CartViewModel.handleUpdateCartAndNavigateToCheckoutResult(
    result: Result<Cart>,
    context: CartContext,
) =
    when (result) {
        is Result.Success -> updateCartAndNavigateToCheckoutSuccess(result.value, context)
        is Result.Error -> fetchCartError(result.exception)
    }
