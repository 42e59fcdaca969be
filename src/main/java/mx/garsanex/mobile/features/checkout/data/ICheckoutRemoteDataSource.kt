/*
 * Declares the suspend call that fetches a checkout from a remote source, given an auth token, an
 * anonymous id and a request body.
 */
package mx.garsanex.mobile.features.checkout.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.checkout.domain.Checkout
import mx.garsanex.mobile.features.checkout.domain.CheckoutRequestBody

interface ICheckoutRemoteDataSource {
    suspend fun fetchCheckout(
        authToken: String,
        anonymousId: String,
        checkoutRequestBody: CheckoutRequestBody
    ): Result<Checkout>
}
