/*
 * Deletes a saved payment method by id for the current user. It loads the user, takes the user's
 * JWT token and passes it with the id to the payment method repository.
 */
package mx.garsanex.storage.account.payment.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.payment.data.PaymentMethodRepository
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.account.user.domain.User

class DeletePaymentMethodUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
) {
    suspend fun deletePaymentMethod(id: String): Result<Unit> {
        val userResult = userRepository.getUser()
        // A failed user lookup is returned as it is, and the repository is never called.
        if (userResult is Result.Error) {
            return userResult
        }
        val user: User? = userResult.success()
        // With no user, an empty token is passed and the delete request still goes to the
        // repository.
        val jwtToken = user?.jwtToken ?: ""
        return paymentMethodRepository.deletePaymentMethod(jwtToken, id)
    }
}
