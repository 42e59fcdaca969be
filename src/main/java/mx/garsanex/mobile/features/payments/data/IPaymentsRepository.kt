/*
 * Repository contract with the same signature as IPaymentsRemoteDataSource, so an implementation
 * can pass its arguments straight through.
 */
package mx.garsanex.mobile.features.payments.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.payments.domain.Payments

interface IPaymentsRepository {
    suspend fun fetchPaymentMethods(
        authToken: String?,
        anonymousId: String?,
        checkoutId: String?
    ): Result<Payments>
}
