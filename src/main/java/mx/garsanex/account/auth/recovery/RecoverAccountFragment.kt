/*
 * Screen that takes an email address, asks RecoverAccountViewModel to start account recovery, and
 * then shows the outcome. onViewCreated injects dependencies first. It then wires the toolbar, the
 * state observer, the button click and the input watcher, and finally records a screen-viewed
 * event. Clicks flow into the view model as RecoverAccountCredentials, and results flow back only
 * through recoverAccountUiModelState. Each emitted RecoverAccountUiModel drives the button's
 * progress indicator and one-time success or error events. Success opens an alert dialog, an email
 * error marks the input field, and any other error shows a snackbar.
 */
package mx.garsanex.account.auth.recovery

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import mx.garsanex.account.R
import mx.garsanex.account.auth.di.initDagger
import mx.garsanex.account.databinding.FragmentRecoverAccountBinding
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.storage.account.auth.domain.RecoverAccountCredentials
import mx.garsanex.styling.extension.cleanErrorWatcher
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.showAlertDialog
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.viewBinding

class RecoverAccountFragment : Fragment(R.layout.fragment_recover_account) {

    companion object {
        /**
         * Returns the fully qualified class name, for example
         * mx.garsanex.account.auth.recovery.RecoverAccountFragment, as a stable identifier string.
         */
        fun getName(): String {
            return RecoverAccountFragment::class.java.name
        }

        fun newInstance(): RecoverAccountFragment {
            return RecoverAccountFragment()
        }
    }

    // Dependency injection
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<RecoverAccountViewModel>

    // Binding
    private val binding: FragmentRecoverAccountBinding by viewBinding {
        // Uses requireView, so the binding must only be touched once the view exists, that is from
        // onViewCreated onward.
        FragmentRecoverAccountBinding.bind(requireView())
    }

    /**
     * Lazy: the factory is read on first access, so injection must have happened before then.
     */
    private val recoverAccountViewModel: RecoverAccountViewModel by viewModels { viewModelProviderFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dagger
        initDagger()
        // Init
        initSupportActionBar()
        initObservers()
        initUi()
        initInputText()
        this.recoverAccountViewModel.trackRecoverPasswordViewed()
    }

    private fun initSupportActionBar() {
        this.setSupportActionBar(this.binding.recoverAccountToolbar)
        val supportActionBar = this.supportActionBar()
        supportActionBar()?.displayHomeIcon()
    }

    private fun initObservers() {
        liveDataObserve(this.recoverAccountViewModel.recoverAccountUiModelState) { recoverAccountUiModel: RecoverAccountUiModel? ->
            if (recoverAccountUiModel == null) return@liveDataObserve
            // 1. Update progress
            binding.recoverAccountBtn.showProgress(recoverAccountUiModel.showProgress)
            // 2. Show success
            if (recoverAccountUiModel.showSuccess != null && !recoverAccountUiModel.showSuccess.consumed) {
                showSuccess(recoverAccountUiModel)
            }
            // 3. Show error
            if (recoverAccountUiModel.showError != null && !recoverAccountUiModel.showError.consumed) {
                showError(recoverAccountUiModel)
            }
        }
    }

    private fun showSuccess(recoverAccountUiModel: RecoverAccountUiModel) {
        val eventMessage = recoverAccountUiModel.showSuccess?.consume()
        if (eventMessage != null) {
            this.requireContext().showAlertDialog(R.string.check_your_mail,
                eventMessage)
        }
    }

    private fun showError(recoverAccountUiModel: RecoverAccountUiModel) {
        val eventError = recoverAccountUiModel.showError?.consume()
        if (eventError != null) {
            // Email errors are resolved through getString and shown inline on the mail field; any
            // other exception shows its message in a snackbar.
            when (eventError) {
                is RecoverAccountException.Email -> {
                    binding.recoverAccountInputLayoutMail.error = this.getString(eventError.error)
                }
                else -> this.snackbar(eventError.message).showError()
            }
        }
    }

    private fun initUi() {
        binding.recoverAccountBtn.setOnClickListener {
            val recoverAccountCredentials = RecoverAccountCredentials(
                binding.recoverAccountEditMail.getString())
            // The result arrives only through recoverAccountUiModelState, not as a return value.
            this.recoverAccountViewModel.recoverAccount(recoverAccountCredentials)
        }
    }

    private fun initInputText() {
        binding.recoverAccountInputLayoutMail.cleanErrorWatcher()
    }
}
