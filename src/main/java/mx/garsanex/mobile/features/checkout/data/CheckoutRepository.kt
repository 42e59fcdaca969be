/*
 * Forwards checkout requests unchanged to the injected ICheckoutRemoteDataSource and returns its
 * Result as is. It adds no caching, mapping or error handling of its own, so callers get exactly
 * the success or error that the data source produced.
 */
package mx.garsanex.mobile.features.checkout.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.checkout.domain.Checkout
import mx.garsanex.mobile.features.checkout.domain.CheckoutRequestBody

class CheckoutRepository(
    private val checkoutRemoteDataSource: ICheckoutRemoteDataSource,
) : ICheckoutRepository {

    override suspend fun fetchCheckout(
        authToken: String,
        anonymousId: String,
        checkoutRequestBody: CheckoutRequestBody,
    ): Result<Checkout> {
        return checkoutRemoteDataSource.fetchCheckout(
            authToken = authToken,
            anonymousId = anonymousId,
            checkoutRequestBody = checkoutRequestBody,
        )
    }
}
