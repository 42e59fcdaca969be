/*
 * Drives the onboarding sign-in screen by exposing StateFlows for lasting values and LiveData of
 * Event wrappers for one-shot signals to the UI. Google sign-in tracks the click and emits a
 * progress model on the caller's thread, then calls the social login use case on the IO
 * dispatcher. On success it stores the user and checks for a saved zip code before switching to
 * the main dispatcher. There it identifies the user with the analytics SDKs and emits a success or
 * error model. The country and terms URLs are filled separately, from a fetched configuration or a
 * manual selection.
 */
package mx.garsanex.onboarding.auth.authAs.viewModel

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
import mx.garsanex.analytics.domain.events.LoginEvents
import mx.garsanex.analytics.domain.properties.PropertyEmpty
import mx.garsanex.analytics.domain.properties.PropertyType
import mx.garsanex.analytics.domain.properties.PropertyUserId
import mx.garsanex.android.configuration.getCurrentCountry
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty
import mx.garsanex.internationalization.rules.toPrivacyAdviceUrl
import mx.garsanex.internationalization.rules.toTermsAndConditionsUrl
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.auth.auth.domain.ILoginUseCase
import mx.garsanex.mobile.features.auth.auth.domain.SocialAuthRequest
import mx.garsanex.mobile.features.auth.auth.domain.User
import mx.garsanex.mobile.features.configuration.domain.IGetConfigurationUseCase
import mx.garsanex.onboarding.auth.data.TermsAndConditionsUiModel
import mx.garsanex.onboarding.auth.options.data.AuthUiModel
import mx.garsanex.storage.account.auth.domain.StoreUserUseCase
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase
import mx.garsanex.styling.livedata.Event

/**
 * Solamente tiene la lógica de este caso de uso cuando el usuario se autentica
 *
 * @property isGoogleAvailable indica si google esta disponible
 * y mostramos en pantalla el botón, se asigna en la función [initGoogleAutButton]
 *
 * @property handleGoogleAuthUiModel es el evento que se usa para verificar si se hizo clic
 * en el botón de google, para iniciar el proceso de autenticación
 *
 */
