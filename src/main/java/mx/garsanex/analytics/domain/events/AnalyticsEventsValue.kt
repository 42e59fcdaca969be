/*
 * Contract for tracked events: a name, properties, and boolean options, which default to empty.
 */
package mx.garsanex.analytics.domain.events

interface AnalyticsEventsValue {
    fun getName(): String
    fun getProperties(): Map<String, Any?>
    fun getOptions(): Map<String, Boolean> = emptyMap()
}
