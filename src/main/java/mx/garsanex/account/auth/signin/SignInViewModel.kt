/*
 * Drives the sign-in screen for three routes: email and password, Google, and Facebook. Each route
 * follows the same steps. It tracks a click event and emits a progress state. It runs the login on
 * the io dispatcher and stores the returned user. It checks whether a zip code is already saved.
 * Then, on the main dispatcher, it identifies the user to the Sift, Braze and Segment use cases
 * and emits a success or error state. Each route publishes on its own LiveData, which the screen
 * observes.
 */
package mx.garsanex.account.auth.signin

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.BrazeUseCase
import mx.garsanex.analytics.domain.SegmentIdentifier
import mx.garsanex.analytics.domain.SiftUseCase
import mx.garsanex.analytics.domain.events.LoginEvents
import mx.garsanex.analytics.domain.properties.PropertyEmpty
import mx.garsanex.analytics.domain.properties.PropertySignInSource
import mx.garsanex.analytics.domain.properties.PropertyType
import mx.garsanex.analytics.domain.properties.PropertyUserId
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.isValidEmail
import mx.garsanex.core.flow.error
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.auth.auth.domain.ILoginUseCase
import mx.garsanex.mobile.features.auth.auth.domain.SocialAuthRequest
import mx.garsanex.mobile.features.auth.auth.domain.User
import mx.garsanex.storage.account.auth.domain.SocialAuthUseCase
import mx.garsanex.storage.account.auth.domain.StoreUserUseCase
import mx.garsanex.storage.account.auth.domain.UserCredentials
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase
import mx.garsanex.styling.livedata.Event

/**
 * The dispatchers come from CoroutinesDispatchers, so the io and main thread switches below follow
 * whatever that object supplies.
 */
