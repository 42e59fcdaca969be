/*
 * Returns the first entry whose countryCode matches exactly, or null for a null list or no match.
 */
@file:JvmName("ToggleFeatureOnBoardingKt")

package mx.garsanex.toggle.domain

fun List<ToggleFeatureOnBoarding>?.getOnBoardingData(countryCode: String): ToggleFeatureOnBoarding? {
  return this?.firstOrNull { it.countryCode == countryCode }
}
