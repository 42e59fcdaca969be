/*
 * Onboarding screen state: it exposes the configuration rules, two feature-flag states and one
 * navigation action stream to the UI as LiveData. Each public trigger reads one source, posts the
 * result to its LiveData and, except getConfiguration, sends an analytics event. Flag and zip-code
 * reads run on the io dispatcher inside viewModelScope, then switch to the main dispatcher before
 * any LiveData is written. Navigation targets are wrapped in Event before posting.
 */
package mx.garsanex.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.ABExperimentEvents
import mx.garsanex.analytics.domain.events.LoginEvents
import mx.garsanex.analytics.domain.properties.PropertyABExperiment
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.android.deeplink.DeepLink
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.flow.success
import mx.garsanex.featureflag.domain.FeatureFlagUseCase
import mx.garsanex.internationalization.rules.AboutConfigRules
import mx.garsanex.internationalization.rules.aboutConfigRules
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase
import mx.garsanex.styling.livedata.Event

class OnBoardingViewModel @Inject constructor(
    private val locationAddressUseCase: LocationAddressUseCase,
    private val configurationProvider: ConfigurationProvider,
    private val analyticsUseCase: AnalyticsUseCase,
    private val featureFlagUseCase: FeatureFlagUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    private val _aboutConfigRulesUiModelState = MutableLiveData<AboutConfigRules>()
    /**
     * Both navigateToAuth and the private navigateToOnBoardingAction write here, so whichever runs
     * last sets the value observers receive.
     */
    private val _navigateToOnBoardingAction = MutableLiveData<Event<OnBoardingActions>>()
    private val _isEnabledExplorationState = MutableLiveData<Boolean>()
    private val _isNewSignUpEnabledState = MutableLiveData<Boolean>()

    /**
     * By lazy semantics the provider is queried on the first getConfiguration call only, and later
     * calls reuse that same Configuration.
     */
    private val configuration: Configuration by lazy {
        configurationProvider.getConfiguration()
    }

    val aboutConfigRulesUiModelState: LiveData<AboutConfigRules>
        get() = _aboutConfigRulesUiModelState

    val navigateToOnBoardingAction: LiveData<Event<OnBoardingActions>>
        get() = _navigateToOnBoardingAction

    val isEnabledExplorationState: LiveData<Boolean>
        get() = _isEnabledExplorationState

    val isNewSignUpEnabledState: LiveData<Boolean>
        get() = _isNewSignUpEnabledState

    fun getConfiguration() {
        // Uses setValue, so callers must be on the main thread.
        _aboutConfigRulesUiModelState.value = configuration.aboutConfigRules()
    }

    // Reads the stored zip code off the main thread, then picks the navigation target on the main thread.
    fun validConfigurationUpdated(deepLink: DeepLink) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val zipCode = locationAddressUseCase.getZipCode()
            withContext(coroutinesDispatchers.main) {
                // An empty zip code counts as not stored and sends the user to the zip-code step
                // whatever the deep link is.
                validateCasesToOnBoardingAction(zipCode.isNotEmpty(), deepLink)
                // Runs after every routing decision, whichever target was chosen.
                trackSignInSkipClicked()
            }
        }
    }

    fun reviewEnableExploration() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            // The lookup result is reduced through success() and orDefault() to a plain Boolean,
            // so a failed lookup still posts a value.
            val enabled = featureFlagUseCase.getFeatureValueV2("enable_exploration").success().orDefault()
            withContext(coroutinesDispatchers.main) {
                explorationSuccess(enabled)
            }
        }
    }

    /**
     * The flag value is posted before the experiment is tracked, and the tracked name is the same
     * key used for the lookup.
     */
    private fun explorationSuccess(it: Boolean) {
        _isEnabledExplorationState.value = it
        trackABTest(it, "enable_exploration")
    }

    /**
     * One ABExperimentEvents is sent per flag check, carrying the flag name and its resolved
     * value.
     */
    private fun trackABTest(isEnabled: Boolean, name: String) {
        analyticsUseCase.trackEvent(ABExperimentEvents(PropertyABExperiment(name), isEnabled))
    }

    fun reviewEnableNewSignUp() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val enabled = featureFlagUseCase.getFeatureValueV2("mobile_new_signup").success().orDefault()
            withContext(coroutinesDispatchers.main) {
                signUpSuccess(enabled)
            }
        }
    }

    private fun signUpSuccess(it: Boolean) {
        _isNewSignUpEnabledState.value = it
        trackABTest(it, "mobile_new_signup")
    }

    /**
     * Branch order matters: the zip-code check comes first, so with no stored zip and
     * DeepLink.Product the result is ZipCode, while with a stored zip the same link gives
     * Product(id); any link type not listed falls through to Home.
     */
    private fun validateCasesToOnBoardingAction(isZipCodeStored: Boolean, deepLink: DeepLink) {
        when {
            !isZipCodeStored -> navigateToOnBoardingAction(OnBoardingActions.ZipCode)
            deepLink is DeepLink.Collection -> navigateToOnBoardingAction(OnBoardingActions.Collection(deepLink.id))
            deepLink is DeepLink.Category -> navigateToOnBoardingAction(OnBoardingActions.Category)
            deepLink is DeepLink.Product -> navigateToOnBoardingAction(OnBoardingActions.Product(deepLink.id))
            deepLink is DeepLink.Orders -> navigateToOnBoardingAction(OnBoardingActions.Orders)
            deepLink is DeepLink.Referrals -> navigateToOnBoardingAction(OnBoardingActions.Referrals)
            deepLink is DeepLink.Wallet -> navigateToOnBoardingAction(OnBoardingActions.Wallet)
            deepLink is DeepLink.LoyaltyClub -> navigateToOnBoardingAction(OnBoardingActions.LoyaltyClub)
            deepLink is DeepLink.Addresses -> navigateToOnBoardingAction(OnBoardingActions.Addresses)
            // Cart is the only target that carries a tracking source, fixed to DEEPLINK_CART for
            // deep-link entry.
            deepLink is DeepLink.Cart -> navigateToOnBoardingAction(OnBoardingActions.Cart(PropertyCartSource.DEEPLINK_CART))
            deepLink is DeepLink.Vouchers -> navigateToOnBoardingAction(OnBoardingActions.Vouchers)
            deepLink is DeepLink.Reschedule -> navigateToOnBoardingAction(OnBoardingActions.Reschedule(deepLink.id))
            else -> navigateToOnBoardingAction(OnBoardingActions.Home)
        }
    }

    /**
     * Public entry letting the UI post any action directly, bypassing the zip-code and deep-link
     * routing.
     */
    fun navigateToAuth(onBoardingActions: OnBoardingActions) {
        _navigateToOnBoardingAction.value = Event(onBoardingActions)
    }

    private fun navigateToOnBoardingAction(onBoardingActions: OnBoardingActions) {
        _navigateToOnBoardingAction.value = Event(onBoardingActions)
    }

    private fun trackSignInSkipClicked() {
        analyticsUseCase.trackEvent(LoginEvents.SignInSkipClicked)
    }

    /**
     * These constants hold the same key strings that are passed as literals to the flag lookups
     * and experiment tracking.
     */
    companion object {
        const val ENABLE_EXPLORATION_FEATURE_VALUE = "enable_exploration"
        const val MOBILE_NEW_SIGN_UP_FEATURE_VALUE = "mobile_new_signup"
    }
}
