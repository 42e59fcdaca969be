/*
 * Passes address updates straight to the remote data source without caching or changing anything,
 * so it returns that source's Result as is.
 */
package mx.garsanex.mobile.features.shopping.address.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.address.domain.SetAddressRequestBody
import mx.garsanex.mobile.features.shopping.checkout.domain.Checkout

class AddressRepository(
    private val addressRemoteDataSource: IAddressRemoteDataSource,
) : IAddressRepository {

    /**
     * Forwards the arguments unchanged, nulls included.
     */
    override suspend fun setAddress(
        authToken: String?,
        anonymousId: String?,
        setAddressRequestBody: SetAddressRequestBody?
    ): Result<Checkout> =
        addressRemoteDataSource.setAddress(authToken, anonymousId, setAddressRequestBody)
}
