/*
 * Applies a discount code to a checkout using the current user's JWT. It follows the same pattern
 * as the other use cases: a failed user lookup is returned as is.
 */
package mx.garsanex.storage.checkout.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.checkout.data.CheckoutRepository

class ApplyDiscountCodeUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val checkoutRepository: CheckoutRepository
) {

    // region Public methods

    suspend fun applyDiscountCode(
        checkoutId: String,
        discountCode: String
    ): Result<CheckoutVoucherNotification> {
        val userResult = userRepository.getUser()
        if (userResult is Result.Error) return userResult
        val user = userResult.success()
        // A null user or token is sent as an empty string rather than treated as an error.
        val jwtToken = user?.jwtToken.orEmpty()
        return checkoutRepository.applyDiscountCode(jwtToken, checkoutId, discountCode)
    }

    // endregion
}
