/*
 * Shows a bottom sheet where the user enters a discount code, and hands every action to the parent
 * fragment's ConfirmationOrderViewModel. The add button sends the typed text to that view model.
 * The sheet then renders the state the view model publishes back: a progress indicator on the
 * button, and an exception that is handled only when consume() returns one. A separate
 * SessionExpiredViewModel turns an expired auth token into a close-session event, which opens the
 * session-expired dialog. Injection has to finish before any observer is registered.
 */
package mx.garsanex.shopping.discount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.android.session.openSessionExpiredDialog
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.shopping.R
import mx.garsanex.shopping.confirmation.ConfirmationOrderViewModel
import mx.garsanex.shopping.databinding.FragmentBottomSheetDiscountCodeBinding
import mx.garsanex.shopping.di.initDagger
import mx.garsanex.shopping.payment.DiscountCodeUiModel
import mx.garsanex.storage.checkout.exception.CheckoutExpiredException
import mx.garsanex.styling.extension.cleanErrorWatcher
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.showAlertDialog
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.string
import mx.garsanex.styling.extension.viewBinding

class DiscountCodeBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set by initDagger(). The lateinit property must be assigned before sessionExpiredViewModel
     * is first read, which happens in initObservers().
     */
    @Inject lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>

    /**
     * Binds to requireView(), so this binding can only be used from onViewCreated onward.
     */
    private val binding by viewBinding { FragmentBottomSheetDiscountCodeBinding.bind(requireView()) }

    // Shared with the parent fragment that hosts this bottom sheet
    private val confirmationOrderViewModel by viewModels<ConfirmationOrderViewModel>(ownerProducer = { requireParentFragment() })
    private val sessionExpiredViewModel by viewModels<SessionExpiredViewModel> { sessionExpiredViewModelProviderFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This local binding only inflates the layout. The binding property later binds again to
        // the root returned here.
        val binding = FragmentBottomSheetDiscountCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order is required: initObservers() creates sessionExpiredViewModel through the
        // injected factory, so injecting any later would make the lateinit access throw.
        initDagger()
        initObservers()
        initUi()
        initInputText()
    }

    private fun initObservers() {
        liveDataObserve(confirmationOrderViewModel.applyDiscountCodeUiModelState) { discountCodeUiModelState ->
            discountCodeUiModelState?.let {
                applyDiscountCodeUi(it)
            }
        }
        liveEventObserve(sessionExpiredViewModel.closeSessionUiState) { openSessionExpiredDialog() }
    }

    private fun initUi() {
        binding.addCodeCloseButton.setOnSingleClickListener {
            confirmationOrderViewModel.dismissDiscountCodeBottomSheetFragment()
        }
        // The code is read when the click happens. This listener is not the single-click variant,
        // so every tap starts a new apply request.
        binding.addButton.setOnClickListener { confirmationOrderViewModel.applyDiscountCode(binding.enterCodeEditText.string) }
    }

    private fun initInputText() {
        binding.enterCodeInputLayout.cleanErrorWatcher()
    }

    private fun applyDiscountCodeUi(discountCodeUiModel: DiscountCodeUiModel) {
        binding.addButton.showProgress(discountCodeUiModel.showProgress)
        discountCodeUiModel.exception.consume()?.let { exception ->
            applyDiscountCodeUiError(exception)
        }
    }

    private fun applyDiscountCodeUiError(exception: Exception) {
        // For example, an ApolloRequestException shows its error in a snackbar, and any other
        // exception shows its message, or an empty string when the message is null.
        when (exception) {
            is EmptyCodeException -> binding.enterCodeInputLayout.setError(getString(R.string.empty_code_message))
            is ApolloRequestException -> snackbar(exception.error).showError()
            is CheckoutExpiredException -> {
                showCheckoutExpiredDialog()
            }
            is ExpiredAuthToken -> {
                sessionExpiredViewModel.closeSession()
            }
            else -> snackbar(exception.message ?: "").showError()
        }
    }

    private fun showCheckoutExpiredDialog() {
        // Confirming the dialog sends the user home through the shared view model.
        requireContext().showAlertDialog(
            R.string.paid_order, R.string.paid_order_message,
            false) {
                confirmationOrderViewModel.navigateToHome()
            }
    }

    companion object {
        fun newInstance(): DiscountCodeBottomSheetFragment {
            return DiscountCodeBottomSheetFragment().apply {
                // The user can't dismiss the sheet with back or an outside tap, so closing goes
                // through the close button and the view model.
                isCancelable = false
            }
        }
    }
}
