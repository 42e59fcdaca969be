/*
 * Carries a title string, reported verbatim under the "title" key.
 */
package mx.garsanex.analytics.domain.properties

data class PropertyTitle(private val title: String) : AnalyticsPropertyValue {
	override fun getName(): String = "title"

	override fun getValue(): String = title
}
