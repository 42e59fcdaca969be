/*
 * Carries a variant string, reported unchanged under the "variant" key.
 */
package mx.garsanex.analytics.domain.properties

data class PropertyVariant(private val variant: String) : AnalyticsPropertyValue {
	override fun getName(): String = "variant"

	override fun getValue(): String = variant
}
