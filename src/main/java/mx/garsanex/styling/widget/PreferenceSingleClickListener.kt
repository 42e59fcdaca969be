/*
 * Debounces preference clicks, running the callback only when at least defaultInterval
 * milliseconds (800 by default) have passed since the last accepted click.
 */
package mx.garsanex.styling.widget

import android.os.SystemClock
import androidx.preference.Preference

class PreferenceSingleClickListener(
    private var defaultInterval: Int = DEFAULT_INTERVAL,
    private val onSingleClickListener: (() -> Unit)?
) : Preference.OnPreferenceClickListener {

    companion object {
        private const val DEFAULT_INTERVAL = 800
    }

    private var lastTimeClicked: Long = 0

    override fun onPreferenceClick(preference: Preference): Boolean {
        // preventing double click event by a set time interval
        val actualTime = SystemClock.elapsedRealtime()
        // A rejected click does not update lastTimeClicked, so the interval is always measured
        // from the last accepted click.
        if (actualTime - lastTimeClicked < defaultInterval) return false

        lastTimeClicked = actualTime
        onSingleClickListener?.invoke()

        // Returns false whether or not the callback ran, so the click is not reported as handled.
        return false
    }
}
