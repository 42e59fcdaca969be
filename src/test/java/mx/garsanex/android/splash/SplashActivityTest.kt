package mx.garsanex.android.splash

import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.android.configuration.CountryActivity
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SplashActivityTest {

    @Test
    fun firstStartAsksForTheCountry() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val next = awaitValue { shadowOf(splash).nextStartedActivity }

        assertEquals(CountryActivity::class.java.name, next.component?.className)
    }

    @Test
    fun configuredGuestWithoutZipCodeGoesToOnBoarding() = StubBackend().use { backend ->
        pointAppAt(backend)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val next = awaitValue { shadowOf(splash).nextStartedActivity }

        assertEquals("mx.garsanex.onboarding.OnBoardingActivity", next.component?.className)
    }
}
