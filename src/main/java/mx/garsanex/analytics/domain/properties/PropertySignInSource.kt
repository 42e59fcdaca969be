/*
 * Sign-in origin reported under the "source" key, with the value sent as the lowercased constant
 * name.
 */
package mx.garsanex.analytics.domain.properties

enum class PropertySignInSource : AnalyticsPropertyValue {
	ACCOUNT, ONBOARDING;

	companion object {
		/**
		 * Matching ignores case; unmatched text such as "foo" falls back to ONBOARDING.
		 */
		fun getValueOf(source: String): PropertySignInSource {
			return when (source.uppercase()) {
				ACCOUNT.toString() -> ACCOUNT
				ONBOARDING.toString() -> ONBOARDING
				else -> ONBOARDING
			}
		}
	}

	override fun getName(): String = "source"

	override fun getValue(): String = this.name.lowercase()
}
