/*
 * Passes a free-form source name through unchanged under the "source_name" key.
 */
package mx.garsanex.analytics.domain.properties

data class PropertySourceName(private val sourceName: String) : AnalyticsPropertyValue {
	override fun getName(): String ="source_name"
	override fun getValue(): String = sourceName
}
