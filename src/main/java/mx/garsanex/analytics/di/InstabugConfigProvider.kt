/*
 * Starts Instabug with a two-finger left swipe as the invocation gesture, but only when
 * BuildConfig.ENABLE_INSTABUG is true. Otherwise takeIf drops the builder, nothing is built and
 * null is returned.
 */
package mx.garsanex.analytics.di

import android.app.Application
import com.instabug.library.Instabug
import com.instabug.library.invocation.InstabugInvocationEvent
import mx.garsanex.analytics.BuildConfig

class InstabugConfigProvider(
    private val application: Application
) {

    fun initInstabug(): Unit? =
        Instabug.Builder(application, "YOUR_INSTABUG_TOKEN")
            .takeIf { BuildConfig.ENABLE_INSTABUG }
            ?.setInvocationEvents(InstabugInvocationEvent.TWO_FINGER_SWIPE_LEFT)
            ?.build()
}
