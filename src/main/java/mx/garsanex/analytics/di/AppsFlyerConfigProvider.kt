/*
 * Keeps the Application instance for an AppsFlyer setup call that performs no work.
 */
package mx.garsanex.analytics.di

import android.app.Application

class AppsFlyerConfigProvider(private val application: Application) {

    fun initAppsFlyer() {
    }
}
