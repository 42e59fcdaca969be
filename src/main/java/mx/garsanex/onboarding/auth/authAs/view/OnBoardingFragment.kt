/*
 * Hosts the onboarding Compose screen and connects its Google and Facebook sign-in, navigation and
 * link callbacks to Android activities. Three view models come from injected factories, and once
 * the view exists the fragment starts their setup calls and observes their events. Google sign-in
 * starts as a view-model event that launches an activity-result contract, and the contract's token
 * goes back to the view model. The view model then emits a UI model that drives loading,
 * navigation to the zip code screen, or an error snackbar. Facebook sign-in goes through
 * LoginManager with the injected callback manager, and its outcome arrives as LiveData observed
 * here.
 */
package mx.garsanex.onboarding.auth.authAs.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import mx.garsanex.android.zipcode.ui.ZipCodeActivity
import mx.garsanex.compose.JustoTheme
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.navigation.AuthEntryPoint
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.onboarding.auth.authAs.ui.OnBoardingScreen
import mx.garsanex.onboarding.auth.authAs.viewModel.OnBoardingViewModel
import mx.garsanex.onboarding.auth.country.viewModel.CountriesViewModel
import mx.garsanex.onboarding.auth.data.GoogleAuthContract
import mx.garsanex.onboarding.auth.data.GoogleAuthContractResult
import mx.garsanex.onboarding.auth.options.data.AuthMoreAction
import mx.garsanex.onboarding.auth.options.data.AuthUiModel
import mx.garsanex.onboarding.auth.options.view.AuthBottomSheetFragment
import mx.garsanex.onboarding.auth.options.viewModel.AuthMoreViewModel
import mx.garsanex.onboarding.di.initDagger
import mx.garsanex.styling.extension.intentDeepLink
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar

class OnBoardingFragment : Fragment() {

		@Inject lateinit var authMoreViewModelProviderFactory: ViewModelProviderFactory<AuthMoreViewModel>
		@Inject lateinit var viewModelProviderFactory: ViewModelProviderFactory<OnBoardingViewModel>
		@Inject lateinit var callbackManager: CallbackManager
		@Inject lateinit var countriesViewModelProviderFactory: ViewModelProviderFactory<CountriesViewModel>

		internal val authMoreViewModel: AuthMoreViewModel by viewModels { authMoreViewModelProviderFactory }
		internal val onBoardingViewModel: OnBoardingViewModel by viewModels { viewModelProviderFactory }
		internal val countriesViewModel: CountriesViewModel by viewModels { countriesViewModelProviderFactory }

		/**
		 * Registered as a property initializer so registration happens while the fragment is
		 * constructed, which the activity result API requires before the fragment is created.
		 */
		private val googleSignUpActivityForResult: ActivityResultLauncher<Activity> =
				registerForActivityResult(GoogleAuthContract()) { handleGoogleAuthResult(it) }

		override fun onCreateView(
				inflater: LayoutInflater,
				container: ViewGroup?,
				savedInstanceState: Bundle?
		): View = content {
				JustoTheme {
						OnBoardingScreen(
								onBoardingViewModel,
								authMoreViewModel,
								countriesViewModel,
								{
										// Starts the Facebook login with this fragment as caller
										// and the injected callback manager; the view-model call
										// right after runs before any login result has arrived.
										LoginManager.getInstance().logInWithReadPermissions(this, callbackManager, AuthBottomSheetFragment.facebookPermissions)
										authMoreViewModel.facebookLogin()
								},
								::navigateToUrl
						)
				}
		}

