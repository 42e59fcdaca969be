/*
 * Contract for the remote fetch of payment methods, returning a Result of Payments.
 */
package mx.garsanex.mobile.features.payments.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.payments.domain.Payments

interface IPaymentsRemoteDataSource {
    /**
     * Every identifier is nullable, so a call may lack a token, anonymous id or checkout id.
     */
    suspend fun fetchPaymentMethods(
        authToken: String?,
        anonymousId: String?,
        checkoutId: String?
    ): Result<Payments>
}
