/*
 * Fetches the cart by reading the auth token and anonymous id, then passing both with the
 * unchanged request to the cart repository.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.cart.data.ICartRepository
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase

internal class GetCartUseCase(
    private val getAuthTokenUseCase: IGetAuthTokenUseCase,
    private val cartRepository: ICartRepository
): IGetCartUseCase {
    override suspend fun fetchCart(cartRequest: CartRequest): Result<Cart> {
        val authToken = getAuthTokenUseCase.getAuthToken()
        val anonymousId = getAuthTokenUseCase.getAnonymousId()

        // Unlike the summary use case, this call adds no zip code to the request.
        return cartRepository.fetchCart(authToken, anonymousId, cartRequest)
    }
}
