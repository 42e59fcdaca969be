/*
 * Runs the order-editing screen. It injects its view-model factories, wires the toolbar, back
 * press, buttons and list adapter, and then asks EditOrderViewModel for configuration and for the
 * order named by the activity's "order_id" extra. Data flows one way: the view model publishes UI
 * model states and one-shot events, and the fragment renders them as progress, list rows, button
 * text and error views, or turns them into navigation and dialogs. Confirming runs stock
 * validation first; an empty unavailable list, or Continue in the cart-updated dialog, leads to
 * validateEditedProducts, and payment-method success requests the confirm dialog. An
 * ExpiredAuthToken in any state stream closes the session through SessionExpiredViewModel.
 */
package mx.garsanex.account.user.orders.edit

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import mx.garsanex.account.R
import mx.garsanex.account.databinding.FragmentEditOrderBinding
import mx.garsanex.account.user.di.initDagger
import mx.garsanex.android.cart.CartUpdatedDialogFragment
import mx.garsanex.android.cart.CartUpdatedViewModel
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.android.session.openSessionExpiredDialog
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.internationalization.rules.CartConfigRules
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.storage.checkout.domain.CheckoutUnavailableLine
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.onBackPressed
import mx.garsanex.styling.extension.finishActivity
import mx.garsanex.styling.extension.pluralString
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible

class EditOrderFragment : Fragment(R.layout.fragment_edit_order) {

    @Inject
    lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<EditOrderViewModel>

    /**
     * The binding comes from requireView(), so it may only be read between onViewCreated and the
     * view's destruction.
     */
    private val binding: FragmentEditOrderBinding by viewBinding { FragmentEditOrderBinding.bind(requireView()) }

    private val editOrderViewModel: EditOrderViewModel by viewModels { viewModelProviderFactory }

    private val sessionExpiredViewModel: SessionExpiredViewModel by viewModels { sessionExpiredViewModelProviderFactory }

    /**
     * Uses the default factory and is scoped to this fragment. It is filled before the
     * cart-updated dialog is shown, and its continueAction event resumes validation.
     */
    private val cartUpdatedViewModel: CartUpdatedViewModel by viewModels()

    private val editOrderAdapter: EditOrderAdapter by lazy { EditOrderAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before anything touches the view models, because the lateinit factories would
        // otherwise throw UninitializedPropertyAccessException when the viewModels delegates first
        // resolve in initObservers.
        this.initDagger()
        this.initToolbar()
        this.initObservers()
        this.initAdapter()
        this.initUi()
        this.initRecycler()
        // The loads start only after the observers and adapter are set up, so their results have
        // somewhere to render.
        this.editOrderViewModel.run {
            getConfiguration()
            fetchOrder(getOrderId())
        }
    }

    private fun initToolbar() {
        // Navigation up is routed through the same check as back press, so the view model decides
        // whether to finish or ask first.
        binding.toolbar.setNavigationOnClickListener {
            editOrderViewModel.verifyEditedOrder()
        }
    }

    private fun initObservers() {
        liveDataObserve(editOrderViewModel.productsConfigRulesUiModelState) {
            it?.productsConfigurationUi()
        }
        liveDataObserve(editOrderViewModel.cartConfigRulesUiModelState) {
            it?.cartConfigurationUi()
        }
        liveDataObserve(editOrderViewModel.editOrderUiModelState) {
            it?.editOrderUi()
        }
        // The emitted value is not read; each emission shows the locked-order message.
        liveDataObserve(editOrderViewModel.isUnavailableEditOrder()) {
            showUnavailableEditOrder()
        }
        liveEventObserve(editOrderViewModel.navigateToEditOrderActions) {
            it.openEditOrderActions()
        }
        liveEventObserve(editOrderViewModel.stockValidationUiModelState) {
            it.stockValidationUi()
        }
        liveEventObserve(editOrderViewModel.editOrderPaymentMethodUiModelState) {
            it.editOrderPaymentMethodUi()
        }
        // Continue in the unavailable-products dialog resumes the same step as an empty
        // unavailable list.
        liveEventObserve(cartUpdatedViewModel.continueAction) {
            editOrderViewModel.validateEditedProducts()
        }
        liveEventObserve(sessionExpiredViewModel.closeSessionUiState) {
            openSessionExpiredDialog()
        }
    }

    private fun initAdapter() {
        // Each quantity change in a row is sent to the view model, which recomputes the order
        // state that editOrderUi renders.
        editOrderAdapter.onQuantityListener = { product ->
            editOrderViewModel.updateEditOrderProduct(product)
        }
    }

    private fun initUi() {
        binding.addMoreProductsButton.setOnSingleClickListener {
            editOrderViewModel.navigateToSearch()
        }
        binding.confirmButton.setOnSingleClickListener {
            editOrderViewModel.validateOutStockProducts()
        }
        onBackPressed {
            editOrderViewModel.verifyEditedOrder()
        }
    }

    private fun initRecycler(): RecyclerView = binding.editOrderRecycler.apply {
        adapter = editOrderAdapter
    }

    private fun ProductsConfigRules.productsConfigurationUi() {
        editOrderAdapter.productsConfigRules = this
    }

    private fun CartConfigRules.cartConfigurationUi() {
        editOrderAdapter.cartConfigRules = this
    }

    /**
     * Progress, success and error are applied independently, so one model can hide the spinner and
     * render data or an error in the same pass.
     */
    private fun EditOrderUiModel.editOrderUi() {
        binding.editOrderProgressBar.hideOrShow(showProgress)
        editOrderUi?.run { editOrderUiSuccess() }
        exception?.run { editOrderUiError() }
    }

