/*
 * Wraps any event name and property map, returning both unchanged, including null values.
 */
package mx.garsanex.analytics.domain.events

data class GenericTrackingEvent(
    val nameOfEvent: String,
    val values: Map<String, Any?>
) : AnalyticsEventsValue {
    override fun getName() = nameOfEvent

    override fun getProperties(): Map<String, Any?> = values
}
