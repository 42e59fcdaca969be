/*
 * Checks how toggle values, parsed from JSON arrays into response models, answer lookups by
 * country: whether a feature is enabled, which version a rule has, and what onboarding data a
 * country gets. A single test parses one array of each kind and asserts on each lookup, including
 * countries with no entry and a null array.
 */
package mx.garsanex.toggle

import mx.garsanex.core.extensions.mapJsonStringToObject
import mx.garsanex.toggle.data.model.ToggleFeatureApiResponse
import mx.garsanex.toggle.data.model.ToggleFeatureOnBoardingApiResponse
import mx.garsanex.toggle.data.model.ToggleRulesApiResponse
import mx.garsanex.toggle.data.model.getVersion
import mx.garsanex.toggle.data.model.isEnabled
import mx.garsanex.toggle.data.model.toToggleFeatureOnBoardingData
import mx.garsanex.toggle.domain.getOnBoardingData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Remote Config values read the way ToggleRemoteDataSource.getObjectValue parses them. */
class RemoteConfigValuesTest {

    /**
     * The reified type lets an array type such as Array<ToggleFeatureApiResponse> be named as the
     * type argument, and its class is what mapJsonStringToObject reads into.
     */
    private inline fun <reified T> String.parsed(): T = mapJsonStringToObject(T::class.java)

    @Test
    fun valuesAreReadForTheStoredCountry() {
        val features = """[{"enabled":true,"country_code":"mx"},{"enabled":false,"country_code":"br"}]"""
            .parsed<Array<ToggleFeatureApiResponse>>()
        assertTrue(features.isEnabled("mx"))
        assertFalse(features.isEnabled("br"))
        assertFalse(features.isEnabled("pe"))
        // A country missing from the array ("pe") and a null array both read as disabled.
        assertFalse(null.isEnabled("mx"))

        // Both entries are "mx", and the answer is 2, the enabled and later one; "br" has no entry
        // and gives 0.
        val rules = """[{"enabled":false,"version":1,"country_code":"mx"},{"enabled":true,"version":2,"country_code":"mx"}]"""
            .parsed<Array<ToggleRulesApiResponse>>()
        assertEquals(2, rules.getVersion("mx"))
        assertEquals(0, rules.getVersion("br"))

        val onBoarding = """[{"enabled":true,"country_code":"pe","message":"Hola","video_url":"https://v.example/pe.mp4"}]"""
            .parsed<Array<ToggleFeatureOnBoardingApiResponse>>().toToggleFeatureOnBoardingData()

        assertEquals("https://v.example/pe.mp4", onBoarding.getOnBoardingData("pe")?.videoUrl)
        // Only "pe" has onboarding data, so "mx" gets null.
        assertNull(onBoarding.getOnBoardingData("mx"))
    }
}
