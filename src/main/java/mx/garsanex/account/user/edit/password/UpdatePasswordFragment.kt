/*
 * Runs the change-password screen. It reads the new and repeated password fields and sends them to
 * UpdatePasswordViewModel, then draws each emitted UpdatePasswordUiModel: progress on the button,
 * a success snackbar, or an error. When the success snackbar is dismissed, the view model raises a
 * navigation event, and this fragment answers it by finishing the hosting activity. An expired
 * token goes through SessionExpiredViewModel instead, whose event opens the session-expired
 * dialog.
 */
package mx.garsanex.account.user.edit.password

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import mx.garsanex.account.R
import mx.garsanex.account.databinding.FragmentUpdatePasswordBinding
import mx.garsanex.account.user.di.initDagger
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.android.session.openSessionExpiredDialog
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.storage.account.auth.domain.ChangePasswordCredentials
import mx.garsanex.styling.extension.addOnDismissedCallback
import mx.garsanex.styling.extension.cleanErrorWatcher
import mx.garsanex.styling.extension.dismissKeyboard
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.finishActivity
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.showSuccess
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.viewBinding

class UpdatePasswordFragment : Fragment(R.layout.fragment_update_password) {

    @Inject
    lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<UpdatePasswordViewModel>

    /**
     * Binds lazily through requireView(), so the binding can only be used once the view exists,
     * which is from onViewCreated onward.
     */
    private val binding by viewBinding { FragmentUpdatePasswordBinding.bind(requireView()) }

    /**
     * The factory lambda runs on first access, so the lateinit factory must already be assigned by
     * then, or access throws UninitializedPropertyAccessException.
     */
    private val updatePasswordViewModel by viewModels<UpdatePasswordViewModel> { viewModelProviderFactory }

    private val sessionExpiredViewModel by viewModels<SessionExpiredViewModel>(
        factoryProducer = { sessionExpiredViewModelProviderFactory }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSupportActionBar()
        initDagger()
        initSupportActionBar()
        // Comes after initDagger because observing is the first access to both view models, which
        // reads the injected factories.
        initObservers()
        initUi()
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.updatePasswordToolbar)
        supportActionBar()?.displayHomeIcon()
    }

    private fun initObservers() {
        liveEventObserve(updatePasswordViewModel.updatePasswordUiModelState, ::updatePasswordUi)
        liveEventObserve(updatePasswordViewModel.navigateToAccount) { finishActivity() }
        liveEventObserve(sessionExpiredViewModel.closeSessionUiState) { openSessionExpiredDialog() }
    }

    private fun initUi() {
        binding.updatePasswordBtn.setOnClickListener {
            // The credentials are read when the button is clicked. The outcome is not returned
            // here but comes back later through updatePasswordUiModelState.
            updatePasswordViewModel.updatePassword(getChangePasswordCredentials())
            binding.updatePasswordBtn.dismissKeyboard()
        }

        binding.updatePasswordInputLayoutNewPass.cleanErrorWatcher()
        binding.updatePasswordInputLayoutRepeatPass.cleanErrorWatcher()
    }

    private fun getChangePasswordCredentials(): ChangePasswordCredentials {
        return ChangePasswordCredentials(
            newPassword = binding.updatePasswordEditNewPass.getString(),
            confirmNewPassword = binding.updatePasswordEditRepeatPass.getString()
        )
    }

    /**
     * Each field of the model is handled on its own. A model with showSuccess set and an exception
     * would show the success snackbar and also route the error.
     */
    private fun updatePasswordUi(updatePasswordUiModel: UpdatePasswordUiModel) {
        binding.updatePasswordBtn.showProgress(updatePasswordUiModel.showProgress)
        if (updatePasswordUiModel.showSuccess) {
            updatePasswordUiSuccess()
        }

        updatePasswordUiModel.exception?.let(::updatePasswordUiError)
    }

    private fun updatePasswordUiSuccess() {
        // Navigation waits for the snackbar to be dismissed, so the message stays visible before
        // the activity finishes.
        snackbar(resId = R.string.success_change_password)
            .showSuccess()
            .addOnDismissedCallback { updatePasswordViewModel.navigateToAccount() }
    }

    /**
     * UpdatePassword errors put their string resource on the repeat-password field, and
     * ApolloRequestException shows its own error in a snackbar. ExpiredAuthToken hands off to the
     * session view model, which emits closeSessionUiState. Anything else falls back to a generic
     * error.
     */
    private fun updatePasswordUiError(exception: Exception) =
        when (exception) {
            is UpdatePassword -> binding.updatePasswordInputLayoutRepeatPass
                .setError(getString(exception.error))

            is ApolloRequestException -> snackbar(exception.error).showError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(R.string.error_change_password).showError()
        }

    companion object {
        /**
         * Holds the fully qualified class name,
         * "mx.garsanex.account.user.edit.password.UpdatePasswordFragment".
         */
        val name: String = UpdatePasswordFragment::class.java.name

        fun newInstance() = UpdatePasswordFragment()
    }
}
