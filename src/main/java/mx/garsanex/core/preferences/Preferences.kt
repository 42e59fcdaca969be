/*
 * Adds indexed read and write operators to SharedPreferences for String, Int, Boolean, Float and
 * Long; any other type throws UnsupportedOperationException.
 */
package mx.garsanex.core.preferences

import android.annotation.SuppressLint
import android.content.SharedPreferences

@SuppressLint("ApplySharedPref")
inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
  val editor = edit()
  operation(editor)
  editor.apply()
}

@Suppress("UNCHECKED_CAST")
operator fun SharedPreferences.set(key: String, value: Any?) {
  // A null value matches the String? branch and is passed to putString.
  when (value) {
    is String? -> edit { it.putString(key, value) }
    is Int -> edit { it.putInt(key, value) }
    is Boolean -> edit { it.putBoolean(key, value) }
    is Float -> edit { it.putFloat(key, value) }
    is Long -> edit { it.putLong(key, value) }
    else -> throw UnsupportedOperationException("Not yet implemented")
  }
}

inline operator fun <reified T : Any> SharedPreferences.get(
  key: String,
  defaultValue: T? = null,
): T = when (T::class) {
  String::class -> getString(key, defaultValue as? String)
  // Without a default, a missing Int or Long reads as -1, a Float as -1f and a Boolean as false;
  // for example, prefs.get<Int>("count") on empty preferences returns -1.
  Int::class -> getInt(key, defaultValue as? Int ?: -1)
  Boolean::class -> getBoolean(key, defaultValue as? Boolean ?: false)
  Float::class -> getFloat(key, defaultValue as? Float ?: -1f)
  Long::class -> getLong(key, defaultValue as? Long ?: -1)
  else -> throw UnsupportedOperationException("Not yet implemented")
} as T
