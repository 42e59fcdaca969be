/*
 * Describes a named analytics option that is on or off.
 */
package mx.garsanex.analytics.domain.options

interface AnalyticsOptionValue {
    val name: String
    val value: Boolean
}
