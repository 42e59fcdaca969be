/*
 * Repository contract with the remote data source's exact signature, yielding payment methods for
 * one checkout as Result.
 */
package mx.garsanex.mobile.features.shopping.payments.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.payments.domain.Payments

interface IPaymentsRepository {

    suspend fun fetchPaymentMethods(authToken: String, anonymousId: String, checkoutId: String): Result<Payments>
}
