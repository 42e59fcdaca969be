/*
 * Drives a phone-number step of sign-up, exposing the input format for the configured country and
 * the result of checking a number the user entered. verifyPhone first runs a local check through
 * the exception handler, then on the io dispatcher asks validatePhoneUseCase and, only on success,
 * verifyPhoneAuthUseCaseUseCase. Each outcome returns to the main dispatcher and is published as a
 * fresh VerificationPhoneUiModel wrapped in Event. Analytics events for step 2 are recorded when
 * the user submits and when a check rejects the number. The public methods write LiveData values
 * directly, so they must be called on the main thread.
 */
package mx.garsanex.account.auth.signup.verification.phone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mx.garsanex.account.auth.providers.firebase.data.models.PhoneAuthVerification
import mx.garsanex.account.auth.providers.firebase.domain.VerifyPhoneAuthUseCase
import mx.garsanex.account.auth.signup.verification.VerificationPhoneUiModel
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.SignUpEvents
import mx.garsanex.analytics.domain.properties.PropertySignInSource
import mx.garsanex.analytics.domain.properties.PropertySignUpEmpty
import mx.garsanex.analytics.domain.properties.PropertySignUpStep
import mx.garsanex.analytics.domain.properties.PropertyType
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.internationalization.rules.getCountry
import mx.garsanex.internationalization.rules.signUpConfigRules
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.auth.verification.domain.IValidatePhoneUseCase
import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.widget.textview.PhoneNumber

class VerificationPhoneViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val validatePhoneUseCase: IValidatePhoneUseCase,
    private val verifyPhoneAuthUseCaseUseCase: VerifyPhoneAuthUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val verificationPhoneExceptionHandler: VerificationPhoneExceptionHandler,
    private val coroutinesDispatchers: CoroutinesDispatchers,
) : ViewModel() {

    /**
     * Written only by loadSignUpPhoneConfiguration.
     */
    private val _signUpPhoneConfigurationUiModelState =
        MutableLiveData<SignUpPhoneConfigurationUiModel>()
    /**
     * Each emission replaces the whole model, so a success or error emission also carries
     * showProgress false, ending the progress state set before the checks.
     */
    private val _verificationPhoneUiModelState =
        MutableLiveData<Event<VerificationPhoneUiModel>>()
    /**
     * Read from the provider on first use and reused for this ViewModel's lifetime.
     */
    private val configuration by lazy {
        configurationProvider.getConfiguration()
    }

    val signUpPhoneConfigurationUiModelState: LiveData<SignUpPhoneConfigurationUiModel>
        get() = _signUpPhoneConfigurationUiModelState
    val verificationPhoneUiModelState: LiveData<Event<VerificationPhoneUiModel>>
        get() = _verificationPhoneUiModelState

    /**
     * Builds the phone input format from the sign-up rules of the configuration: country code plus
     * expected digit count.
     */
    fun loadSignUpPhoneConfiguration() {
        val rules = configuration.signUpConfigRules()
        val number = PhoneNumber(
            countryCode = rules.countryCode,
            length = rules.phoneLength
        )
        _signUpPhoneConfigurationUiModelState.value = SignUpPhoneConfigurationUiModel(number)
    }

    fun verifyPhone(phoneCode: String, phone: String) {
        // A non-null result from isInvalidPhone is the error to show; the remote checks are then
        // skipped.
        verificationPhoneExceptionHandler.isInvalidPhone(
            country = configuration.getCountry(),
            signUpPhoneRegister = SignUpPhoneRegister(phoneCode, phone)
        )?.let {
            // The local rejection is tracked as a click with empty set to PHONE, and
            // verifyPhoneError also records a rejected event.
            trackSignUpStepClicked(PropertySignUpEmpty.PHONE)
            verifyPhoneError(it)
            return
        }
        // Reached only when the local check passed, so the click uses the default FULL.
        trackSignUpStepClicked()

        // Joined without a separator, e.g. "52" and "1234" give "521234"; this full number goes to
        // both use cases and back to the UI.
        val phoneNumber = phoneCode + phone

        // Emitted synchronously before the coroutine starts, so the screen shows progress at once.
        emitVerificationPhoneUiModelState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            // An Error here goes to mainVerificationPhoneError, which records no rejected event.
            when (val result = validatePhoneUseCase.verifyPhone(phoneNumber)) {
                is Result.Success -> verifyPhone(phoneNumber)
                is Result.Error -> mainVerificationPhoneError(result.exception)
            }
        }
    }

    /**
     * Runs inside the io coroutine; note its Result type differs from the one used by
     * validatePhoneUseCase.
     */
    private suspend fun verifyPhone(phone: String) {
        val result = verifyPhoneAuthUseCaseUseCase.verifyPhoneNumber(phone)
        // LiveData.value may only be set on the main thread, hence the switch before emitting.
        withContext(coroutinesDispatchers.main) {
            when (result) {
                is mx.garsanex.core.flow.Result.Success -> verifyPhoneSuccess(result.data, phone)
                is mx.garsanex.core.flow.Result.Error -> verifyPhoneError(result.exception)
            }
        }
    }

    /**
     * Emits the verification data together with the full number that was verified.
     */
    internal fun verifyPhoneSuccess(phoneAuthVerification: PhoneAuthVerification, phone: String) {
        emitVerificationPhoneUiModelState(
            phoneAuthVerification = phoneAuthVerification,
            phone = phone
        )
    }

    /**
     * The UI model only holds an Exception: an Exception goes as it is, so the screen can tell its
     * kind; any other Throwable is wrapped. Unlike verifyPhoneError, this path records no rejected
     * event.
     */
    private suspend fun mainVerificationPhoneError(exception: Throwable) {
        withContext(coroutinesDispatchers.main) {
            exception.printStackTrace()
            emitVerificationPhoneUiModelState(exception = exception as? Exception ?: Exception(exception))
        }
    }

    /**
     * Called both from the coroutine after switching to main and synchronously from the public
     * verifyPhone for local rejections.
     */
    internal fun verifyPhoneError(exception: Exception) {
        exception.printStackTrace()
        emitVerificationPhoneUiModelState(exception = exception)
        trackSignUpStepRejected()
    }

    /**
     * Every omitted argument falls back to its default, clearing that field in the emitted model.
     */
    private fun emitVerificationPhoneUiModelState(
        showProgress: Boolean = false,
        phoneAuthVerification: PhoneAuthVerification? = null,
        phone: String? = null,
        exception: Exception? = null
    ) {
        _verificationPhoneUiModelState.value =
            Event(
                VerificationPhoneUiModel(
                    showProgress = showProgress,
                    phoneAuthVerification = phoneAuthVerification,
                    exception = exception,
                    phone = phone
                )
            )
    }

    /**
     * source is converted by name through valueOf, so it must match one of that type's constant
     * names.
     */
    fun trackSignUpStepViewed(source: String) {
        analyticsUseCase.trackEvent(
            analyticsEventsValue = SignUpEvents.SignUpStepViewed(
                source = PropertySignInSource.valueOf(source),
                step = PropertySignUpStep(2)
            )
        )
    }

    private fun trackSignUpStepClicked(empty: PropertySignUpEmpty = PropertySignUpEmpty.FULL) {
        analyticsUseCase.trackEvent(
            analyticsEventsValue = SignUpEvents.SignUpStepClicked(
                empty = empty,
                step = PropertySignUpStep(2),
                type = PropertyType.EMAIL
            )
        )
    }

    /**
     * Called only from verifyPhoneError, always with the default type.
     */
    private fun trackSignUpStepRejected(type: PropertyType = PropertyType.EMAIL) {
        analyticsUseCase.trackEvent(
            analyticsEventsValue = SignUpEvents.SignUpStepRejected(
                type = type,
                step = PropertySignUpStep(2)
            )
        )
    }
}
