package mx.garsanex.styling.extension

import android.os.Build
import android.os.Bundle
import java.io.Serializable

inline fun <reified T : Serializable> Bundle.getSerializable(key: String, default: T): T {
    // Typed lookup on API 33+, untyped lookup on older versions.
    val serializable: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getSerializable(key, T::class.java)
    } else {
        this.getSerializable(key)
    }
    // A missing key or a value of another type yields default.
    return (serializable as? T) ?: default
}
