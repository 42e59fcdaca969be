/*
 * Numeric Double reported under "value"; as a plain class, its instances compare by identity.
 */
package mx.garsanex.analytics.domain.properties

class PropertyValue(private val value: Double) : AnalyticsPropertyValue {
	override fun getName(): String = "value"

	override fun getValue(): Double = value
}
