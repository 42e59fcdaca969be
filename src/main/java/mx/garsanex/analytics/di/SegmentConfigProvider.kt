/*
 * Installs the process-wide Segment Analytics instance that SegmentProvider uses, choosing the
 * write key by the configuration's country. The instance carries the AppsFlyer and Firebase
 * integrations, tracks application lifecycle events automatically, logs nothing and collects the
 * device id.
 */
package mx.garsanex.analytics.di

import android.app.Application
import com.segment.analytics.Analytics
import com.segment.analytics.android.integrations.appsflyer.AppsflyerIntegration
import com.segment.analytics.android.integrations.firebase.FirebaseIntegration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.configuration.isEmpty
import mx.garsanex.internationalization.rules.Country
import mx.garsanex.internationalization.rules.getCountry

class SegmentConfigProvider(
    private val application: Application,
    private val configurationProvider: ConfigurationProvider
) {

    /**
     * Ensures initSegment sets the singleton at most once per provider instance. Calls made while
     * the configuration is empty do nothing and leave this false, so a later call can still
     * succeed.
     */
    private var initialized = false

    fun initSegment() {
        if (!configurationProvider.getConfiguration().isEmpty() && !initialized) {
            Analytics.setSingletonInstance(createSegmentAnalytics())
            initialized = true
        }
    }

    private fun createSegmentAnalytics(): Analytics {
        val country = configurationProvider.getConfiguration().getCountry()

        // This when has no else branch, so it compiles only while it covers every Country value;
        // adding a country requires a write key here.
        return when (country) {
            Country.Mexico -> createAnalyticsInstance("YOUR_SEGMENT_WRITE_KEY_MX")
            Country.Brazil -> createAnalyticsInstance("YOUR_SEGMENT_WRITE_KEY_BR")
            Country.Peru -> createAnalyticsInstance("YOUR_SEGMENT_WRITE_KEY_PE")
        }
    }

    private fun createAnalyticsInstance(segmentWriteKey: String): Analytics =
        Analytics.Builder(application, segmentWriteKey)
            .use(AppsflyerIntegration.FACTORY)
            .use(FirebaseIntegration.FACTORY)
            .trackApplicationLifecycleEvents()
            .logLevel(Analytics.LogLevel.NONE)
            .collectDeviceId(true)
            .build()
}
