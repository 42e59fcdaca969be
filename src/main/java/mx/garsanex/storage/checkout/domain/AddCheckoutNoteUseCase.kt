/*
 * Attaches a note to the checkout tied to the current cart. It loads the user and stops on a user
 * error, then sends the user's token, the cart's checkout id and the note to the checkout
 * repository.
 */
package mx.garsanex.storage.checkout.domain

import javax.inject.Inject

import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.cart.data.CartRepository
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.checkout.data.CheckoutRepository

class AddCheckoutNoteUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val cartRepository: CartRepository,
    private val checkoutRepository: CheckoutRepository
) {
    /**
     * Adding note to [Checkout].
     * @param note: The note to add.
     */
    suspend fun addCheckoutNote(note: String): Result<Checkout> {
        // Gettings the current [User].
        val user = userRepository.getUser()
        // The user lookup error is returned as is, so the cart is never read.
        if (user is Result.Error) {
            return user
        }

        // Gettings the current [Cart].
        val cart = cartRepository.getCart()
        val checkoutId = cart.checkoutId

        // Uses an empty token if no user value is present.
        val jwtToken = user.success()?.jwtToken ?: ""
        return checkoutRepository.addCheckoutNote(jwtToken, checkoutId, note)
    }
}