class OnBoardingViewModel @Inject constructor(
    private val siftUseCase: SiftUseCase,
    private val brazeUseCase: BrazeUseCase,
    private val segmentIdentifier: SegmentIdentifier,
    internal val storeUserUseCase: StoreUserUseCase,
    internal val loginUseCase: ILoginUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    internal val locationAddressUseCase: LocationAddressUseCase,
    private val configurationProvider: ConfigurationProvider,
    private val getConfigurationUseCaseCase: IGetConfigurationUseCase,
    internal val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    /**
     * Read each time the terms and privacy URLs are built, so a country picked here gives its own.
     */
    private val configuration: Configuration
        get() = configurationProvider.getConfiguration()
    /**
     * Each call to handleGoogleAuth wraps Unit in a new Event, so observers get a fresh value on
     * every click even though the payload never changes.
     */
    private val _handleGoogleAuthUiModel: MutableLiveData<Event<Unit>> = MutableLiveData()
    val handleGoogleAuthUiModel: LiveData<Event<Unit>> = _handleGoogleAuthUiModel

    private val _googleLoginUiModel: MutableLiveData<Event<AuthUiModel>> = MutableLiveData()
    val googleLoginUiModel: LiveData<Event<AuthUiModel>> = _googleLoginUiModel

    /**
     * Only showLoading and hideLoading change this flag; it is separate from the showProgress
     * field carried in AuthUiModel.
     */
    private val _googleLoginIsloading: MutableStateFlow<Boolean> = MutableStateFlow(Boolean.default())
    val googleLoginIsloading: StateFlow<Boolean> = _googleLoginIsloading

    private val _isGoogleAvailable: MutableStateFlow<Boolean> = MutableStateFlow(Boolean.default())
    val isGoogleAvailable: StateFlow<Boolean> = _isGoogleAvailable

    /**
     * Written both by the fetched configuration and by setCountry; whichever runs last wins, so a
     * fetch finishing after a manual pick replaces it.
     */
    private val _currentCountryState: MutableStateFlow<String> = MutableStateFlow(String.empty())
    val currentCountryState: StateFlow<String> = _currentCountryState

    private val _termsAndConditionsUiModelState: MutableStateFlow<TermsAndConditionsUiModel> =
        MutableStateFlow(TermsAndConditionsUiModel.empty())
    val termsAndConditionsUiModelState: StateFlow<TermsAndConditionsUiModel> =
        _termsAndConditionsUiModelState

    /**
     * Runs synchronously and reads the configuration getter at call time, so both URLs match the
     * configuration current at that moment.
     */
    fun getTermsAndConditionsUrls() {
        _termsAndConditionsUiModelState.value = TermsAndConditionsUiModel(
            termsAndConditionsUrl = configuration.toTermsAndConditionsUrl(),
            privacyAdviceUrl = configuration.toPrivacyAdviceUrl()
        )
    }

    /**
     * The handlers run on the main dispatcher, so country state is written on the main thread like
     * the other setters.
     */
    fun getCurrentCountry() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = getConfigurationUseCaseCase.fetchCountryConfiguration()
            withContext(coroutinesDispatchers.main) {
                when(result) {
                    is Result.Success -> countryConfigurationSuccess(result.value.getCurrentCountry())
                    is Result.Error -> countryConfigurationError(result.exception)
                }
            }
        }
    }

    fun setCountry(countryName: String) {
        emitCurrentCountryState(countryName)
    }

    internal fun countryConfigurationSuccess(currentCountry: String) {
        emitCurrentCountryState(currentCountry)
    }

    /**
     * No state is emitted, so currentCountryState keeps its previous value after a failed fetch.
     */
    internal fun countryConfigurationError(exception: Throwable) {
        exception.printStackTrace()
    }

    private fun emitCurrentCountryState(currentCountry: String) {
        _currentCountryState.value = currentCountry
    }

    fun initGoogleAutButton(isGoogleAvailable: Boolean) {
        _isGoogleAvailable.value = isGoogleAvailable
    }

    fun handleGoogleAuth() {
        _handleGoogleAuthUiModel.value = Event(Unit)
    }

    fun showLoading() {
        _googleLoginIsloading.value = true
    }

    fun hideLoading() {
        _googleLoginIsloading.value = false
    }

    /**
     * Must be called on the main thread, because the progress model is posted with LiveData's
     * setValue before the coroutine starts.
     */
    fun googleLogin(accessToken: String, firstName: String, lastName: String, referralCode:String = String.empty()) {

        trackSignInClicked(PropertyType.GOOGLE)

        emitGoogleLoginUiState(showProgress = true)

        viewModelScope.launch(coroutinesDispatchers.io) {

            val request = SocialAuthRequest(
                type = "google",
                referralCode= referralCode,
                accessToken = accessToken,
                firstName = firstName,
                lastName = lastName)

            // The request type is fixed to "google", and referralCode is an empty string when the
            // caller omits it.
            val result =  loginUseCase.socialLogin(socialAuthRequest = request)

            // The user is stored on the IO dispatcher before switching threads, so it is already
            // saved when googleLoginSuccess runs.
            if (result is Result.Success)
                storeUserUseCase.storeUser(result.value)

            // Only a successful login checks whether a zip code is already stored
            val exitZipCode = if (result is Result.Success) locationAddressUseCase.getZipCode().isNotEmpty() else Boolean.default()
            // An error result gets Boolean.default() here, but googleLoginError ignores it; a
            // success with no stored zip code yields false.
            withContext(coroutinesDispatchers.main) {
                when(result) {
                    is Result.Success -> googleLoginSuccess(result.value, exitZipCode)
                    is Result.Error -> googleLoginError(result.exception)
                }
            }
        }
    }

    /**
     * The same user id is registered with Sift, Braze and Segment before the SignIn event fires
     * and the success model is emitted.
     */
    internal fun googleLoginSuccess(user: User, exitZipCode: Boolean) {
        val id = user.id

        siftUseCase.setUserId(id)
        brazeUseCase.configureUser(id)
        segmentIdentifier.identify(id)
        analyticsUseCase.trackEvent(LoginEvents.SignIn(PropertyType.GOOGLE, PropertyUserId(id)))

        emitGoogleLoginUiState(showSuccess = true, exitZipCode = exitZipCode)
    }

    /**
     * The emitted model carries only the exception, so showProgress and showSuccess are false and
     * exitZipCode is null.
     */
    internal fun googleLoginError(exception: Exception) {
        trackSignInRejected(PropertyType.GOOGLE)
        emitGoogleLoginUiState(exception = exception)
        exception.printStackTrace()
    }

    /**
     * Each call builds a whole new model, so any field not passed falls back to its default. For
     * example, the progress call gives showProgress true, exception null, showSuccess false and
     * exitZipCode null.
     */
    private fun emitGoogleLoginUiState(showProgress: Boolean = false, exception: Exception? = null, showSuccess: Boolean = false, exitZipCode: Boolean?= null) {
        val model = AuthUiModel(
                showProgress = showProgress,
                exception = exception,
                showSuccess = showSuccess,
                exitZipCode=exitZipCode
            )
        _googleLoginUiModel.value = Event(model)
    }

    /**
     * No caller in this class passes userId, so SignInClicked always receives null for it.
     */
    private fun trackSignInClicked(type: PropertyType, userId: PropertyEmpty? = null) {
        analyticsUseCase.trackEvent(LoginEvents.SignInClicked(type, userId))
    }

    private fun trackSignInRejected(type: PropertyType) {
        analyticsUseCase.trackEvent(LoginEvents.SignInRejected(type))
    }
}
