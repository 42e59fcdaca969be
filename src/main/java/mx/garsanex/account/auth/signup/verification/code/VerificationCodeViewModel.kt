/*
 * Runs the sign-up screen where the user enters a phone verification code. It covers three flows:
 * checking the code, registering the user, and resending the code. Each flow posts a progress
 * state at once, does its work on the io dispatcher, and then switches to main to post its
 * outcome. Each flow has its own LiveData, and every state is wrapped in a fresh Event.
 * setVerificationCodeData must run before verifyCode or resendVerificationCode, because both read
 * lateinit fields that throw UninitializedPropertyAccessException if unset. Each step-3 sign-up
 * action also sends an analytics event.
 */
package mx.garsanex.account.auth.signup.verification.code

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.auth.PhoneAuthProvider

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mx.garsanex.account.auth.providers.firebase.data.models.PhoneAuthVerification
import mx.garsanex.account.auth.providers.firebase.domain.ResendVerificationCodeAuthUseCase
import mx.garsanex.account.auth.providers.firebase.domain.VerificationPhoneCode
import mx.garsanex.account.auth.providers.firebase.domain.VerifyCodeAuthUseCase
import mx.garsanex.account.auth.signup.verification.ResendVerificationPhoneUiModel
import mx.garsanex.account.auth.signup.verification.SignUpUiModel
import mx.garsanex.account.auth.signup.verification.VerificationCodeUiModel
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
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.default
import mx.garsanex.core.flow.Result
import mx.garsanex.mobile.features.auth.auth.domain.ISignUpUseCase
import mx.garsanex.mobile.features.auth.auth.domain.SignUpRequest
import mx.garsanex.storage.account.auth.domain.StoreUserUseCase
import mx.garsanex.storage.account.auth.domain.UserRegisterCredentials
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase
import mx.garsanex.styling.livedata.Event

/**
 * Every collaborator arrives through the injected constructor, and the class keeps no state apart
 * from the three LiveData holders and the two lateinit fields.
 */
