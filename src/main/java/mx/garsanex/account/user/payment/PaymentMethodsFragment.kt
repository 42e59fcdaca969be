/*
 * Shows the signed-in user's saved payment methods in a list and lets the user add one through a
 * card screen or delete one after a confirmation dialog. The view model does the work and
 * publishes list state, delete state and one-shot navigation actions, and this fragment renders
 * each of them. A list item's delete click, the create button and the card screen's result all go
 * to the view model first, which answers with a PaymentMethodActions event that picks the dialog,
 * the card launch or the list insert. Errors from either flow either show a message or close the
 * session, and closing the session brings up the expired-session dialog.
 */
package mx.garsanex.account.user.payment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import mx.garsanex.account.R
import mx.garsanex.account.databinding.FragmentPaymentMethodsBinding
import mx.garsanex.account.user.di.initDagger
import mx.garsanex.android.navigation.card.CardContract
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.android.session.openSessionExpiredDialog
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.storage.account.payment.domain.isNotEmpty
import mx.garsanex.styling.R as StylingR
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.showAlertDialog
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible

class PaymentMethodsFragment: Fragment(R.layout.fragment_payment_methods) {

    /**
     * Binds to requireView(), so the binding can only be read between view creation and view
     * destruction.
     */
    private val binding: FragmentPaymentMethodsBinding by viewBinding { FragmentPaymentMethodsBinding.bind(requireView()) }

    @Inject
    lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>
    @Inject
    lateinit var viewViewModelProviderFactory: ViewModelProviderFactory<PaymentMethodsViewModel>
    /**
     * The factory is an injected lateinit, so this view model must not be touched before
     * initDagger() has run.
     */
    private val paymentMethodsViewModel: PaymentMethodsViewModel by viewModels { viewViewModelProviderFactory }
    private val sessionExpiredViewModel: SessionExpiredViewModel by viewModels { sessionExpiredViewModelProviderFactory }
    //adapter
    private val paymentMethodsAdapter: PaymentMethodsAdapter by lazy { PaymentMethodsAdapter() }

    /*
     * Activity Registers
     */
    private val addNewCard = registerForActivityResult(CardContract()) {
        // A card result whose payment method fails isNotEmpty() is dropped and nothing is added;
        // otherwise the view model sends it back as an AddPaymentMethod action.
        if (it.paymentMethod.isNotEmpty()) {
            paymentMethodsViewModel.addPaymentMethod(it.paymentMethod)
        }
    }

    /*
     * Lifecycle
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection has to come before initObservers(), which is the first step that reads the
        // view models built from the injected factories.
        this.initDagger()
        this.initSupportActionBar()
        this.initObservers()
        this.initAdapter()
        this.initRecyclerView()
        this.initUi()
        //fetch the payment methods
        this.paymentMethodsViewModel.fetchPaymentMethods()
    }

    /**
     * Declaring toolbar
     */
    private fun initSupportActionBar() {
        this.setSupportActionBar(binding.paymentMethodsToolbar)
        this.supportActionBar()?.displayHomeIcon()
    }

    private fun initObservers() {
        //fetch payment methods
        this.liveDataObserve(this.paymentMethodsViewModel.paymentMethodsUiModelState) {
            // Null states are skipped so that nothing is drawn until the view model has published
            // a real state.
            if (it == null) return@liveDataObserve
            this.paymentMethodsUi(it)
        }
        //delete payment method
        this.liveDataObserve(this.paymentMethodsViewModel.deletePaymentMethodUiModelState) {
            if (it == null) return@liveDataObserve
            this.deletePaymentMethodUi(it)
        }
        //methods
        this.liveEventObserve(paymentMethodsViewModel.navigateToPaymentMethodAction) {
            this.openPaymentMethodAction(it)
        }
        //session expired
        this.liveEventObserve(this.sessionExpiredViewModel.closeSessionUiState) {
            this.openSessionExpiredDialog()
        }
    }

    private fun initAdapter() {
        // A delete tap does not delete anything here; the view model turns it into a
        // DeletePaymentMethod action, which opens the confirmation dialog.
        this.paymentMethodsAdapter.onDeletePaymentMethodListener = {
            this.paymentMethodsViewModel.navigateToDeletePaymentMethodDialog(it.id)
        }
    }

    private fun initRecyclerView() {
        this.binding.paymentMethodsRecycler.adapter = this.paymentMethodsAdapter
    }

    private fun initUi() {
        this.binding.createPaymentMethodButton.setOnSingleClickListener {
            this.paymentMethodsViewModel.navigateToOpenPaymentMethodDialog()
        }
    }

