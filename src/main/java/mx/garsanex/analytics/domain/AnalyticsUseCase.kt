/*
 * Forwards each event object unchanged to the matching AnalyticsRepository method, keeping
 * separate entry points for plain events and screen views, with no filtering or transformation
 * here.
 */
package mx.garsanex.analytics.domain

import javax.inject.Inject

import mx.garsanex.analytics.data.AnalyticsRepository
import mx.garsanex.analytics.domain.events.AnalyticsEventsValue

class AnalyticsUseCase @Inject constructor(
    private val analyticsRepository: AnalyticsRepository,
) {

    fun trackEvent(analyticsEventsValue: AnalyticsEventsValue) {
        analyticsRepository.trackEvent(analyticsEventsValue)
    }

    fun trackScreen(analyticsEventsValue: AnalyticsEventsValue) {
        analyticsRepository.trackScreen(analyticsEventsValue)
    }
}
