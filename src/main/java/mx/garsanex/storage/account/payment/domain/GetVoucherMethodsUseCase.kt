/*
 * Fetches the voucher methods straight from the payment method repository, with no user lookup or
 * JWT token, and returns its result unchanged.
 */
package mx.garsanex.storage.account.payment.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.payment.data.PaymentMethodRepository

class GetVoucherMethodsUseCase @Inject constructor(
    private val paymentMethodRepository: PaymentMethodRepository
) {
    suspend fun fetchVoucherMethods(): Result<List<VoucherMethod>> {
        return paymentMethodRepository.fetchVoucherMethods()
    }
}