    private fun EditOrderUi.editOrderUiSuccess() {
        binding.newProductsQuantityTextView.apply {
            text = requireContext().pluralString(
                R.plurals.new_products_quantity,
                quantity
            )
            // For example, a quantity of 3 shows the plural text, while 0 hides it and also hides
            // the confirm button below.
            hideOrShow(quantity > 0)
        }
        editOrderLineUiList?.let {
            editOrderAdapter.set(it)
        }
        binding.addMoreProductsButton.visible()
        binding.confirmButton.run {
            // The subtotal is inserted into the confirm label as a format argument.
            text = getString(R.string.edit_order_confirm, subTotalAmount)
            hideOrShow(quantity > 0)
        }
    }

    /**
     * If ConnectionNetwork is a subtype of ApolloRequestException, its branch must stay first, or
     * connection failures would get the generic error.
     */
    private fun Exception.editOrderUiError() {
        when (this) {
            is ApolloRequestException.ConnectionNetwork -> binding.messageView.showConnectionError()
            is ApolloRequestException -> binding.messageView.showGenericError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(message).showError()
        }
    }

    private fun showUnavailableEditOrder() {
        binding.editOrderProgressBar.hide()
        binding.messageView.show(
            image = R.drawable.ic_padlock,
            title = R.string.can_not_edit_order,
            message = R.string.edit_order_no_longer_available
        )
    }

    private fun EditOrderActions.openEditOrderActions() {
        // ShowConfirmEditOrderDialog and ShowExitEditOrderDialog only open dialogs. The buttons
        // inside those dialogs are handled elsewhere.
        when (this) {
            is EditOrderActions.FinishEditOrder -> finishActivity()
            is EditOrderActions.OpenSearch -> openSearchActivity(zipCode)
            is EditOrderActions.ShowConfirmEditOrderDialog -> showConfirmEditOrderDialog()
            is EditOrderActions.ShowExitEditOrderDialog -> showExitEditOrderDialog()
            // Sent through dismissConfirmEditOrderDialog instead, never through this stream.
            is EditOrderActions.DismissConfirmEditOrderDialog -> Unit
        }
    }

    /**
     * Returns the intent it has already started. The search screen receives the edit-order entry
     * point, the current order id and the zip code from the event.
     */
    private fun openSearchActivity(zipCode: String): Intent =
        intentTo(Navigator.Suggestions)
            .putExtra("entryPoint", OpenProductsEntryPoint.EDIT_ORDER)
            .putExtra("order_id", getOrderId())
            .putExtra("search_zip_code", zipCode)
            .also { startActivity(it) }

    /**
     * showNow commits synchronously, so the dialog is attached before this returns. The tag names
     * the dialog in the child fragment manager.
     */
    private fun showConfirmEditOrderDialog() {
        ConfirmEditOrderDialogFragment
            .newInstance()
            .showNow(childFragmentManager, "ConfirmEditOrderDialogFragment")
    }

    private fun showExitEditOrderDialog() {
        ExitEditOrderDialogFragment
            .newInstance()
            .showNow(childFragmentManager, "ExitEditOrderDialogFragment")
    }

    /**
     * Only showSuccess moves the flow forward: it asks the view model to show the confirm dialog
     * instead of opening it directly.
     */
    private fun EditOrderPaymentMethodUiModel.editOrderPaymentMethodUi() {
        binding.editOrderProgressBar.hideOrShow(showProgress)
        if (showSuccess) editOrderPaymentMethodUiSuccess()
        exception?.run { editOrderPaymentMethodUiError() }
    }

    private fun editOrderPaymentMethodUiSuccess() {
        editOrderViewModel.navigateToShowConfirmEditOrderDialog()
    }

    private fun Exception.editOrderPaymentMethodUiError() {
        // Apollo failures show their error field, and other exceptions show their message.
        when (this) {
            is ApolloRequestException -> snackbar(error).showError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(message).showError()
        }
    }

    private fun StockValidationUiModel.stockValidationUi() {
        binding.editOrderProgressBar.hideOrShow(showProgress)
        // A non-null list, even an empty one, counts as success. An empty list skips the dialog
        // and continues validation.
        checkoutUnavailableLines?.run { stockValidationUiSuccess(this) }
        exception?.run { stockValidationUiError() }
    }

    private fun stockValidationUiSuccess(checkoutUnavailableLines: List<CheckoutUnavailableLine>) {
        if (checkoutUnavailableLines.isNotEmpty()) {
            showUnavailableProductsDialog(checkoutUnavailableLines)
        } else {
            // Every product is available, so the edited products are validated right away
            editOrderViewModel.validateEditedProducts()
        }
    }

    private fun showUnavailableProductsDialog(checkoutUnavailableLines: List<CheckoutUnavailableLine>) {
        // The lines are loaded into the shared view model before the dialog is created, so it has
        // the products to list when it appears.
        cartUpdatedViewModel.loadCheckoutUnavailableLines(checkoutUnavailableLines)
        // show() commits asynchronously, unlike the showNow calls used for the edit-order dialogs.
        CartUpdatedDialogFragment
            .newInstance("edit_order_changes")
            .show(childFragmentManager, "CartUpdatedDialogFragment")
    }

    private fun Exception.stockValidationUiError() {
        when (this) {
            is ApolloRequestException -> snackbar(error).showError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(message).showError()
        }
    }

    private fun getOrderId(): String {
        // The id comes from the hosting activity's intent, not from fragment arguments. A missing
        // intent or extra yields an empty string, which is passed to fetchOrder and to the search
        // intent as-is.
        return requireActivity().intent?.getString("order_id").orEmpty()
    }

    companion object {
        /**
         * Takes no arguments; the order id must already be in the hosting activity's intent.
         */
        fun newInstance(): EditOrderFragment = EditOrderFragment()
    }
}
