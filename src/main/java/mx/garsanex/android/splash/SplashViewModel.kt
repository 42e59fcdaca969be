/*
 * Decides at app start which screen the splash should open, and publishes that choice as a
 * one-shot event. validConfigurationUpdated clears a stored voucher flag and rewrites the stored
 * endpoints for the configured country when the environment checks call for it. It then gathers
 * whether a user, zip code and country are stored, plus onboarding toggle data, and runs them
 * through an ordered decision chain. getMmpConfiguration runs on its own, and its error path can
 * start the same chain with a Home deep link unless isSplashRoutingStarted is already set. Work
 * runs on the io dispatcher, and every LiveData write is switched to main.
 */
package mx.garsanex.android.splash

import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braze.Braze
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.analytics.di.MmpConfigProvider
import mx.garsanex.analytics.domain.SegmentIdentifier
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.android.deeplink.DeepLink
import mx.garsanex.core.configuration.isEmpty
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.flow.success
import mx.garsanex.core.preferences.set
import mx.garsanex.featureflag.domain.FeatureFlagUseCase
import mx.garsanex.internationalization.rules.Country
import mx.garsanex.internationalization.rules.validateEnvironment
import mx.garsanex.internationalization.rules.validateRestEnvironment
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.mmp.domain.IGetMmpConfigurationUseCase
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase
import mx.garsanex.storage.account.user.domain.GetUserUseCase
import mx.garsanex.styling.livedata.Event
import mx.garsanex.toggle.data.model.ToggleFeatureOnBoardingApiResponse
import mx.garsanex.toggle.data.model.toToggleFeatureOnBoardingData
import mx.garsanex.toggle.domain.ToggleFeatureOnBoarding
import mx.garsanex.toggle.domain.ToggleUseCase
import mx.garsanex.toggle.domain.getOnBoardingData
import unnamed.MmpConfiguration

class SplashViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val getUserUseCase: GetUserUseCase,
    private val locationAddressUseCase: LocationAddressUseCase,
    private val getMmpConfigurationUseCase: IGetMmpConfigurationUseCase,
    private val toggleUseCase: ToggleUseCase,
    private val segmentIdentifier: SegmentIdentifier,
    private val braze: Braze,
    private val mmpConfigurationProvider: MmpConfigProvider,
    private val featureFlagUseCase: FeatureFlagUseCase,
    private val sharedPreferences: SharedPreferences,
    private val coroutinesDispatchers: CoroutinesDispatchers,
) : ViewModel() {

    /**
     * Each emission wraps a SplashAction in an Event. It is written only from emitNavigateToAction
     * on the main dispatcher, because LiveData.setValue must run on the main thread.
     */
    private val _splashUiModelState = MutableLiveData<Event<SplashAction>>()

    val splashUiModelState: LiveData<Event<SplashAction>>
        get() = _splashUiModelState

    /**
     * Written only through emitIsLegacyHeaderEnabled, which is called from the main dispatcher.
     */
    private val _isLegacyHeaderEnabled = MutableLiveData<Event<Boolean>>()

    fun isLegacyHeaderEnabled(): LiveData<Event<Boolean>> = _isLegacyHeaderEnabled

    /**
     * Loaded on first access and then shared. The update methods mutate this same instance before
     * storing it, so the later reads in navigateToSplashAction see any rewritten endpoints.
     */
    private val configuration by lazy {
        configurationProvider.getConfiguration()
    }

    // Set once the splash routes, here or by a deep link the activity resolved itself.
    internal var isSplashRoutingStarted = false

    // Refreshes stored environments if needed, then decides where the splash screen navigates.
    fun validConfigurationUpdated(deepLink: DeepLink) {
        // Set synchronously before the coroutine starts, so an MMP error that arrives while the
        // environment checks are still running will not start a second routing.
        isSplashRoutingStarted = true
        restoreVoucherBottomSheetFlag()

        // The two environment refreshes run one after the other inside this coroutine and finish
        // before navigateToSplashAction, so routing reads the configuration after any rewrite.
        viewModelScope.launch(coroutinesDispatchers.io) {
            configuration.validateEnvironment {
                updateConfiguration()
            }

            configuration.validateRestEnvironment {
                updateRestConfiguration()
            }

            navigateToSplashAction(deepLink)
        }
    }

    private fun restoreVoucherBottomSheetFlag() {
        sharedPreferences.set("is_voucher_bottom_sheet_requested", false)
    }

    private fun updateConfiguration() {
        // Picks the production endpoint by country code. An unrecognised code falls back to the
        // Mexico endpoint; for example, a Peru code selects the Peru gateway.
        configuration.prodEnvironment = when (configuration.countryCode) {
            Country.Mexico.code -> "https://gateway.store-mx.example/graphql/"
            Country.Brazil.code -> "https://gateway.store-br.example/graphql/"
            Country.Peru.code -> "https://gateway.store-pe.example/graphql/"
            else -> "https://gateway.store-mx.example/graphql/"
        }
        // Persists the mutated shared instance through the provider.
        configurationProvider.storeConfiguration(configuration)
    }

    private fun updateRestConfiguration() {
        configuration.prodRestEnvironment = when (configuration.countryCode) {
            Country.Mexico.code -> "https://client-api-gateway.store-mx.example/"
            Country.Brazil.code -> "https://client-api-gateway.store-br.example/"
            Country.Peru.code -> "https://client-api-gateway.store-pe.example/"
            else -> "https://client-api-gateway.store-mx.example/"
        }

        // The staging endpoint follows the same country mapping and fallback as production, and
        // both are written to the object before the single store call.
        configuration.stagingRestEnvironment = when (configuration.countryCode) {
            Country.Mexico.code -> "https://stag.store-cloud.example/"
            Country.Brazil.code -> "https://stag.store-br2.example/"
            Country.Peru.code -> "https://stag.store-pe.example/"
            else -> "https://stag.store-cloud.example/"
        }
        configurationProvider.storeConfiguration(configuration)
    }

    fun getMmpConfiguration() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            // The fetch runs on io, but the result is handled on main, where the success handler
            // initialises MMP tracking.
            getMmpConfigurationUseCase.fetchMmpConfiguration().let { result ->
                withContext(coroutinesDispatchers.main) {
                    when (result) {
                        is Result.Success -> mmpConfigurationSuccess(result.value)
                        is Result.Error -> mmpConfigurationError(result.exception)
                    }
                }
            }
        }
    }

    @VisibleForTesting
    internal fun mmpConfigurationSuccess(config: MmpConfiguration) {
        // Combines the server user id and enabled flag with the locally held anonymous id and
        // Braze user id. When no current Braze user exists, an empty string is passed instead.
        mmpConfigurationProvider.init(
            userId = config.userId,
            anonymousId = segmentIdentifier.getAnonymousId(),
            brazeId = braze.currentUser?.userId ?: "",
            isEnabled = config.enabled
        )
    }

    @VisibleForTesting
    internal suspend fun mmpConfigurationError(exception: Throwable) {
        exception.printStackTrace()
        // If validConfigurationUpdated already began routing, the error is only printed.
        if (isSplashRoutingStarted) return
        // When splash routing has not started, errors route through the normal decision chain
        // with a Home deep link. Country, sign-up and zip-code checks can still override Home.
        isSplashRoutingStarted = true
        navigateToSplashAction(DeepLink.Home)
    }

    private suspend fun navigateToSplashAction(deepLink: DeepLink) {
        // Only a Success result counts as a stored user; any other result is treated as not
        // authenticated.
        val isStoredUser = getUserUseCase.getOrFetchUser().let { user ->
            user is mx.garsanex.core.flow.Result.Success
        }
        val isStoredZipCode = locationAddressUseCase.getZipCode().isNotEmpty()
        // Holds the country code string, which selects the matching onboarding entry.
        val isStoredConfiguration = configuration.countryCode
        val onBoard = getToggleFeatureOnBoarding(isStoredConfiguration)
        val isConfigured = configuration.isEmpty().not()

        validateCasesToSplashAction(
            isConfigured, isStoredUser, isStoredZipCode, deepLink, onBoard
        )
    }

    @Suppress("ComplexMethod")
    private suspend fun validateCasesToSplashAction(
        isCountryConfigured: Boolean,
        isUserAuthenticated: Boolean,
        isZipCodeStored: Boolean,
        deepLink: DeepLink,
        onBoardingData: ToggleFeatureOnBoarding?
    ) {
        // Branches are tried in order and the first match wins. For example, a guest with no zip
        // code and a Product link reaches the onboarding branch, never the product. A SignUp link
        // for a signed-in user with a zip code falls through to Home.
        when {
            // Country selection comes first, and its argument is true when either a zip code or a
            // user is already stored.
            isCountryConfigured.not() -> {
                emitNavigateToAction(
                    SplashAction.Country(isZipCodeStored || isUserAuthenticated)
                )
            }
            deepLink is DeepLink.SignUp && isUserAuthenticated.not() -> {
                // The user came from a referral/deep link, the user needs to register.
                emitNavigateToAction(SplashAction.Login(deepLink.referralCode))
            }
            // Must stay above the plain no-zip branch, so that signed-in users get zip entry
            // rather than onboarding.
            isZipCodeStored.not() && isUserAuthenticated -> {
                // At this point, user is logged in the app but there is no zipcode stored.
                emitNavigateToAction(SplashAction.ZipCode)
            }
            isZipCodeStored.not() -> {
                navigateToOnBoarding(onBoardingData)
            }
            // From here on a zip code is stored. Collection, category and product links open
            // without sign-in; the remaining links need an authenticated user and otherwise fall
            // through to Home.
            deepLink is DeepLink.Collection -> {
                emitNavigateToAction(SplashAction.Collection(deepLink.id))
            }
            deepLink is DeepLink.Category -> {
                emitNavigateToAction(SplashAction.Category)
            }
            deepLink is DeepLink.Product -> {
                emitNavigateToAction(SplashAction.Product(deepLink.id))
            }
            deepLink is DeepLink.Orders && isUserAuthenticated -> {
                emitNavigateToAction(SplashAction.Orders)
            }
            deepLink is DeepLink.Referrals && isUserAuthenticated -> {
                emitNavigateToAction(SplashAction.Referrals)
            }
            deepLink is DeepLink.Wallet && isUserAuthenticated -> {
                emitNavigateToAction(SplashAction.Wallet)
            }
            deepLink is DeepLink.LoyaltyClub && isUserAuthenticated -> {
                emitNavigateToAction(SplashAction.LoyaltyClub)
            }
            deepLink is DeepLink.Addresses && isUserAuthenticated -> {
                emitNavigateToAction(SplashAction.Addresses)
            }
            // Tags the cart as opened from a deep link.
            deepLink is DeepLink.Cart && isUserAuthenticated -> {
                navigateToCart()
            }
            deepLink is DeepLink.Vouchers && isUserAuthenticated -> {
                emitNavigateToAction(SplashAction.Vouchers)
            }
            deepLink is DeepLink.Reschedule && isUserAuthenticated -> {
                emitNavigateToAction(SplashAction.Reschedule(deepLink.id))
            }
            else -> {
                // Reached by a Home link, any unmatched link, or a link that needs sign-in opened
                // by a guest. For example, Orders without a user lands here.
                emitNavigateToAction(SplashAction.Home)
            }
        }
    }

    private suspend fun navigateToOnBoarding(onBoardingData: ToggleFeatureOnBoarding?) {
        // Missing toggle data still yields OpenOnBoarding, with an empty message and video URL,
        // rather than skipping onboarding.
        val message = onBoardingData?.message ?: ""
        val videoUrl = onBoardingData?.videoUrl ?: ""
        emitNavigateToAction(SplashAction.OpenOnBoarding(message, videoUrl))
    }

    private suspend fun getToggleFeatureOnBoarding(countryCode: String): ToggleFeatureOnBoarding? {
        val toggleAction = "new_onboarding"
        // Reads the new_onboarding toggle as an array of API responses. A failed read makes
        // success() null, and that null is still passed to getOnBoardingData with the country
        // code.
        val stringData = toggleUseCase.getObjectValue(
            toggleAction,
            Array<ToggleFeatureOnBoardingApiResponse>::class.java
        )
        return stringData.success()?.toToggleFeatureOnBoardingData().getOnBoardingData(countryCode)
    }

    fun getIsLegacyHeaderEnabled() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            // Fetched on io; the result is published on main.
            val enabledLegacyHeader = featureFlagUseCase.getFeatureValueV2("home_legacy_header")

            withContext(coroutinesDispatchers.main) {
                if (enabledLegacyHeader is mx.garsanex.core.flow.Result.Success) {
                    // A Success that carries no value falls back through orDefault.
                    val isEnabled = enabledLegacyHeader
                        .success()
                        .orDefault()

                    emitIsLegacyHeaderEnabled(isEnabled)
                } else {
                    // Any result other than Success publishes Boolean.default_() instead.
                    emitIsLegacyHeaderEnabled(Boolean.default_())
                }
            }
        }
    }

    @VisibleForTesting
    internal fun emitIsLegacyHeaderEnabled(isLegacyHeaderEnabled: Boolean) {
        _isLegacyHeaderEnabled.value = Event(isLegacyHeaderEnabled)
    }

    private suspend fun navigateToCart() {
        withContext(coroutinesDispatchers.main) {
            emitNavigateToAction(SplashAction.Cart(PropertyCartSource.DEEPLINK_CART))
        }
    }

    private suspend fun emitNavigateToAction(splashAction: SplashAction) {
        // Switches to main before setting the value, so callers on io can emit safely; the caller
        // suspends until the value is set.
        withContext(coroutinesDispatchers.main) {
            _splashUiModelState.value = Event(splashAction)
        }
    }

}
