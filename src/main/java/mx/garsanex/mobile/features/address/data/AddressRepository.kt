/*
 * Repository layer for address changes. It forwards each setAddress call unchanged to the injected
 * remote data source and returns that Result as is.
 */
package mx.garsanex.mobile.features.address.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.address.domain.SetAddressRequestBody
import mx.garsanex.mobile.features.checkout.domain.Checkout

class AddressRepository(
    private val addressRemoteDataSource: IAddressRemoteDataSource
) : IAddressRepository {

    override suspend fun setAddress(
        authToken: String?,
        anonymousId: String?,
        setAddressRequestBody: SetAddressRequestBody?
    ): Result<Checkout> {
        // Nothing is cached or retried here, so every call reaches the data source.
        return addressRemoteDataSource.setAddress(
            authToken = authToken,
            anonymousId = anonymousId,
            setAddressRequestBody = setAddressRequestBody
        )
    }
}
