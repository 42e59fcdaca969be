package mx.garsanex.core.datastore

import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Renaming this key leaves values already stored under the old name unread.
 */
val remoteCartIdPreferenceKey = stringPreferencesKey("remote_cart_id")
