/*
 * Wraps a nullable callback in a PreferenceSingleClickListener and installs it as the preference's
 * click listener, replacing any earlier listener.
 */
package mx.garsanex.styling.extension

import androidx.preference.Preference
import mx.garsanex.styling.widget.PreferenceSingleClickListener

fun Preference.setOnSingleClickListener(onSingleClickListener: (() -> Unit)?) {
    onPreferenceClickListener = PreferenceSingleClickListener {
        onSingleClickListener?.invoke()
    }
}
