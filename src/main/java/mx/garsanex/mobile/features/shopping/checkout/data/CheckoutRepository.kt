/*
 * Repository that hands checkout requests straight to the remote data source. It adds no caching
 * or mapping, so callers get that source's Result, success or error, unchanged.
 */
package mx.garsanex.mobile.features.shopping.checkout.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.checkout.domain.Checkout
import mx.garsanex.mobile.features.shopping.checkout.domain.CheckoutRequestBody

class CheckoutRepository(
    private val checkoutRemoteDataSource: ICheckoutRemoteDataSource
) : ICheckoutRepository {
    override suspend fun fetchCheckout(
        authToken: String,
        anonymousId: String,
        checkoutRequestBody: CheckoutRequestBody
    ): Result<Checkout> {
        return checkoutRemoteDataSource.fetchCheckout(authToken, anonymousId, checkoutRequestBody)
    }
}
