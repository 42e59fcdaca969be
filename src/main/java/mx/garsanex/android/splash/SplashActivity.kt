/*
 * Routes app launch from the system splash screen to the first real screen, keeping the splash
 * visible until a destination is chosen. onCreate injects dependencies, subscribes to view model
 * events and requests the legacy-header flag. It then either launches an intent that the deep link
 * dispatcher builds from the incoming URI, or passes the validator's deep link to the view model,
 * which later emits a SplashAction. openSplashAction maps that action to a destination intent, and
 * every branch goes through navigateTo, which starts the activity and releases the splash.
 */
package mx.garsanex.android.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import javax.inject.Inject
import mx.garsanex.android.configuration.CountryActivity
import mx.garsanex.android.deeplink.DeepLinkDispatcher
import mx.garsanex.android.deeplink.DeepLinkValidator
import mx.garsanex.android.di.initDagger
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.android.zipcode.ui.ZipCodeActivity
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.extensions.default_
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.clearIntentTo
import mx.garsanex.styling.extension.intentDeepLink
import mx.garsanex.styling.extension.liveEventObserve

class SplashActivity : AppCompatActivity() {

    @Inject
    lateinit var deepLinkValidator: DeepLinkValidator

    private lateinit var splashScreen: SplashScreen

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<SplashViewModel>
    /**
     * Resolved lazily, so the injected factory must already be set when this is first read in
     * initObservers; that is why initDagger runs before it.
     */
    private val splashViewModel: SplashViewModel by viewModels { viewModelProviderFactory }

    private val deepLinkDispatcher: DeepLinkDispatcher by lazy {
        DeepLinkDispatcher()
    }

    /**
     * Holds the latest value from the flag observer; the Home branch sends whatever value is
     * stored when the Home action arrives, which is the default if no flag event has come yet.
     */
    private var isLegacyHeaderEnabled = Boolean.default_()

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen is called before super.onCreate, as the AndroidX splash API
        // requires.
        splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        // Keeps the splash drawn indefinitely; only navigateTo sets the condition back to false.
        splashScreen.setKeepOnScreenCondition { true }

        initDagger()

        initObservers()

        // The answer comes back through the isLegacyHeaderEnabled observer registered just above.
        splashViewModel.getIsLegacyHeaderEnabled()

        startOnBoardingOrHome()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including when the activity returns to the foreground, so the
        // configuration request can repeat.
        splashViewModel.getMmpConfiguration()
    }

    private fun initObservers() {
        liveEventObserve(splashViewModel.splashUiModelState) { openSplashAction(it) }
        liveEventObserve(splashViewModel.isLegacyHeaderEnabled()) {
            isLegacyHeaderEnabled = it
        }
    }

    private fun startOnBoardingOrHome() {
        // A null Intent data becomes the string "null" through Kotlin's nullable toString, and
        // that string is still handed to the dispatcher.
        val link = intent.data.toString()
        when (val deeplinkIntent = deepLinkDispatcher.getIntentDeepLink(link)) {
            // With no deep-link intent, the view model chooses the route and reports it as a
            // SplashAction through splashUiModelState.
            null -> splashViewModel.validConfigurationUpdated(deepLinkValidator.getDeepLink())
            else -> {
                // Marks routing as started on the view model before leaving, on the direct
                // deep-link path only.
                splashViewModel.isSplashRoutingStarted = true
                navigateTo(deeplinkIntent)
            }
        }
    }

    /**
     * Only the Country, OnBoarding and ZipCode branches pass their intent through intentDeepLink;
     * the remaining branches launch their clear intent without it.
     */
    private fun openSplashAction(splashAction: SplashAction) {
        when (splashAction) {
            is SplashAction.Country -> navigateTo(
                CountryActivity.createClearIntent(this, splashAction.storeDefaultCountry)
                    .intentDeepLink(this)
            )
            is SplashAction.OpenOnBoarding -> {
                // Onboarding receives the action's message and video URL as extras.
                navigateTo(
                    clearIntentTo(Navigator.OnBoarding)
                        .putExtra("message_onboarding", splashAction.message)
                        .putExtra("video_url", splashAction.videoUrl)
                        .intentDeepLink(this)
                )
            }
            is SplashAction.Home -> navigateTo(
                HomeActivity.createClearIntent(this)
                    .putExtra("home_is_legacy_header_enabled", isLegacyHeaderEnabled)
            )
            is SplashAction.Login -> navigateTo(
                clearIntentTo(Navigator.Auth)
                    .putExtra("auth_entry_point_key", "auth_entry_referral")
                    .putExtra("auth_entry_referral_code_key", splashAction.referralCode)
            )
            is SplashAction.ZipCode -> navigateTo(
                ZipCodeActivity.createClearIntent(this, true)
                    .intentDeepLink(this)
            )
            is SplashAction.Orders -> navigateTo(clearIntentTo(Navigator.Orders))
            is SplashAction.Collection -> navigateTo(
                clearIntentTo(Navigator.Collection)
                    .putExtra("collection_id", splashAction.id)
            )
            is SplashAction.Category -> navigateTo(clearIntentTo(Navigator.CategoryTree))
            is SplashAction.Product -> navigateTo(
                clearIntentTo(Navigator.Home)
                    .putExtra("home_entry_point_key", "home_entry_point_product")
                    .putExtra("home_product_id_extra", splashAction.id)
            )
            is SplashAction.Referrals -> navigateTo(clearIntentTo(Navigator.Referrals))
            is SplashAction.Wallet -> navigateTo(clearIntentTo(Navigator.Wallet))
            is SplashAction.LoyaltyClub -> navigateTo(
                clearIntentTo(Navigator.Home)
                    .putExtra("home_entry_point_key", "home_entry_club_loyalty")
            )
            is SplashAction.Addresses -> navigateTo(clearIntentTo(Navigator.Addresses))
            is SplashAction.Cart -> navigateTo(
                clearIntentTo(Navigator.Cart)
                    .putExtra("source_extra", splashAction.source)
            )
            is SplashAction.Vouchers -> navigateTo(
                clearIntentTo(Navigator.Home)
                    .putExtra("home_entry_point_key", "home_entry_point_vouchers")
            )
            is SplashAction.Reschedule -> navigateTo(
                clearIntentTo(Navigator.OrderDetail)
                    .putExtra("order_id", splashAction.orderId)
            )
        }
    }

    private fun navigateTo(intent: Intent) {
        startActivity(intent)
        // The splash is released only after startActivity, so it stays on screen if no branch ever
        // navigates.
        splashScreen.setKeepOnScreenCondition { false }
    }
}
