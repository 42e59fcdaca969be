/*
 * Passes events and screens to SegmentProvider unchanged, so every repository call ends at that
 * one concrete analytics backend.
 */
package mx.garsanex.analytics.data.datasource

import mx.garsanex.analytics.data.datasource.providers.segment.SegmentProvider

class AnalyticsRemoteDataSource(private val segmentProvider: SegmentProvider) {

    fun trackEvent(eventName: String, eventParams: Map<String, Any?>, eventOptions: Map<String, Boolean>) {
        segmentProvider.trackEvent(eventName, eventParams, eventOptions)
    }

    fun trackScreen(screenName: String, screenParams: Map<String, Any?>) {
        segmentProvider.trackScreen(screenName, screenParams)
    }
}
