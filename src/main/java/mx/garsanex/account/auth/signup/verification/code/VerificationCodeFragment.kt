/*
 * Runs the phone verification step of sign-up: the user types the SMS code, the view model checks
 * it, and on success the fragment builds the full registration from the host activity's intent
 * extras and asks the view model to sign up. The verification id, resend token and phone number
 * come in through the fragment arguments set by newInstance. Three observed UI models drive the
 * screen (code check, sign-up and code resend), each carrying a progress flag, a success signal
 * and an optional exception. A 30-second countdown keeps the resend button disabled and restarts
 * after every successful resend.
 */
package mx.garsanex.account.auth.signup.verification.code

import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import javax.inject.Inject
import mx.garsanex.account.R
import mx.garsanex.account.auth.di.initDagger
import mx.garsanex.account.auth.providers.firebase.data.models.PhoneAuthVerification
import mx.garsanex.account.auth.signup.verification.ResendVerificationPhoneUiModel
import mx.garsanex.account.auth.signup.verification.SignUpUiModel
import mx.garsanex.account.auth.signup.verification.VerificationCodeUiModel
import mx.garsanex.account.databinding.FragmentVerificationCodeBinding
import mx.garsanex.analytics.domain.properties.PropertySignInSource
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.android.zipcode.ui.ZipCodeActivity
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.storage.account.auth.domain.UserRegisterCredentials
import mx.garsanex.styling.extension.cleanErrorWatcher
import mx.garsanex.styling.extension.dismissKeyboard
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.finishWithResultOk
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.intentDeepLink
import mx.garsanex.styling.extension.invisible
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.string
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible

class VerificationCodeFragment : Fragment(R.layout.fragment_verification_code) {

    companion object {
        /**
         * Fully qualified class name of this fragment, exposed for callers.
         */
        val name: String = VerificationCodeFragment::class.java.name

        private const val MILLIS_IN_FUTURE = 30_000L
        private const val COUNT_DOWN_INTERVAL = 1000L

        private const val VERIFICATION_ID = "verification_id"
        private const val FORCE_RESENDING_TOKEN = "force_resending_token"
        private const val PHONE_NUMBER = "phone_number"

        /**
         * The three values stored here are read back by getVerificationId, getForceResendingToken
         * and getPhoneNumber, which fall back to an empty string or null when the arguments are
         * missing.
         */
        fun newInstance(verificationId: String, forceResendingToken: ForceResendingToken, phone: String): VerificationCodeFragment {
            return VerificationCodeFragment().apply {
                arguments = Bundle().apply {
                    putString(VERIFICATION_ID, verificationId)
                    putParcelable(FORCE_RESENDING_TOKEN, forceResendingToken)
                    putString(PHONE_NUMBER, phone)
                }
            }
        }
    }

    /**
     * Binds lazily to requireView(), so it can only be used while the view exists, between
     * onViewCreated and onDestroyView.
     */
    private val binding: FragmentVerificationCodeBinding by viewBinding { FragmentVerificationCodeBinding.bind(requireView()) }

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<VerificationCodeViewModel>
    /**
     * The factory is only read when the view model is first accessed, so initDagger must run
     * before anything touches this property.
     */
    private val verificationCodeViewModel: VerificationCodeViewModel by viewModels { viewModelProviderFactory }

    private var countDownTimer: CountDownTimer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection comes first because initObservers and later calls touch the view model, which
        // needs the injected factory.
        initDagger()
        initSupportActionBar()
        initObservers()
        initUi()

        startCodeTimer()

        // Without a parcelable token in the arguments the view model receives no verification data
        // at all, even if a verification id is present.
        getForceResendingToken()?.let {
            verificationCodeViewModel.setVerificationCodeData(getVerificationId(), it)
        }

