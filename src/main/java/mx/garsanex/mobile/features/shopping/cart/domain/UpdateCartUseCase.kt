/*
 * Updates the whole cart by reading an auth token and an anonymous id, then passing both with the
 * CartRequest to the cart repository and returning its Result<Cart> directly.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.cart.data.ICartRepository
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase

class UpdateCartUseCase(
    private val getAuthTokenUseCase: IGetAuthTokenUseCase,
    private val cartRepository: ICartRepository
): IUpdateCartUseCase {
    override suspend fun updateCart(cartRequest: CartRequest): Result<Cart> {
        val token = getAuthTokenUseCase.getAuthToken()
        val anonymousId= getAuthTokenUseCase.getAnonymousId()
        // Named arguments keep the two string ids from being passed in the wrong order.
        return cartRepository.updateCart(
            authToken = token,
            anonymousId = anonymousId,
            cartRequest = cartRequest
        )
    }
}
