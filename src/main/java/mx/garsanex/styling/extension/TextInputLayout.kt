/*
 * Manages TextInputLayout error and enabled states: a watcher that clears errors as the user
 * types, a direct error reset, and an enable toggle.
 */
package mx.garsanex.styling.extension

import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputLayout
import mx.garsanex.core.extensions.empty
import mx.garsanex.styling.R
import mx.garsanex.styling.listeners.OnTextChangedWatcher

fun TextInputLayout.cleanErrorWatcher() =
    editText?.addTextChangedListener(OnTextChangedWatcher { _, _, _, _ ->
        error = String.empty()
        isErrorEnabled = false
    })

fun TextInputLayout.enableField(enable: Boolean, @StringRes resHint: Int) {

    hint = if (enable) context.getString(resHint) else ""
    // A disabled field also loses its hint and gets a gray box background.
    setBoxBackgroundColorResource(if (enable) R.color.transparent else R.color.gray05)
    this.isEnabled = enable
}

fun TextInputLayout.cleanError() =
    editText?.run {
        error = null
        isErrorEnabled = false
    }
