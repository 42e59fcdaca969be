/*
 * Drives the extra sign-in options screen: it loads the exploration feature flag into a StateFlow,
 * runs the Facebook sign-in chain and publishes navigation requests. Flag lookups, network calls
 * and storage calls run on the io dispatcher, and their results are moved back to the main
 * dispatcher before any LiveData or StateFlow is written. The Facebook chain gets an access token,
 * then the profile, then calls social login, stores the user and checks for a saved zip code.
 * Success and failure both go through one helper that rebuilds the whole AuthUiModel, and a
 * success also emits the Home navigation action.
 */
package mx.garsanex.onboarding.auth.options.viewModel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.BrazeUseCase
import mx.garsanex.analytics.domain.SegmentIdentifier
import mx.garsanex.analytics.domain.SiftUseCase
import mx.garsanex.analytics.domain.events.ABExperimentEvents
import mx.garsanex.analytics.domain.events.LoginEvents
import mx.garsanex.analytics.domain.properties.PropertyABExperiment
import mx.garsanex.analytics.domain.properties.PropertyEmpty
import mx.garsanex.analytics.domain.properties.PropertyType
import mx.garsanex.analytics.domain.properties.PropertyUserId
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.error
import mx.garsanex.core.flow.success
import mx.garsanex.featureflag.domain.FeatureFlagUseCase
import mx.garsanex.mobile.core.result.Result as LoginResult
import mx.garsanex.mobile.features.auth.auth.domain.ILoginUseCase
import mx.garsanex.mobile.features.auth.auth.domain.SocialAuthRequest
import mx.garsanex.onboarding.auth.options.data.AuthMoreAction
import mx.garsanex.onboarding.auth.options.data.AuthUiModel
import mx.garsanex.storage.account.auth.domain.SocialAuthUseCase
import mx.garsanex.storage.account.auth.domain.StoreUserUseCase
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase
import mx.garsanex.styling.livedata.Event

