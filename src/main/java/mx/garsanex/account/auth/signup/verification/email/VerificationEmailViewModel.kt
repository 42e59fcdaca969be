/*
 * Runs the first sign-up step: it checks email, DNI or CPF and referral data, and carries out
 * Google and Facebook social sign-up, reporting progress, success and errors to the screen as
 * LiveData values wrapped in Event. Each public entry point first runs a local check through
 * signUpExceptionHandler on the calling thread and tracks a click event. A failed check emits an
 * error at once. Otherwise it emits progress and launches a viewModelScope coroutine on the io
 * dispatcher for the remote use cases. Each result hops to the main dispatcher before any LiveData
 * value is set, because LiveData.setValue must run on the main thread. The lazily loaded
 * configuration supplies the country and the sign-up rules to every path.
 */
package mx.garsanex.account.auth.signup.verification.email

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mx.garsanex.account.auth.signin.AuthUiModel
import mx.garsanex.account.auth.signup.SignUpExceptionHandler
import mx.garsanex.account.auth.signup.verification.getPropertyEmpty
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.BrazeUseCase
import mx.garsanex.analytics.domain.SegmentIdentifier
import mx.garsanex.analytics.domain.SiftUseCase
import mx.garsanex.analytics.domain.events.SignUpEvents
import mx.garsanex.analytics.domain.properties.PropertySignInSource
import mx.garsanex.analytics.domain.properties.PropertySignUpEmpty
import mx.garsanex.analytics.domain.properties.PropertySignUpStep
import mx.garsanex.analytics.domain.properties.PropertyType
import mx.garsanex.analytics.domain.properties.PropertyUserId
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.default
import mx.garsanex.core.flow.error
import mx.garsanex.core.flow.success
import mx.garsanex.internationalization.rules.SignUpConfigRules
import mx.garsanex.internationalization.rules.getCountry
import mx.garsanex.internationalization.rules.signUpConfigRules
import mx.garsanex.internationalization.rules.toPrivacyAdviceUrl
import mx.garsanex.internationalization.rules.toTermsAndConditionsUrl
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.auth.auth.domain.ISignUpUseCase
import mx.garsanex.mobile.features.auth.auth.domain.SocialAuthRequest
import mx.garsanex.mobile.features.auth.auth.domain.User
import mx.garsanex.mobile.features.auth.verification.domain.IValidateCpfUseCase
import mx.garsanex.mobile.features.auth.verification.domain.IValidateDniUseCase
import mx.garsanex.mobile.features.auth.verification.domain.IValidateEmailUseCase
import mx.garsanex.storage.account.auth.domain.SocialAuthUseCase
import mx.garsanex.storage.account.auth.domain.StoreUserUseCase
import mx.garsanex.storage.account.auth.domain.UserRegisterCredentials
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase
import mx.garsanex.storage.account.verification.domain.ValidateReferralCodeUseCase
import mx.garsanex.styling.livedata.Event

/**
 * The view model has three result streams: the email form, Google and Facebook.
 * coroutinesDispatchers supplies the io dispatcher used for use-case calls and the main dispatcher
 * used for every state emission.
 */
