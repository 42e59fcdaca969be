/*
 * Defines the repository contract for fetching a checkout, with the same token, anonymous id,
 * request body and Result signature as the remote source.
 */
package mx.garsanex.mobile.features.shopping.checkout.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.checkout.domain.Checkout
import mx.garsanex.mobile.features.shopping.checkout.domain.CheckoutRequestBody

interface ICheckoutRepository {
    suspend fun fetchCheckout(
        authToken: String,
        anonymousId: String,
        checkoutRequestBody: CheckoutRequestBody,
    ): Result<Checkout>
}
