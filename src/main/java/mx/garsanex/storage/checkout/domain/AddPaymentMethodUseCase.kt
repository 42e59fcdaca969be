/*
 * Attaches a payment method to an existing checkout on behalf of the current user. Both entry
 * points resolve the user's JWT the same way. They differ only in which repository call they make:
 * the current one or the legacy one.
 */
package mx.garsanex.storage.checkout.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.checkout.data.CheckoutRepository

class AddPaymentMethodUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val checkoutRepository: CheckoutRepository
) {

    // region Public methods

    suspend fun addPaymentMethod(
        checkoutId: String,
        paymentMethod: PaymentMethod
    ): Result<CheckoutPayment> {
        val userResult = userRepository.getUser()
        // An error from the user lookup stops the flow and is passed back to the caller unchanged.
        if (userResult is Result.Error) return userResult
        val user = userResult.success()
        // A missing user or token becomes an empty string. The repository call still runs, and the
        // backend decides the outcome.
        val jwtToken = user?.jwtToken.orEmpty()
        return checkoutRepository.addCheckoutPayment(jwtToken, checkoutId, paymentMethod)
    }

    /**
     * Same as addPaymentMethod, through the legacy payment-add call.
     */
    suspend fun addPaymentMethodLegacy(
        checkoutId: String,
        paymentMethod: PaymentMethod
    ): Result<CheckoutPayment> {
        val userResult = userRepository.getUser()
        if (userResult is Result.Error) return userResult
        // The token is derived exactly as in addPaymentMethod, so the two methods differ only in
        // the repository call.
        val jwtToken = userResult.success()?.jwtToken.orEmpty()
        return checkoutRepository.addCheckoutPaymentLegacy(jwtToken, checkoutId, paymentMethod)
    }

    // endregion
}
