/*
 * Adds items to a cart: it fetches the auth token, then the anonymous id, and passes both with the
 * request to the cart repository, returning the repository's Result unchanged.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.cart.data.ICartRepository
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase

class AddCartItemUseCase(
    private val getAuthTokenUseCase: IGetAuthTokenUseCase,
    private val cartRepository: ICartRepository,
) : IAddCartItemUseCase {
    override suspend fun addCartItem(addCartItemRequest: AddCartItemRequest): Result<Cart> {
        // Nothing here catches errors, so any exception from fetching the token propagates to the
        // caller.
        val authToken = getAuthTokenUseCase.getAuthToken()
        return cartRepository.addCartItem(
            authToken = authToken,
            anonymousId = getAuthTokenUseCase.getAnonymousId(),
            addCartItemRequest = addCartItemRequest,
        )
    }
}
