/*
 * Sets the shipping method and delivery date on the current cart's checkout using the stored
 * user's token; the slot tolerance is updated first, then the shipping method update's result is
 * returned.
 */
package mx.garsanex.storage.checkout.domain

import javax.inject.Inject

import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.cart.data.CartRepository
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.checkout.data.CheckoutRepository

class UpdateCheckoutShippingMethodUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val cartRepository: CartRepository,
    private val checkoutRepository: CheckoutRepository,
) {
    suspend fun updateCheckoutShippingMethod(
        checkoutShippingMethodId: String,
        deliveryDate: String,
        slotWithTolerance: Boolean = false
    ): Result<Checkout> {
        val user: User? = userRepository.getUser().let {
            // A failed user lookup is returned at once, before any checkout call is made.
            if (it is Result.Error) return it
            else it.success()
        }
        val token = user?.jwtToken ?: ""

        val checkoutId = cartRepository.getCart().checkoutId

        // This call's result is not checked, so only the shipping method update's outcome reaches
        // the caller.
        checkoutRepository.updateCheckoutTolerance(token, checkoutId, slotWithTolerance)

        return checkoutRepository.updateCheckoutShippingMethod(token, checkoutId, checkoutShippingMethodId, deliveryDate)
    }
}
