/*
 * Repository contract with the same fetchCheckout signature as ICheckoutRemoteDataSource,
 * returning the checkout or a failure inside Result.
 */
package mx.garsanex.mobile.features.checkout.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.checkout.domain.Checkout
import mx.garsanex.mobile.features.checkout.domain.CheckoutRequestBody

interface ICheckoutRepository {
    suspend fun fetchCheckout(
        authToken: String,
        anonymousId: String,
        checkoutRequestBody: CheckoutRequestBody
    ): Result<Checkout>
}
