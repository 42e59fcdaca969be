/*
 * Unit tests of the rules derived from a Configuration. They check when stored GraphQL or REST
 * URLs ask for an update, and which zip code, legal-link and loyalty rules each country code gets.
 * The asks helpers turn validateEnvironment and validateRestEnvironment callbacks into booleans.
 */
package mx.garsanex.internationalization.rules

import mx.garsanex.core.configuration.Configuration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ConfigurationRulesTest {

    /**
     * The arguments are positional: the same graphql URL is passed as production and staging,
     * followed by production REST and staging REST. The defaults build each country's own
     * gateways, for example shop-br for "br".
     */
    private fun configuration(
        countryCode: String,
        graphql: String = "https://gateway.shop-$countryCode.example/graphql/",
        rest: String = "https://client-api-gateway.shop-$countryCode.example/",
        stagingRest: String = "https://stag.other.example/",
    ) = Configuration("", countryCode, "", "", graphql, graphql, rest, stagingRest)

    /**
     * The callback runs only when an update is wanted, so the captured flag stays false otherwise.
     */
    private fun Configuration.asksForGraphqlUpdate(): Boolean {
        var asked = false
        validateEnvironment { asked = true }
        return asked
    }

    private fun Configuration.asksForRestUpdate(): Boolean {
        var asked = false
        validateRestEnvironment { asked = true }
        return asked
    }

    @Test
    fun storedGatewaysOtherThanTheCountrysAskForAnUpdate() {
        assertFalse(configuration("br").asksForGraphqlUpdate())
        // A Brazilian configuration pointing at the Mexican gateway asks for an update.
        assertTrue(configuration("br", graphql = "https://gateway.shop-mx.example/graphql/").asksForGraphqlUpdate())
        // an unknown country is checked against Mexico's gateway
        assertFalse(configuration("xx", graphql = "https://gateway.shop-mx.example/graphql/").asksForGraphqlUpdate())
        // nothing stored yet: nothing to update
        assertFalse(Configuration.empty().asksForGraphqlUpdate())
        assertFalse(Configuration.empty().asksForRestUpdate())
    }

    @Test
    fun restUrlsOnProductionOrStagingAreKept() {
        assertFalse(configuration("pe").asksForRestUpdate())
        // A local REST URL is kept when the staging REST URL is the mx cloud staging host.
        assertFalse(configuration("mx", rest = "http://127.0.0.1:1/", stagingRest = "https://stag.shop-mx-cloud.example/").asksForRestUpdate())
        // The same local URL asks for an update when the staging REST URL is the default other
        // host.
        assertTrue(configuration("mx", rest = "http://127.0.0.1:1/").asksForRestUpdate())
        // A Brazilian configuration with the Mexican REST gateway asks for an update.
        assertTrue(configuration("br", rest = "https://client-api-gateway.shop-mx.example/").asksForRestUpdate())
    }

    @Test
    fun screensGetTheRulesOfTheStoredCountry() {
        // Peru shows districts and Mexico does not, matching the district screen used for Peru.
        assertTrue(configuration("pe").zipCodeConfigRules().shouldShowDistricts)
        assertFalse(configuration("mx").zipCodeConfigRules().shouldShowDistricts)
        // Brazil's zip code length comes from BR_ZIP_CODE_LENGTH.
        assertEquals(BR_ZIP_CODE_LENGTH, configuration("br").zipCodeConfigRules().length)
        assertEquals("https://shop-br.example/terms-conditions/", configuration("br").toTermsAndConditionsUrl())
        // codes are lower case; anything else gets Peru's rules
        assertEquals(Country.Peru, configuration("MX").getCountry())
        // An empty country code also gets Peru's privacy link.
        assertEquals("https://shop-pe.example/privacy-advice/", configuration("").toPrivacyAdviceUrl())
    }

    @Test
    fun brazilsLoyaltyBannerIsTheBrazilBanner() {
        assertEquals(BR_DISCOVERY_PROMOTION_BANNER_URL, configuration("br").loyaltyConfigRules().discoveryPromotionBanner)
    }
}
