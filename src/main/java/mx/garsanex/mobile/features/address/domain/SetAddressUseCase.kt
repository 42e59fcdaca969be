/*
 * Sets the shipping address on a checkout. It reads the current auth token and anonymous id from
 * IGetAuthTokenUseCase and hands them, with the body, to the address repository.
 */
package mx.garsanex.mobile.features.address.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.address.data.IAddressRepository
import mx.garsanex.mobile.features.checkout.domain.Checkout
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase

class SetAddressUseCase(
    private val getAuthTokenUseCase: IGetAuthTokenUseCase,
    private val addressRepository: IAddressRepository
) : ISetAddressUseCase {

    /**
     * Both credentials are requested anew on every call, so a login or logout between calls is
     * reflected in the next request.
     */
    override suspend fun setAddress(setAddressRequestBody: SetAddressRequestBody?): Result<Checkout> {
        return addressRepository.setAddress(
            authToken = getAuthTokenUseCase.getAuthToken(),
            anonymousId = getAuthTokenUseCase.getAnonymousId(),
            setAddressRequestBody = setAddressRequestBody
        )
    }
}
