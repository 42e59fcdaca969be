package mx.garsanex.onboarding

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.time.Duration
import mx.garsanex.account.auth.configureApp
import mx.garsanex.onboarding.databinding.ActivityOnBoardingBinding
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.await
import mx.garsanex.testing.app
import mx.garsanex.testing.awaitValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

@RunWith(AndroidJUnit4::class)
class OnBoardingActivityTest {

    /** Job 3: GrowthBook gives no value for mobile_new_signup / enable_exploration, so the legacy
     *  welcome shows without its Explore link; Explore as a guest without a zip code asks for one. */
    @Test
    fun legacyWelcomeThenExploreAsGuest() = StubBackend().use { backend ->
        configureApp(backend)
        val intent = Intent(app, OnBoardingActivity::class.java)
            .putExtra("message_onboarding", "Bienvenido")
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup().get()
        val binding = ActivityOnBoardingBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))

        await { binding.newContainerAuth.visibility == View.GONE && binding.legacyOnboarding.visibility == View.VISIBLE }
        assertEquals("Bienvenido", binding.titleOnBoardingTxt.text.toString())
        assertEquals(View.GONE, binding.exploreTxt.visibility)

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        binding.exploreTxt.performClick()
        val next = awaitValue { shadowOf(activity).nextStartedActivity }
        assertEquals("mx.garsanex.android.zipcode.ui.ZipCodeActivity", next.component?.className)
    }
}
