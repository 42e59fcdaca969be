/*
 * Fetches the Adyen payment methods for a given amount. It loads the current user, takes the
 * user's JWT token and passes it with the amount to the payment method repository.
 */
package mx.garsanex.storage.account.payment.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.payment.data.PaymentMethodRepository
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.account.user.domain.User

class GetAdyenPaymentMethodUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val paymentMethodRepository: PaymentMethodRepository
) {
    suspend fun fetchAdyenPaymentMethods(amount: Double): Result<AdyenPaymentMethod> {
        val userResult = userRepository.getUser()
        // A failed user lookup returns early, so no Adyen request is made.
        if (userResult is Result.Error) {
            return userResult
        }
        val user: User? = userResult.success()
        // A missing user leaves the token empty, and the fetch still goes ahead with it.
        val jwtToken = user?.jwtToken ?: ""
        return paymentMethodRepository.fetchAdyenPaymentMethods(jwtToken, amount)
    }
}
