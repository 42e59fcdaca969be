/*
 * Sets a checkout's shipping address by reading the auth token and the anonymous id, then passing
 * both with the request to the address repository. The repository's Result is returned unchanged.
 */
package mx.garsanex.mobile.features.shopping.address.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.address.data.IAddressRepository
import mx.garsanex.mobile.features.shopping.checkout.domain.Checkout
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase

class SetAddressUseCase(
    private val getAuthTokenUseCase: IGetAuthTokenUseCase,
    private val addressRepository: IAddressRepository
) : ISetAddressUseCase {
    override suspend fun setAddress(setAddressRequestBody: SetAddressRequestBody): Result<Checkout> {
        val token = getAuthTokenUseCase.getAuthToken()
        // Both identifiers are read before the repository call, which receives them alongside the
        // request body.
        val anonymousId = getAuthTokenUseCase.getAnonymousId()
        return addressRepository.setAddress(token, anonymousId, setAddressRequestBody)
    }
}
