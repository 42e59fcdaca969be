/*
 * Lets the user enter and confirm a new password, passes both values to ChangePasswordViewModel
 * and renders each ChangePasswordUiModel state it publishes. On view creation, Dagger injection
 * runs before any other setup, so the injected factory is ready when the view model is first read.
 * Each state update toggles the button's progress. It also shows any unconsumed success or error
 * Event once: success as an alert dialog, password-specific errors on their input layouts, and
 * other exceptions in a snackbar.
 */
package mx.garsanex.account.auth.reset

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import mx.garsanex.account.R
import mx.garsanex.account.auth.di.initDagger
import mx.garsanex.account.databinding.FragmentChangePasswordBinding
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.storage.account.auth.domain.ChangePasswordCredentials
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.cleanErrorWatcher
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.showAlertDialog
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.viewBinding

class ChangePasswordFragment : Fragment(R.layout.fragment_change_password) {
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<ChangePasswordViewModel>

    /**
     * The binding wraps requireView(), so it may only be read while the fragment's view exists.
     */
    private val binding by viewBinding { FragmentChangePasswordBinding.bind(requireView()) }
    /**
     * The view model is created lazily, so its first access must come after initDagger has set
     * viewModelProviderFactory; reading it earlier would throw for the uninitialised lateinit
     * property.
     */
    private val changePasswordViewModel by viewModels<ChangePasswordViewModel> { viewModelProviderFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must stay ahead of initObservers, which is the first call to touch
        // changePasswordViewModel.
        initDagger()
        initSupportActionBar()
        initObservers()
        initUi()
        initInputText()
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.changePasswordToolbar)
        supportActionBar()?.displayHomeIcon()
    }

    private fun initObservers() {
        liveDataObserve(changePasswordViewModel.changePasswordUiModelState) {
            if (it == null)
                return@liveDataObserve

            binding.changePasswordBtn.showProgress(it.showProgress)

            // The consumed checks skip events that were already handled when the same state is
            // delivered again, such as to a new observer, so a dialog or error is not shown twice.
            if (it.showSuccess != null && !it.showSuccess.consumed)
                showSuccess(it)

            if (it.showError != null && !it.showError.consumed)
                showError(it)
        }
    }

    private fun showSuccess(signInUiModel: ChangePasswordUiModel) {
        // If consume() yields null, nothing is shown.
        signInUiModel.showSuccess?.consume()?.let {
            requireContext().showAlertDialog(R.string.ready, it)
        }
    }

    private fun showError(signInUiModel: ChangePasswordUiModel) {
        signInUiModel.showError?.consume()?.let {
            // Length and password errors go on the new-password layout, confirmation errors on the
            // repeat layout, each as its string resource; any other exception shows its message in
            // a snackbar.
            when (it) {
                is ChangePasswordException.PasswordLength -> binding.changePasswordInputLayoutNewPass.setError(
                    getString(it.error)
                )
                is ChangePasswordException.Password -> binding.changePasswordInputLayoutNewPass.setError(getString(it.error))
                is ChangePasswordException.ConfirmPassword -> binding.changePasswordInputLayoutRepeatPass.setError(
                    getString(it.error)
                )
                else -> snackbar(it.message).showError()
            }
        }
    }

    private fun initUi() {
        binding.changePasswordBtn.setOnClickListener {
            // Both fields are read when the button is clicked, so the text current at that moment
            // is sent.
            val credentials = ChangePasswordCredentials(
                newPassword = binding.changePasswordEditNewPass.getString(),
                confirmNewPassword = binding.changePasswordEditRepeatPass.getString()
            )

            changePasswordViewModel.changePassword(credentials)
        }
    }

    private fun initInputText() {
        binding.changePasswordInputLayoutNewPass.cleanErrorWatcher()
        binding.changePasswordInputLayoutRepeatPass.cleanErrorWatcher()
    }

    companion object {
        /**
         * The name of this fragment class.
         */
        val name: String = ChangePasswordFragment::class.java.name

        /**
         * Creates a new instance of
         *  [ChangePasswordFragment].
         *
         * @return A new instance of this fragment.
         */
        fun newInstance(): ChangePasswordFragment =
            ChangePasswordFragment()
    }
}
