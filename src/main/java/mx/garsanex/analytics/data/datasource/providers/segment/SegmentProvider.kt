/*
 * Sends events and screens to the Segment instance returned by Analytics.with(context), which
 * SegmentConfigProvider.initSegment installs. Plain maps are converted to Segment Properties and
 * Options on each call.
 */
package mx.garsanex.analytics.data.datasource.providers.segment

import android.content.Context
import com.segment.analytics.Analytics
import com.segment.analytics.Options
import com.segment.analytics.Properties
import mx.garsanex.analytics.data.datasource.providers.AnalyticsProvider
import mx.garsanex.core.extensions.empty

class SegmentProvider(private val context: Context) : AnalyticsProvider {

    override fun trackEvent(eventName: String, eventParams: Map<String, Any?>, eventOptions: Map<String, Boolean>) {

        // Empty maps become null, so an event without parameters or options sends neither.
        // Screens, by contrast, always send a Properties object, even an empty one.
        val properties = if (eventParams.isNotEmpty()) eventParams.toProperties() else null
        val options = eventOptions.takeIf { it.isNotEmpty() }?.toOptions()
        Analytics.with(context).track(eventName, properties, options)
    }

    override fun trackScreen(screenName: String, screenParams: Map<String, Any?>) {
        Analytics.with(context).screen(screenName, screenParams.toProperties())
    }

    private fun Map<String, Any?>.toProperties(): Properties {
        return Properties().apply {
            putAll(this@toProperties)
        }
    }

    private fun Map<String, Boolean>.toOptions(): Options {
        return Options().apply {
            // Each entry switches one named integration on or off for this event only.
            this@toOptions.entries.forEach {
                setIntegration(it.key, it.value)
            }
        }
    }

    fun getAnonymousId(): String =
        try {
            // Any NullPointerException in this chain yields an empty string instead of an id.
            Analytics.with(context).analyticsContext.traits().anonymousId()
        } catch (e: NullPointerException) {
            String.empty()
        }
}