class AuthMoreViewModel @Inject constructor(
    private val siftUseCase: SiftUseCase,
    private val brazeUseCase: BrazeUseCase,
    private val locationAddressUseCase: LocationAddressUseCase,
    private val storeUserUseCase: StoreUserUseCase,
    private val loginUseCase: ILoginUseCase,
    private val socialAuthUseCase: SocialAuthUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val segmentIdentifier: SegmentIdentifier,
    private val featureFlagUseCase: FeatureFlagUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers,
) : ViewModel() {

    /**
     * Written only by emitNavigationUiState, which is called from a Facebook success and from the
     * two navigate methods.
     */
    private val _navigateToAuthMoreAction: MutableLiveData<Event<AuthMoreAction>> = MutableLiveData()
    val navigateToAuthMoreAction: LiveData<Event<AuthMoreAction>>
        get() = _navigateToAuthMoreAction

    /**
     * Each write replaces the whole model, so any field not passed to emitFacebookLoginUiState
     * falls back to that helper's defaults.
     */
    private val _facebookLoginUiModel: MutableLiveData<AuthUiModel> = MutableLiveData()
    val facebookLoginUiModel: LiveData<AuthUiModel>
        get() = _facebookLoginUiModel

    /**
     * Holds Boolean.default() until reviewEnableExploration finishes.
     */
    private  val _isEnabledExplorationState: MutableStateFlow<Boolean> = MutableStateFlow(Boolean.default())
    val isEnabledExplorationState: StateFlow<Boolean>
        get() = _isEnabledExplorationState

    fun reviewEnableExploration() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            // The result is narrowed with success() and orDefault() instead of being checked for
            // an error, so a failed lookup reaches the UI as the fallback value and not as an
            // error.
            val isEnabledExploration = featureFlagUseCase.getFeatureValueV2("enable_exploration")
                .success()
                .orDefault()

            withContext(coroutinesDispatchers.main) {
                explorationSuccess(isEnabledExploration)
            }
        }
    }

    @VisibleForTesting
    internal fun explorationSuccess(isEnabled: Boolean) {
        _isEnabledExplorationState.value = isEnabled

        // The A/B event is sent on every call, including when the flag came from the fallback
        // value.
        trackABTest(isEnabled, "enable_exploration")
    }

    private fun trackABTest(isEnabled: Boolean, experiment: String) {
        val propertyABExperiment = PropertyABExperiment(experiment)
        analyticsUseCase.trackEvent(
            ABExperimentEvents(propertyABExperiment, isEnabled)
        )
    }

    fun facebookLogin(referralCode: String = String.empty()) {
        trackSignInClicked(PropertyType.FACEBOOK)

        // This LiveData write happens on the caller's thread before the coroutine starts, so
        // facebookLogin must be called from the main thread.
        emitFacebookLoginUiState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {

            val facebookResult = socialAuthUseCase.getFacebookAccessToken()

            // Any non-Success result ends the chain here, and the error is reported on main.
            if (facebookResult !is Result.Success) {
                withContext(coroutinesDispatchers.main) { facebookLoginError(facebookResult.error()) }
                return@launch
            }

            // The profile lookup uses the token result's data, so it can only run after the token
            // step succeeds.
            val facebookProfileResult = socialAuthUseCase.getFacebookProfile(facebookResult.data)
            if (facebookProfileResult !is Result.Success) {
                withContext(coroutinesDispatchers.main) { facebookLoginError(facebookProfileResult.error()) }
                return@launch
            }

            val firstName = facebookProfileResult.data.firstName
            val lastName = facebookProfileResult.data.lastName
            val accessToken = facebookResult.data.token

            // Arguments are positional: provider name, referral code, access token, first name,
            // last name.
            val request = SocialAuthRequest(
                "facebook",
                referralCode,
                accessToken,
                firstName,
                lastName
            )

            val result = loginUseCase.socialLogin(request)
            // The user is stored before the zip code is read and before the UI hears of the
            // success.
            if (result is LoginResult.Success) {
                val user = result.value
                storeUserUseCase.storeUser(user)
            }

            // A stored zip code lets the user skip the zip code step
            val isExitZipCode = if (result is LoginResult.Success) {
                // For example, a stored zip code of "12345" gives true, and an empty stored value
                // gives false.
                val zipCode = locationAddressUseCase.getZipCode()
                zipCode.isNotEmpty()
            } else {
                Boolean.default()
            }
            // LiveData values are set here, so results are delivered back on the main dispatcher.
            withContext(coroutinesDispatchers.main) {
                // A Success passes the new userId and the zip code flag on. An Error passes its
                // exception to the same error path used by the token and profile steps.
                when (result) {
                    is LoginResult.Success -> facebookLoginSuccess(result.value.userId, isExitZipCode)
                    is LoginResult.Error -> facebookLoginError(result.exception)
                }
            }
        }
    }

    @VisibleForTesting
    internal fun facebookLoginSuccess(userId: String, exitZipCode: Boolean) {
        // The user is identified with Sift, Braze and Segment before the SignIn event, so that
        // event is recorded after the identify calls.
        siftUseCase.setUserId(userId)
        brazeUseCase.configureUser(userId)
        segmentIdentifier.identify(userId)

        analyticsUseCase.trackEvent(
            LoginEvents.SignIn(
                propertyType = PropertyType.FACEBOOK,
                propertyUserId = PropertyUserId(userId)
            )
        )

        // The spinner is hidden and success is shown; because showSuccess is true, the helper also
        // emits the Home navigation action.
        emitFacebookLoginUiState(
            showProgress = false,
            showSuccess = true,
            exitZipCode = exitZipCode
        )
    }

    @VisibleForTesting
    internal fun facebookLoginError(exception: Exception) {
        trackSignInRejected(PropertyType.FACEBOOK)

        // Only the exception is set, so showProgress and showSuccess go back to false and
        // exitZipCode to null, which hides the spinner.
        emitFacebookLoginUiState(
            exception = exception
        )
        exception.printStackTrace()
    }

    private fun emitFacebookLoginUiState(
        showProgress: Boolean = false,
        exception: Exception? = null,
        showSuccess: Boolean = false,
        exitZipCode: Boolean? = null
    ) {
        val facebookLoginUi = AuthUiModel(
            showProgress = showProgress,
            showSuccess = showSuccess,
            exitZipCode = exitZipCode,
            exception = exception
        )
        _facebookLoginUiModel.value = facebookLoginUi

        // The navigation event is emitted after the UI model is set, so observers receive the
        // success state before the Home action.
        if (showSuccess) emitNavigationUiState(AuthMoreAction.Home)
    }

    private fun trackSignInClicked(type: PropertyType, empty: PropertyEmpty? = null) {
        analyticsUseCase.trackEvent(LoginEvents.SignInClicked(type, empty))
    }

    private fun trackSignInRejected(type: PropertyType) {
        analyticsUseCase.trackEvent(LoginEvents.SignInRejected(type))
    }

    fun navigateToSignIn() {
        emitNavigationUiState(action = AuthMoreAction.SignIn)
    }

    fun navigateToHome() {
        emitNavigationUiState(action = AuthMoreAction.Home)
    }

    /**
     * A new Event is created on every call, even when the action is the same as the previous one.
     */
    private fun emitNavigationUiState(action: AuthMoreAction) {
        _navigateToAuthMoreAction.value = Event(action)
    }
}
