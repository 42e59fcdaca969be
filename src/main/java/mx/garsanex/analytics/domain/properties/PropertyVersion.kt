/*
 * Version reported under "version" as the lowercased constant name, so V2 gives "v2".
 */
package mx.garsanex.analytics.domain.properties

enum class PropertyVersion : AnalyticsPropertyValue {
	V1, V2;

	override fun getName(): String = "version"
	override fun getValue(): String = this.name.lowercase()
}
