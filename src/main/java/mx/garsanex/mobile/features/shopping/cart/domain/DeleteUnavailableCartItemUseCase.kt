/*
 * Follows the same credential-forwarding flow as DeleteCartItemUseCase but calls the repository's
 * separate deleteCartUnavailableItem operation instead of deleteCartItem.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.cart.data.ICartRepository
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase

class DeleteUnavailableCartItemUseCase(
    private val getAuthTokenUseCase: IGetAuthTokenUseCase,
    private val cartRepository: ICartRepository,
) : IDeleteUnavailableCartItemUseCase {

    /**
     * Takes the same CartRequest type as the ordinary item delete; only the repository method
     * differs, so the Result<Cart> returned is whatever that method yields.
     */
    override suspend fun deleteUnavailableCartItem(cartRequest: CartRequest): Result<Cart> {
        return cartRepository.deleteCartUnavailableItem(
            authToken = getAuthTokenUseCase.getAuthToken(),
            anonymousId = getAuthTokenUseCase.getAnonymousId(),
            cartRequest = cartRequest,
        )
    }
}
