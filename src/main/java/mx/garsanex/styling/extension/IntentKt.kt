/*
 * Reads typed extras and deep-link query parameters from an Intent that may be null, falling back
 * to a default when the intent or key is absent.
 */
package mx.garsanex.styling.extension

import android.app.Activity
import android.content.Intent
import android.os.Build
import java.io.Serializable
import mx.garsanex.core.extensions.default_

private const val DEFAULT_VALUE = 0

fun Intent?.getString(key:String) = this?.getStringExtra(key) ?: ""

fun Intent?.getInt(key:String) = this?.getIntExtra(key, DEFAULT_VALUE) ?: DEFAULT_VALUE

fun Intent?.getDouble(key: String) = this?.getDoubleExtra(key, Double.default_())?:Double.default_()

fun Intent?.getBoolean(key: String) = this?.getBooleanExtra(key, Boolean.default_())?:Boolean.default_()

fun Intent?.getParameter(key:String) = this?.data?.getQueryParameter(key) ?: ""

/**
 * Copies the given activity's launch URI onto this intent.
 */
fun Intent.intentDeepLink(activity: Activity): Intent = setData(activity.intent.data)

inline fun <reified T : Serializable> Intent.getSerializable(key: String, default: T): T =
    when {
        // API 33 and later use the class-typed lookup; on either path a missing key or mismatched
        // type returns default.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializableExtra(key, T::class.java) as? T ?: default
        else -> getSerializableExtra(key) as? T ?: default
    }
