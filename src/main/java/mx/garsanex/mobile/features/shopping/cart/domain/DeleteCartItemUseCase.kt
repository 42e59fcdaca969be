/*
 * Removes an item from a cart through the cart repository, attaching the current auth token and
 * anonymous id to the given CartRequest.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.cart.data.ICartRepository
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase

class DeleteCartItemUseCase(
    private val getAuthTokenUseCase: IGetAuthTokenUseCase,
    private val cartRepository: ICartRepository,
) : IDeleteCartItemUseCase {

    /**
     * Credentials are fetched again on each call rather than stored, and the repository's
     * Result<Cart>, success or failure, goes straight back to the caller.
     */
    override suspend fun deleteCartItem(cartRequest: CartRequest): Result<Cart> {
        return cartRepository.deleteCartItem(
            authToken = getAuthTokenUseCase.getAuthToken(),
            anonymousId = getAuthTokenUseCase.getAnonymousId(),
            cartRequest = cartRequest,
        )
    }
}
