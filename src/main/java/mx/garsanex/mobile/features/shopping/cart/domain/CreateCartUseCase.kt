/*
 * Creates a cart by pairing the caller's request with credentials from the auth-token use case and
 * handing all of it to the cart repository in one call.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.cart.data.ICartRepository
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase

class CreateCartUseCase(
    private val getAuthTokenUseCase: IGetAuthTokenUseCase,
    private val cartRepository: ICartRepository,
) : ICreateCartUseCase {

    /**
     * The auth token is read first, then the anonymous id, on every call; the repository's Result,
     * success or failure, is returned as is.
     */
    override suspend fun createCart(createCartRequest: CreateCartRequest): Result<Cart> = cartRepository.createCart(
        authToken = getAuthTokenUseCase.getAuthToken(),
        anonymousId = getAuthTokenUseCase.getAnonymousId(),
        createCartRequest = createCartRequest,
    )
}
