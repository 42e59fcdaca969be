/*
 * Fetches the current user, then adds a MERCADO_PAGO payment to the checkout using that user's
 * JWT, and returns the payment's init point as a success.
 */
package mx.garsanex.storage.checkout.domain.provider

import javax.inject.Inject

import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.checkout.data.CheckoutRepository

class CreateMercadoPagoPaymentUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val checkoutRepository: CheckoutRepository
) {
    suspend fun getMercadoPagoInitPoint(checkoutId: String): Result<String> {
        // Errors from either repository call are passed through unchanged
        val userResult = userRepository.getUser()
        if (userResult is Result.Error) return userResult
        val user = userResult.success()
        // A null user yields an empty token rather than an error, so the payment call still runs.
        val jwt = user?.jwtToken ?: ""
        val paymentMethod = PaymentMethod(gateway = "MERCADO_PAGO")
        val paymentResult = checkoutRepository.addCheckoutPayment(jwt, checkoutId, paymentMethod)
        if (paymentResult is Result.Error) return paymentResult
        val payment = paymentResult.success()
        // A null payment or init point still returns success, with an empty string that callers
        // must check for.
        val initPoint = payment?.initPoint ?: ""
        return Result.Success(initPoint)
    }
}
