/*
 * Wraps a SharedPreferences instance with a typed get, which picks the matching getter from the
 * reified type, and an untyped set that hands off to the imported set extension.
 */
package mx.garsanex.core.preferences.di

import android.content.SharedPreferences
import mx.garsanex.core.preferences.set

class PreferencesProvider(val sharedPreferences: SharedPreferences) {
    inline fun <reified T> get(key: String, defaultValue: T): T {
        val value = when (T::class) {
            String::class -> sharedPreferences.getString(key, defaultValue as? String)
            // For primitive types, a default of another type or null falls back to -1, false, -1f
            // or -1L, because these getters take non-null defaults.
            Int::class -> sharedPreferences.getInt(key, defaultValue as? Int ?: -1)
            Boolean::class -> sharedPreferences.getBoolean(key, defaultValue as? Boolean ?: false)
            Float::class -> sharedPreferences.getFloat(key, defaultValue as? Float ?: -1f)
            Long::class -> sharedPreferences.getLong(key, defaultValue as? Long ?: -1L)
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
        // Only the String getter can yield null, for example when the key is missing and
        // defaultValue is null; defaultValue is then returned.
        return if (value != null) {
           value as T
        } else {
            defaultValue
        }
    }

    fun set(key: String, value: Any?) {
        sharedPreferences.set(key, value)
    }
}
