package mx.garsanex.mobile.features.shopping.address.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.address.domain.SetAddressRequestBody
import mx.garsanex.mobile.features.shopping.checkout.domain.Checkout

/**
 * Address remote data source
 */
interface IAddressRemoteDataSource {

    /**
     * Set address
     */
    suspend fun setAddress(
        authToken: String?,
        anonymousId: String?,
        setAddressRequestBody: SetAddressRequestBody?,
    ): Result<Checkout>
}
