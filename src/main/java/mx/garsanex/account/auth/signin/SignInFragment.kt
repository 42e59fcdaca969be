/*
 * Runs the sign-in screen: an email and password form, Google and Facebook login buttons, and
 * links to sign-up email verification and account recovery. Clicks call SignInViewModel, and its
 * LiveData and one-shot events come back through initObservers as AuthUiModel values that drive
 * button progress, errors and where to go after success. The Google flow makes a round trip: the
 * view model signals, the fragment launches GoogleAuthContract, and the token goes back to the
 * view model. initDagger must run before anything reads signInViewModel, because the view model
 * delegate reads the lateinit factory.
 */
package mx.garsanex.account.auth.signin

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import mx.garsanex.account.R
import mx.garsanex.account.auth.AuthActivity
import mx.garsanex.account.auth.di.initDagger
import mx.garsanex.account.auth.recovery.RecoverAccountFragment
import mx.garsanex.onboarding.auth.data.GoogleAuthContract
import mx.garsanex.account.auth.signup.verification.email.VerificationEmailFragment
import mx.garsanex.account.databinding.FragmentSignInBinding
import mx.garsanex.android.zipcode.ui.ZipCodeActivity
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.navigation.AuthEntrySource
import mx.garsanex.storage.account.auth.domain.UserCredentials
import mx.garsanex.storage.account.auth.exception.FacebookErrorException
import mx.garsanex.styling.extension.cleanErrorWatcher
import mx.garsanex.styling.extension.dismissKeyboard
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.intentDeepLink
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.string
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.trimmedString
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible

class SignInFragment : Fragment(R.layout.fragment_sign_in) {

    /**
     * Injected factory read by the viewModels delegate below; reading signInViewModel before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<SignInViewModel>

    /**
     * Passed to LoginManager when the Facebook button starts a login.
     */
    @Inject
    lateinit var callbackManager: CallbackManager