class VerificationEmailViewModel
@Inject
constructor(
    private val siftUseCase: SiftUseCase,
    private val configurationProvider: ConfigurationProvider,
    private val signUpUseCase: ISignUpUseCase,
    private val socialAuthUseCase: SocialAuthUseCase,
    private val storeUserUseCase: StoreUserUseCase,
    private val validateEmailUseCase: IValidateEmailUseCase,
    private val validateCpfUseCase: IValidateCpfUseCase,
    private val validateDniUseCase: IValidateDniUseCase,
    private val validateReferralCodeUseCase: ValidateReferralCodeUseCase,
    private val locationAddressUseCase: LocationAddressUseCase,
    private val signUpExceptionHandler: SignUpExceptionHandler,
    private val analyticsUseCase: AnalyticsUseCase,
    private val brazeUseCase: BrazeUseCase,
    private val segmentIdentifier: SegmentIdentifier,
    private val coroutinesDispatchers: CoroutinesDispatchers,
) : ViewModel() {

    // This holds the country's sign-up rules as a plain value, not wrapped in Event like the other
    // streams. It is only written by getConfiguration.
    private val _signUpConfigRulesUiModelState = MutableLiveData<SignUpConfigRules>()

    private val _initGoogleAuthButton = MutableLiveData<Event<Boolean>>()

    private val _verificationEmailUrlsUiModelState = MutableLiveData<Event<VerificationEmailUrlsUiModel>>()

    private val _verificationEmailUiModelState = MutableLiveData<Event<VerificationEmailUiModel>>()

    private val _googleCredentialsValidationUiModel = MutableLiveData<Event<Unit>>()

    private val _googleSignUpUiModel = MutableLiveData<Event<AuthUiModel>>()

    private val _facebookSignUpUiModel = MutableLiveData<Event<AuthUiModel>>()

    private val _navigateToDistricts = MutableLiveData<Event<Unit>>()


    // The provider is read once, on first access by whichever method runs first, and the same
    // Configuration is reused for the life of the view model.
    private val configuration: Configuration by lazy {
        configurationProvider.getConfiguration()
    }

    val signUpConfigRulesUiModelState: LiveData<SignUpConfigRules>
        get() = _signUpConfigRulesUiModelState

    val initGoogleAuthButton: LiveData<Event<Boolean>>
        get() = _initGoogleAuthButton

    val verificationEmailUrlsUiModel: LiveData<Event<VerificationEmailUrlsUiModel>>
        get() = _verificationEmailUrlsUiModelState

    val verificationEmailUiModelState: LiveData<Event<VerificationEmailUiModel>>
        get() = _verificationEmailUiModelState

    val googleCredentialsValidationUiModel: LiveData<Event<Unit>>
        get() = _googleCredentialsValidationUiModel

    val googleSignUpUiModel: LiveData<Event<AuthUiModel>>
        get() = _googleSignUpUiModel

    val facebookSignUpUiModel: LiveData<Event<AuthUiModel>>
        get() = _facebookSignUpUiModel

    val navigateToDistricts: LiveData<Event<Unit>>
        get() = _navigateToDistricts


    // This is the only place that publishes the sign-up rules and the terms and privacy URLs.
    // Observers of those two streams get nothing until the screen calls it.
    fun getConfiguration() {
        _signUpConfigRulesUiModelState.value = configuration.signUpConfigRules()

        val termsAndConditionsUrl = configuration.toTermsAndConditionsUrl()
        val privacyAdviceUrl = configuration.toPrivacyAdviceUrl()
        val model = VerificationEmailUrlsUiModel(termsAndConditionsUrl, privacyAdviceUrl)
        _verificationEmailUrlsUiModelState.value = Event(model)
    }

    // The availability flag is passed straight through so the screen can show or hide the Google
    // button; no check is made here.
    fun initGoogleAutButton(isGoogleAvailable: Boolean) {
        _initGoogleAuthButton.value = Event(isGoogleAvailable)
    }

    // The sign-up handler returns an Exception for invalid credentials or null for valid ones.
    // Only null lets the remote checks start.
    fun verifyAccountEmail(userRegisterCredentials: UserRegisterCredentials) {
        val country = configuration.getCountry()
        val result =
            signUpExceptionHandler.areInvalidUserRegisterCredentials(country, userRegisterCredentials)
        // Tracking comes before the null check, so every tap is counted, valid or not.
        // getPropertyEmpty is called on the nullable result, so it also handles the valid case.
        trackSignUpStepClicked(result.getPropertyEmpty(), PropertyType.EMAIL)

        // Invalid input stops here: the error state goes out with progress off, and no coroutine
        // or network call is started.
        if (result != null) {
            emitVerificationEmailUiState(exception = result)
            return
        }

        // Progress is emitted on the calling thread before the coroutine launches, so the loader
        // shows even if the remote checks take time.
        emitVerificationEmailUiState(showProgress = true)

        val configRules = configuration.signUpConfigRules()
        // DNI is tested first, so if a country sets both shouldShowDNI and shouldShowCPF, only the
        // DNI path runs and the CPF is never checked.
        if (configRules.shouldShowDNI) {
            verifyDNIAndEmail(userRegisterCredentials)
        } else if (configRules.shouldShowCPF) {
            verifyCPFAndEmail(userRegisterCredentials)
        } else {
            verifyOnlyEmail(userRegisterCredentials)
        }
    }

    // The email check runs first. Only a Success goes on to the DNI check and then the referral
    // check. The first Error ends the chain through verifyAccountError, so a rejected email never
    // reaches the DNI use case.
    private fun verifyDNIAndEmail(userRegisterCredentials: UserRegisterCredentials) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val emailValidationResult =
                validateEmailUseCase.verifyEmail(userRegisterCredentials.email)

            when (emailValidationResult) {
                is Result.Success -> {
                    verifyOnlyDNI(userRegisterCredentials)
                }

                is Result.Error -> {
                    verifyAccountError(emailValidationResult.exception)
                }
            }
        }
    }

    // This suspends inside the caller's io coroutine rather than launching its own, so the checks
    // stay strictly in order.
    private suspend fun verifyOnlyDNI(userRegisterCredentials: UserRegisterCredentials) {
        val dniValidationResult = validateDniUseCase.verifyDni(userRegisterCredentials.dni)

        when (dniValidationResult) {
            is Result.Success -> {
                validateReferralCode(userRegisterCredentials)
            }

            is Result.Error -> {
                verifyAccountError(dniValidationResult.exception)
            }
        }
    }

    // This mirrors verifyDNIAndEmail, but the second check is the CPF one.
    private fun verifyCPFAndEmail(userRegisterCredentials: UserRegisterCredentials) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val verifyEmailResult =
                validateEmailUseCase.verifyEmail(userRegisterCredentials.email)

            when (verifyEmailResult) {
                is Result.Success -> {
                    verifyOnlyCpf(userRegisterCredentials)
                }

                is Result.Error -> {
                    verifyAccountError(verifyEmailResult.exception)
                }
            }
        }
    }

    // The CPF check is given both the fiscal id and the birth date, unlike the DNI check, which
    // uses only the dni field.
    private suspend fun verifyOnlyCpf(userRegisterCredentials: UserRegisterCredentials) {
        val cpfValidationResult = validateCpfUseCase.verifyCpf(
            userRegisterCredentials.fiscalId, userRegisterCredentials.birthDate
        )

        when (cpfValidationResult) {
            is Result.Success -> {
                validateReferralCode(userRegisterCredentials)
            }

            is Result.Error -> {
                verifyAccountError(cpfValidationResult.exception)
            }
        }
    }

    // Used when the rules ask for neither DNI nor CPF: email, then referral code.
    private fun verifyOnlyEmail(userRegisterCredentials: UserRegisterCredentials) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val emailValidationResult =
                validateEmailUseCase.verifyEmail(userRegisterCredentials.email)

            when (emailValidationResult) {
                is Result.Success -> {
                    validateReferralCode(userRegisterCredentials)
                }

                is Result.Error -> {
                    verifyAccountError(emailValidationResult.exception)
                }
            }
        }
    }

    // Every successful path ends here. An empty referral code counts as valid without a remote
    // call. This use case returns the core.flow Result type, not the mobile.core.result Result
    // used by the validation use cases.
    private suspend fun validateReferralCode(userRegisterCredentials: UserRegisterCredentials) {
        if (userRegisterCredentials.referralCode.isEmpty()) {
            verifyAccountSuccess()
            return
        }

        when (val result = validateReferralCodeUseCase.validateReferralCode(userRegisterCredentials.referralCode)) {
            is mx.garsanex.core.flow.Result.Success -> {
                verifyAccountSuccess()
            }
            is mx.garsanex.core.flow.Result.Error -> {
                verifyAccountError(result.exception)
            }
        }
    }

    // The success state is set on the main dispatcher because the caller is still on io.
    private suspend fun verifyAccountSuccess() {
        withContext(coroutinesDispatchers.main) {
            emitVerificationEmailUiState(showSuccess = true)
        }
    }

    // Every failure in the email, DNI, CPF or referral chain ends here, so each is tracked as a
    // rejected step of type EMAIL, the default of trackSignUpStepRejected.
    private suspend fun verifyAccountError(exception: Throwable) {
        withContext(coroutinesDispatchers.main) {
            exception.printStackTrace()
            // The UI model takes an Exception: an Exception goes as it is, so the form can tell
            // its kind; any other Throwable is wrapped.
            emitVerificationEmailUiState(exception = exception as? Exception ?: Exception(exception))
            trackSignUpStepRejected()
        }
    }

    // Each call replaces the whole model, and the defaults turn everything else off. For example,
    // showSuccess = true produces (false, true, null), which also clears the progress set earlier.
    private fun emitVerificationEmailUiState(
        showProgress: Boolean = false,
        showSuccess: Boolean = false,
        exception: Exception? = null
    ) {
        val model = VerificationEmailUiModel(showProgress, showSuccess, exception)
        _verificationEmailUiModelState.value = Event(model)
    }

    // This only checks the fields locally. On success it fires a Unit event so the screen can
    // start the Google flow; no network call is made here, and failures go to the email form's
    // stream.
    fun validateUserGoogleCredentials(userRegisterCredentials: UserRegisterCredentials) {
        val country = configuration.getCountry()
        val result = signUpExceptionHandler.areInvalidUserSocialCredentials(country, userRegisterCredentials)
        trackSignUpStepClicked(result.getPropertyEmpty(), PropertyType.GOOGLE)

        if (result != null) {
            emitVerificationEmailUiState(exception = result)
            return
        }

        _googleCredentialsValidationUiModel.value = Event(Unit)
    }

    // There is no local check here; the screen is expected to have passed
    // validateUserGoogleCredentials first. Progress is emitted before the io coroutine starts.
    fun googleSignUp(
        accessToken: String, firstName: String, lastName: String, referralCode: String
    ) {
        emitGoogleSignUpUiState(showProgress = true)

        viewModelScope.launch(coroutinesDispatchers.io) {
            val request = SocialAuthRequest(
                "google", referralCode, accessToken, firstName, lastName
            )
            // The provider name "google" goes first in the request, followed by the referral code,
            // the token and the names.
            val result = signUpUseCase.socialSignUp(request)

            // True when a zip code is already stored
            val exitZipCode = if (result is Result.Success) {
                locationAddressUseCase.getZipCode().isNotEmpty()
            } else {
                // This value is only read in the Success branch, so the fallback from
                // Boolean.default() never reaches the UI.
                Boolean.default()
            }
            // The user is stored on io before the switch to main, so storage is done before the
            // success state is seen.
            if (result is Result.Success) {
                storeUserUseCase.storeUser(result.value)
            }

            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> {
                        googleSignUpSuccess(result.value, exitZipCode)
                    }

                    is Result.Error -> {
                        googleSignUpError(result.exception)
                    }
                }
            }
        }
    }

    @VisibleForTesting
    internal fun googleSignUpSuccess(user: User, exitZipCode: Boolean) {
        val id = user.id
        siftUseCase.setUserId(id)
        brazeUseCase.configureUser(id = id)
        segmentIdentifier.identify(userId = id)
        analyticsUseCase.trackEvent(
            analyticsEventsValue = SignUpEvents.SignedUp(
                propertyType = PropertyType.GOOGLE, userId = PropertyUserId(userId = id)
            )
        )
        emitGoogleSignUpUiState(showSuccess = true, exitZipCode = exitZipCode)
    }

    @VisibleForTesting
    internal fun googleSignUpError(exception: Throwable) {
        // The error is wrapped the same way as in verifyAccountError. The rejection is tracked as
        // GOOGLE, and the stack trace is printed after the state is emitted.
        emitGoogleSignUpUiState(exception = exception as? Exception ?: Exception(exception))
        trackSignUpStepRejected(PropertyType.GOOGLE)
        exception.printStackTrace()
    }

    // AuthUiModel takes the exception second, unlike VerificationEmailUiModel. exitZipCode stays
    // null in every state except success.
    private fun emitGoogleSignUpUiState(
        showProgress: Boolean = false,
        exception: Exception? = null,
        showSuccess: Boolean = false,
        exitZipCode: Boolean? = null
    ) {
        val model = AuthUiModel(showProgress, exception, showSuccess, exitZipCode)
        _googleSignUpUiModel.value = Event(model)
    }

    // Local validation failures are published on the email form's stream, not the Facebook one.
    // Only valid input reaches the Facebook progress state.
    fun facebookSignUp(userRegisterCredentials: UserRegisterCredentials) {
        val country = configuration.getCountry()
        val result = signUpExceptionHandler.areInvalidUserSocialCredentials(country, userRegisterCredentials)
        trackSignUpStepClicked(result.getPropertyEmpty(), PropertyType.FACEBOOK)

        if (result != null) {
            emitVerificationEmailUiState(exception = result)
            return
        }

        emitFacebookSignUpUiState(showProgress = true)

        viewModelScope.launch(coroutinesDispatchers.io) {
            // Any non-Success token result is reported through facebookSignUpError on main, and
            // the coroutine returns before the profile is requested.
            val tokenResult = socialAuthUseCase.getFacebookAccessToken()
            if (tokenResult !is mx.garsanex.core.flow.Result.Success) {
                withContext(coroutinesDispatchers.main) {
                    facebookSignUpError(tokenResult.error())
                }
                return@launch
            }

            // The profile request needs the token's data, so it can only run after the token step
            // succeeds.
            val profileResult = socialAuthUseCase.getFacebookProfile(tokenResult.data)
            if (profileResult !is mx.garsanex.core.flow.Result.Success) {
                withContext(coroutinesDispatchers.main) {
                    facebookSignUpError(profileResult.error())
                }
                return@launch
            }

            // success() gives nullable values, so a missing token or name becomes an empty string
            // and is still sent in the request.
            val profile = profileResult.success()
            val token = tokenResult.success()
            val accessToken = token?.token ?: ""
            val firstName = profile?.firstName ?: ""
            val lastName = profile?.lastName ?: ""
            // This calls the private overload, which launches a second io coroutine; the current
            // one finishes right after.
            facebookSignUp(
                accessToken = accessToken,
                firstName = firstName,
                lastName = lastName,
                referralCode = userRegisterCredentials.referralCode
            )
        }
    }

    // This mirrors googleSignUp with the provider "facebook", but emits no progress, since the
    // public facebookSignUp has already done so.
    private fun facebookSignUp(
        accessToken: String,
        firstName: String,
        lastName: String,
        referralCode: String,
    ) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val request = SocialAuthRequest(
                "facebook",
                referralCode,
                accessToken,
                firstName,
                lastName
            )
            val result = signUpUseCase.socialSignUp(request)
            // True when a zip code is already stored
            val exitZipCode = if (result is Result.Success) {
                locationAddressUseCase.getZipCode().isNotEmpty()
            } else {
                Boolean.default()
            }
            if (result is Result.Success) {
                storeUserUseCase.storeUser(result.value)
            }

            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> {
                        // As with Google, the user has already been stored on io by this point.
                        facebookSignUpSuccess(result.value, exitZipCode)
                    }

                    is Result.Error -> {
                        facebookSignUpError(result.exception)
                    }
                }
            }
        }
    }

    @VisibleForTesting
    internal fun facebookSignUpSuccess(user: User, exitZipCode: Boolean) {
        val id = user.id
        siftUseCase.setUserId(id)
        brazeUseCase.configureUser(id = id)
        segmentIdentifier.identify(userId = id)
        analyticsUseCase.trackEvent(
            analyticsEventsValue = SignUpEvents.SignedUp(
                propertyType = PropertyType.FACEBOOK, userId = PropertyUserId(userId = id)
            )
        )
        emitFacebookSignUpUiState(showSuccess = true, exitZipCode = exitZipCode)
    }

    @VisibleForTesting
    internal fun facebookSignUpError(exception: Throwable) {
        emitFacebookSignUpUiState(exception = exception as? Exception ?: Exception(exception))
        trackSignUpStepRejected(PropertyType.FACEBOOK)
        exception.printStackTrace()
    }

    // This builds the same AuthUiModel layout as the Google stream, but posts to the Facebook
    // stream.
    private fun emitFacebookSignUpUiState(
        showProgress: Boolean = false,
        exception: Exception? = null,
        showSuccess: Boolean = false,
        exitZipCode: Boolean? = null
    ) {
        val model = AuthUiModel(showProgress, exception, showSuccess, exitZipCode)
        _facebookSignUpUiModel.value = Event(model)
    }

    // The source is looked up by name with valueOf, so it must exactly match a
    // PropertySignInSource entry name. Every sign-up event in this class reports step 1.
    fun trackSignUpViewed(source: String) {
        analyticsUseCase.trackEvent(
            analyticsEventsValue = SignUpEvents.SignUpStepViewed(
                source = PropertySignInSource.valueOf(source), step = PropertySignUpStep(step = 1)
            )
        )
    }

    // This is public and also called internally with the result of the local check, so empty
    // reflects the missing field found by signUpExceptionHandler.
    fun trackSignUpStepClicked(empty: PropertySignUpEmpty, type: PropertyType) {
        analyticsUseCase.trackEvent(
            analyticsEventsValue = SignUpEvents.SignUpStepClicked(
                empty = empty, step = PropertySignUpStep(step = 1), type = type
            )
        )
    }

    // The EMAIL default covers the verifyAccountError path; the social paths pass their own type.
    private fun trackSignUpStepRejected(type: PropertyType = PropertyType.EMAIL) {
        analyticsUseCase.trackEvent(
            analyticsEventsValue = SignUpEvents.SignUpStepRejected(
                type = type, step = PropertySignUpStep(step = 1)
            )
        )
    }

    // This only fires a one-shot event; the screen handles the navigation itself.
    fun navigateToDistricts() {
        _navigateToDistricts.value = Event(Unit)
    }
}
