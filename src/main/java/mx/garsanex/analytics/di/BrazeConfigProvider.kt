/*
 * Configures Braze and registers its activity lifecycle listener once the app configuration is
 * available. The configuration's country picks the API key. The rest of the setup is shared:
 * custom endpoint, Firebase Cloud Messaging registration, brand-logo notification icons, accent
 * colour, session timeout, automatic push deep links and network flush interval.
 */
package mx.garsanex.analytics.di

import android.app.Application
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.configuration.isEmpty
import mx.garsanex.internationalization.rules.Country
import mx.garsanex.internationalization.rules.aboutConfigRules
import mx.garsanex.internationalization.rules.getCountry
import mx.garsanex.styling.R
import mx.garsanex.styling.extension.color

class BrazeConfigProvider(
    private val application: Application,
    private val configurationProvider: ConfigurationProvider
) {

    fun initBraze() {
        // When the configuration is empty, both steps are skipped, so neither configure nor the
        // listener registration happens.
        if (shouldInitializeBraze()) {
            Braze.configure(application, createBrazeConfig())
            application.registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
        }
    }

    private fun shouldInitializeBraze() = !configurationProvider.getConfiguration().isEmpty()

    private fun createBrazeConfig(): BrazeConfig? =
        when (configurationProvider.getConfiguration().getCountry()) {
            Country.Mexico -> createBrazeConfigInstance("YOUR_BRAZE_API_KEY_MX")
            Country.Brazil -> createBrazeConfigInstance("YOUR_BRAZE_API_KEY_BR")
            Country.Peru -> createBrazeConfigInstance("YOUR_BRAZE_API_KEY_PE")
            else -> null
        }

    private fun createBrazeConfigInstance(brazeApiKey: String) =
        BrazeConfig.Builder()
            .setApiKey(brazeApiKey)
            .setCustomEndpoint("sdk.iad-06.braze.com")
            .setIsFirebaseCloudMessagingRegistrationEnabled(true)
            .setFirebaseCloudMessagingSenderIdKey("YOUR_FCM_SENDER_ID")
            .setSmallNotificationIcon(logo)
            .setLargeNotificationIcon(logo)
            .setDefaultNotificationAccentColor(application.color(R.color.colorAccent))
            .setSessionTimeout(BRAZE_TIMEOUT_SECONDS)
            .setHandlePushDeepLinksAutomatically(true)
            .setGreatNetworkDataFlushInterval(BRAZE_NETWORK_FLUSH)
            .build()

    /**
     * Recomputed on each access: it takes the brand logo resource id from the configuration's
     * about rules and returns its resource entry name, which is the form both icon setters receive
     * here.
     */
    private val logo: String
        get() = application.resources.getResourceEntryName(configurationProvider.getConfiguration().aboutConfigRules().brandLogo)

    companion object {
        // The flush interval is 10 and the session timeout is 60 seconds, and both are passed to
        // the builder as plain ints.
        private const val BRAZE_NETWORK_FLUSH = 10
        private const val BRAZE_TIMEOUT_SECONDS = 60
    }
}
