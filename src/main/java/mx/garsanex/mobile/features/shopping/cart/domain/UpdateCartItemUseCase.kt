/*
 * Updates one cart item by reading an auth token and an anonymous id from the token use case, then
 * passing both with the request to the cart repository and returning its Result<Cart> unchanged.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.cart.data.ICartRepository
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase

class UpdateCartItemUseCase(
    private val getAuthTokenUseCase: IGetAuthTokenUseCase,
    private val cartRepository: ICartRepository,
): IUpdateCartItemUseCase {
    override suspend fun updateCartItem(updateCartItemRequest: UpdateCartItemRequest): Result<Cart> {
        val token = getAuthTokenUseCase.getAuthToken()
        val anonymousId = getAuthTokenUseCase.getAnonymousId()
        // Nothing here catches or maps errors, so whatever the repository returns or throws
        // reaches the caller as is.
        return cartRepository.updateCartItem(
            authToken = token,
            anonymousId = anonymousId,
            updateCartItemRequest = updateCartItemRequest
        )
    }
}
