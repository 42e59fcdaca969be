/*
 * Defines the network-facing source that loads a Checkout for the data layer.
 */
package mx.garsanex.mobile.features.shopping.checkout.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.checkout.domain.Checkout
import mx.garsanex.mobile.features.shopping.checkout.domain.CheckoutRequestBody

interface ICheckoutRemoteDataSource {
    /**
     * Suspends until the remote response arrives and wraps the outcome in the project's Result
     * type.
     */
    suspend fun fetchCheckout(
        authToken: String,
        anonymousId: String,
        checkoutRequestBody: CheckoutRequestBody,
    ): Result<Checkout>
}
