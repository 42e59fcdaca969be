/*
 * Consolidates the cart by reading the auth token and anonymous id, then passing both, with the
 * given CartRequest, to the repository.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.cart.data.ICartRepository
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase

internal class ConsolidateCartUseCase(
    private val getAuthTokenUseCase: IGetAuthTokenUseCase,
    private val cartRepository: ICartRepository
): IConsolidateCartUseCase {

    override suspend fun consolidateCart(cartRequest: CartRequest): Result<CartConsolidate> {
        // The auth token is passed as the user id, and the repository's Result is returned
        // unchanged.
        val userId = getAuthTokenUseCase.getAuthToken()
        val anonymousId = getAuthTokenUseCase.getAnonymousId()
        return cartRepository.consolidateCart(userId, anonymousId, cartRequest)
    }
}
