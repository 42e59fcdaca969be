/*
 * Contract for an analytics backend that tracks named events with options, and named screens.
 */
package mx.garsanex.analytics.data.datasource.providers

interface AnalyticsProvider {
    fun trackEvent(eventName: String, eventParams: Map<String, Any?>, eventOptions: Map<String, Boolean>)
    fun trackScreen(screenName: String, screenParams: Map<String, Any?>)
}
