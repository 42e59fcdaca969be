/*
 * Contract for loading the payment options of one checkout, wrapped in a Result.
 */
package mx.garsanex.mobile.features.shopping.payments.domain

import mx.garsanex.mobile.core.result.Result

interface IGetPaymentMethodsUseCase {
    suspend fun fetchPayments(checkoutId: String): Result<Payments>
}
