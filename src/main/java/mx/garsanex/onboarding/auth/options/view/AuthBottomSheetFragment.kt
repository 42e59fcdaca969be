/*
 * Shows a bottom-sheet dialog whose Compose screen offers sign-in or Facebook login, and turns
 * view-model output into navigation or error snackbars. onCreate injects dependencies before it
 * registers observers or touches the view model, because the view model's factory is injected. The
 * Facebook action starts the SDK login with the injected callback manager and then calls the view
 * model. The view model's facebookLoginUiModel then leads either to home, to the zip code screen
 * or to a snackbar. Navigation events from the view model open the sign-in or home activities.
 */
package mx.garsanex.onboarding.auth.options.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import mx.garsanex.android.zipcode.ui.ZipCodeActivity
import mx.garsanex.compose.BottomSheetSurface
import mx.garsanex.compose.JustoTheme
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.navigation.AuthEntryPoint
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.onboarding.auth.options.data.AuthMoreAction
import mx.garsanex.onboarding.auth.options.data.AuthUiModel
import mx.garsanex.onboarding.auth.options.ui.AuthBottomSheetScreen
import mx.garsanex.onboarding.auth.options.viewModel.AuthMoreViewModel
import mx.garsanex.onboarding.di.initDagger
import mx.garsanex.storage.account.auth.exception.FacebookErrorException
import mx.garsanex.styling.extension.intentDeepLink
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar

class AuthBottomSheetFragment : DialogFragment() {

    @Inject
    lateinit var callbackManager: CallbackManager
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<AuthMoreViewModel>
    /**
     * Built lazily by the injected factory, so it must not be read before initDagger has run in
     * onCreate.
     */
    private val authMoreViewModel: AuthMoreViewModel by viewModels { viewModelProviderFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = content {
        JustoTheme {
            BottomSheetSurface {
                AuthBottomSheetScreen(authMoreViewModel)
                {
                    //Facebook login
                    LoginManager.getInstance().logInWithReadPermissions(this, callbackManager, facebookPermissions)
                    // Called right after the SDK login is launched; its outcome reaches this
                    // fragment later through facebookLoginUiModel, which initObservers observes.
                    authMoreViewModel.facebookLogin()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first: initObservers and reviewEnableExploration both read authMoreViewModel,
        // whose lateinit factory would otherwise throw UninitializedPropertyAccessException.
        initDagger()
        initObservers()
        authMoreViewModel.reviewEnableExploration()
    }

    /**
     * Returning a BottomSheetDialog here is what makes the cast in onViewCreated valid.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as BottomSheetDialog).behavior.apply {
            // The sheet opens fully expanded, skips the collapsed state and cannot be dragged, so
            // the user cannot dismiss it by dragging.
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isDraggable = false
        }
    }

    private fun initObservers() {
        liveEventObserve(authMoreViewModel.navigateToAuthMoreAction, ::navigateTo)
        // Null emissions are dropped, so facebookLogin only ever receives a non-null model.
        liveDataObserve(authMoreViewModel.facebookLoginUiModel) { facebookLogin(it ?: return@liveDataObserve) }
    }

    private fun navigateTo(authMoreAction: AuthMoreAction) = when(authMoreAction)
    {
        is AuthMoreAction.SignIn -> navigateToSignIn()
        is AuthMoreAction.Home -> navigateToHome()
    }

    private fun navigateToSignIn() =
        intentTo(Navigator.Auth).putExtra("auth_entry_point_key", AuthEntryPoint.SIGN_IN).also(::startActivity)

    private fun navigateToHome(): Intent =
        intentTo(Navigator.Home).also(::startActivity)

    //FACEBOOK
    private fun facebookLogin(authUiModel: AuthUiModel) {
        // Routing on success needs showSuccess to be true and exitZipCode to be non-null;
        // otherwise nothing routes. The exception check is separate, so one model could trigger
        // both routing and a snackbar.
        if (authUiModel.showSuccess) authUiModel.exitZipCode?.let(::showSocialAuthSuccess)
        authUiModel.exception?.let(::showSocialAuthError)
    }

    private fun showSocialAuthSuccess(exitZipCode: Boolean) {
        // True goes straight to home; false opens the zip code screen via a clear intent wrapped
        // as a deep link for the current activity.
        if (exitZipCode) navigateToHome()
        else {
            val intent = ZipCodeActivity.createClearIntent(requireContext(), true)
            val intentDeepLink = intent.intentDeepLink(requireActivity())
            startActivity(intentDeepLink)
        }
    }

    /**
     * For an ApolloRequestException the snackbar shows its error field; for every other exception
     * it shows the message.
     */
    private fun showSocialAuthError(exception: Exception) = when(exception) {
        is ApolloRequestException -> snackbar(exception.error).showError()
        is FacebookErrorException -> snackbar(exception.message).showError()
        else -> snackbar(exception.message).showError()
    }

    companion object {
        private const val EMAIL           = "email"
        private const val PUBLIC_PROFILE  = "public_profile"
        /**
         * Read permissions requested at Facebook login.
         */
        val facebookPermissions = listOf(PUBLIC_PROFILE, EMAIL)
    }
}
