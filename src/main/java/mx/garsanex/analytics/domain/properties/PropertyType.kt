/*
 * Method reported under "type"; FACEBOOK and GOOGLE gain a "social_" prefix, while EMAIL and
 * COVERAGE stay plain lowercase.
 */
package mx.garsanex.analytics.domain.properties

enum class PropertyType : AnalyticsPropertyValue {
	EMAIL, FACEBOOK, GOOGLE, COVERAGE;

	override fun getName(): String = "type"

	override fun getValue(): String {
		return when (this) {
			EMAIL -> "email"
			FACEBOOK -> "social_fb"
			GOOGLE -> "social_google"
			COVERAGE -> "coverage"
		}
	}
}