class SignInViewModel @Inject constructor(
    private val siftUseCase: SiftUseCase,
    private val brazeUseCase: BrazeUseCase,
    private val socialAuthUseCase: SocialAuthUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val storeUserUseCase: StoreUserUseCase,
    private val locationAddressUseCase: LocationAddressUseCase,
    private val loginUseCase: ILoginUseCase,
    private val signInExceptionHandler: SignInExceptionHandler,
    private val segmentIdentifier: SegmentIdentifier,
    private val coroutinesDispatchers: CoroutinesDispatchers
): ViewModel() {
    /**
     * Carries the Google availability flag that the screen passes to initGoogleAutButton.
     */
    private val _initGoogleAuthButton = MutableLiveData<Event<Boolean>>()
    val initGoogleAuthButton: LiveData<Event<Boolean>> = _initGoogleAuthButton

    fun initGoogleAutButton(isGoogleAvailable: Boolean) {
        _initGoogleAuthButton.value = Event(isGoogleAvailable)
    }

    /**
     * Carries no data; it only fires when handleGoogleAuth is called, asking the screen to start
     * its Google flow.
     */
    private val _handleGoogleAuthUiModel = MutableLiveData<Event<Unit>>()
    val handleGoogleAuthUiModel: LiveData<Event<Unit>> = _handleGoogleAuthUiModel

    private val _googleLoginUiModel = MutableLiveData<Event<AuthUiModel>>()
    val googleLoginUiModel: LiveData<Event<AuthUiModel>> = _googleLoginUiModel

    private val _facebookLoginUiModel = MutableLiveData<Event<AuthUiModel>>()
    val facebookLoginUiModel: LiveData<Event<AuthUiModel>> = _facebookLoginUiModel

    /**
     * Unlike the other states, the email state is a plain AuthUiModel rather than an Event, so
     * LiveData redelivers the last value to any new observer.
     */
    private val _signInUiModelState = MutableLiveData<AuthUiModel>()
    val signInUiModelState: LiveData<AuthUiModel> = _signInUiModelState

    private val _navigateTo = MutableLiveData<Event<SignInActions>>()
    val navigateTo: LiveData<Event<SignInActions>> = _navigateTo

    fun signIn(userCredentials: UserCredentials) {
        // The first matching branch wins, so a blank email with a blank password reports MAIL,
        // never PASSWORD; FULL means both fields passed.
        val propertyEmpty = when {
            userCredentials.email.isEmpty() || !userCredentials.email.isValidEmail() -> PropertyEmpty.MAIL
            userCredentials.password.isEmpty() -> PropertyEmpty.PASSWORD
            else -> PropertyEmpty.FULL
        }

        // The click is tracked before validation, so attempts rejected by the form are counted
        // too.
        trackSignInClicked(PropertyType.EMAIL, propertyEmpty)

        // The handler returns a pair; when the first value is true, the second is the exception
        // shown, and no network call is made.
        val (isNotValidCredentials, exception) = signInExceptionHandler.areInvalidUserCredentials(userCredentials)

        if (isNotValidCredentials) {
            emitUiState(exception = exception)
            return
        }

        // Progress is set on the calling thread before the coroutine starts, so the screen shows
        // it at once.
        emitUiState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            // Build.MODEL is passed as the device description with the credentials.
            val result = loginUseCase.login(userCredentials.email, userCredentials.password, Build.MODEL)

            (result as? Result.Success)?.value?.let {
                // The user is stored only on success, and before the zip code lookup below.
                storeUserUseCase.storeUser(it)
            }

            // True only when login succeeded and a stored zip code is non-empty; on error it falls
            // back to Boolean.default_(), which signInError never reads.
            val exitZipCode = (result as? Result.Success)?.let {
                locationAddressUseCase.getZipCode().isNotEmpty()
            } ?: Boolean.default_()

            // LiveData values are set with .value, which must run on the main thread, so the
            // result is handled there.
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> signInSuccess(result.value, exitZipCode)
                    is Result.Error -> signInError(result.exception)
                }
            }
        }
    }

    /**
     * Identifies the same user id to Sift, Braze and Segment, then logs the sign-in event, before
     * the success state is emitted.
     */
    private fun signInSuccess(user: User, exitZipCode: Boolean) {
        user.id.let { userId ->
            siftUseCase.setUserId(userId)
            brazeUseCase.configureUser(userId)
            segmentIdentifier.identify(userId)

            analyticsUseCase.trackEvent(
                LoginEvents.SignIn(PropertyType.EMAIL, PropertyUserId(userId))
            )
        }

        emitUiState(
            showProgress = false,
            showSuccess = true,
            exitZipCode = exitZipCode
        )
    }

    private fun signInError(exception: Throwable) {
        trackSignInRejected(PropertyType.EMAIL)

        // AuthUiModel only holds Exception: an Exception goes as it is, so the screen can tell its
        // kind; any other Throwable is wrapped.
        exception.printStackTrace()
        emitUiState(
            showProgress = false,
            exception = exception as? Exception ?: Exception(exception)
        )
    }

    /**
     * Passes a navigation request from the screen back out through navigateTo wrapped as an Event.
     */
    fun navigateTo(signInActions: SignInActions) {
        _navigateTo.value = Event(signInActions)
    }

    /**
     * Each call replaces the whole model, and the defaults reset the other fields; for example,
     * emitUiState(exception = e) also clears progress and success.
     */
    private fun emitUiState(
        showProgress: Boolean = false,
        exception: Exception? = null,
        showSuccess: Boolean = false,
        exitZipCode: Boolean? = null
    ) {
        _signInUiModelState.value = AuthUiModel(
            showProgress = showProgress,
            exception = exception,
            showSuccess = showSuccess,
            exitZipCode = exitZipCode
        )
    }

    /**
     * Only signals; the Google token is obtained by the screen and comes back through googleLogin.
     */
    fun handleGoogleAuth() {
        _handleGoogleAuthUiModel.value = Event(Unit)
    }

    /**
     * The access token and names come from the screen; no form validation is done here, so the
     * click is tracked with a null empty property.
     */
    fun googleLogin(accessToken: String, firstName: String, lastName: String) {
        trackSignInClicked(PropertyType.GOOGLE)
        emitGoogleLoginUiState(showProgress = true)

        viewModelScope.launch(coroutinesDispatchers.io) {
            // The provider is "google", and the second field is left empty by String.empty().
            val socialAuthRequest = SocialAuthRequest(
                "google",
                String.empty(),
                accessToken,
                firstName,
                lastName
            )

            // Same storage and zip code steps as the email route follow, in the same order.
            val result = loginUseCase.socialLogin(socialAuthRequest)

            (result as? Result.Success)?.value?.let {
                storeUserUseCase.storeUser(it)
            }

            val exitZipCode = (result as? Result.Success)?.let {
                locationAddressUseCase.getZipCode().isNotEmpty()
            } ?: Boolean.default_()

            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> googleLoginSuccess(result.value, exitZipCode)
                    is Result.Error -> googleLoginError(result.exception)
                }
            }
        }
    }

    private fun googleLoginSuccess(user: User, exitZipCode: Boolean) {
        user.id.let { userId ->
            siftUseCase.setUserId(userId)
            brazeUseCase.configureUser(userId)
            segmentIdentifier.identify(userId)

            analyticsUseCase.trackEvent(
                LoginEvents.SignIn(PropertyType.GOOGLE, PropertyUserId(userId))
            )
        }

        emitGoogleLoginUiState(
            showProgress = false,
            showSuccess = true,
            exitZipCode = exitZipCode
        )
    }

    /**
     * Receives Result.Error's exception directly, so unlike signInError nothing is wrapped.
     */
    private fun googleLoginError(exception: Exception) {
        trackSignInRejected(PropertyType.GOOGLE)
        emitGoogleLoginUiState(exception = exception)

        exception.printStackTrace()
    }

    /**
     * Every Google state is wrapped in a new Event, so each emission is a separate object.
     */
    private fun emitGoogleLoginUiState(
        showProgress: Boolean = false,
        exception: Exception? = null,
        showSuccess: Boolean = false,
        exitZipCode: Boolean? = null
    ) {
        _googleLoginUiModel.value = Event(
            AuthUiModel(showProgress, exception, showSuccess, exitZipCode)
        )
    }

    /**
     * Unlike Google, this route obtains the Facebook token and profile itself before calling the
     * backend.
     */
    fun facebookLogin() {
        trackSignInClicked(PropertyType.FACEBOOK)
        emitFacebookLoginUiState(showProgress = true)

        viewModelScope.launch(coroutinesDispatchers.io) {
            val accessToken = socialAuthUseCase.getFacebookAccessToken()

            // These calls return the core.flow Result type, which exposes data and error(); a
            // failure ends the coroutine through facebookLoginError.
            if (accessToken !is mx.garsanex.core.flow.Result.Success) {
                return@launch facebookLoginError(accessToken.error())
            }

            // accessToken is smart-cast to Success after the check above, so .data is available.
            val facebookUserModel = socialAuthUseCase.getFacebookProfile(accessToken.data)

            if (facebookUserModel !is mx.garsanex.core.flow.Result.Success) {
                return@launch facebookLoginError(facebookUserModel.error())
            }

            // The provider is "facebook"; the token comes from the access token, and the names
            // come from the fetched profile.
            val socialAuthRequest = SocialAuthRequest(
                "facebook",
                String.empty(),
                accessToken.data.token,
                facebookUserModel.data.firstName,
                facebookUserModel.data.lastName
            )

            val result = loginUseCase.socialLogin(socialAuthRequest)

            (result as? Result.Success)?.value?.let {
                storeUserUseCase.storeUser(it)
            }

            val exitZipCode = (result as? Result.Success)?.let {
                locationAddressUseCase.getZipCode().isNotEmpty()
            } ?: Boolean.default_()

            // There is no withContext here, because facebookLoginSuccess and facebookLoginError
            // each switch to the main dispatcher themselves.
            when (result) {
                is Result.Success -> facebookLoginSuccess(result.value, exitZipCode)
                is Result.Error -> facebookLoginError(result.exception)
            }
        }
    }

    /**
     * Suspends so it can be called from the io coroutine and still set LiveData on the main
     * thread.
     */
    private suspend fun facebookLoginSuccess(user: User, exitZipCode: Boolean) {
        withContext(coroutinesDispatchers.main) {
            user.id.let { userId ->
                siftUseCase.setUserId(userId)
                brazeUseCase.configureUser(userId)
                segmentIdentifier.identify(userId)

                analyticsUseCase.trackEvent(
                    LoginEvents.SignIn(PropertyType.FACEBOOK, PropertyUserId(userId))
                )
            }

            emitFacebookLoginUiState(
                showProgress = false,
                showSuccess = true,
                exitZipCode = exitZipCode
            )
        }
    }

    /**
     * Reached from three places: token failure, profile failure and backend rejection; all of them
     * are tracked as a Facebook rejection.
     */
    private suspend fun facebookLoginError(exception: Exception) {
        withContext(coroutinesDispatchers.main) {
            trackSignInRejected(PropertyType.FACEBOOK)
            emitFacebookLoginUiState(exception = exception)

            exception.printStackTrace()
        }
    }

    /**
     * Mirrors emitGoogleLoginUiState; the defaults clear progress and success whenever only an
     * exception is given.
     */
    private fun emitFacebookLoginUiState(
        showProgress: Boolean = false,
        exception: Exception? = null,
        showSuccess: Boolean = false,
        exitZipCode: Boolean? = null
    ) {
        _facebookLoginUiModel.value = Event(
            AuthUiModel(showProgress, exception, showSuccess, exitZipCode)
        )
    }

    /**
     * The raw source string is converted by PropertySignInSource.getValueOf before tracking.
     */
    fun trackSignInViewed(source: String) {
        analyticsUseCase.trackEvent(LoginEvents.SignInViewed(PropertySignInSource.getValueOf(source)))
    }

    /**
     * empty is left null for the social routes, where no form fields are checked.
     */
    private fun trackSignInClicked(type: PropertyType, empty: PropertyEmpty? = null) {
        analyticsUseCase.trackEvent(LoginEvents.SignInClicked(type, empty))
    }

    /**
     * Called only after a login attempt has failed, not for form validation errors in the email
     * route.
     */
    private fun trackSignInRejected(type: PropertyType) {
        analyticsUseCase.trackEvent(LoginEvents.SignInRejected(type))
    }
}