		override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
				super.onViewCreated(view, savedInstanceState)
				// Injection has to precede initObservers and the view-model calls below, because
				// touching a view model resolves its lazy delegate through a lateinit factory.
				initDagger()
				initObservers()
				onBoardingViewModel.getCurrentCountry()
				onBoardingViewModel.getTermsAndConditionsUrls()
				authMoreViewModel.reviewEnableExploration()
				// The Play Services check is handed to the view model so it can set up the Google
				// button for this device.
				onBoardingViewModel.initGoogleAutButton(isGooglePlayServicesAvailable())
		}

		private fun initObservers() {
				liveEventObserve(onBoardingViewModel.handleGoogleAuthUiModel) { handleGoogleAuthUi() }
				liveEventObserve(onBoardingViewModel.googleLoginUiModel) { googleLogin(it) }
				liveEventObserve(authMoreViewModel.navigateToAuthMoreAction) { navigateToAuthMore(it) }
				// Null values on this LiveData are ignored.
				liveDataObserve(authMoreViewModel.facebookLoginUiModel) { it?.let { authUiModel -> facebookLogin(authUiModel) } }
		}

		private fun googleLogin(authUiModel: AuthUiModel) {
			authUiModel.apply {
					if (showProgress) onBoardingViewModel.showLoading() else onBoardingViewModel.hideLoading()
					// Success navigates only when exitZipCode is also set; a success with a null
					// exitZipCode does nothing here.
					if (showSuccess && exitZipCode != null) {
							showSocialAuthSuccess()
					}
					// Checked independently of the success flag, so a model carrying both a
					// success and an exception would navigate and show a snackbar.
					exception?.let { showSocialAuthError(it) }
			}
		}

		private fun handleGoogleAuthUi() {
				// Loading stays visible during the external sign-in flow and is hidden in
				// handleGoogleAuthResult once a non-null result comes back.
				onBoardingViewModel.showLoading()
				googleSignUpActivityForResult.launch(requireActivity())
		}

		/**
		 * A null result does nothing and returns null. An empty accessToken skips the login call,
		 * but any exception is still shown.
		 */
		private fun handleGoogleAuthResult(googleAuthContractResult: GoogleAuthContractResult?): Unit? =
				googleAuthContractResult?.run {
						onBoardingViewModel.hideLoading()
						if (accessToken.isNotEmpty()) {
								onBoardingViewModel.googleLogin(accessToken, firstName, lastName)
						}

						exception?.let { showSocialAuthError(it) }
						Unit
				}

		/**
		 * Builds the zip code activity's clear intent, passes it through intentDeepLink with the
		 * host activity, then starts it.
		 */
		private fun showSocialAuthSuccess() = startActivity(
				ZipCodeActivity.createClearIntent(requireContext(), true)
						.intentDeepLink(requireActivity())
		)

		/**
		 * ApolloRequestException shows its error field; any other exception shows its message.
		 */
		private fun showSocialAuthError(exception: Exception): Snackbar =
				if (exception is ApolloRequestException) {
						snackbar(exception.error).showError()
				} else {
						snackbar(exception.message).showError()
				}

		private fun isGooglePlayServicesAvailable(): Boolean {
				val googleApi = GoogleApiAvailability.getInstance()
				val result = googleApi.isGooglePlayServicesAvailable(requireContext())
				// Only SUCCESS counts as available; every other status code returns false.
				return result == ConnectionResult.SUCCESS
		}

		private fun navigateToAuthMore(authMoreAction: AuthMoreAction): Intent {
				// The when has no else branch, so it covers exactly these two actions and returns
				// the intent that was started.
				return when (authMoreAction) {
						is AuthMoreAction.SignIn -> navigateToSignIn()
						is AuthMoreAction.Home -> navigateToHome()
				}
		}

		private fun navigateToSignIn(): Intent {
				// The extra tells the auth screen to open at its sign-in entry point.
				return intentTo(Navigator.Auth)
						.putExtra("auth_entry_point_key", AuthEntryPoint.SIGN_IN)
						.also(::startActivity)
		}

		private fun navigateToHome() = intentTo(Navigator.Home).also(::startActivity)

		/**
		 * Same success and error handling as googleLogin, without touching the loading state.
		 */
		private fun facebookLogin(authUiModel: AuthUiModel) {
			authUiModel.apply {
					if (showSuccess && exitZipCode != null) {
							showSocialAuthSuccess()
					}

					exception?.let { showSocialAuthError(it) }
			}
		}

		/**
		 * Passed to OnBoardingScreen as a callback; the URL string is parsed and opened with an
		 * ACTION_VIEW intent.
		 */
		internal fun navigateToUrl(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
