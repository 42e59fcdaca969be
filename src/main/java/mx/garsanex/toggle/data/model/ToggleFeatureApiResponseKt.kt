/*
 * Extensions that resolve per-country toggle arrays for one country code by taking the first
 * match, and that map onboarding responses to the domain ToggleFeatureOnBoarding.
 */
@file:JvmName("ToggleFeatureApiResponseKt")

package mx.garsanex.toggle.data.model

import mx.garsanex.core.extensions.orDefault
import mx.garsanex.toggle.domain.ToggleFeatureOnBoarding

/**
 * A null array or no matching code falls back to orDefault's value instead of null.
 */
internal fun Array<ToggleFeatureApiResponse>?.isEnabled(countryCode: String) =
    this?.firstOrNull { it.countryCode == countryCode }?.enabled.orDefault()

/**
 * A disabled entry for the country is skipped, so a later enabled entry with the same code can
 * supply the version.
 */
internal fun Array<ToggleRulesApiResponse>?.getVersion(countryCode: String) =
    this?.firstOrNull { it.countryCode == countryCode && it.enabled }?.version.orDefault()

internal fun Array<ToggleFeatureOnBoardingApiResponse>.toToggleFeatureOnBoardingData() =
    map { it.toToggleFeatureOnBoarding() }

internal fun ToggleFeatureOnBoardingApiResponse.toToggleFeatureOnBoarding() =
    ToggleFeatureOnBoarding(
        countryCode = this.countryCode,
        message = this.message,
        videoUrl = this.videoUrl
    )
