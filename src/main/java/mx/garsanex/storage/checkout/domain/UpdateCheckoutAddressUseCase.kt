/*
 * Changes the address of the checkout tied to the current cart. It reads the user and returns its
 * error unchanged, then reads the cart's checkout id. It sends the token, the checkout id and the
 * address id as one CheckoutAddressUpdateInput to the checkout repository.
 */
package mx.garsanex.storage.checkout.domain

import javax.inject.Inject

import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.cart.data.CartRepository
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.checkout.data.CheckoutRepository

class UpdateCheckoutAddressUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val cartRepository: CartRepository,
    private val checkoutRepository: CheckoutRepository
) {
    /**
     * Updating the current address from a [Checkout].
     *
     * @param addressId: The `id` slug to update the [Checkout].
     */
    suspend fun updateCheckoutAddress(addressId: String): Result<Checkout> {
        // Gettings the current [User].
        val user = userRepository.getUser()
        if (user is Result.Error) {
            return user
        }

        // Gettings the current [Cart].
        val cart = cartRepository.getCart()
        // The checkout id comes from the stored cart, so callers pass only the address id.
        val checkoutId = cart.checkoutId

        val input = createCheckoutAddressUpdateInput(user.success(), checkoutId, addressId)
        return checkoutRepository.updateCheckoutAddress(input)
    }

    /**
     * Builds the repository input, using an empty token when no user is given.
     */
    private fun createCheckoutAddressUpdateInput(
        user: User?,
        checkoutId: String,
        addressId: String
    ) = CheckoutAddressUpdateInput(user?.jwtToken ?: "", checkoutId, addressId)
}
