/*
 * Reads values from a Bundle or from the activity's intent extras, and falls back to a default
 * when the key is missing or the type does not match.
 */
package mx.garsanex.styling.extension

import android.app.Activity
import android.os.Build
import android.os.Bundle
import java.io.Serializable

inline fun <reified T : Serializable> Bundle.getSerializable(key: String, default: T): T {
    // API 33 and later use the typed overload. Older versions read the value untyped, and the as?
    // cast rejects a wrong type.
    val serializable: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getSerializable(key, T::class.java)
    } else {
        this.getSerializable(key)
    }
    return (serializable as? T) ?: default
}

/**
 * Reads the activity's intent extras; a missing key gives "", false or 0.
 */
fun Activity.getBundleString(key: String): String = intent.extras?.getString(key).orEmpty()

fun Activity.getBundleBoolean(key: String): Boolean = intent.extras?.getBoolean(key) ?: false

fun Activity.getBundleInt(key: String): Int = intent.extras?.getInt(key) ?: 0
