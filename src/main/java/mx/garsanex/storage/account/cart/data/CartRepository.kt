package mx.garsanex.storage.account.cart.data

import androidx.datastore.preferences.core.edit

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

import mx.garsanex.core.datastore.DataStorePreferencesProvider
import mx.garsanex.core.datastore.checkoutIdPreferenceKey
import mx.garsanex.core.datastore.checkoutTokenPreferenceKey
import mx.garsanex.core.datastore.remoteCartIdPreferenceKey
import mx.garsanex.core.extensions.empty
import mx.garsanex.storage.account.cart.domain.Cart
import mx.garsanex.storage.products.domain.Product

/**
 * The cart id lives in DataStore preferences under remoteCartIdPreferenceKey.
 */
class CartRepository(private val dataStorePreferencesProvider: DataStorePreferencesProvider) {

    suspend fun getCartId(): String {
        val cartIdKeyPreference = remoteCartIdPreferenceKey
        val defaultCartId = String.empty()
        // Returns an empty string, never null, when no id has been stored.
        return with(dataStorePreferencesProvider) { context.dataStore }.data.first()[cartIdKeyPreference] ?: defaultCartId
    }

    suspend fun updateCartId(cartId: String) {
        val cartIdKeyPreference = remoteCartIdPreferenceKey
        with(dataStorePreferencesProvider) { context.dataStore }.edit { localCart ->
            localCart[cartIdKeyPreference] = cartId
        }
    }

    suspend fun deleteCartId() {
        val cartIdKeyPreference = remoteCartIdPreferenceKey
        val defaultCartId = String.empty()

        // Deleting writes an empty string instead of removing the key, so getCartId returns empty
        // in both cases.
        with(dataStorePreferencesProvider) { context.dataStore }.edit { localCart ->
            localCart[cartIdKeyPreference] = defaultCartId
        }
    }

    /**
     * The cart as the legacy screens read it: the stored cart id, and the checkout id and token that
     * [updateCart] kept. Its lines live in the remote cart (GetCartUseCase.getCart).
     */
    suspend fun getCart(): Cart {
        val preferences = with(dataStorePreferencesProvider) { context.dataStore }.data.first()
        val cartId = preferences[remoteCartIdPreferenceKey].orEmpty()
        return Cart(
            cartId = cartId,
            checkoutId = preferences[checkoutIdPreferenceKey].orEmpty(),
            checkoutToken = preferences[checkoutTokenPreferenceKey].orEmpty(),
            products = emptyList(),
            quantity = 0,
            remoteCartId = cartId
        )
    }

    suspend fun updateCart(checkoutId: String, checkoutToken: String) {
        with(dataStorePreferencesProvider) { context.dataStore }.edit { localCart ->
            localCart[checkoutIdPreferenceKey] = checkoutId
            localCart[checkoutTokenPreferenceKey] = checkoutToken
        }
    }

    /** Keeps the checkout that came with a signed-in user; its products are in the remote cart. */
    suspend fun createOrUpdateCart(checkoutId: String, checkoutToken: String, products: List<Product>) {
        updateCart(checkoutId = checkoutId, checkoutToken = checkoutToken)
    }

    companion object {
        /**
         * Tells the legacy screens' cart flow that the remote cart's lines changed, so that it reads
         * the cart again (the local cart table they were written for did so on every write).
         */
        val cartChanges = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }
}
