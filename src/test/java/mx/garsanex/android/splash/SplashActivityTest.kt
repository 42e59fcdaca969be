/*
 * Checks which activity the splash starts first, by class name, for each app state. It goes to the
 * country screen when nothing is set up, to onboarding for a guest without a zip code, and to the
 * zip-code screen for a signed-in shopper without one. It goes to Home once a zip code is stored,
 * and to the cart for a scheme link whatever the rules say. It also checks that a failing MMP
 * fetch starts nothing after the routing. Finally, a Remote Config long read on its own must
 * finish although its activity is paused and stopped mid-fetch.
 */
package mx.garsanex.android.splash

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive
import mx.garsanex.android.R
import mx.garsanex.android.configuration.CountryActivity
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.android.zipcode.ui.ZipCodeActivity
import mx.garsanex.core.flow.Result
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import mx.garsanex.testing.storeZipCode
import mx.garsanex.toggle.data.datasource.ToggleRemoteDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SplashActivityTest {

    @Test
    fun firstStartAsksForTheCountry() {
        // This is the only test with no stub backend and no pointAppAt, the call that elsewhere
        // takes the country code.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val next = awaitValue { shadowOf(splash).nextStartedActivity }

        assertEquals(CountryActivity::class.java.name, next.component?.className)
    }

    @Test
    fun configuredGuestWithoutZipCodeGoesToOnBoarding() = StubBackend().use { backend ->
        pointAppAt(backend)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val next = awaitValue { shadowOf(splash).nextStartedActivity }

        // The onboarding activity is compared by its class name as a string.
        assertEquals("mx.garsanex.onboarding.OnBoardingActivity", next.component?.className)
    }

    /** A signed-in shopper without a zip code is asked for one, with one goes home; a scheme link
     *  wins over these rules (a guest without a zip code would go to the onboarding). */
    @Test
    fun signedInShopperIsRoutedByTheZipCodeAndASchemeLinkWins() = StubBackend().use { backend ->
        pointAppAt(backend)
        // Each call builds a new splash and returns the class name of the first activity it
        // starts.
        fun start(intent: Intent = Intent(app, SplashActivity::class.java)): String? {
            val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
            return awaitValue { shadowOf(splash).nextStartedActivity }.component?.className
        }
        // setClass sends the view intent to the splash itself; only the cart path follows the
        // app's scheme.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("${app.getString(R.string.justo_scheme)}://cart")).setClass(app, SplashActivity::class.java)
        // This runs before signIn, so the shopper is a guest without a zip code, who would
        // otherwise go to onboarding.
        assertEquals(Navigator.Cart.className, start(link))

        // Order matters here: signed in without a zip code first, then with one.
        signIn()
        assertEquals(ZipCodeActivity::class.java.name, start())
        storeZipCode()
        assertEquals(HomeActivity::class.java.name, start())
    }

    /** A failed MMP fetch on start opens no second screen, after the splash's own routing or after a scheme link. */
    @Test
    fun failedMmpFetchOpensNoSecondScreen() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        storeZipCode()
        // Every MMP fetch now fails with 500.
        backend.rest("GET", "mobile-api/v1/features/mmp") { StubBackend.Reply(500, JsonPrimitive("down")) }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("${app.getString(R.string.justo_scheme)}://cart")).setClass(app, SplashActivity::class.java)
        // Both runs share one backend, so each run counts MMP fetches against the number seen
        // before it started.
        for ((intent, screen) in listOf(Intent(app, SplashActivity::class.java) to HomeActivity::class.java.name, link to Navigator.Cart.className)) {
            val fetches = backend.calls.count { it.path == "mobile-api/v1/features/mmp" }
            val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
            assertEquals(screen, awaitValue { shadowOf(splash).nextStartedActivity }.component?.className)
            // This waits until this run's MMP fetch has been made and failed before checking that
            // nothing else starts.
            await { backend.calls.count { it.path == "mobile-api/v1/features/mmp" } > fetches }
            // Fifty rounds of idling and 20 ms sleeps give about a second of real time for work
            // that posts back to the main looper.
            repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            // A null here means the splash started no second activity after its first.
            assertNull(shadowOf(splash).nextStartedActivity)
        }
    }

    /** A Remote Config read (as the start's new_onboarding) still answers when the screen is sent to the background meanwhile. */
    @Test
    fun remoteConfigAnswersWhenTheScreenStopsDuringTheFetch() {
        // A plain FragmentActivity is enough, because only the data source's read is under test.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        var answer: Result<Long>? = null
        // Unconfined runs the read on this thread until it first suspends, so launch returns while
        // the fetch is still pending.
        CoroutineScope(Dispatchers.Unconfined).launch {
            answer = ToggleRemoteDataSource(screen.get(), FirebaseRemoteConfig.getInstance()).getLongValue("min_app_version_code")
        }
        // The activity is paused and stopped while the read is still pending.
        screen.pause().stop()
        // Idling the main looper lets the pending read complete and set answer.
        shadowOf(Looper.getMainLooper()).idle()
        // The read must end in Success(0L), not stay null or fail.
        assertEquals(Result.Success(0L), answer)
    }
}
