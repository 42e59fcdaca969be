/*
 * Loads the checkout for the current cart in two ways: a legacy fetch by user token and cart
 * checkout token, and a fetch that also sends the stored zip code. Both read the user first and
 * return its error unchanged. They then read the cart and return CheckoutEmptyException when the
 * checkout token is empty, so the repository is never asked to fetch without a token.
 */
package mx.garsanex.storage.checkout.domain

import javax.inject.Inject

import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.cart.data.CartRepository
import mx.garsanex.storage.account.location.data.LocationAddressRepository
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.checkout.data.CheckoutRepository
import mx.garsanex.storage.checkout.exception.CheckoutEmptyException

class GetCheckoutUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val cartRepository: CartRepository,
    private val checkoutRepository: CheckoutRepository,
    private val locationAddressRepository: LocationAddressRepository
) {
    /**
     * Fetching [Checkout].
     * @return If the [Cart] don't have a `checkoutToken` then this returns a [Result.Error] with a [CheckoutEmptyException].
     */
    suspend fun fetchCheckoutLegacy(): Result<Checkout> {
        // Gettings the current [User].
        val user = userRepository.getUser()
        // Returning the user error here skips the cart read and the fetch.
        if (user is Result.Error) {
            return user
        }

        val jwtToken = user.success()?.jwtToken ?: ""

        // Gettings the current [Cart].
        val checkoutToken = cartRepository.getCart().checkoutToken
        if (checkoutToken.isEmpty()) {
            return Result.Error(CheckoutEmptyException())
        }

        // Fetching the [Checkout].
        return checkoutRepository.fetchCheckoutLegacy(jwtToken, checkoutToken)
    }

    /**
     * Takes the same steps as fetchCheckoutLegacy and also passes the zip code from the location
     * repository to the fetch.
     */
    suspend fun fetchCheckout(): Result<Checkout> {
        // Gettings the current [User].
        val user = userRepository.getUser()
        if (user is Result.Error) {
            return user
        }

        val jwtToken = user.success()?.jwtToken ?: ""

        // Gettings the current [Cart].
        val checkoutToken = cartRepository.getCart().checkoutToken
        // The zip code is read before the token check, so this lookup also runs when the method
        // then returns CheckoutEmptyException.
        val zipCode = locationAddressRepository.getZipCode()

        if (checkoutToken.isEmpty()) {
            return Result.Error(CheckoutEmptyException())
        }

        return checkoutRepository.fetchCheckout(jwtToken, checkoutToken, zipCode)
    }
}
