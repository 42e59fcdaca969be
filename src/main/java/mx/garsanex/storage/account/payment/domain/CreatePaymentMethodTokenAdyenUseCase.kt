/*
 * Fetches the current user, then asks the payment repository for an Adyen card token using that
 * user's JWT, through either a legacy or a current repository call. Both methods follow the same
 * two steps.
 */
package mx.garsanex.storage.account.payment.domain

import javax.inject.Inject

import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.payment.data.PaymentMethodRepository
import mx.garsanex.storage.account.user.data.UserRepository

class CreatePaymentMethodTokenAdyenUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val paymentMethodRepository: PaymentMethodRepository
) {
    suspend fun createAdyenTokenLegacy(adyenCard: AdyenCard): Result<AdyenToken> {
        // A failed user lookup returns its error as is, so no token request is made.
        val user = userRepository.getUser().let { pair ->
            if (pair is Result.Error) return pair
            pair.success()
        }
        // A null user or JWT falls back to an empty auth token.
        return paymentMethodRepository.createAdyenTokenLegacy(authToken = user?.jwtToken ?: "", adyenCard)
    }

    suspend fun createAdyenToken(adyenCard: AdyenCard): Result<AdyenToken> {
        val user = userRepository.getUser().let { pair ->
            if (pair is Result.Error) return pair
            pair.success()
        }

        return paymentMethodRepository.createAdyenToken(authToken = user?.jwtToken ?: "", adyenCard)
    }
}
