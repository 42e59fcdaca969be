/*
 * Collects a sign-up form, hands it to the view model for checking, and then either marks errors
 * on the form or moves on to the next screen. There are three paths. Email goes from the continue
 * button through verifyAccountEmail to verificationEmailUiModelState, then to
 * VerificationAccountActivity. Google goes from an availability check through the button,
 * credential validation and GoogleAuthContract to googleSignUp and googleSignUpUiModel, and
 * Facebook goes from facebookSignUp to facebookSignUpUiModel. Every submission builds
 * UserRegisterCredentials again from the current view contents. Injection, the result launchers
 * and the observers must all be in place before the view model is asked to emit anything.
 */
package mx.garsanex.account.auth.signup.verification.email

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import javax.inject.Inject
import mx.garsanex.account.R
import mx.garsanex.account.auth.AuthActivity
import mx.garsanex.account.auth.di.initDagger
import mx.garsanex.account.auth.signin.AuthUiModel
import mx.garsanex.onboarding.auth.data.GoogleAuthContract
import mx.garsanex.onboarding.auth.data.GoogleAuthContractResult
import mx.garsanex.account.auth.signup.SignUpException
import mx.garsanex.account.auth.signup.verification.VerificationAccountActivity
import mx.garsanex.account.databinding.FragmentVerificationEmailBinding
import mx.garsanex.android.zipcode.district.DistrictContract
import mx.garsanex.android.zipcode.ui.ZipCodeActivity
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.navigation.AuthEntrySource
import mx.garsanex.core.navigation.OpenDistrictEntryPoint
import mx.garsanex.internationalization.rules.SignUpConfigRules
import mx.garsanex.storage.account.address.domain.LocationAddress
import mx.garsanex.storage.account.auth.domain.UserRegisterCredentials
import mx.garsanex.storage.account.auth.exception.FacebookErrorException
import mx.garsanex.storage.account.location.exception.InvalidZipCode
import mx.garsanex.storage.account.verification.exception.VerifyAccountException
import mx.garsanex.styling.extension.attachDatePicker
import mx.garsanex.styling.extension.bindHtmlText
import mx.garsanex.styling.extension.cleanErrorWatcher
import mx.garsanex.styling.extension.dismissKeyboard
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.finishWithResultOk
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.intentDeepLink
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.minAdultAgeCalendarConstraints
import mx.garsanex.styling.extension.registerStartForActivityResultCode
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible

class VerificationEmailFragment : Fragment(R.layout.fragment_verification_email) {

    @Inject
    lateinit var callbackManager: CallbackManager

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<VerificationEmailViewModel>

    /**
     * The lambda reads the lateinit factory on first access of the view model, so that access must
     * come after initDagger or the lateinit read throws.
     */
    private val verificationEmailViewModel: VerificationEmailViewModel by viewModels {
        viewModelProviderFactory
    }

    private val binding by viewBinding { FragmentVerificationEmailBinding.bind(requireView()) }

    /**
     * Launchers are created in property initializers so they are registered while the fragment is
     * being constructed, which the Activity Result API requires to happen before the fragment is
     * created.
     */
    private var googleSignUpActivityForResult: ActivityResultLauncher<Activity> =
        registerForActivityResult(GoogleAuthContract()) {
            handleGoogleAuthResult(it)
        }

    private val verificationAccountResult: ActivityResultLauncher<Intent> =
        registerStartForActivityResultCode {
            // Runs on the registered result code and closes the host activity, passing back the
            // activity's own launching intent.
            finishWithResultOk(requireActivity().intent)
        }

    private val openDistricts: ActivityResultLauncher<OpenDistrictEntryPoint> =
        registerForActivityResult(DistrictContract()) { address ->
            address?.let {
                handleOpenDistrictsResult(it)
            }
        }

