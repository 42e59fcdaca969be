package mx.garsanex.analytics.di

import android.app.Application

internal class AppsFlyerConfigProvider(private val application: Application) {

    fun initAppsFlyer() {
    }
}
