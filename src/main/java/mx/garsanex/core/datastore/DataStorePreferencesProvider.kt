/*
 * Wraps a Preferences DataStore named by DATA_STORE_PREFERENCES_NAME, writing typed keys through
 * edit and reading them from one snapshot of its data flow.
 */
package mx.garsanex.core.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

class DataStorePreferencesProvider(val context: Context) {

    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = DATA_STORE_PREFERENCES_NAME
    )

    suspend inline fun <T> set(key: Preferences.Key<T>, value: T) {
        context.dataStore.edit { settings -> settings[key] = value }
    }

    // Only String, Int, Boolean, Float and Long values are supported
    @Suppress("UNCHECKED_CAST")
    suspend inline fun <reified T> get(key: Preferences.Key<T>, default: T? = null): T? {
        // Takes only the current snapshot rather than observing changes; first() suspends until
        // DataStore emits it.
        val preferences = context.dataStore.data.first()
        // Branches on the reified type; an absent key or a stored value of another type yields
        // default, so get(key) without a default returns null.
        return when (T::class) {
            String::class -> preferences[key] as? String ?: default
            Int::class -> preferences[key] as? Int ?: default
            Boolean::class -> preferences[key] as? Boolean ?: default
            Float::class -> preferences[key] as? Float ?: default
            Long::class -> preferences[key] as? Long ?: default
            else -> throw UnsupportedOperationException("Not yet implemented")
        } as T?
    }
}

const val DATA_STORE_PREFERENCES_NAME = "justo-datastore-preferences"
