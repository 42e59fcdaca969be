// Stand-in for the Segment AppsFlyer integration (com.appsflyer:segment-android-integration, not served by Maven Central), written from the project's call sites.
package com.segment.analytics.android.integrations.appsflyer

import com.segment.analytics.Analytics
import com.segment.analytics.ValueMap
import com.segment.analytics.integrations.Integration

/** Takes Segment's events for AppsFlyer and, with no AppsFlyer SDK here, sends them nowhere. */
class AppsflyerIntegration : Integration<Void>() {

    companion object {
        @JvmField
        val FACTORY: Integration.Factory = object : Integration.Factory {
            override fun create(settings: ValueMap, analytics: Analytics): Integration<*> = AppsflyerIntegration()

            override fun key(): String = "AppsFlyer"
        }
    }
}
