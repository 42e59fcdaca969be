package mx.garsanex.storage.account.cart.domain

import javax.inject.Inject
import mx.garsanex.storage.products.domain.Product

import mx.garsanex.storage.account.cart.data.CartRepository

/**
 * Use case responsible for updating the cart ID in the local data source.
 *
 * @property cartRepository The data source for managing the shopping cart.
 */
class UpdateCartUseCase @Inject constructor(
    private val cartRepository: CartRepository,
) {
    /**
     * Updates the cart ID in the local cart data source.
     * @param remoteCartId The remote cart identifier
     */
    suspend fun updateCart(remoteCartId: String) {
        // Overwrites the stored id unconditionally. The value is not checked first, so an empty
        // string is stored as given.
        cartRepository.updateCartId(remoteCartId)
    }

    /**
     * Keeps the checkout that the legacy cart screen created (its id, passed as cartId, and token)
     * for the checkout pages. The products are already in the remote cart.
     */
    suspend fun updateCart(cartId: String, checkoutToken: String, products: List<Product>) {
        cartRepository.updateCart(checkoutId = cartId, checkoutToken = checkoutToken)
    }
}
