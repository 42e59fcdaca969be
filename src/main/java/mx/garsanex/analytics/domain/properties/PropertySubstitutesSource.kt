/*
 * Reports a raw substitutes source string unchanged under the "ab_substitutes_source" key.
 */
package mx.garsanex.analytics.domain.properties

data class PropertySubstitutesSource(private val source: String) : AnalyticsPropertyValue {
	override fun getName(): String = "ab_substitutes_source"
	override fun getValue(): String = source
}
