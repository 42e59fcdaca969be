/*
 * Reports a user segment string unchanged under the "user segment" key.
 */
package mx.garsanex.analytics.domain.properties

data class PropertyUserSegment(private val value: String) : AnalyticsPropertyValue {
	override fun getName(): String = "user segment"
	override fun getValue(): String = value
}
