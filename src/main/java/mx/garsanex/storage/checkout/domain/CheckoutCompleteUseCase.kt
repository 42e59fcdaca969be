/*
 * Completes a checkout by gathering the user's JWT token and stored cart data, then passing them
 * with the payment fields to the checkout repository. There are two paths: the current one takes
 * the checkout id as an argument and also sends the zip code and cart id, while the legacy one
 * reads the checkout id from the stored cart. In both, a failed user lookup is returned unchanged;
 * otherwise the repository's result is returned as is. Payment fields default to empty strings, so
 * a caller passes only those its payment method uses.
 */
package mx.garsanex.storage.checkout.domain

import javax.inject.Inject

import mx.garsanex.core.extensions.empty
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.cart.data.CartRepository
import mx.garsanex.storage.account.location.data.LocationAddressRepository
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.checkout.data.CheckoutRepository
import mx.garsanex.storage.orders.domain.OrderComplete

class CheckoutCompleteUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val cartRepository: CartRepository,
    private val checkoutRepository: CheckoutRepository,
    private val locationAddressRepository: LocationAddressRepository,
) {

    suspend fun checkoutComplete(
        checkoutId: String = String.empty(),
        paypalPaymentData: String = String.empty(),
        paypalPayload: String = String.empty(),
        encryptedSecurityCode: String = String.empty(),
        mercadoPagoPaymentId: String = String.empty(),
    ): Result<OrderComplete> {

        val userResult = userRepository.getUser()
        // A failed user lookup ends the call before any cart, location or checkout repository is
        // touched.
        if (userResult is Result.Error) return userResult
        val user = userResult.success()
        val cartId = cartRepository.getCartId()
        // A null user is not treated as an error here; it yields an empty token, which is sent on
        // to the repository.
        val jwtToken = user?.jwtToken.orEmpty()
        val zipCode = locationAddressRepository.getZipCode()

        return checkoutRepository.checkoutComplete(
            jwtToken,
            checkoutId,
            paypalPaymentData,
            paypalPayload,
            encryptedSecurityCode,
            mercadoPagoPaymentId,
            zipCode,
            cartId
        )
    }

    /**
     * The legacy complete call: the checkout id is the one the legacy checkout stored on the cart.
     */
    suspend fun checkoutCompleteLegacy(
        paypalPaymentData: String = String.empty(),
        paypalPayload: String = String.empty(),
        encryptedSecurityCode: String = String.empty(),
        mercadoPagoPaymentId: String = String.empty(),
    ): Result<OrderComplete> {
        val userResult = userRepository.getUser()
        if (userResult is Result.Error) return userResult
        val jwtToken = userResult.success()?.jwtToken.orEmpty()
        // Only the token and this cart-stored checkout id reach the legacy call; no zip code or
        // cart id is sent.
        val checkoutId = cartRepository.getCart().checkoutId

        return checkoutRepository.checkoutCompleteLegacy(
            jwtToken,
            checkoutId,
            paypalPaymentData,
            paypalPayload,
            encryptedSecurityCode,
            mercadoPagoPaymentId
        )
    }
}
