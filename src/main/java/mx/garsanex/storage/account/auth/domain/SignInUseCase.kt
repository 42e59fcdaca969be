/*
 * Signs a user in through AuthRepository and, on success, stores the checkout that comes back with
 * the user in CartRepository before returning the same Result. The cart step runs only after a
 * successful sign-in and finishes before signIn returns.
 */
package mx.garsanex.storage.account.auth.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.auth.data.AuthRepository
import mx.garsanex.storage.account.cart.data.CartRepository
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.checkout.domain.Checkout

class SignInUseCase @Inject constructor(
        private val authRepository: AuthRepository,
        private val cartRepository: CartRepository
) {
    /**
     * Sign In
     * @param userCredentials -> Sign In user credentials
     * @return User
     */
    suspend fun signIn(userCredentials: UserCredentials): Result<User> {
        val result = authRepository.signIn(userCredentials)
        // Errors skip the cart step and are returned unchanged.
        if (result is Result.Success) {
            val checkout = result.data.checkout
            createOrUpdateCart(checkout)
        }
        return result
    }

    /**
     * Create or Update the cart based in backend request
     */
    private suspend fun createOrUpdateCart(checkout: Checkout) {
        // The local cart takes its id and token from the checkout in the sign-in response,
        // together with its products.
        cartRepository.createOrUpdateCart(
                checkout.id,
                checkout.token,
                checkout.products
        )
    }
}
