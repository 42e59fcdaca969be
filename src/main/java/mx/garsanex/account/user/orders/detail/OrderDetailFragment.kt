/*
 * Shows the detail screen for one order. Order id, number and flags come from the hosting
 * activity's intent, and OrderDetailViewModel is asked for configuration rules and the order. Data
 * flows one way: the view model publishes state (config rules, cart count, the order UI model) and
 * one-off events, and initObservers routes each to a render method. User clicks call back into the
 * view model, which answers with OrderDetailActions events that start other activities. initDagger
 * must run before anything reads either view model, because both are built from injected
 * factories. The cart badge count lives in a field and is drawn by rebuilding the options menu.
 */
package mx.garsanex.account.user.orders.detail

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import mx.garsanex.account.R
import mx.garsanex.account.databinding.FragmentOrderDetailBinding
import mx.garsanex.account.user.di.initDagger
import mx.garsanex.account.user.orders.AddOrderToCartUiModel
import mx.garsanex.account.user.orders.edit.EditOrderActivity
import mx.garsanex.account.user.orders.reschedule.RescheduleOrderActivity
import mx.garsanex.android.home.CustomerSupportUiModel
import mx.garsanex.android.session.openSessionExpiredDialog
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.core.exceptions.GetRemoteCartException
import mx.garsanex.core.extensions.Text
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.getString
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.extensions.safeInt
import mx.garsanex.core.extensions.toCartCoerceMost
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.internationalization.rules.AccountConfigRules
import mx.garsanex.internationalization.rules.OrderConfigRules
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.storage.account.address.domain.getFormattedPlace
import mx.garsanex.storage.orders.domain.Order
import mx.garsanex.storage.orders.domain.OrderLine
import mx.garsanex.storage.orders.domain.OrderStatus
import mx.garsanex.storage.orders.domain.OrderTrackingStatus
import mx.garsanex.storage.orders.domain.getActiveStatus
import mx.garsanex.storage.orders.domain.isDeliveryETAEnabled
import mx.garsanex.storage.orders.domain.isEditOrderAvailable
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.finishActivity
import mx.garsanex.styling.extension.getBoolean
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.pluralString
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.showSuccess
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.urlChromeIntent
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible

class OrderDetailFragment : Fragment(R.layout.fragment_order_detail) {

    /**
     * Set by initDagger. Reading orderDetailViewModel or sessionExpiredViewModel before that
     * throws, because these lateinit factories are only touched on first access of the viewModels
     * delegates.
     */
    @Inject
    lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<OrderDetailViewModel>

    /**
     * Binds through requireView, so it can only be read once the fragment's view exists, from
     * onViewCreated onward.
     */
    private val binding by viewBinding { FragmentOrderDetailBinding.bind(requireView()) }

    private val orderDetailViewModel: OrderDetailViewModel by viewModels { viewModelProviderFactory }
    private val sessionExpiredViewModel: SessionExpiredViewModel by viewModels {
        sessionExpiredViewModelProviderFactory
    }

    /**
     * One adapter per fragment instance. Its currentList is also what the action button sends to
     * the cart, so the cart action always uses the lines last submitted by showOrderLines.
     */
    private val orderLinesAdapter by lazy { OrderLinesAdapter() }

    /**
     * Holds the last count pushed by updateCartCountState. initCartBadge hides the badge while the
     * count equals Int.default().
     */
    private var cartCount = Int.default()

    companion object {
        fun newInstance() = OrderDetailFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onCreateOptionsMenu is never called, and neither the cart item nor its
        // badge appears.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come first: initObservers and the two requests below are the first reads of the
        // view models, which need the injected factories.
        initDagger()

        initObservers()
        initSupportActionBar()
        initUi()
        initRecycler()

        // Both loads are issued after the observers are registered. Their results then go straight
        // to productsConfigurationUi, orderConfigurationUi, accountConfigurationUi and orderUi.
        orderDetailViewModel.getConfiguration()
        orderDetailViewModel.getOrder(orderId, isChildOrder)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume rather than once at view creation, so the request repeats each time
        // the screen returns to the foreground.
        orderDetailViewModel.getUser()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_orders, menu)

