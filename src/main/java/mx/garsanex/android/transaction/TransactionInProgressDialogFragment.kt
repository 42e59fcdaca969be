/*
 * Shows a dialog that the user can't cancel, with a progress message passed in as a string
 * resource id and a brand logo taken from configuration. newInstance stores the message id in the
 * arguments bundle. onViewCreated injects dependencies, subscribes to the view model's rules, sets
 * the text, and then asks the view model to publish the configuration. The observer turns that
 * value into the logo image, and onResume resizes the dialog window to 0.99 of both dimensions.
 */
package mx.garsanex.android.transaction

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import mx.garsanex.android.R
import mx.garsanex.android.databinding.FragmentTransactionInProgressBinding
import mx.garsanex.android.di.initDagger
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.internationalization.rules.AboutConfigRules
import mx.garsanex.styling.extension.fullScreenDialogMode
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.viewBinding

class TransactionInProgressDialogFragment: DialogFragment(R.layout.fragment_transaction_in_progress) {
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<TransactionInProgressViewModel>

    companion object {
        private const val PROGRESS_MESSAGE = "progress_message"

        private const val FULLS_SCREEN_PERCENTAGE = .99F

        fun newInstance(progressMessage: Int): TransactionInProgressDialogFragment {
            val newDialogFragment =  TransactionInProgressDialogFragment()
            val bundle = Bundle()
            bundle.putInt(PROGRESS_MESSAGE, progressMessage)
            newDialogFragment.arguments = bundle
            // Back presses and touches outside the dialog won't dismiss it.
            newDialogFragment.isCancelable = false
            return newDialogFragment
        }
    }

    /**
     * Binds to the root view through requireView, so binding may only be read once the fragment
     * has a view; earlier access throws.
     */
    private val binding by viewBinding { FragmentTransactionInProgressBinding.bind(requireView()) }

    private val transactionInProgressViewModel by viewModels<TransactionInProgressViewModel> {
        viewModelProviderFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before anything touches the view model, because the lazy viewModels
        // delegate reads the injected factory on first access.
        initDagger()
        initObservers()
        initUi()
        // Sets the value that the observer in initObservers turns into the logo image.
        transactionInProgressViewModel.getConfiguration()
    }

    private fun initObservers() {
        with(transactionInProgressViewModel) {
            this@TransactionInProgressDialogFragment.liveDataObserve(aboutConfigRulesUiModelState) { aboutConfiguration ->
                aboutConfiguration?.let { aboutConfigurationUi(it) }
            }
        }
    }

    private fun initUi() {
        binding.warningMessageTextView.setText(progressMessage)
    }

    /**
     * Reads the id stored by newInstance; getInt yields 0 for a missing key, and orDefault handles
     * the case with no arguments at all.
     */
    private val progressMessage: Int
        get() = arguments?.getInt(PROGRESS_MESSAGE).orDefault()

    private fun aboutConfigurationUi(aboutConfigRules: AboutConfigRules) {
        binding.justoLogoImageView.setImageResource(aboutConfigRules.brandLogo)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the window size is applied again each time the dialog comes
        // back to the foreground.
        fullScreenDialogMode(widthPercentage = FULLS_SCREEN_PERCENTAGE, heightPercentage = FULLS_SCREEN_PERCENTAGE, -1)
    }
}
