/*
 * Forwards payment-method requests unchanged to the remote data source and returns its Result as
 * is, with no caching or transformation.
 */
package mx.garsanex.mobile.features.payments.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.payments.domain.Payments

class PaymentsRepository(
    private val paymentsRemoteDataSource: IPaymentsRemoteDataSource
) : IPaymentsRepository {

    override suspend fun fetchPaymentMethods(authToken: String?, anonymousId: String?, checkoutId: String?): Result<Payments> =
        paymentsRemoteDataSource.fetchPaymentMethods(authToken, anonymousId, checkoutId)
}
