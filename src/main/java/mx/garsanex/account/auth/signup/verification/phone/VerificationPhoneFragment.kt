/*
 * Shows the sign-up step that collects a phone number, starts phone verification through a view
 * model and acts on the result. onViewCreated sets up dependency injection, the toolbar, the
 * observers and the continue button. It then asks the view model to load the phone configuration
 * and records a step-viewed event tagged with the entry source read from the activity intent.
 * Configuration states set up the phone input. One-shot verification events toggle the button's
 * progress, open the code-entry screen once a verification id arrives, or turn an exception into a
 * field error or a snackbar.
 */
package mx.garsanex.account.auth.signup.verification.phone

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthProvider
import javax.inject.Inject
import mx.garsanex.account.R
import mx.garsanex.account.auth.di.initDagger
import mx.garsanex.account.auth.providers.firebase.data.models.PhoneAuthVerification
import mx.garsanex.account.auth.signup.verification.VerificationPhoneUiModel
import mx.garsanex.account.auth.signup.verification.code.VerificationCodeFragment
import mx.garsanex.account.databinding.FragmentVerificationPhoneBinding
import mx.garsanex.analytics.domain.properties.PropertySignInSource
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.storage.account.verification.exception.VerifyAccountException
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.dismissKeyboard
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.viewBinding

class VerificationPhoneFragment : Fragment(R.layout.fragment_verification_phone) {

    private val binding: FragmentVerificationPhoneBinding by viewBinding {
        FragmentVerificationPhoneBinding.bind(requireView())
    }

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<VerificationPhoneViewModel>

    /**
     * The viewModels delegate reads the factory only on first access, so nothing may touch
     * verificationPhoneViewModel before initDagger has set viewModelProviderFactory.
     */
    private val verificationPhoneViewModel: VerificationPhoneViewModel by viewModels { viewModelProviderFactory }

    companion object {
        fun newInstance() = VerificationPhoneFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before initObservers, because observing creates the view model and that needs
        // the injected factory.
        initDagger()
        initSupportActionBar()
        initObservers()
        initUi()
        // Runs after the observers are attached, so the first configuration state reaches
        // signUpPhoneConfigurationUi.
        verificationPhoneViewModel.loadSignUpPhoneConfiguration()
        verificationPhoneViewModel.trackSignUpStepViewed(getAuthEntrySource())
    }

    private fun initSupportActionBar() {
        with(binding) {
            setSupportActionBar(verificationPhoneToolbar)
            supportActionBar()?.displayHomeIcon()
        }
    }

    private fun initObservers() {
        liveDataObserve(verificationPhoneViewModel.signUpPhoneConfigurationUiModelState) {
            // A null configuration state is skipped and leaves the phone input as it was.
            it?.run { signUpPhoneConfigurationUi(this) }
        }

        liveEventObserve(verificationPhoneViewModel.verificationPhoneUiModelState) {
            verificationPhoneUi(it)
        }
    }

    private fun initUi() {
        binding.phoneNumberEditText.cleanErrorWatcher()

        binding.continueButton.setOnClickListener {
            binding.continueButton.dismissKeyboard()
            // Sends the country code and the number separately, as the phone field returns them;
            // the outcome comes back through verificationPhoneUiModelState.
            verificationPhoneViewModel.verifyPhone(binding.phoneNumberEditText.getCountryCode(), binding.phoneNumberEditText.getNumber())
        }
    }

    private fun signUpPhoneConfigurationUi(signUpPhoneConfigurationUiModel: SignUpPhoneConfigurationUiModel) {
        with(binding) {
            phoneNumberEditText.setConfiguration(signUpPhoneConfigurationUiModel.phoneNumber)
        }
    }

    private fun verificationPhoneUi(verificationPhoneUiModel: VerificationPhoneUiModel) {
        binding.continueButton.showProgress(verificationPhoneUiModel.showProgress)

        // Navigation needs both the verification and the phone, so if either is null nothing
        // opens. Progress and the exception are handled separately, which lets one model both stop
        // the progress and show an error.
        if (verificationPhoneUiModel.phoneAuthVerification != null && verificationPhoneUiModel.phone != null) {
            verificationPhoneUiSuccess(verificationPhoneUiModel.phoneAuthVerification, verificationPhoneUiModel.phone)
        }

        verificationPhoneUiModel.exception?.run {
            verificationPhoneUiError(this)
        }
    }

    private fun verificationPhoneUiSuccess(
        phoneAuthVerification: PhoneAuthVerification,
        phone: String
    ) {
        // Only VerificationPhone, which carries a verification id and a resend token, moves on to
        // code entry; SignInCredentialPhone triggers nothing here.
        when (phoneAuthVerification) {
            is PhoneAuthVerification.VerificationPhone -> {
                openVerificationCodeFragment(
                    phoneAuthVerification.verificationId,
                    phoneAuthVerification.forceResendingToken,
                    phone
                )
            }

            is PhoneAuthVerification.SignInCredentialPhone -> {
                /* Ignore */
            }
        }
    }

    /**
     * Replaces the content of verification_account_container_view and adds the change to the back
     * stack under VerificationCodeFragment.name, so pressing back returns to this screen.
     */
    private fun openVerificationCodeFragment(
        verificationId: String,
        forceResendingToken: PhoneAuthProvider.ForceResendingToken,
        phone: String
    ) = parentFragmentManager
        .beginTransaction()
        .addToBackStack(VerificationCodeFragment.name)
        .replace(
            R.id.verification_account_container_view,
            VerificationCodeFragment.newInstance(
                verificationId,
                forceResendingToken,
                phone
            )
        )
        .commit()

    private fun verificationPhoneUiError(exception: Exception) {
        // Branches are checked from the top down. An invalid phone, whether reported by the
        // account check or by Firebase, gets the same field message. The else branch shows the
        // exception's message, which may be null.
        when (exception) {
            is VerificationPhoneException.PhoneCode -> {
                snackbar(exception.error).showError()
            }

            is VerificationPhoneException.Phone -> {
                binding.phoneNumberEditText.setError(getString(exception.error))
            }

            is VerifyAccountException.InvalidPhoneException,
            is FirebaseAuthInvalidCredentialsException -> {
                binding.phoneNumberEditText.setError(getString(mx.garsanex.styling.R.string.error_invalid_phone))
            }

            is VerifyAccountException.PhoneAlreadyExistsException -> {
                binding.phoneNumberEditText.setError(getString(R.string.error_phone_already_exist))
            }

            is FirebaseTooManyRequestsException -> {
                snackbar(
                    R.string.sign_up_check_phone_send_too_many_requests_message
                ).showError()
            }

            is ApolloRequestException -> {
                snackbar(exception.error).showError()
            }

            else -> snackbar(exception.message).showError()
        }
    }

    /**
     * If the extra is missing or is not a PropertySignInSource, the source falls back to
     * ONBOARDING. The method returns the enum name, for example "ONBOARDING".
     */
    private fun getAuthEntrySource() : String {
        val intent = requireActivity().intent
        val defaultSource = PropertySignInSource.ONBOARDING

        // On API 33 and up the typed lookup is used. Older versions use the deprecated untyped
        // lookup with a safe cast, so a value of the wrong type becomes null instead of throwing.
        val source = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "auth_entry_auth_source_key",
                PropertySignInSource::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("auth_entry_auth_source_key") as? PropertySignInSource
        }

        return (source ?: defaultSource).name
    }
}
