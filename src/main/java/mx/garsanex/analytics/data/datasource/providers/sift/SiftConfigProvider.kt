/*
 * Registers the Sift lifecycle handler on the application; call initSift once, because each call
 * adds another handler.
 */
package mx.garsanex.analytics.data.datasource.providers.sift

import android.app.Application

class SiftConfigProvider(private val application: Application) {

    fun initSift() {
        application.registerActivityLifecycleCallbacks(SiftActivityLifecycleCallbacksHandler())
    }
}
