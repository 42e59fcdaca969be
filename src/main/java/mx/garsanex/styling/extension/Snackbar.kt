/*
 * Builds and immediately shows Snackbars from a Fragment or a View, then lets callers recolor them
 * for success or error and react to timeouts. Every builder returns the Snackbar it showed, so the
 * coloring calls can be chained onto it.
 */
package mx.garsanex.styling.extension

import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import mx.garsanex.styling.R

fun Fragment.snackbar(message: CharSequence?, duration: Int = Snackbar.LENGTH_SHORT): Snackbar {
    // A null message becomes an empty string, and requireView throws if the fragment has no view
    // yet.
    return Snackbar.make(requireView(), message ?: "", duration).also { it.show() }
}

fun Fragment.snackbar(@StringRes resId: Int, duration: Int = Snackbar.LENGTH_SHORT): Snackbar {
    return Snackbar.make(requireView(), resId, duration).also { it.show() }
}

fun View.snackbar(message: CharSequence?, duration: Int = Snackbar.LENGTH_SHORT): Snackbar {
    return Snackbar.make(this, message ?: "", duration).also { it.show() }
}

fun View.snackbar(@StringRes resId: Int, duration: Int = Snackbar.LENGTH_SHORT): Snackbar {
    return Snackbar.make(this, resId, duration).also { it.show() }
}

fun Snackbar.showSuccess(): Snackbar {
    // Only the bar's background changes, and the same instance is returned so the call chains
    // after snackbar(...).
    view.setBackgroundResource(R.color.success_snackbar)
    return this
}

fun Snackbar.showError(): Snackbar {
    view.setBackgroundResource(R.color.error_snackbar)
    return this
}

/**
 * JvmName keeps these plain wrappers from clashing with the extension functions, which compile to
 * the same static signature.
 */
@JvmName("showSuccessOf")
fun showSuccess(snackbar: Snackbar): Snackbar = snackbar.showSuccess()

@JvmName("showErrorOf")
fun showError(snackbar: Snackbar): Snackbar = snackbar.showError()

fun Snackbar.addOnDismissedCallback
(action: () -> Unit) =
    addCallback(object : Snackbar.Callback() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            super.onDismissed(transientBottomBar, event)
            // Only a timeout dismissal runs action, so a swipe, an action click or a manual
            // dismissal does not.
            if (event == BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_TIMEOUT) {
                action()
            }
        }
    })
