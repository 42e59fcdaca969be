/*
 * Tests of ConfigurationProvider over the "configuration" shared preferences. Separate provider
 * instances share state only through those preferences, so a new provider sees what an earlier one
 * stored. A staging GraphQL URL overrides the production one until it is reset. The REST URL is
 * unaffected. With nothing stored, both URLs fall back to gateway defaults.
 */
package mx.garsanex.core.configuration

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.core.configuration.di.ConfigurationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ConfigurationProviderTest {

    /**
     * Every provider in these tests reads and writes this same preferences file.
     */
    private val preferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("configuration", Context.MODE_PRIVATE)

    /**
     * Production and staging GraphQL URLs are equal here, so after the reset getUrl can only
     * return the production value.
     */
    private val stored = Configuration(
        "México", "mx", "", "garsanex",
        prodEnvironment = "https://prod.example/graphql/",
        stagingEnvironment = "https://prod.example/graphql/",
        prodRestEnvironment = "https://rest.example/",
        stagingRestEnvironment = "https://rest.example/",
    )

    @Test
    fun stagingUrlIsUsedUntilReset() {
        ConfigurationProvider(preferences).storeConfiguration(stored)
        // Only the GraphQL staging URL is set, which is why getRestUrl below still gives the
        // stored REST URL.
        ConfigurationProvider(preferences).setStagingUrl("http://127.0.0.1:9/graphql/")

        // a new provider reads what the previous one stored
        val provider = ConfigurationProvider(preferences)
        assertEquals("http://127.0.0.1:9/graphql/", provider.getUrl())
        assertEquals("https://rest.example/", provider.getRestUrl())

        provider.resetStagingEnvironment()
        // After the reset, getUrl falls back to the stored production GraphQL URL.
        assertEquals("https://prod.example/graphql/", provider.getUrl())
    }

    @Test
    fun emptyConfigurationFallsBackToTheGateway() {
        // Robolectric starts each test with empty preferences, so nothing is stored for this
        // provider.
        val provider = ConfigurationProvider(preferences)
        assertEquals("https://gateway.grocer.example/graphql/", provider.getUrl())
        assertEquals("https://client-api-gateway.grocer.example/", provider.getRestUrl())
    }
}
