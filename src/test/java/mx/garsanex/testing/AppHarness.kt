package mx.garsanex.testing

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.facebook.CallbackManager
import com.facebook.internal.CallbackManagerImpl
import mx.garsanex.android.App
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.stubs.backend.StubBackend
import org.robolectric.Shadows.shadowOf

/** The application Robolectric started from the manifest. */
val app: App get() = ApplicationProvider.getApplicationContext()

/**
 * Stores the configuration of [countryCode] (Mexico unless told) through the app's own ConfigurationProvider, with the REST URL and
 * the staging GraphQL URL (the developer setting) pointing at [backend]. The staging REST URL is
 * the country's one that the splash's validation accepts, so the stored REST URL is kept. Then starts the
 * analytics the country screen starts.
 */
fun pointAppAt(backend: StubBackend, countryCode: String = "mx") {
    val provider = app.coreComponent.provideConfigurationProvider()
    provider.storeConfiguration(
        Configuration(
            country = mapOf("mx" to "México", "br" to "Brasil", "pe" to "Perú").getValue(countryCode),
            countryCode = countryCode,
            countryImage = "",
            countryBrand = "garsanex",
            prodEnvironment = "https://gateway.shop-mx.example/graphql/",
            stagingEnvironment = "https://gateway.shop-mx.example/graphql/",
            prodRestEnvironment = backend.url,
            stagingRestEnvironment = mapOf("mx" to "https://stag.shop-mx-cloud.example/", "br" to "https://stag.shop-br-com.example/",
                "pe" to "https://stag.shop-pe.example/").getValue(countryCode),
        )
    )
    provider.setStagingUrl(backend.graphqlUrl)
    // what the country screen starts once a country is stored (App.onCreate found none)
    with(app.analyticsConfigComponent) {
        provideSegmentConfigProvider().initSegment()
        provideBrazeConfigProvider().initBraze()
    }
}

/**
 * Runs the main looper until [condition] holds; work on background dispatchers gets real time to
 * finish. Fails after [timeoutMs].
 */
fun <T : Any> awaitValue(timeoutMs: Long = 10_000, condition: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()?.let { return it }
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met in ${timeoutMs}ms")
        Thread.sleep(20)
    }
}

fun await(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    awaitValue(timeoutMs) { if (condition()) Unit else null }
}

/**
 * Waits until [callbackManager] holds the Facebook login callback. The view models register it from a
 * background thread, while a user is still on Facebook's screen; a result handed back first would go to
 * the SDK alone and the login would wait for ever.
 */
fun awaitFacebookLoginCallback(callbackManager: CallbackManager) {
    val callbacks = CallbackManagerImpl::class.java.getDeclaredField("callbacks").apply { isAccessible = true }
        .get(callbackManager) as Map<*, *>
    await { CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode() in callbacks }
}
