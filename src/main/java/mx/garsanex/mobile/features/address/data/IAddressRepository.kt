/*
 * Contract that SetAddressUseCase calls to attach an address to a checkout; the caller passes in
 * the credentials explicitly.
 */
package mx.garsanex.mobile.features.address.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.address.domain.SetAddressRequestBody
import mx.garsanex.mobile.features.checkout.domain.Checkout

interface IAddressRepository {
    suspend fun setAddress(
        authToken: String?,
        anonymousId: String?,
        setAddressRequestBody: SetAddressRequestBody?
    ): Result<Checkout>
}
