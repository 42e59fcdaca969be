package mx.garsanex.storage.account.cart.data

import androidx.datastore.preferences.core.edit

import kotlinx.coroutines.flow.first

import mx.garsanex.core.datastore.DataStorePreferencesProvider
import mx.garsanex.core.datastore.remoteCartIdPreferenceKey
import mx.garsanex.core.extensions.empty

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
}