    /**
     * Binds to requireView(), so it is only usable between view creation and destruction.
     */
    private val binding by viewBinding { FragmentSignInBinding.bind(requireView()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Only ConnectionResult.SUCCESS counts as available; any other status, such as missing or
     * out-of-date services, keeps the Google button hidden.
     */
    private fun isGooglePlayServicesAvailable(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val isAvailability = googleApiAvailability.isGooglePlayServicesAvailable(requireContext())
        return isAvailability == ConnectionResult.SUCCESS
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come first: every later step reads signInViewModel, which needs the injected
        // factory.
        initDagger()

        initSupportActionBar()

        initObservers()

        initUi()

        initInputText()

        // Sends the entry source name, for example "ACCOUNT" when the launching intent has no
        // source extra.
        signInViewModel.trackSignInViewed(this.getAuthEntrySource())

        // The view model answers through the initGoogleAuthButton event, which
        // initGoogleAuthButton handles.
        signInViewModel.initGoogleAutButton(isGooglePlayServicesAvailable())

    }

    override fun onPause() {
        // view can be null here, hence the safe call; the keyboard is hidden before the fragment
        // pauses.
        view?.dismissKeyboard()

        super.onPause()
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.signInToolbar)
        supportActionBar()?.apply {
            displayHomeIcon()
            // Shows a close icon instead of the default up arrow.
            setHomeAsUpIndicator(R.drawable.ic_close)
        }

    }

    private fun initObservers() {
        liveEventObserve(signInViewModel.initGoogleAuthButton, ::initGoogleAuthButton)
        // Null states are skipped, so the UI changes only for a real model.
        liveDataObserve(signInViewModel.signInUiModelState) { model ->
            model ?: return@liveDataObserve
            signInUi(model)
        }
        liveEventObserve(signInViewModel.handleGoogleAuthUiModel) { handleGoogleAuthUi() }
        liveEventObserve(signInViewModel.googleLoginUiModel) { googleLogin(it) }
        liveEventObserve(signInViewModel.facebookLoginUiModel) { facebookLogin(it) }
        liveEventObserve(signInViewModel.navigateTo) { navigateTo(it) }
    }

    /**
     * When Google is unavailable nothing is changed, so the button keeps the visibility it has in
     * the layout. Clicking asks the view model, whose handleGoogleAuthUiModel event then launches
     * the picker.
     */
    private fun initGoogleAuthButton(isGoogleAvailable: Boolean) {
        binding.googleAuthButton.apply {
            if (isGoogleAvailable) {
                visible()
                setOnClickListener {
                    signInViewModel.handleGoogleAuth()
                }
            }
        }
    }

    /**
     * Handles email/password results: progress on the sign-in button, and routing only when
     * showSuccess is set and exitZipCode is known. Errors go to showError, which can mark a single
     * field.
     */
    private fun signInUi(authUiModel: AuthUiModel) {
        binding.signInButton.showProgress(authUiModel.showProgress)
        if (authUiModel.showSuccess && authUiModel.exitZipCode != null) {
            showSocialAuthSuccess(authUiModel.exitZipCode)
        }

        authUiModel.exception?.let { exception ->
            showError(exception = exception)
        }
    }

    private fun handleGoogleAuthUi() {
        binding.googleAuthButton.showProgress(true)
        googleSignUpActivityForResult.launch(requireActivity())
    }

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * as registerForActivityResult requires.
     */
    private val googleSignUpActivityForResult =
        registerForActivityResult(
            GoogleAuthContract()
        ) { googleAuthContractResult ->
            googleAuthContractResult?.let {
                // A null result is ignored entirely; any other result stops the Google spinner
                // first.
                binding.googleAuthButton.showProgress(false)

                // The login call and the error snackbar are checked separately, so an empty token
                // with an exception only shows the error.
                if (googleAuthContractResult.accessToken.isNotEmpty()) {
                    signInViewModel.googleLogin(
                        googleAuthContractResult.accessToken,
                        googleAuthContractResult.firstName,
                        googleAuthContractResult.lastName
                    )
                }

                googleAuthContractResult.exception?.let {
                    showSocialAuthError(exception = it)
                }
            }
        }

    private fun googleLogin(authUiModel: AuthUiModel) {
        binding.googleAuthButton.showProgress(authUiModel.showProgress)
        if (authUiModel.showSuccess && authUiModel.exitZipCode != null) {
            showSocialAuthSuccess(authUiModel.exitZipCode)
        }

        authUiModel.exception?.let { exception ->
            showSocialAuthError(exception = exception)
        }
    }

    /**
     * Same routing as googleLogin, but for the Facebook button's progress.
     */
    private fun facebookLogin(authUiModel: AuthUiModel) {
        binding.facebookAuthButton.showProgress(authUiModel.showProgress)
        if (authUiModel.showSuccess && authUiModel.exitZipCode != null) {
            showSocialAuthSuccess(authUiModel.exitZipCode)
        }

        authUiModel.exception?.let { exception ->
            showSocialAuthError(exception = exception)
        }
    }

    /**
     * true goes back to the auth entry point through AuthActivity; false opens ZipCodeActivity
     * with a clearing intent, wrapped by intentDeepLink.
     */
    private fun showSocialAuthSuccess(exitZipCode: Boolean) {
        if (exitZipCode) {
            (requireActivity() as AuthActivity).navigateToEntryPoint()
        } else {
            val intent = ZipCodeActivity.createClearIntent(requireContext(), true)

            startActivity(intent.intentDeepLink(requireActivity()))
        }
    }

    /**
     * Social errors always show a snackbar: the server message for Apollo errors, a fixed text for
     * Facebook errors, otherwise the exception message.
     */
    private fun showSocialAuthError(exception: Exception): Snackbar =
        when (exception) {
            is ApolloRequestException -> snackbar(exception.error).showError()
            is FacebookErrorException -> snackbar(R.string.on_error_fb).showError()
            else -> snackbar(exception.message).showError()
        }

    /**
     * Email and password validation errors appear on their input layouts instead of in a snackbar.
     */
    private fun showError(exception: Exception) {
        when (exception) {
            is ApolloRequestException -> snackbar(exception.error).showError()
            is SignInException.Password -> binding.passwordInputLayout.error = getString(exception.error)
            is SignInException.Email -> binding.mailInputLayout.error = getString(exception.error)
            else -> snackbar(exception.message).showError()
        }
    }

    private fun initUi() {

        binding.facebookAuthButton.setOnClickListener {
            // Starts the Facebook SDK login with this fragment and the injected callbackManager,
            // and then calls the view model right away without waiting for the SDK result.
            LoginManager.getInstance()
                .logInWithReadPermissions(
                    this@SignInFragment,
                    callbackManager,
                    AuthActivity.getFacebookPermissions()
                )
            signInViewModel.facebookLogin()
        }

        binding.signInButton.setOnClickListener {
            // The email is trimmed but the password is taken as typed, so leading or trailing
            // spaces stay part of it.
            val credentials = UserCredentials(
                binding.mailEditText.trimmedString,
                binding.passwordEditText.string
            )
            binding.signInButton.dismissKeyboard()
            signInViewModel.signIn(credentials)
        }

        // Single-click listener so a quick double tap does not push two verification screens.
        binding.signUpButton.setOnSingleClickListener {
            signInViewModel.navigateTo(
                SignInActions.VerificationEmail
            )
        }

        binding.forgotPasswordTextView.setOnSingleClickListener {
            // Opens recovery in the shared container and adds it to the back stack, so Back
            // returns to sign-in.
            parentFragmentManager.beginTransaction()
                .addToBackStack(RecoverAccountFragment.getName())
                .replace(
                    R.id.auth_frame_container,
                    RecoverAccountFragment.newInstance()
                ).commit()
        }

    }

    private fun initInputText() {

        binding.mailInputLayout.cleanErrorWatcher()

        binding.passwordInputLayout.cleanErrorWatcher()

    }

    /**
     * VerificationEmail is the only action handled here.
     */
    private fun navigateTo(signInActions: SignInActions) {
        when (signInActions) {
            is SignInActions.VerificationEmail -> {
                openVerificationEmailFragment()
            }
        }
    }

    private fun openVerificationEmailFragment() {

        // Casts the host to AuthActivity to pass its entry point on; the cast fails if another
        // activity hosts this fragment.
        replaceFragment(
            VerificationEmailFragment.newInstance(
                (requireActivity() as AuthActivity).getAuthEntryPoint()
            )
        )
    }

    /**
     * The back stack entry is named after the fragment's class name.
     */
    private fun <T : Fragment> replaceFragment(fragment: T) {
        parentFragmentManager.beginTransaction()
            .addToBackStack(fragment::class.java.name)
            .replace(
                R.id.auth_frame_container,
                fragment
            ).commit()
    }

    private fun getAuthEntrySource(): String {
        val extras = requireActivity().intent
        // API 33+ uses the typed overload; older versions use the untyped call with a safe cast,
        // so a wrong type becomes null.
        val auth = if (Build.VERSION.SDK_INT >= 33) {
            extras.getSerializableExtra(
                "auth_entry_auth_source_key",
                AuthEntrySource::class.java
            )
        } else {
            extras.getSerializableExtra("auth_entry_auth_source_key") as? AuthEntrySource
        }
        // Falls back to ACCOUNT, so a missing or unreadable extra yields "ACCOUNT".
        return (auth ?: AuthEntrySource.ACCOUNT).name
    }

    /**
     * Created lazily on first access; initObservers is the first reader, after initDagger.
     */
    private val signInViewModel: SignInViewModel by viewModels { viewModelProviderFactory }

    companion object {

        /**
         * Takes no arguments; the entry source is read from the host activity's intent instead.
         */
        fun newInstance(): SignInFragment {
            return SignInFragment()
        }
    }

}
