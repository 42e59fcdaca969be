package mx.garsanex.styling.extension

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Shows a toast with a character sequence
 */
fun Context.toast(message: CharSequence, duration: Int = Toast.LENGTH_SHORT): Toast {
    // The shown Toast is returned so the caller can cancel it.
    return Toast.makeText(this, message, duration).apply {
        show()
    }
}

@JvmName("toastIn")
fun toast(context: Context, message: CharSequence, duration: Int = Toast.LENGTH_SHORT): Toast =
    context.toast(message, duration)


/**
 * Shows a toast with a resource.
 */
fun Context.toast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT): Toast {
    return Toast.makeText(this, resId, duration).apply {
        show()
    }
}
