/*
 * Loads the payment options for one checkout by combining the caller's checkout id with
 * credentials taken from the user use case.
 */
package mx.garsanex.mobile.features.shopping.payments.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.payments.data.IPaymentsRepository
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase

class GetPaymentMethodsUseCase(
    private val getAuthTokenUseCase: IGetAuthTokenUseCase,
    private val paymentsRepository: IPaymentsRepository
) : IGetPaymentMethodsUseCase {
    override suspend fun fetchPayments(checkoutId: String): Result<Payments> {
        // Both credentials are read again on every call, and the repository's Result is returned
        // as is, failures included.
        return paymentsRepository.fetchPaymentMethods(
            authToken = getAuthTokenUseCase.getAuthToken(),
            anonymousId = getAuthTokenUseCase.getAnonymousId(),
            checkoutId = checkoutId
        )
    }
}
