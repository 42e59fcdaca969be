/*
 * Fetches a cart summary by reading the auth token, anonymous id and zip code, then handing them
 * with the request to the cart repository.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.location.IGetZipCodeUseCase
import mx.garsanex.mobile.features.shopping.cart.data.ICartRepository
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase

internal class GetCartSummaryUseCase(
    private val getAuthTokenUseCase: IGetAuthTokenUseCase,
    private val getZipCodeUseCase: IGetZipCodeUseCase,
    private val cartRepository: ICartRepository
): IGetCartSummaryUseCase {
    override suspend fun fetchCartSummary(cartRequest: CartRequest): Result<CartSummary> {
        val authToken = getAuthTokenUseCase.getAuthToken()
        val anonymousId = getAuthTokenUseCase.getAnonymousId()
        val zipCode = getZipCodeUseCase.getZipCode()
        // copy leaves the caller's request untouched and replaces only postalCode with the
        // looked-up zip code.
        val summaryRequest = cartRequest.copy(postalCode = zipCode)

        return cartRepository.fetchCartSummary(authToken, anonymousId, summaryRequest)
    }
}