    companion object {
        private const val SIGN_UP_ENTRY_POINT_KEY = "sign_up_entry_point"
        val name: String = VerificationEmailFragment::class.java.name
        /**
         * Stores the entry point in the arguments bundle, where getSignUpEntryPoint reads it back,
         * so it survives fragment recreation.
         */
        fun newInstance(entryPoint: String): VerificationEmailFragment {
            return VerificationEmailFragment().apply {
                arguments = Bundle().apply {
                    putString(SIGN_UP_ENTRY_POINT_KEY, entryPoint)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: every later step touches verificationEmailViewModel, whose factory comes
        // from injection.
        initDagger()
        initSupportActionBar()
        // Observers are attached before the three view-model calls below, so the states those
        // calls produce reach the UI.
        initObservers()
        initUi()
        initInputText()
        verificationEmailViewModel.trackSignUpViewed(getSignUpSource())
        verificationEmailViewModel.getConfiguration()
        // Only starts the round trip; the button is revealed later by the initGoogleAuthButton
        // observer.
        verificationEmailViewModel.initGoogleAutButton(isGooglePlayServicesAvailable())
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.signUpToolbar)
        supportActionBar()?.let {
            it.displayHomeIcon()
        }
    }

    private fun isGooglePlayServicesAvailable(): Boolean {
        // Only SUCCESS counts as available, so results such as an outdated or disabled Play
        // Services install keep the Google button hidden.
        return GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(requireContext()) == ConnectionResult.SUCCESS
    }

    private fun initUi() {
        // District is not typed; a click asks the view model to navigate, and the
        // navigateToDistricts event then launches the district picker.
        binding.districtEditText.setOnSingleClickListener {
            verificationEmailViewModel.navigateToDistricts()
        }
        // Prefills any referral code passed in the activity intent; the user can still edit it
        // before submitting.
        binding.referralCodePasswordEditText.setText(getReferralCode())
        binding.facebookAuthButton.setOnClickListener {
            verificationEmailViewModel.facebookSignUp(getUserCredentials())
        }
        binding.continueButton.setOnClickListener {
            // Hides the keyboard first so that field errors and the progress state shown next are
            // not covered.
            binding.continueButton.dismissKeyboard()
            verificationEmailViewModel.verifyAccountEmail(getUserCredentials())
        }
        binding.dateOfBirthEditText.attachDatePicker(
            calendarConstraints = minAdultAgeCalendarConstraints,
            fragmentManager = parentFragmentManager
        )
        // setRawInputType only changes the requested keyboard and leaves the key listener alone,
        // so non-digit characters can still be entered by other means.
        binding.cpfEditText.setRawInputType(InputType.TYPE_CLASS_NUMBER)
    }

    private fun initInputText() {
        // Each watcher is attached once here, so an error set by verificationEmailError can be
        // cleared when the user edits that field.
        binding.firstNameInputLayout.cleanErrorWatcher()
        binding.lastNameInputLayout.cleanErrorWatcher()
        binding.dateOfBirthInputLayout.cleanErrorWatcher()
        binding.mailInputLayout.cleanErrorWatcher()
        binding.cpfInputLayout.cleanErrorWatcher()
        binding.zipCodeInputLayout.cleanErrorWatcher()
        binding.districtInputLayout.cleanErrorWatcher()
        binding.passwordInputLayout.cleanErrorWatcher()
        binding.referralCodeInputLayout.cleanErrorWatcher()
    }

    private fun getReferralCode() =
        requireActivity().intent?.getStringExtra("auth_entry_referral_code_key") ?: ""

    private fun initObservers() {
        liveDataObserve(verificationEmailViewModel.signUpConfigRulesUiModelState) {
            // Null config states are skipped, which leaves the layout's default visibilities in
            // place.
            it?.let {
                signUpConfigurationUi(it)
            }
        }
        liveEventObserve(verificationEmailViewModel.initGoogleAuthButton) {
            initGoogleAuthButton(it)
        }
        liveEventObserve(verificationEmailViewModel.verificationEmailUiModelState) {
            verificationEmailUi(it)
        }
        liveEventObserve(verificationEmailViewModel.verificationEmailUrlsUiModel) {
            verificationEmailUrlsUi(it)
        }
        liveEventObserve(verificationEmailViewModel.googleCredentialsValidationUiModel) {
            googleCredentialsValidationUi()
        }
        liveEventObserve(verificationEmailViewModel.googleSignUpUiModel) {
            googleAuthUi(it)
        }
        liveEventObserve(verificationEmailViewModel.facebookSignUpUiModel) {
            facebookAuthUi(it)
        }
        liveEventObserve(verificationEmailViewModel.navigateToDistricts) {
            openDistricts.launch(OpenDistrictEntryPoint.SIGNUP)
        }
    }

    /**
     * Hidden fields are still read by getUserCredentials, so they are submitted with whatever text
     * they hold, normally empty.
     */
    private fun signUpConfigurationUi(signUpConfigRules: SignUpConfigRules) = with(binding) {
        zipCodeEditText.setMaxLength(signUpConfigRules.zipCodeLength)
        zipCodeInputLayout.hideOrShow(signUpConfigRules.shouldShowZipCode)
        districtInputLayout.hideOrShow(signUpConfigRules.shouldShowDistrict)
        dateOfBirthInputLayout.hideOrShow(signUpConfigRules.shouldShowDateOfBirth)
        cpfInputLayout.hideOrShow(signUpConfigRules.shouldShowCPF)
        dniInputLayout.hideOrShow(signUpConfigRules.shouldShowDNI)
        ageOfConsentCheckBox.hideOrShow(signUpConfigRules.shouldShowAgeOfConsent)
        receiveNewsAndOffersCheckbox.hideOrShow(signUpConfigRules.shouldShowReceiveNewsAndOffers)
    }

    private fun initGoogleAuthButton(isGoogleAvailable: Boolean) {
        val activeButton = binding.googleAuthButton
        // When Google is unavailable nothing is done; the button keeps the visibility it has in
        // the layout and gets no click listener.
        if (isGoogleAvailable) {
            activeButton.visible()
            activeButton.setOnClickListener {
                // A click only validates the form; the Google sign-in screen opens later, when
                // googleCredentialsValidationUiModel fires.
                verificationEmailViewModel.validateUserGoogleCredentials(getUserCredentials())
            }
        }
    }

    private fun verificationEmailUi(verificationEmailUiModel: VerificationEmailUiModel) {
        // Progress is applied on every state before the success and error checks, so a state that
        // carries both success and an exception both navigates and shows the error.
        binding.continueButton.showProgress(verificationEmailUiModel.showProgress)
        if (verificationEmailUiModel.showSuccess) {
            verificationEmailSuccess()
        }
        verificationEmailUiModel.exception?.let {
            verificationEmailError(it)
        }
    }

    private fun verificationEmailUrlsUi(verificationEmailUrlsUiModel: VerificationEmailUrlsUiModel) {
        // The two URLs fill the resource's format arguments in order: terms first, then privacy.
        val fullTermsAndConditionsText = String.format(
            getString(R.string.accept_terms_and_conditions),
            verificationEmailUrlsUiModel.termsAndConditionsUrl,
            verificationEmailUrlsUiModel.privacyAdviceUrl
        )
        binding.termsAndConditionsTextView.bindHtmlText(fullTermsAndConditionsText)
        // Without a LinkMovementMethod, links in the HTML text would be shown but would not
        // respond to taps.
        binding.termsAndConditionsTextView.movementMethod = LinkMovementMethod()
    }

    private fun verificationEmailSuccess() {
        // The result of this launch is handled by verificationAccountResult, which closes the host
        // activity.
        verificationAccountResult.launch(createVerificationAccountIntent())
    }

    private fun createVerificationAccountIntent(): Intent {
        // Credentials are read from the views again here, so the intent carries what the form
        // holds when success arrives, not necessarily what was submitted.
        val intent = VerificationAccountActivity.createIntent(
            context = requireContext(),
            userRegisterCredentials = getUserCredentials(),
            authEntryPoint = getSignUpEntryPoint(),
            signUpSource = getSignUpSource(),
        )
        // The deep-link data of the host activity is carried into the new intent through
        // intentDeepLink.
        return intent.intentDeepLink(requireActivity())
    }

    /**
     * An empty string stands for a fragment created without newInstance.
     */
    private fun getSignUpEntryPoint() = arguments?.getString(SIGN_UP_ENTRY_POINT_KEY) ?: ""

    // Falls back to ACCOUNT when the launching intent carries no source
    private fun getSignUpSource(): String {
        // API 33 and later need the typed getSerializableExtra; older versions use the untyped
        // overload with a safe cast, so a value of the wrong type also becomes null.
        val source = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().intent.getSerializableExtra(
                "auth_entry_auth_source_key",
                AuthEntrySource::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            requireActivity().intent.getSerializableExtra("auth_entry_auth_source_key") as? AuthEntrySource
        }
        return (source ?: AuthEntrySource.ACCOUNT).name
    }

    private fun verificationEmailError(exception: Exception) {
        // Kotlin's when picks the first matching branch, so each exception type maps to exactly
        // one place; any type not listed falls through to a snackbar with its message.
        when (exception) {
            is SignUpException.Name -> {
                binding.firstNameInputLayout.setError(getString(exception.error))
            }
            is SignUpException.LastName -> {
                binding.lastNameInputLayout.setError(getString(exception.error))
            }
            is SignUpException.BirthDate -> {
                binding.dateOfBirthInputLayout.setError(getString(exception.error))
            }
            is SignUpException.Email -> {
                binding.mailInputLayout.setError(getString(exception.error))
            }
            is SignUpException.CPF -> {
                binding.cpfInputLayout.setError(getString(exception.error))
            }
            is SignUpException.DNI -> {
                binding.dniInputLayout.setError(getString(exception.error))
            }
            is SignUpException.ZipCode -> {
                binding.zipCodeInputLayout.setError(getString(exception.error))
            }
            is SignUpException.District -> {
                binding.districtInputLayout.setError(getString(exception.error))
            }
            is SignUpException.Password -> {
                binding.passwordInputLayout.setError(getString(exception.error))
            }
            is SignUpException.AgeOfConsent -> {
                // Age of consent and terms are check boxes without an input layout, so their
                // errors go to a snackbar instead of an inline error.
                snackbar(exception.error).showError()
            }
            is SignUpException.TermsAndConditions -> {
                snackbar(exception.error).showError()
            }
            is ApolloRequestException -> {
                snackbar(exception.error).showError()
            }
            is VerifyAccountException.InvalidEmailException -> {
                val errorMessage = getString(R.string.error_invalid_email)
                binding.mailInputLayout.setError(errorMessage)
            }
            is VerifyAccountException.EmailAlreadyExistsException -> {
                binding.mailInputLayout.setError(getString(R.string.error_email_already_exist))
            }
            is VerifyAccountException.InvalidReferralCodeException -> {
                val errorMessage = getString(R.string.error_invalid_referral_code)
                binding.referralCodeInputLayout.setError(errorMessage)
            }
            is VerifyAccountException.NotAvailableReferralCodeException -> {
                val errorMessage = getString(R.string.error_invalid_referral_code)
                binding.referralCodeInputLayout.setError(errorMessage)
            }
            is InvalidZipCode -> {
                val errorMessage = getString(R.string.error_invalid_zip_code)
                binding.zipCodeInputLayout.setError(errorMessage)
            }
            is VerifyAccountException.InvalidCpfException -> {
                // The CPF error shows the exception's own message, not a string resource.
                binding.cpfInputLayout.setError(exception.message)
            }
            is VerifyAccountException.InvalidDNIException -> {
                val errorMessage = getString(R.string.error_invalid_dni)
                binding.dniInputLayout.setError(errorMessage)
            }
            is VerifyAccountException.NotAvailableDNIException -> {
                val errorMessage = getString(R.string.error_not_available_dni)
                binding.dniInputLayout.setError(errorMessage)
            }
            else -> {
                snackbar(exception.message).showError()
            }
        }
    }

    private fun getUserCredentials(): UserRegisterCredentials {
        // The views are read at call time, so every caller gets a fresh snapshot of the form.
        val firstName = binding.firstNameEditText.getString()
        val lastName = binding.lastNameEditText.getString()
        val mail = binding.mailEditText.getString()
        val zipCode = binding.zipCodeEditText.getString()
        val district = binding.districtEditText.getString()
        val password = binding.passwordEditText.getString()
        val referralCode = getReferralCodeFromEditText()
        val isAgeOfConsent = isAgeOfConsentCheck()
        val isTermsAndConditions = isAcceptTermsAndConditionsCheck()
        val dateOfBirth = binding.dateOfBirthEditText.getString()
        val cpf = binding.cpfEditText.getString()
        val dni = binding.dniEditText.getString()
        val receiveNewsAndOffers = binding.receiveNewsAndOffersCheckbox.isChecked
        return UserRegisterCredentials(
            firstName = firstName,
            lastName = lastName,
            email = mail,
            zipCode = zipCode,
            district = district,
            password = password,
            referralCode = referralCode,
            ageOfConsent = isAgeOfConsent,
            acceptTermsAndConditions = isTermsAndConditions,
            birthDate = dateOfBirth,
            fiscalId = cpf,
            dni = dni,
            receiveNews = receiveNewsAndOffers
        )
    }

    /**
     * Only the referral code is trimmed; every other field is passed on exactly as typed.
     */
    private fun getReferralCodeFromEditText() = binding.referralCodePasswordEditText.getString().trim()

    private fun isAgeOfConsentCheck() = binding.ageOfConsentCheckBox.isChecked

    private fun isAcceptTermsAndConditionsCheck() = binding.termsAndConditionsCheckBox.isChecked

    private fun googleCredentialsValidationUi() {
        // Progress is turned on before leaving the screen, and handleGoogleAuthResult turns it off
        // when a non-null result comes back.
        binding.googleAuthButton.showProgress(true)
        googleSignUpActivityForResult.launch(requireActivity())
    }

    private fun handleGoogleAuthResult(googleAuthContractResult: GoogleAuthContractResult?) {
        // A null contract result does nothing, including leaving the Google button's progress
        // state unchanged.
        googleAuthContractResult?.let {
            binding.googleAuthButton.showProgress(false)
            // An empty token skips sign-up, but any exception is still shown, so a failed sign-in
            // only produces the error.
            if (it.accessToken.isNotEmpty()) {
                verificationEmailViewModel.googleSignUp(
                    accessToken = it.accessToken,
                    firstName = it.firstName,
                    lastName = it.lastName,
                    referralCode = getReferralCodeFromEditText()
                )
            }
            // Runs independently of the token check, so a result carrying both a token and an
            // exception starts sign-up and also shows the error.
            it.exception?.let { exception ->
                showSocialAuthError(exception)
            }
        }
    }

    private fun googleAuthUi(authUiModel: AuthUiModel) {
        googleLoginUi(authUiModel.showProgress)
        if (authUiModel.showSuccess) {
            // Success without an exitZipCode value leaves the screen as it is.
            authUiModel.exitZipCode?.let {
                showSocialAuthSuccess(it)
            }
        }
        authUiModel.exception?.let {
            showSocialAuthError(it)
        }
    }

    private fun googleLoginUi(showProgress: Boolean) {
        binding.googleAuthButton.showProgress(showProgress)
    }

    private fun facebookAuthUi(authUiModel: AuthUiModel) {
        // Progress is applied first, so a progress state starts the Facebook login before the
        // success and error checks run.
        facebookLoginUi(authUiModel.showProgress)
        if (authUiModel.showSuccess) {
            authUiModel.exitZipCode?.let {
                showSocialAuthSuccess(it)
            }
        }
        authUiModel.exception?.let {
            showSocialAuthError(it)
        }
    }

    // Starting the progress state is what triggers the Facebook login flow
    private fun facebookLoginUi(showProgress: Boolean) {
        if (showProgress) {
            LoginManager.getInstance().logInWithReadPermissions(
                this,
                callbackManager,
                AuthActivity.getFacebookPermissions()
            )
        }
        binding.facebookAuthButton.showProgress(showProgress)
    }

    private fun showSocialAuthSuccess(exitZipCode: Boolean) {
        if (exitZipCode) {
            // This cast requires the fragment to be hosted by AuthActivity; any other host throws
            // a ClassCastException here.
            val activity = requireActivity() as AuthActivity
            activity.navigateToEntryPoint()
        } else {
            // When exitZipCode is false, the zip-code screen opens with a clearing intent, keeping
            // the host activity's deep-link data.
            val intent = ZipCodeActivity.createClearIntent(requireContext(), true)
            startActivity(intent.intentDeepLink(requireActivity()))
        }
    }

    private fun showSocialAuthError(exception: Exception) {
        // Both social buttons are reset whichever provider failed, so neither is left spinning
        // after an error.
        binding.facebookAuthButton.showProgress(false)
        binding.googleAuthButton.showProgress(false)
        when (exception) {
            is ApolloRequestException -> {
                snackbar(exception.error).showError()
            }
            is FacebookErrorException -> {
                // Facebook errors show a fixed message and not the exception's own text.
                snackbar(R.string.on_error_fb).showError()
            }
            else -> {
                snackbar(exception.message).showError()
            }
        }
    }

    private fun handleOpenDistrictsResult(locationAddress: LocationAddress) {
        binding.districtEditText.setText(locationAddress.zipCode)
    }
}
