/*
 * Declares a suspending remote fetch of payment methods for one checkout, returning Payments
 * wrapped in Result.
 */
package mx.garsanex.mobile.features.shopping.payments.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.payments.domain.Payments

interface IPaymentsRemoteDataSource {

    suspend fun fetchPaymentMethods(authToken: String, anonymousId: String, checkoutId: String): Result<Payments>
}
