/*
 * Forwards payment-method lookups for a checkout to the injected remote data source and returns
 * its Result unchanged, with no caching or mapping.
 */
package mx.garsanex.mobile.features.shopping.payments.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.payments.domain.Payments

/**
 * Implementation of the [IPaymentsRepository] interface.
 * Delegates to the remote data source.
 */
class PaymentsRepository(private val paymentsRemoteDataSource: IPaymentsRemoteDataSource): IPaymentsRepository {

    override suspend fun fetchPaymentMethods(
        authToken: String,
        anonymousId: String,
        checkoutId: String
    ): Result<Payments> {
        // Nothing is caught here, so any exception the data source throws reaches the caller.
        return paymentsRemoteDataSource.fetchPaymentMethods(authToken, anonymousId, checkoutId)
    }
}
