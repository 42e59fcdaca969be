/*
 * A Napier Antilog that sends only ERROR and higher entries to Firebase Crashlytics, setting
 * priority, tag and message as custom keys, then logging the message and recording any throwable.
 */
package mx.garsanex.core.logger

import com.google.firebase.crashlytics.setCustomKeys
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import io.github.aakira.napier.Antilog
import io.github.aakira.napier.LogLevel

object CrashlyticsAntilog : Antilog() {
    override fun performLog(priority: LogLevel, tag: String?, throwable: Throwable?, message: String?) {
        // Enum comparison follows declaration order, so every level declared before ERROR is
        // dropped.
        if (priority < LogLevel.ERROR) return

        Firebase.crashlytics.apply {
            // Keys are set before recordException so they go with that report; a null tag or
            // message leaves that key's earlier value.
            setCustomKeys {
                key(CRASHLYTICS_KEY_PRIORITY, priority.name)
                tag?.let { key(CRASHLYTICS_KEY_TAG, it) }
                message?.let { key(CRASHLYTICS_KEY_MESSAGE, it) }
            }
            message?.let { log(it) }
            throwable?.let { recordException(it) }
        }
    }

    private const val CRASHLYTICS_KEY_PRIORITY = "priority"
    private const val CRASHLYTICS_KEY_TAG = "tag"
    private const val CRASHLYTICS_KEY_MESSAGE = "message"
}