    private fun paymentMethodsUi(paymentMethodsUiModel: PaymentMethodsUiModel) {
        this.binding.paymentMethodsProgressBar.hideOrShow(paymentMethodsUiModel.showProgress)
        // Payments and exception are checked on their own, so a state that carries both runs the
        // success path and then the error path.
        paymentMethodsUiModel.paymentMethods?.let {
            this.paymentMethodsUiSuccess(it)
        }
        paymentMethodsUiModel.exception?.let {
            this.paymentMethodsUiError(it)
        }
    }

    private fun paymentMethodsUiSuccess(paymentMethods: List<PaymentMethod>) {
        this.binding.createPaymentMethodButton.show()
        // An empty list hides the recycler and shows the empty text; for example, zero items
        // leaves only the empty message and the create button on screen.
        this.binding.paymentMethodsRecycler.hideOrShow(paymentMethods.isNotEmpty())
        if (paymentMethods.isNotEmpty()) {
            this.paymentMethodsAdapter.set(paymentMethods)
        } else {
            this.binding.paymentMethodsEmptyTextView.visible()
        }
    }

    private fun paymentMethodsUiError(exception: Exception) {
        // The connection case is checked before the broader ApolloRequestException branch, so it
        // gets the connection message and not the generic one.
        if (exception is ApolloRequestException.ConnectionNetwork) {
            this.binding.messageView.showConnectionError()
        } else if (exception is ApolloRequestException) {
            this.binding.messageView.showGenericError()
        } else if (exception is ExpiredAuthToken) {
            // Closing the session makes closeSessionUiState emit, and its observer opens the
            // expired-session dialog.
            this.sessionExpiredViewModel.closeSession()
        } else {
            this.snackbar(exception.message).showError()
        }
    }

    private fun deletePaymentMethodUi(deletePaymentMethodUiModel: DeletePaymentMethodUiModel) {
        // The list is hidden while a delete is in progress and comes back when showProgress is
        // false.
        this.binding.paymentMethodsRecycler.hideOrShow(deletePaymentMethodUiModel.showProgress.not())
        deletePaymentMethodUiModel.id?.let {
            this.deletePaymentMethodUiSuccess(it)
        }
        deletePaymentMethodUiModel.exception?.let {
            this.deletePaymentMethodUiError(it)
        }
    }

    private fun deletePaymentMethodUiSuccess(id: String) {
        this.paymentMethodsAdapter.removePaymentMethodBy(id)
        // Removing the last remaining item leaves the list empty, so the empty message is shown
        // again.
        if (this.paymentMethodsAdapter.items().isEmpty()) {
            this.binding.paymentMethodsEmptyTextView.visible()
        }
    }

    private fun deletePaymentMethodUiError(exception: Exception) {
        if (exception is ApolloRequestException) {
            // Request failures show the exception's error text here, while the list flow shows a
            // connection or generic message instead.
            this.snackbar(exception.error).showError()
        } else if (exception is ExpiredAuthToken) {
            this.sessionExpiredViewModel.closeSession()
        } else {
            this.snackbar(exception.message).showError()
        }
    }

    private fun openPaymentMethodAction(paymentMethodActions: PaymentMethodActions) {
        // The when covers the three actions handled here, and each one leads to a single screen
        // change.
        when (paymentMethodActions) {
            is PaymentMethodActions.DeletePaymentMethod -> this.openDeletePaymentMethodDialog(paymentMethodActions.id)
            is PaymentMethodActions.OpenPaymentMethod -> this.openCardActivity()
            is PaymentMethodActions.AddPaymentMethod -> this.addPaymentMethodToAdapter(paymentMethodActions.paymentMethod)
        }
    }

    private fun openDeletePaymentMethodDialog(id: String) {
        // The id is captured in onClose, so the delete request goes to the view model for the item
        // that was tapped.
        this.requireContext().showAlertDialog(
            title = R.string.delete_payment_method_title,
            message = R.string.delete_payment_method_message,
            positiveButton = StylingR.string.delete,
            onClose = { this.paymentMethodsViewModel.deletePaymentMethod(id) },
            showNegativeButton = true
        )
    }

    /**
     * The contract takes Unit as its input, and the card screen's result comes back in the
     * addNewCard callback.
     */
    private fun openCardActivity() = this.addNewCard.launch(Unit)

    private fun addPaymentMethodToAdapter(paymentMethod: PaymentMethod) {
        // Adding an item hides the empty message and shows the recycler first, because either
        // could still show the empty-list state.
        this.binding.paymentMethodsEmptyTextView.hide()
        this.binding.paymentMethodsRecycler.visible()
        // New payment methods are put at the top of the list.
        this.paymentMethodsAdapter.addAtFirst(paymentMethod)
    }

    companion object {
        fun newInstance() = PaymentMethodsFragment()
    }
}
