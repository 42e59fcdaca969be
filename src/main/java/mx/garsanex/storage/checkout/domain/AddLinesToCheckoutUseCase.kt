/*
 * Creates a checkout from cart lines for the current user. It loads the user and reads the stored
 * zip code, then builds a CheckoutInput and sends it to the checkout repository. If the backend
 * reports that the checkout expired, the same request is sent once more.
 */
package mx.garsanex.storage.checkout.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.error
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.location.data.LocationAddressRepository
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.checkout.data.CheckoutRepository
import mx.garsanex.storage.checkout.exception.CheckoutExpiredException

class AddLinesToCheckoutUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val checkoutRepository: CheckoutRepository,
    private val locationAddressRepository: LocationAddressRepository
) {

    // region Public methods

    suspend fun addLinesToCheckout(checkoutLines: List<CheckoutLine>): Result<Checkout> {
        val userResult = userRepository.getUser()
        // A failed user lookup is returned unchanged, so no checkout request is made.
        if (userResult is Result.Error) return userResult
        // The user may be null. createCheckoutInput then sends an empty token and email instead of
        // failing.
        val user = userResult.success()
        val zipCode = locationAddressRepository.getZipCode()
        val input = createCheckoutInput(user, checkoutLines, zipCode)
        val result = checkoutRepository.createCheckout(input)
        // An expired checkout is retried once with the same input
        return if (result.error() is CheckoutExpiredException) {
            // The second result is returned whatever it is, even another expiry, so there is at
            // most one retry.
            checkoutRepository.createCheckout(input)
        } else {
            result
        }
    }

    // endregion

    // region Private methods

    private fun createCheckoutInput(user: User?, checkoutLines: List<CheckoutLine>, zipCode: String): CheckoutInput {
        // For example, a null user with zip code "12345" yields CheckoutUser("", "") together with
        // the given lines and "12345".
        return CheckoutInput(
            checkoutUser = CheckoutUser(
                user?.jwtToken.orEmpty(),
                user?.email.orEmpty()
            ),
            checkoutLines = checkoutLines,
            zipCode = zipCode
        )
    }

    // endregion
}
