package mx.garsanex.onboarding

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.account.auth.configureApp
import mx.garsanex.account.auth.snackbarText
import mx.garsanex.testing.storeZipCode
import mx.garsanex.core.navigation.AuthEntryPoint
import mx.garsanex.core.navigation.AuthEntrySource
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.featureflag.GrowthBookFlags
import mx.garsanex.internationalization.rules.toTermsAndConditionsUrl
import mx.garsanex.onboarding.auth.authAs.view.OnBoardingFragment
import mx.garsanex.onboarding.auth.authAs.viewModel.OnBoardingViewModel as AuthAsViewModel
import mx.garsanex.onboarding.auth.country.view.CountryFragment
import mx.garsanex.onboarding.auth.country.viewModel.CountriesViewModel
import mx.garsanex.onboarding.auth.options.viewModel.AuthMoreViewModel
import mx.garsanex.onboarding.databinding.ActivityOnBoardingBinding
import mx.garsanex.storage.account.auth.exception.FacebookErrorException
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitFacebookLoginCallback
import mx.garsanex.testing.awaitValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import mx.garsanex.testing.tap
import mx.garsanex.testing.descendants
import mx.garsanex.testing.texts
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class OnBoardingActivityTest {

    @get:Rule val flags = GrowthBookFlags()

    private lateinit var activity: OnBoardingActivity

    /** Opens the welcome screen as the splash does, and waits for GrowthBook's answers (its version, the Explore link). */
    private fun welcome(link: Uri? = null, newSignUp: Boolean = false): ActivityOnBoardingBinding {
        val intent = Intent(app, OnBoardingActivity::class.java).putExtra("message_onboarding", "Bienvenido").setData(link)
        activity = Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup().get()
        val binding = ActivityOnBoardingBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        val flagsOf = ViewModelProvider(activity, activity.viewModelProviderFactory)[OnBoardingViewModel::class.java]
        await { flagsOf.isNewSignUpEnabledState.value != null && flagsOf.isEnabledExplorationState.value != null }
        assertEquals(newSignUp to !newSignUp, binding.newContainerAuth.isVisible to binding.legacyOnboarding.isVisible)
        return binding
    }

    private fun next(): Intent = awaitValue { shadowOf(activity).nextStartedActivity }

    /** The new welcome (GB:mobile_new_signup on): its Compose fragment. */
    private fun newWelcome(backend: StubBackend, vararg moreFlags: String): OnBoardingFragment {
        flags.on("mobile_new_signup", *moreFlags)
        configureApp(backend)
        ShadowChoreographer.setPaused(true)
        welcome(newSignUp = true)
        return activity.supportFragmentManager.fragments.filterIsInstance<OnBoardingFragment>().single()
    }

    /** The view model [this] screen already made (its `by viewModels` delegate), whose state the Compose screen shows. */
    private inline fun <reified T : ViewModel> Fragment.model(): T = ViewModelProvider(this, object : ViewModelProvider.Factory {})[T::class.java]

    /** Legacy version (GB:mobile_new_signup off): the welcome with its Explore link
     *  (GB:enable_exploration); exploring as a guest without a zip code asks for one. */
    @Test
    fun legacyWelcomeThenExploreAsGuest() = StubBackend().use { backend ->
        flags.on("enable_exploration")
        configureApp(backend)
        val binding = welcome()
        assertEquals("Bienvenido", binding.titleOnBoardingTxt.text.toString())
        assertEquals(View.VISIBLE, binding.exploreTxt.visibility)

        tap(binding.exploreTxt)
        assertEquals("mx.garsanex.android.zipcode.ui.ZipCodeActivity", next().component?.className)
    }

    /** "Sign up" opens Auth on the sign-up form, "Sign in" on sign-in, both marked as coming
     *  from onboarding; without GB:enable_exploration there is no Explore link. */
    @Test
    fun welcomeLinksOpenAuth() = StubBackend().use { backend ->
        configureApp(backend)
        val binding = welcome()
        assertEquals(View.GONE, binding.exploreTxt.visibility)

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
        flags.on("enable_exploration")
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

    /** New version (GB:mobile_new_signup on): the Compose welcome; its "More options" sheet
     *  offers the guest option (GB:enable_exploration), which explores from Home. */
    @Test
    fun newWelcomeMoreOptionsThenExploreAsGuest() = StubBackend().use { backend ->
        newWelcome(backend, "enable_exploration")

        tap(activity.window.decorView, app.getString(R.string.more_sign_in))
        tap(activity.window.decorView, app.getString(R.string.guest_sign_in))
        assertEquals(Navigator.Home.className, next().component?.className)
    }

    /** Without GB:enable_exploration the sheet has no guest option; e-mail opens Auth on sign-in. */
    @Test
    fun moreOptionsWithoutExplorationOfferOnlySignIn() = StubBackend().use { backend ->
        val options = newWelcome(backend).model<AuthMoreViewModel>()

        tap(activity.window.decorView, app.getString(R.string.more_sign_in))
        tap(activity.window.decorView, app.getString(R.string.email_sign_in))
        val signIn = next()
        assertEquals(Navigator.Auth.className, signIn.component?.className)
        assertEquals(AuthEntryPoint.SIGN_IN, signIn.getSerializableExtra("auth_entry_point_key"))
        assertFalse(options.isEnabledExplorationState.value)
    }

    /** Facebook on More options, cancelled on Facebook's screen: the welcome shows the Facebook error
     *  and the button takes a touch again. */
    @Test
    fun moreOptionsFacebookCancelledShowsTheError() = StubBackend().use { backend ->
        val fragment = newWelcome(backend)
        tap(activity.window.decorView, app.getString(R.string.more_sign_in))
        tap(activity.window.decorView, app.getString(R.string.facebook_sign_in))
        val login = awaitValue { shadowOf(activity).nextStartedActivityForResult }
        awaitFacebookLoginCallback(fragment.callbackManager)
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_CANCELED, null)

        assertEquals(FacebookErrorException().message, awaitValue { activity.snackbarText() })
        tap(activity.window.decorView, app.getString(R.string.facebook_sign_in))
        await { shadowOf(activity).nextStartedActivityForResult != null }
    }

    /** The country sheet opened as a fragment of its own lists the backend's countries. */
    @Test
    fun countrySheetFragmentListsTheCountries() = StubBackend().use { backend ->
        configureApp(backend)
        welcome()
        val sheet = CountryFragment()
        sheet.show(activity.supportFragmentManager, null)
        activity.supportFragmentManager.executePendingTransactions()

        val countries = sheet.model<CountriesViewModel>().countryUiModelState
        assertEquals(listOf("México", "Brasil", "Perú"),
            awaitValue { countries.value.countries.map { it.name }.takeIf { it.isNotEmpty() } })
    }

    /** Compose version: the welcome's country chip names the backend's first country; its
     *  sheet lists the backend's countries, and the one picked is stored with its gateways and gives the terms links. */
    @Test
    fun newWelcomeCountryPickerStoresThePickedCountry() = StubBackend().use { backend ->
        val fragment = newWelcome(backend)
        val chip = fragment.model<AuthAsViewModel>().currentCountryState
        assertEquals("México", awaitValue { chip.value.takeIf { it.isNotEmpty() } })

        tap(activity.window.decorView, "México")
        // The welcome's size is fixed, so the sheet lays its list out when the window is drawn, a
        // frame Robolectric never draws: the test draws it, as a device's frame would.
        val window = activity.window.decorView
        await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            window.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
            descendants(window).filterIsInstance<RootForTest>().any { "Brasil" in it.texts() }
        }
        tap(window, "Brasil")
        assertEquals(listOf("México", "Brasil", "Perú"), fragment.model<CountriesViewModel>().countryUiModelState.value.countries.map { it.name })

        val provider = app.coreComponent.provideConfigurationProvider()
        await { provider.getConfiguration().countryCode == "br" }
        assertEquals(backend.graphqlUrl, provider.getConfiguration().prodEnvironment)
        // the terms link now leads to the picked country's terms
        val terms = fragment.model<AuthAsViewModel>().termsAndConditionsUiModelState
        await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            terms.value.termsAndConditionsUrl == provider.getConfiguration().toTermsAndConditionsUrl()
        }
    }
}
