/*
 * Forwards analytics values to the remote data source by unpacking each AnalyticsEventsValue into
 * its name, properties and options. Events carry all three, while screens send only name and
 * properties, so options are ignored for screens.
 */
package mx.garsanex.analytics.data

import mx.garsanex.analytics.data.datasource.AnalyticsRemoteDataSource
import mx.garsanex.analytics.domain.events.AnalyticsEventsValue

class AnalyticsRepository(private val analyticsRemoteDataSource: AnalyticsRemoteDataSource) {

    fun trackEvent(analyticsEventsValue: AnalyticsEventsValue) {
        analyticsRemoteDataSource.trackEvent(
            analyticsEventsValue.getName(), analyticsEventsValue.getProperties(), analyticsEventsValue.getOptions()
        )
    }

    fun trackScreen(analyticsEventsValue: AnalyticsEventsValue) {
        analyticsRemoteDataSource.trackScreen(analyticsEventsValue.getName(), analyticsEventsValue.getProperties())
    }
}
