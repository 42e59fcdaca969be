package mx.garsanex.core.datastore

import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Renaming this key leaves values already stored under the old name unread.
 */
val remoteCartIdPreferenceKey = stringPreferencesKey("remote_cart_id")

/** The checkout that the legacy cart screen created (id and token), read back by its checkout pages. */
val checkoutIdPreferenceKey = stringPreferencesKey("checkout_id")
val checkoutTokenPreferenceKey = stringPreferencesKey("checkout_token")
