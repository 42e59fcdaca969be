/*
 * Contract for the call that assigns a shipping address to a checkout, keeping AddressRepository
 * independent of the HTTP implementation.
 */
package mx.garsanex.mobile.features.address.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.address.domain.SetAddressRequestBody
import mx.garsanex.mobile.features.checkout.domain.Checkout

interface IAddressRemoteDataSource {
    suspend fun setAddress(
        authToken: String?,
        anonymousId: String?,
        setAddressRequestBody: SetAddressRequestBody?
    ): Result<Checkout>
}
