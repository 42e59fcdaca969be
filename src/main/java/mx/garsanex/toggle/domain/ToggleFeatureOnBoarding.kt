/*
 * One country's onboarding message and video URL, matched by countryCode.
 */
package mx.garsanex.toggle.domain

data class ToggleFeatureOnBoarding(val countryCode: String, val message: String, val videoUrl: String)