        // Runs again after every invalidateOptionsMenu call from updateCartBadge, so the badge
        // always reflects the latest cartCount.
        initCartBadge(menu)
    }

    /**
     * Only the cart id is handled. The method returns false in every case, including after
     * handling the cart. It is also called directly from the cart action view's click listener in
     * initCartBadge.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.cart -> orderDetailViewModel.navigateToAccountOrCart()
        }
        return false
    }

    // region init

    private fun initSupportActionBar() {
        setSupportActionBar(binding.orderToolbar)

        supportActionBar()?.displayHomeIcon()

        // The order number comes from the intent extra and becomes an empty string if that extra
        // is absent.
        binding.orderToolbar.title = getString(R.string.order_number, orderNumber)
    }

    private fun initObservers() {
        // Null config states are skipped, so the adapter and summary keep their previous settings
        // until a non-null value arrives.
        liveDataObserve(orderDetailViewModel.productsConfigRulesUiModelState) {
            it ?: return@liveDataObserve
            productsConfigurationUi(it)
        }

        liveDataObserve(orderDetailViewModel.orderConfigRulesUiModelState) {
            it ?: return@liveDataObserve
            orderConfigurationUi(it)
        }

        liveDataObserve(orderDetailViewModel.accountConfigRulesUiModelState) {
            it ?: return@liveDataObserve
            accountConfigurationUi(it)
        }

        liveDataObserve(orderDetailViewModel.updateCartCountState) {
            updateCartBadge(it.safeInt())
        }

        liveDataObserve(orderDetailViewModel.orderUiModelState) {
            it ?: return@liveDataObserve
            orderUi(it)
        }

        // Events are observed through liveEventObserve, unlike the state above, so each
        // navigation, snackbar or support request reacts to a single emission.
        liveEventObserve(orderDetailViewModel.addOrderToCartUiState) { addOrderToCartUi(it) }

        liveEventObserve(orderDetailViewModel.navigateToOrderDetailActions) { openOrderDetailActions(it) }

        liveEventObserve(orderDetailViewModel.openCustomerSupport) { customerSupportUi(it) }

        liveEventObserve(sessionExpiredViewModel.closeSessionUiState) {
            openSessionExpiredDialog()
        }
    }

    private fun initUi() {
        binding.actionButton.setOnClickListener {
            // This is the default listener. showOrderEditedState and showOrderEditableState
            // replace it when an order's edit state calls for a different action.
            orderDetailViewModel.addOrderProductsToCart(orderId, orderLinesAdapter.currentList.toProducts())
        }

        // Retry reloads the whole order, not just the map, so every section below is rendered
        // again from the new OrderUiModel.
        binding.trackingMapView.onRetryClickListener = {
            orderDetailViewModel.getOrder(orderId, isChildOrder)
        }

        // Because this runs in onViewCreated, the success snackbar appears each time the view is
        // created while the activity's reschedule_success extra is true.
        if (isRescheduleSuccess) {
            isRescheduleSuccessSnackBar()
        }
    }

    private fun initRecycler() = binding.productsRecycler.apply {
        adapter = orderLinesAdapter
        setHasFixedSize(true)
    }

    // endregion

    // region extras

    private val orderNumber get() = requireActivity().intent?.getString("order_number").orEmpty()
    /**
     * The extras are read from the activity's intent on each access, so they need an attached
     * activity. A missing string becomes an empty string, and a missing boolean falls back to
     * orDefault.
     */
    private val orderId get() = requireActivity().intent?.getString("order_id").orEmpty()
    private val isChildOrder get() = requireActivity().intent?.getBoolean("is_child_order").orDefault()
    private val isRescheduleSuccess get() = requireActivity().intent?.getBoolean("reschedule_success").orDefault()
    /**
     * An absent show_cart_menu extra, or a null intent, both end up true, so the cart item is
     * shown unless a caller passes false.
     */
    private val shouldShowCartMenu get() = requireActivity().intent?.getBooleanExtra("show_cart_menu", true).orDefault(true)

    // endregion

    // region ui

    private fun initCartBadge(menu: Menu) {
        with(menu.findItem(R.id.cart)) {
            isVisible = shouldShowCartMenu

            val cartBadge = actionView?.findViewById<TextView>(mx.garsanex.android.R.id.cart_badge)
            // For example, with cartCount 3 the badge shows the text from toCartCoerceMost and
            // becomes visible. With a count equal to Int.default() the badge is hidden instead.
            when (cartCount == Int.default()) {
                true -> cartBadge?.hide()
                false -> {
                    cartBadge?.text = cartCount.toCartCoerceMost()
                    cartBadge?.visible()
                }
            }

            // The item uses a custom action view, so its clicks are routed here by hand into the
            // same handler as a normal menu selection.
            actionView?.setOnSingleClickListener {
                onOptionsItemSelected(this)
            }
        }
    }

    private fun productsConfigurationUi(productsConfigRules: ProductsConfigRules) {
        orderLinesAdapter.productsConfigRules = productsConfigRules
    }

    private fun orderConfigurationUi(orderConfigRules: OrderConfigRules) {
        binding.orderSummaryView.hideOrShowTaxes(orderConfigRules.shouldShowTaxes)
    }

    private fun accountConfigurationUi(accountConfigRules: AccountConfigRules) {
        binding.orderSummaryView.setWalletTitle(getString(accountConfigRules.walletBalanceText))
    }

    private fun updateCartBadge(cartCount: Int) {
        this.cartCount = cartCount

        // Nothing updates the badge directly. Invalidating the menu re-runs onCreateOptionsMenu
        // and initCartBadge, which read the new field.
        activity?.invalidateOptionsMenu()
    }

    /**
     * Each field is handled on its own, so one model can carry a parent order, a child order and
     * errors at once. The parent is rendered before the child, so the child's summary and lines
     * overwrite the parent's. Neither order is drawn without walletBalanceText.
     */
    private fun orderUi(orderUiModel: OrderUiModel) {
        binding.orderProgressBar.hideOrShow(orderUiModel.showProgress)

        val order = orderUiModel.order
        val walletBalanceText = orderUiModel.walletBalanceText
        if (order != null && walletBalanceText != null) orderUiSuccess(order, walletBalanceText)

        val childOrder = orderUiModel.childOrder
        if (childOrder != null && walletBalanceText != null) childOrderUiSuccess(childOrder, walletBalanceText)

        // A null value leaves rescheduledButton as it was.
        orderUiModel.canBeRescheduled?.let { canBeRescheduledSuccess(it) }

        orderUiModel.exception?.let { orderUiError(it) }

        orderUiModel.kmpException?.let { orderUiKmpError(it) }
    }

    private fun orderUiSuccess(
        order: Order,
        walletBalanceText: Text
    ) {
        binding.nestedScroll.visible()
        // The button starts hidden and is shown only for DELIVERED below. For example, an order in
        // ORDER_NEXT_IN_ROUTE never shows it, whatever label applyEditOrderState gave it.
        binding.actionButton.hide()

        showEditOrderActionsView(order)

        // Only orders next in route get the resume card with its own reschedule button, plus the
        // live tracking map.
        if (order.status == OrderStatus.ORDER_NEXT_IN_ROUTE) {
            showNextInRoute(order)
        }

        if (order.status == OrderStatus.DELIVERED) {
            binding.actionButton.visible()
        }

        showTrackingStatus(order)

        showDeliveryInfo(order)

        binding.orderSummaryView.show(
            order.toOrderSummaryUiModel(
                isChildOrder,
                getPaymentText(
                    order.gateway,
                    order.cardNumber,
                    walletBalanceText
                )
            )
        )
        showNotes(order.customerNote)

        showOrderLines(order.orderLines)

        // Runs last on purpose: it hides shippingContainer, which showDeliveryInfo has just made
        // visible, and replaces it with the ETA view.
        showEstimatedTimeArrival(order)
    }

    private fun showEditOrderActionsView(order: Order) {
        // Child orders skip the edit-state decision, so editOrderActionsView keeps its current
        // visibility. The three listeners are still attached either way.
        if (!isChildOrder) applyEditOrderState(order)

        binding.editOrderActionsView.onAddMoreProductsListener = {
            orderDetailViewModel.navigateToEditOrder()
        }

        // Passes this order's childOrderId. The view model answers with OpenChildOrder, which
        // opens another detail screen.
        binding.editOrderActionsView.onViewOrderChangesListener = {
            orderDetailViewModel.navigateToChildOrder(order.childOrderId)
        }

        binding.editOrderActionsView.onContactSupportListener = {
            val orderNumber = getString(R.string.edit_order, order.number)
            orderDetailViewModel.getCustomerSupport(orderNumber, order.id)
        }
    }

    private fun applyEditOrderState(order: Order) {
        // The order of the branches matters. An order that has children shows the edited state
        // even if isEditOrderAvailable is also true. Only an order that is neither edited nor
        // editable hides the actions view.
        when {
            order.hasChildren -> showOrderEditedState()
            order.isEditOrderAvailable() -> showOrderEditableState()
            else -> binding.editOrderActionsView.hide()
        }
    }

    /**
     * Marks the order as edited and turns the action button into "buy again", which re-adds the
     * listed lines to the cart. The button is only visible for delivered orders.
     */
    private fun showOrderEditedState() {
        binding.editOrderActionsView.displayOrderEditable()
        binding.actionButton.text = getString(R.string.buy_again)
        binding.actionButton.setOnClickListener {
            orderDetailViewModel.addOrderProductsToCart(
                orderId, orderLinesAdapter.currentList.toProducts()
            )
        }
    }

    /**
     * Keeps the button for editing instead. Its click opens the edit screen through the view
     * model, not the cart.
     */
    private fun showOrderEditableState() {
        binding.actionButton.text = getString(R.string.order_mx_action_button_text)
        binding.actionButton.setIcon(mx.garsanex.styling.R.drawable.ic_add_more_products_black)
        binding.actionButton.setOnClickListener {
            orderDetailViewModel.navigateToEditOrder()
        }
    }

    private fun showEstimatedTimeArrival(order: Order?) {
        order ?: return
        // A null order or one without ETA enabled keeps the regular shipping section from
        // showDeliveryInfo.
        if (!order.isDeliveryETAEnabled()) return

        with(binding) {
            shippingContainer.hide()

            estimatedTimeOfArrivalTitle.text = order.arrivedEstimatedTitle
            estimatedTimeOfArrivalSubtitle.text = order.arrivedEstimatedSubtitle
            estimatedTimeOfArrivalView.visible()
        }
    }

    private fun showNextInRoute(order: Order) {
        showResumeShippingInfo(order)
        // getActiveStatus may yield null, in which case showTrackingMap returns early and the map
        // view is left untouched.
        showTrackingMap(order.orderTrackingStatusList.getActiveStatus())
    }

    private fun showResumeShippingInfo(order: Order) {
        binding.shippingResumeDateTextView.text = order.humanizeDeliveryDate
        binding.shippingResumePlaceForTextView.text = getString(R.string.in_place, order.address.getFormattedPlace())
        binding.rescheduledResumeButton.setOnSingleClickListener {
            orderDetailViewModel.navigateToRescheduleOrder(
                order.deliveryDate,
                order.deliveryTime,
                order.address.getFormattedPlace().toString(),
                order.canBeRescheduled
            )
        }

        binding.shippingResumeContainer.visible()
    }

    private fun showTrackingMap(activeStatus: OrderTrackingStatus?) {
        activeStatus ?: return

        binding.trackingMapView.loadUrl(activeStatus.trackLink)
        // loadUrl is called even with an empty link, but the map is then hidden. For example,
        // trackLink "" gives a hidden map.
        binding.trackingMapView.hideOrShow(activeStatus.trackLink.isNotEmpty())
    }

    private fun showTrackingStatus(order: Order) {
        // The status list is shown only when it has entries and the order is not delivered. For
        // example, a delivered order with three tracking statuses keeps the view hidden.
        val showStatus = order.orderTrackingStatusList.isNotEmpty() && order.status != OrderStatus.DELIVERED
        binding.orderTrackingStatusView.hideOrShow(showStatus)
        // The list is always handed to the view, even when it is hidden, so showing it later needs
        // no second call.
        binding.orderTrackingStatusView.setOrderStatus(order.orderTrackingStatusList.toOrderStatusUiList())
    }

    private fun showDeliveryInfo(order: Order) {
        binding.shippingContainer.visible()
        binding.shippingDateTextView.text = order.humanizeDeliveryDate
        binding.shippingPlaceForTextView.text = getString(R.string.in_place, order.address.getFormattedPlace())
        // The listener captures this order, so a later reschedule sends this order's date, time,
        // formatted place and canBeRescheduled flag.
        binding.rescheduledButton.setOnSingleClickListener {
            orderDetailViewModel.navigateToRescheduleOrder(
                order.deliveryDate,
                order.deliveryTime,
                order.address.getFormattedPlace().toString(),
                order.canBeRescheduled
            )
        }
    }

    private fun canBeRescheduledSuccess(canBeRescheduled: Boolean) {
        // Only the regular shipping section's button is toggled. rescheduledResumeButton in the
        // next-in-route card keeps its layout visibility.
        binding.rescheduledButton.hideOrShow(canBeRescheduled)
    }

    /**
     * Maps the gateway code to a payment label. The wallet gateway resolves walletBalanceText
     * against the context. Any code not listed goes to getValeText, which may show the raw code.
     */
    private fun getPaymentText(gateway: String, cardNumber: String, walletBalanceText: Text): String = when (gateway) {
        "MANUAL" -> getString(R.string.cash_payment_method)
        "PAYPAL" -> getString(mx.garsanex.styling.R.string.pay_pal)
        "JUSTO_WALLET" -> walletBalanceText.getString(requireContext())
        "ADYEN" -> getAdyenText(cardNumber)
        "ADYEN_PAYPAL" -> getString(mx.garsanex.styling.R.string.pay_pal)
        "MERCADO_PAGO" -> getString(mx.garsanex.styling.R.string.mercado_pago)
        else -> getValeText(gateway, cardNumber)
    }

    private fun getAdyenText(cardNumber: String): String {
        // For example, an empty cardNumber gives the generic adyen label, while "1234" gives
        // order_payment_method formatted with "1234".
        return when (cardNumber.isEmpty()) {
            true -> getString(R.string.adyen)
            false -> getString(R.string.order_payment_method, cardNumber)
        }
    }

    private fun getValeText(gateway: String, cardNumber: String): String {
        return when (cardNumber.isEmpty()) {
            // An unlisted gateway with no card number shows the gateway string itself as the
            // label.
            true -> gateway
            false -> getString(R.string.order_payment_method, cardNumber)
        }
    }

    private fun showNotes(customerNote: String) {
        // A blank note leaves notesContainer at its layout default, so it is only ever made
        // visible, never hidden, here.
        if (customerNote.isBlank()) return

        binding.notesContainer.visible()
        binding.notesTextView.text = customerNote
    }

    private fun showOrderLines(orderLines: List<OrderLine>) {
        // The plural is chosen by the number of order lines, not by the summed product quantities.
        binding.totalProductsTextView.text = requireContext().pluralString(
            R.plurals.products_quantity,
            orderLines.size.safeInt()
        )

        // Replacing the list also changes what the action button later sends to
        // addOrderProductsToCart.
        orderLinesAdapter.submitList(orderLines.toOrderLineUiList())
    }

    private fun childOrderUiSuccess(
        childOrder: Order,
        walletBalanceText: Text
    ) {
        binding.nestedScroll.visible()
        // The updated-order display is applied before showEditOrderActionsView, which re-binds the
        // listeners using the child order's ids and number.
        binding.editOrderActionsView.displayOrderUpdated()
        showEditOrderActionsView(childOrder)

        // The summary uses isChildOrder from the intent, not the fact that a child order is being
        // drawn.
        binding.orderSummaryView.show(
            childOrder.toOrderSummaryUiModel(
                isChildOrder,
                getPaymentText(
                    childOrder.gateway,
                    childOrder.cardNumber,
                    walletBalanceText
                )
            )
        )

        showOrderLines(childOrder.orderLines)
    }

    private fun orderUiError(exception: Exception) {
        // ConnectionNetwork must be checked before its parent type. Otherwise every network
        // failure would close the screen instead of showing the retryable connection error. Any
        // other ApolloRequestException finishes the activity.
        when (exception) {
            is ApolloRequestException.ConnectionNetwork -> binding.messageView.showConnectionError()
            is ApolloRequestException -> navigateToOrders()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(exception.message).showError()
        }
    }

    private fun orderUiKmpError(exception: Throwable) {
        // Only GetRemoteCartException produces feedback. Any other Throwable in kmpException is
        // ignored.
        when (exception) {
            is GetRemoteCartException -> snackbar(mx.garsanex.styling.R.string.get_remote_cart_error)
                .showError()
        }
    }

    /**
     * Leaving the detail screen means finishing the hosting activity, which returns to whatever
     * started it.
     */
    private fun navigateToOrders() = finishActivity()

    private fun addOrderToCartUi(addOrderToCartUiModel: AddOrderToCartUiModel) {
        // Progress is shown on the action button itself. A success snackbar appears only when the
        // model reports showSuccess.
        binding.actionButton.showProgress(addOrderToCartUiModel.showProgress)
        if (addOrderToCartUiModel.showSuccess) {
            snackbar(R.string.added_to_cart).showSuccess()
        }
    }

    private fun openOrderDetailActions(orderDetailActions: OrderDetailActions) {
        when (orderDetailActions) {
            is OrderDetailActions.OpenCart -> openCartActivity()
            is OrderDetailActions.OpenEditOrder -> openEditOrderActivity()
            is OrderDetailActions.OpenChildOrder -> openOrderDetailActivity(orderDetailActions.childOrderId)
            is OrderDetailActions.OpenRescheduleOrder -> openRescheduleOrder(
                orderDetailActions.deliveryDate,
                orderDetailActions.deliveryTime,
                orderDetailActions.deliveryPlace,
                orderDetailActions.canBeReschedule
            )
        }
    }

    private fun openCartActivity() = startActivity(intentTo(Navigator.Cart))

    private fun openEditOrderActivity() {
        // Uses this screen's orderId and orderNumber from the intent, even when the screen is
        // showing a child order.
        startActivity(EditOrderActivity.createIntent(requireContext(), orderId, orderNumber))
    }

    private fun openOrderDetailActivity(orderId: String) {
        // Opens the same detail activity for the child. It reuses the parent's orderNumber and
        // passes true as the fourth argument.
        startActivity(OrderDetailActivity.createIntent(requireContext(), orderId, orderNumber, true))
    }

    private fun openRescheduleOrder(
        deliveryDate: String,
        deliveryTime: String,
        deliveryPlace: String,
        canBeReschedule: Boolean
    ) {
        startActivity(
            RescheduleOrderActivity.createIntent(
                requireContext(),
                orderId,
                orderNumber,
                deliveryDate,
                deliveryTime,
                deliveryPlace,
                canBeReschedule
            )
        )
    }

    private fun customerSupportUi(customerSupportUi: CustomerSupportUiModel) {
        // Shares orderProgressBar with order loading, so a support request that finishes can hide
        // a bar an order load still needs.
        binding.orderProgressBar.hideOrShow(customerSupportUi.showProgress)
        customerSupportUi.supportContactURL?.let { customerSupportSuccess(it) }
        customerSupportUi.error?.let { customerSupportUiError(it) }
    }

    private fun customerSupportSuccess(supportContactURL: String) =
        requireContext().urlChromeIntent(supportContactURL)

    private fun customerSupportUiError(exception: Exception) {
        // ApolloRequestException shows its error field. Any other exception shows its message.
        when (exception) {
            is ApolloRequestException -> snackbar(exception.error).showError()
            else -> snackbar(exception.message).showError()
        }
    }

    private fun isRescheduleSuccessSnackBar() = snackbar(R.string.your_order_has_been_rescheduled).showSuccess()

    // endregion
}
