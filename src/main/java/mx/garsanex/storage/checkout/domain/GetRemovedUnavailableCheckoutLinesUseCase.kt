/*
 * Fetches the checkout lines that were removed as unavailable, using the current user's token. A
 * null user or token is replaced by an empty string.
 */
package mx.garsanex.storage.checkout.domain

import javax.inject.Inject

import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.checkout.data.CheckoutRepository

class GetRemovedUnavailableCheckoutLinesUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val checkoutRepository: CheckoutRepository
) {
    suspend fun getRemovedUnavailableCheckoutLines(): Result<CheckoutRemoveUnavailable> {
        val result = userRepository.getUser()
        // Errors from the user lookup are returned unchanged, which skips the checkout request.
        if (result is Result.Error) return result
        val user = result.success()
        val token = user?.jwtToken ?: ""
        return checkoutRepository.fetchRemovedUnavailableCheckoutLines(token)
    }
}
