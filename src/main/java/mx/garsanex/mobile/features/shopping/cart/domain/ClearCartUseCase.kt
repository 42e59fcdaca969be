/*
 * Clears the cart by reading the auth token and anonymous id from the token use case, then passing
 * both, with the caller's CartRequest, to the repository.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.cart.data.ICartRepository
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase

internal class ClearCartUseCase(
    private val getAuthTokenUseCase: IGetAuthTokenUseCase,
    private val cartRepository: ICartRepository
): IClearCartUseCase {

    override suspend fun clearCart(cartRequest: CartRequest): Result<Cart> {
        // The auth token goes in as the user id; both ids are read again on each call.
        val userId = getAuthTokenUseCase.getAuthToken()
        val anonymousId = getAuthTokenUseCase.getAnonymousId()
        return cartRepository.clearCart(userId, anonymousId, cartRequest)
    }
}
