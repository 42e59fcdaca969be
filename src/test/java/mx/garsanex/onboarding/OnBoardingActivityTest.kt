package mx.garsanex.onboarding

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.account.auth.configureApp
import mx.garsanex.testing.storeZipCode
import mx.garsanex.core.navigation.AuthEntryPoint
import mx.garsanex.core.navigation.AuthEntrySource
import mx.garsanex.onboarding.databinding.ActivityOnBoardingBinding
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import mx.garsanex.testing.tap

@RunWith(AndroidJUnit4::class)
class OnBoardingActivityTest {

    private lateinit var activity: OnBoardingActivity

    /** Opens the welcome screen as the splash does, and waits for the GrowthBook flags. */
    private fun welcome(link: Uri? = null): ActivityOnBoardingBinding {
        val intent = Intent(app, OnBoardingActivity::class.java).putExtra("message_onboarding", "Bienvenido").setData(link)
        activity = Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup().get()
        val binding = ActivityOnBoardingBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        await { binding.newContainerAuth.visibility == View.GONE && binding.legacyOnboarding.visibility == View.VISIBLE }
        return binding
    }

    private fun next(): Intent = awaitValue { shadowOf(activity).nextStartedActivity }

    /** Job 3: GrowthBook gives no value for mobile_new_signup / enable_exploration, so the legacy
     *  welcome shows without its Explore link; Explore as a guest without a zip code asks for one. */
    @Test
    fun legacyWelcomeThenExploreAsGuest() = StubBackend().use { backend ->
        configureApp(backend)
        val binding = welcome()
        assertEquals("Bienvenido", binding.titleOnBoardingTxt.text.toString())
        assertEquals(View.GONE, binding.exploreTxt.visibility)

        tap(binding.exploreTxt)
        assertEquals("mx.garsanex.android.zipcode.ui.ZipCodeActivity", next().component?.className)
    }

    /** "Sign up" opens Auth on the sign-up form, "Sign in" on sign-in, both marked as coming
     *  from onboarding. */
    @Test
    fun welcomeLinksOpenAuth() = StubBackend().use { backend ->
        configureApp(backend)
        val binding = welcome()

        tap(binding.signUpButton)
        val signUp = next()
        assertEquals("mx.garsanex.account.auth.AuthActivity", signUp.component?.className)
        assertEquals(AuthEntryPoint.VERIFICATION_EMAIL, signUp.getSerializableExtra("auth_entry_sign_up_action_key"))

        tap(binding.signInTxt)
        val signIn = next()
        assertEquals(AuthEntryPoint.SIGN_IN, signIn.getSerializableExtra("auth_entry_sign_up_action_key"))
        assertEquals(AuthEntrySource.ONBOARDING, signIn.getSerializableExtra("auth_entry_auth_source_key"))
    }

    /** With a zip code kept, Explore follows the App Link the app was opened with (here a
     *  product: Home with its sheet), passing the link on. */
    @Test
    fun exploreFollowsTheAppLink() = StubBackend().use { backend ->
        configureApp(backend)
        storeZipCode("06700")
        val link = Uri.parse("https://www.store-mx.example/products/leche?type=product&id=77")
        tap(welcome(link).exploreTxt)

        val home = next()
        assertEquals("mx.garsanex.android.home.HomeActivity", home.component?.className)
        assertEquals("home_entry_point_product", home.getStringExtra("home_entry_point_key"))
        assertEquals("77", home.getStringExtra("home_product_id_extra"))
        assertEquals(link, home.data)
    }
}