        verificationCodeViewModel.trackSignUpStepViewed(source = getAuthEntrySource())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer callbacks write to the binding, so the timer is stopped with the view to keep
        // them from running against a destroyed view.
        countDownTimer?.cancel()
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.verificationCodeToolbar)
        supportActionBar()?.displayHomeIcon()
    }

    private fun initObservers() {
        liveEventObserve(verificationCodeViewModel.verificationCodeUiModelState, ::verificationCodeUi)
        liveEventObserve(verificationCodeViewModel.signUpUiModelState, ::signUpUi)
        liveEventObserve(verificationCodeViewModel.resendVerificationPhoneUiModelState, ::resendVerificationPhoneUi)
    }

    private fun initUi() {
        binding.verificationCodeInput.cleanErrorWatcher()
        binding.verificationCodeButton.setOnClickListener {
            binding.verificationCodeButton.dismissKeyboard()
            verificationCodeViewModel.verifyCode(binding.verificationCodeEditText.string)
        }
        binding.resendCodeButton.setOnClickListener {
            binding.verificationCodeButton.dismissKeyboard()
            verificationCodeViewModel.resendVerificationCode(getPhoneNumber())
        }
        // Starts disabled; startCodeTimer (called right after initUi) also disables it, and only
        // the timer's onFinish or the end of a progress state turns it back on.
        binding.resendCodeButton.enableButton(false)
    }

    private fun getFirstName(): String {
        // The sign-up fields come from the host activity's intent, not the fragment arguments; an
        // absent extra becomes an empty string.
        return requireActivity().intent.getStringExtra("first_name").orEmpty()
    }

    private fun getLastName(): String {
        return requireActivity().intent.getStringExtra("last_name").orEmpty()
    }

    private fun getBirthDate(): String {
        return requireActivity().intent.getStringExtra("birthdate").orEmpty()
    }

    private fun getEmail(): String {
        return requireActivity().intent.getStringExtra("email").orEmpty()
    }

    private fun getFiscalId(): String {
        return requireActivity().intent.getStringExtra("fiscal_id").orEmpty()
    }

    private fun geZipCode(): String {
        return requireActivity().intent.getStringExtra("zip_code").orEmpty()
    }

    private fun getPassword(): String {
        return requireActivity().intent.getStringExtra("password").orEmpty()
    }

    private fun getReferralCode(): String {
        return requireActivity().intent.getStringExtra("referral_code").orEmpty()
    }

    private fun getReceiveNews(): Boolean {
        return requireActivity().intent.getBooleanExtra("receive_news", false).orDefault()
    }

    private fun getDni(): String {
        return requireActivity().intent.getString("dni").orEmpty()
    }

    private fun getVerificationId(): String {
        return arguments?.getString(VERIFICATION_ID).orEmpty()
    }

    private fun getForceResendingToken(): ForceResendingToken? {
        return arguments?.getParcelable<ForceResendingToken>(FORCE_RESENDING_TOKEN)
    }

    private fun getPhoneNumber(): String {
        return arguments?.getString(PHONE_NUMBER).orEmpty()
    }

    private fun getAuthEntryPoint(): String {
        return requireActivity().intent?.getStringExtra("auth_entry_point").orEmpty()
    }

    private fun getAuthEntrySource(): String {
        val intent = requireActivity().intent
        // API 33 and later use the typed getSerializableExtra overload; older versions cast the
        // untyped result. Either way a missing or wrong-typed extra falls back to ONBOARDING,
        // whose enum name is returned.
        val propertySignInSource = if (SDK_INT >= 33) {
            intent.getSerializableExtra("auth_entry_auth_source_key", PropertySignInSource::class.java) ?: PropertySignInSource.ONBOARDING
        } else {
            intent.getSerializableExtra("auth_entry_auth_source_key") as? PropertySignInSource ?: PropertySignInSource.ONBOARDING
        }
        return propertySignInSource.name
    }

    /**
     * Progress is applied first, then success, then any error, so one model can update all three.
     */
    private fun verificationCodeUi(verificationCodeUiModel: VerificationCodeUiModel) {
        verificationCodeUiShowProgress(verificationCodeUiModel.showProgress)
        if (verificationCodeUiModel.showSuccess) {
            verificationCodeUiSuccess()
        }
        verificationCodeUiModel.exception?.let(::verificationCodeUiError)
    }

    private fun verificationCodeUiShowProgress(showProgress: Boolean) {
        binding.verificationCodeButton.showProgress(showProgress)
        // While verifying, resend is disabled and the countdown is cancelled and hidden; when
        // progress turns false, resend becomes enabled at once even if the 30 seconds had not
        // passed, because the timer is not restarted here.
        binding.resendCodeButton.enableButton(!showProgress)
        if (showProgress) {
            countDownTimer?.cancel()
            binding.codeTimerTextView.invisible()
        }
    }

    private fun verificationCodeUiSuccess() {
        // A correct code does not finish the flow by itself; it starts sign-up, whose result
        // arrives through signUpUi.
        verificationCodeViewModel.signUp(getUserCredentials())
    }

    /**
     * The same password is passed as both password and confirmPassword, and ageOfConsent and
     * acceptTermsAndConditions are always true.
     */
    private fun getUserCredentials(): UserRegisterCredentials {
        // The phone country code keeps its default value.
        return UserRegisterCredentials(
            getFirstName(),
            getLastName(),
            getEmail(),
            geZipCode(),
            phone = getPhoneNumber(),
            password = getPassword(),
            confirmPassword = getPassword(),
            referralCode = getReferralCode(),
            ageOfConsent = true,
            acceptTermsAndConditions = true,
            birthDate = getBirthDate(),
            fiscalId = getFiscalId(),
            dni = getDni(),
            receiveNews = getReceiveNews()
        )
    }

    private fun verificationCodeUiError(exception: Exception) {
        // Invalid code and the view model's own code errors show inline on the input; rate
        // limiting and anything else show as an error snackbar, the latter with the exception
        // message.
        when (exception) {
            is FirebaseAuthInvalidCredentialsException -> {
                binding.verificationCodeInput.error = getString(R.string.error_invalid_verification_code)
            }

            is FirebaseTooManyRequestsException -> {
                snackbar(R.string.message_firebase_too_many_requests_exception).showError()
            }

            is VerificationCodeException.Code -> {
                // The error property of this exception is passed to getString, so it is a string
                // resource id.
                binding.verificationCodeInput.error = getString(exception.error)
            }

            else -> {
                snackbar(exception.message).showError()
            }
        }
    }

    private fun signUpUi(signUpUiModel: SignUpUiModel) {
        signUpUiShowProgress(signUpUiModel.showProgress)
        if (signUpUiModel.showSuccess) {
            // The success model chooses between the zip code screen and the route given by the
            // auth entry point extra.
            signUpUiSuccess(signUpUiModel.shouldOpenZipCode)
        }
        signUpUiModel.exception?.let(::signUpUiError)
    }

    /**
     * Uses the same buttons as code verification, so sign-up progress also locks resend.
     */
    private fun signUpUiShowProgress(showProgress: Boolean) {
        binding.verificationCodeButton.showProgress(showProgress)
        binding.resendCodeButton.enableButton(!showProgress)
    }

    private fun signUpUiSuccess(shouldOpenZipCode: Boolean) {
        if (shouldOpenZipCode) {
            openZipCode()
        } else {
            openAuthEntryPoint()
        }
    }

    private fun openZipCode() {
        startActivity(ZipCodeActivity.createClearIntent(requireContext(), true).intentDeepLink(requireActivity()))
    }

    private fun signUpUiError(exception: Exception) {
        if (exception is ApolloRequestException) {
            // Apollo errors show their own error field; other exceptions show their message.
            snackbar(exception.error).showError()
        } else snackbar(exception.message).showError()
    }

    private fun openAuthEntryPoint() {
        // Only "auth_entry_home" returns to the caller with RESULT_OK; "auth_entry_zip_code" and
        // any other or empty value open a fresh HomeActivity.
        when (getAuthEntryPoint()) {
            "auth_entry_zip_code" -> startActivity(HomeActivity.createClearIntent(requireContext()))
            "auth_entry_home" -> finishWithResultOk()
            else -> startActivity(HomeActivity.createClearIntent(requireContext()))
        }
    }

    private fun resendVerificationPhoneUi(resendVerificationPhoneUiModel: ResendVerificationPhoneUiModel) {
        // Only the resend button shows progress here; the verify button is left as it is.
        binding.resendCodeButton.showProgress(resendVerificationPhoneUiModel.showProgress)
        resendVerificationPhoneUiModel.phoneAuthVerification?.let(::resendVerificationPhoneUiSuccess)
        resendVerificationPhoneUiModel.exception?.let(::resendVerificationPhoneUiError)
    }

    private fun resendVerificationPhoneUiSuccess(phoneAuthVerification: PhoneAuthVerification) {
        // A SignInCredentialPhone result changes nothing on this screen.
        when (phoneAuthVerification) {
            is PhoneAuthVerification.SignInCredentialPhone -> Unit
            is PhoneAuthVerification.VerificationPhone -> {
                // A new code was sent, so the countdown restarts and the view model gets the new
                // id and token, which later resends use.
                startCodeTimer()
                verificationCodeViewModel.setVerificationCodeData(
                    phoneAuthVerification.verificationId,
                    phoneAuthVerification.forceResendingToken
                )
            }
        }
    }

    private fun startCodeTimer() {
        binding.codeTimerTextView.visible()
        binding.resendCodeButton.enableButton(false)
        // Resend stays disabled for 30 seconds with 1-second ticks, and only onFinish enables it
        // again. Any earlier timer is cancelled first, so only one runs and onDestroyView cancels
        // it.
        countDownTimer?.cancel()
        // Each call builds a new timer; the CountDownTimer is given the full 30,000 ms and a 1,000
        // ms tick.
        countDownTimer = object : CountDownTimer(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                // activity can be null once the fragment is detached; the safe call then skips the
                // UI update.
                activity?.runOnUiThread {
                    // Remaining seconds, rounded up so the countdown never shows zero while running.
                    val timerText = getString(R.string.time_format, millisUntilFinished.plus(1_000L).div(1_000L))
                    // For example, with 29,400 ms left the text gets (29,400 + 1,000) / 1,000 = 30
                    // seconds; with 400 ms left it gets 1.
                    binding.codeTimerTextView.text = timerText
                }
            }

            override fun onFinish() {
                activity?.runOnUiThread {
                    // Hides the countdown and re-enables resend, the only place the timer itself
                    // turns the button back on.
                    binding.codeTimerTextView.invisible()
                    binding.resendCodeButton.enableButton(true)
                }
            }
        }
        countDownTimer?.start()
    }

    private fun resendVerificationPhoneUiError(exception: Exception) {
        // Rate limiting gets the fixed too-many-requests message; any other failure shows its
        // exception message.
        if (exception is FirebaseTooManyRequestsException) {
            snackbar(R.string.message_firebase_too_many_requests_exception).showError()
        } else snackbar(exception.message).showError()
    }
}