class VerificationCodeViewModel @Inject constructor(
        private val siftUseCase: SiftUseCase,
        private val brazeUseCase: BrazeUseCase,
        private val verifyCodeAuthUseCase: VerifyCodeAuthUseCase,
        private val resendVerificationCodeAuthUseCase: ResendVerificationCodeAuthUseCase,
        private val signUpUseCase: ISignUpUseCase,
        private val storeUserUseCase: StoreUserUseCase,
        private val locationAddressUseCase: LocationAddressUseCase,
        private val segmentIdentifier: SegmentIdentifier,
        private val analyticsUseCase: AnalyticsUseCase,
        private val verificationCodeExceptionHandler: VerificationCodeExceptionHandler,
        private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    /**
     * The mutable holder stays private and observers get a read-only LiveData view, so only this
     * class can post code-verification states.
     */
    private val _verificationCodeUiModelState = MutableLiveData<Event<VerificationCodeUiModel>>()
    val verificationCodeUiModelState: LiveData<Event<VerificationCodeUiModel>>
        get() = _verificationCodeUiModelState

    private val _signUpUiModelState = MutableLiveData<Event<SignUpUiModel>>()
    val signUpUiModelState: LiveData<Event<SignUpUiModel>>
        get() = _signUpUiModelState

    private val _resendVerificationPhoneUiModelState =
        MutableLiveData<Event<ResendVerificationPhoneUiModel>>()
    val resendVerificationPhoneUiModelState: LiveData<Event<ResendVerificationPhoneUiModel>>
        get() = _resendVerificationPhoneUiModelState

    /**
     * These are filled only by setVerificationCodeData and never change afterwards, even after a
     * resend. verificationId is read inside the verifyCode coroutine, so an unset value fails
     * there rather than at the call site.
     */
    private lateinit var verificationId: String
    private lateinit var forceResendingToken: PhoneAuthProvider.ForceResendingToken

    fun setVerificationCodeData(
            verificationId: String,
            forceResendingToken: PhoneAuthProvider.ForceResendingToken
    ) {
        this.verificationId = verificationId
        this.forceResendingToken = forceResendingToken
    }

    fun verifyCode(code: String) {
        // The validator returns a pair that is split here. When hasError is true, the exception
        // must be non-null, because verifyCodeError takes a non-null Exception.
        val (hasError, exception) = verificationCodeExceptionHandler.isInvalidVerificationCode(code)

        if (hasError) {
            // A rejected code is tracked with VERIFICATION_CODE as the empty property, while an
            // accepted one falls through to the FULL default further down.
            trackSignUpStepClicked(propertySignUpEmpty = PropertySignUpEmpty.VERIFICATION_CODE)
            // verifyCodeError returns Unit, so this ends the call with no progress state and no
            // network request.
            return verifyCodeError(exception = exception)
        }

        trackSignUpStepClicked()

        // This is posted before the launch, on the caller's thread, so verifyCode must be called
        // from the main thread, where LiveData.value may be set.
        emitVerificationCodeUiModelState(showProgress = true)

        // Launching in viewModelScope cancels the request if the ViewModel is cleared before it
        // answers.
        viewModelScope.launch(coroutinesDispatchers.io) {
            val verificationPhoneCode = VerificationPhoneCode(
                    verificationId = verificationId,
                    code = code
            )

            val verifyCodeResult = verifyCodeAuthUseCase.verifyCode(verificationPhoneCode)

            // LiveData.value may only be assigned on the main thread, so the outcome is dispatched
            // back to main.
            withContext(coroutinesDispatchers.main) {
                when (verifyCodeResult) {
                    is Result.Success -> verifyCodeSuccess()
                    is Result.Error -> verifyCodeError(exception = verifyCodeResult.exception)
                }
            }
        }
    }

    private fun verifyCodeSuccess() {
        emitVerificationCodeUiModelState(showSuccess = true)
    }

    private fun verifyCodeError(exception: Exception) {
        exception.printStackTrace()
        emitVerificationCodeUiModelState(exception = exception)
    }

    /**
     * Each call builds a whole new model from its arguments, and anything not passed falls back to
     * false or null. For example, showSuccess = true also sends showProgress = false, which ends
     * the progress state.
     */
    private fun emitVerificationCodeUiModelState(
            showProgress: Boolean = false,
            showSuccess: Boolean = false,
            exception: Exception? = null
    ) {
        val verificationCodeUiModel = VerificationCodeUiModel(
                showProgress = showProgress,
                showSuccess = showSuccess,
                exception = exception
        )

        _verificationCodeUiModelState.value = Event(verificationCodeUiModel)
    }

    /**
     * This does not read verificationId or the token, so it can run without
     * setVerificationCodeData.
     */
    fun signUp(userRegisterCredentials: UserRegisterCredentials) {
        emitSingUpUiModelState(showProgress = true)

        viewModelScope.launch(coroutinesDispatchers.io) {
            // ifEmpty only replaces a zero-length string with null. An empty zipCode "" is sent as
            // null, while "06700" or even " " is sent unchanged.
            val zipCode = userRegisterCredentials.zipCode.ifEmpty { null }
            val referralCode = userRegisterCredentials.referralCode.ifEmpty { null }
            val fiscalId = userRegisterCredentials.fiscalId.ifEmpty { null }
            val dni: String? = userRegisterCredentials.dni.ifEmpty { null }
            val birthDate: String? = userRegisterCredentials.birthDate.ifEmpty { null }
            // birthDateVar is only another name for birthDate and is passed on as-is.
            val birthDateVar = birthDate

            val registerUserRequest = SignUpRequest(
                firstName = userRegisterCredentials.firstName,
                lastName = userRegisterCredentials.lastName,
                email = userRegisterCredentials.email,
                password = userRegisterCredentials.password,
                phoneNumber = userRegisterCredentials.phone,
                zipCode = zipCode,
                referralCode = referralCode,
                taxId = fiscalId,
                dni = dni,
                newsletter = userRegisterCredentials.receiveNews,
                birthdate = birthDateVar
            )

            val signUpResult = signUpUseCase.signUp(registerUserRequest)

            // Two different Result types are in play. This one is written out in full so it does
            // not clash with the imported mx.garsanex.core.flow.Result used for the verification
            // calls.
            if (signUpResult is mx.garsanex.mobile.core.result.Result.Success) {
                // The returned user is stored before the zip-code lookup and before success
                // reaches the UI. The result of storeUser is not checked.
                storeUserUseCase.storeUser(signUpResult.value)
            }

            // This is true only when sign-up succeeded and getZipCode returns a non-empty string.
            // On the error path the value is never read, because signUpError takes no zip-code
            // flag.
            val exitsZipCode = if (signUpResult is mx.garsanex.mobile.core.result.Result.Success) {
                val zipCodeRequest = locationAddressUseCase.getZipCode()
                zipCodeRequest.isNotEmpty()
            } else Boolean.default()

            withContext(coroutinesDispatchers.main) {
                // The flag is inverted before it is passed on. If getZipCode returns "",
                // exitsZipCode is false, so shouldOpenZipCode is true.
                when (signUpResult) {
                    is mx.garsanex.mobile.core.result.Result.Success -> signUpSuccess(!exitsZipCode, signUpResult.value.id)
                    is mx.garsanex.mobile.core.result.Result.Error -> signUpError(signUpResult.exception)
                }
            }
        }
    }

    /**
     * The new user id is handed to Sift, Braze and Segment, and then the SignedUp event is
     * tracked, all before the success state is posted.
     */
    private fun signUpSuccess(shouldOpenZipCode: Boolean, userId: String) {
        siftUseCase.setUserId(userId = userId)

        brazeUseCase.configureUser(id = userId)

        segmentIdentifier.identify(userId = userId)

        trackSignUp(userId = userId)

        emitSingUpUiModelState(showSuccess = true, shouldOpenZipCode = shouldOpenZipCode)
    }

    /**
     * The error state is posted first, and then the rejection is tracked for step 3.
     */
    private fun signUpError(exception: Exception) {
        exception.printStackTrace()
        emitSingUpUiModelState(exception = exception)

        trackSignUpStepRejected()
    }

    /**
     * Like the verification emitter, this replaces the whole state on every call.
     * shouldOpenZipCode is true only when signUpSuccess passes it.
     */
    private fun emitSingUpUiModelState(
            showProgress: Boolean = false,
            showSuccess: Boolean = false,
            shouldOpenZipCode: Boolean = false,
            exception: Exception? = null
    ) {
        val loginUiModel = SignUpUiModel(
                showProgress = showProgress,
                showSuccess = showSuccess,
                shouldOpenZipCode = shouldOpenZipCode,
                exception = exception
        )

        _signUpUiModelState.value = Event(loginUiModel)
    }

    /**
     * The request reuses the forceResendingToken stored by setVerificationCodeData together with
     * the given phone.
     */
    fun resendVerificationCode(phone: String) {
        emitResendVerificationPhoneUiModelState(showProgress = true)

        viewModelScope.launch(coroutinesDispatchers.io) {
            val verificationCodeResult =
                    resendVerificationCodeAuthUseCase.resendVerificationCode(
                            phone,
                            forceResendingToken
                    )

            withContext(coroutinesDispatchers.main) {
                when (verificationCodeResult) {
                    is Result.Success ->
                        resendVerificationCodeSuccess(
                                phoneAuthVerification = verificationCodeResult.data
                        )
                    is Result.Error ->
                        resendVerificationCodeError(exception = verificationCodeResult.exception)
                }
            }
        }
    }

    /**
     * The new verification data reaches observers only through the UI model. The stored
     * verificationId and token stay unchanged unless setVerificationCodeData is called again.
     */
    private fun resendVerificationCodeSuccess(phoneAuthVerification: PhoneAuthVerification) {
        emitResendVerificationPhoneUiModelState(verification = phoneAuthVerification)
    }

    private fun resendVerificationCodeError(exception: Exception) {
        exception.printStackTrace()

        emitResendVerificationPhoneUiModelState(exception = exception)
    }

    /**
     * The progress state carries null verification and exception, and each outcome state carries
     * exactly one of them, with showProgress set to false.
     */
    private fun emitResendVerificationPhoneUiModelState(
            showProgress: Boolean = false,
            verification: PhoneAuthVerification? = null,
            exception: Exception? = null
    ) {
        val resendVerificationPhoneUiModel = ResendVerificationPhoneUiModel(
                showProgress = showProgress,
                phoneAuthVerification = verification,
                exception = exception
        )

        _resendVerificationPhoneUiModelState.value = Event(resendVerificationPhoneUiModel)
    }

    /**
     * source must be the exact name of a PropertySignInSource entry, because valueOf looks the
     * entry up by that name.
     */
    fun trackSignUpStepViewed(source: String) {
        analyticsUseCase.trackEvent(
                analyticsEventsValue = SignUpEvents.SignUpStepViewed(
                        source = PropertySignInSource.valueOf(source),
                        step = PropertySignUpStep(3)
                )
        )
    }

    /**
     * When no arguments are given, the event reports a FULL entry of EMAIL type. verifyCode
     * overrides only the empty property, and only when the code is rejected.
     */
    private fun trackSignUpStepClicked(
            propertySignUpEmpty: PropertySignUpEmpty = PropertySignUpEmpty.FULL,
            propertyType: PropertyType = PropertyType.EMAIL
    ) {
        analyticsUseCase.trackEvent(
                analyticsEventsValue = SignUpEvents.SignUpStepClicked(
                        empty = propertySignUpEmpty,
                        step = PropertySignUpStep(3),
                        type = propertyType
                )
        )
    }

    /**
     * This is called only from signUpError, so it records a failed registration, not a rejected
     * code.
     */
    private fun trackSignUpStepRejected(
            propertyType: PropertyType = PropertyType.EMAIL
    ) {
        analyticsUseCase.trackEvent(
                analyticsEventsValue = SignUpEvents.SignUpStepRejected(
                        type = propertyType,
                        step = PropertySignUpStep(3)
                )
        )
    }

    /**
     * Unlike the step events, SignedUp carries the user id and no step number.
     */
    private fun trackSignUp(userId: String) {
        analyticsUseCase.trackEvent(
                analyticsEventsValue = SignUpEvents.SignedUp(
                        propertyType = PropertyType.EMAIL,
                        userId = PropertyUserId(userId)
                )
        )
    }
}
