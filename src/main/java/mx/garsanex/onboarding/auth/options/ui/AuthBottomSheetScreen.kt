/*
 * Renders the authentication options sheet from view model state, sending the email and guest taps
 * to view model navigation and passing the Facebook tap to the caller.
 */
package mx.garsanex.onboarding.auth.options.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import mx.garsanex.onboarding.auth.options.data.AuthUiModel
import mx.garsanex.onboarding.auth.options.viewModel.AuthMoreViewModel
import mx.garsanex.onboarding.auth.ui.AuthBottomSheetContent

@Composable
fun AuthBottomSheetScreen(
    model: AuthMoreViewModel = viewModel(),
    onFacebookListener: () -> Unit
) {

    // The LiveData value stays null until its first emission, so the content below falls back to a
    // default AuthUiModel.
    val facebookUiState = model.facebookLoginUiModel.observeAsState()
    // Collects only while the lifecycle is at least started; the guest option follows this flag.
    val isEnabledExplorationState = model.isEnabledExplorationState.collectAsStateWithLifecycle()

    AuthBottomSheetContent(
        onFacebookListener = onFacebookListener,
        onEmailListener = { model.navigateToSignIn() },
        onGuestListener = { model.navigateToHome() },
        facebookLoginUiModel = facebookUiState.value ?: AuthUiModel(),
        showGuest = isEnabledExplorationState.value
    )
}
