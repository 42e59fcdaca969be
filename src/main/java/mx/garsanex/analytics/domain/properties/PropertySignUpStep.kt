/*
 * Wraps a sign-up step number, reported under "step" as an Int.
 */
package mx.garsanex.analytics.domain.properties

data class PropertySignUpStep(val step: Int) : AnalyticsPropertyValue {
	override fun getName(): String = "step"

	override fun getValue(): Int = step
}
