/*
 * Shows the signed-in user's orders in a fragment that renders LiveData states from
 * OrdersViewModel. Each time the fragment resumes, it asks the view model for the user and the
 * orders, and its observers draw progress, the list, an empty state or errors. Taps in the adapter
 * go to the view model, which replies with navigateToOrdersActions events that start the cart,
 * detail or edit activities. The cart count is kept in a field, and the options menu is
 * invalidated so the badge is redrawn. An expired auth token is handed to SessionExpiredViewModel,
 * whose closeSessionUiState event opens the session-expired dialog.
 */
package mx.garsanex.account.user.orders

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
import mx.garsanex.account.databinding.FragmentOrdersBinding
import mx.garsanex.account.user.di.initDagger
import mx.garsanex.account.user.orders.OrdersActions.OpenCart
import mx.garsanex.account.user.orders.OrdersActions.OpenEditOrder
import mx.garsanex.account.user.orders.OrdersActions.OpenOrderDetail
import mx.garsanex.account.user.orders.detail.OrderDetailActivity
import mx.garsanex.account.user.orders.edit.EditOrderActivity
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.android.session.openSessionExpiredDialog
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ApolloRequestException.ConnectionNetwork
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.core.exceptions.GetRemoteCartException
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.safeInt
import mx.garsanex.core.extensions.toCartCoerceMost
import mx.garsanex.core.navigation.Navigator.Cart
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.refreshListener
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.showSuccess
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible

class OrdersFragment : Fragment(R.layout.fragment_orders) {

    @Inject
    lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<OrdersViewModel>

    /**
     * The binding is built from requireView(), which throws if no view exists, so it may only be
     * read between onViewCreated and onDestroyView.
     */
    private val binding by viewBinding {
        FragmentOrdersBinding.bind(requireView())
    }

    /**
     * The viewModels delegates resolve on first access and read the lateinit factories, so neither
     * view model may be touched before initDagger has injected them.
     */
    private val ordersViewModel: OrdersViewModel by viewModels { viewModelProviderFactory }
    private val sessionExpiredViewModel: SessionExpiredViewModel by viewModels { sessionExpiredViewModelProviderFactory }

    private val ordersAdapter by lazy {
        OrdersAdapter()
    }

    /**
     * Holds the latest count from updateCartCountState so the badge survives menu recreation; the
     * Int.default() value means no badge is shown.
     */
    private var cartCount: Int = Int.default()

    companion object {
        fun newInstance() = OrdersFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment never receives onCreateOptionsMenu or
        // onOptionsItemSelected, so neither the cart badge nor the cart action would work.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initDagger must come first because every later init step reads the view models, which
        // need the injected factories.
        initDagger()
        initSupportActionBar()
        initObservers()
        initAdapter()
        initRecycler()
        initUi()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning from the detail, edit or cart
        // screens reloads the user and the orders.
        ordersViewModel.getUser()
        ordersViewModel.getOrders()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clear()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_orders, menu)
        // This runs again after each invalidateOptionsMenu from updateCartBadge, so the badge
        // always reflects the current cartCount.
        initCartBadge(menu)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // Returns false and does not navigate directly; the view model decides the target and
            // answers through navigateToOrdersActions.
            R.id.cart -> ordersViewModel.navigateToAccountOrCart()
        }
        return false
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.ordersToolbar)
        supportActionBar()?.displayHomeIcon()
    }

    private fun initObservers() {
        liveDataObserve(ordersViewModel.updateCartCountState) { updateCartBadge(it.safeInt()) }
        // Null states are skipped; non-null models go to ordersUi.
        liveDataObserve(ordersViewModel.ordersUiModelState) { it?.let(::ordersUi) }
        liveEventObserve(ordersViewModel.addOrderToCartUiState, ::addOrderToCartUi)
        liveEventObserve(ordersViewModel.navigateToOrdersActions, ::openOrdersActions)
        liveEventObserve(sessionExpiredViewModel.closeSessionUiState) { openSessionExpiredDialog() }
    }

    private fun initAdapter() {
        ordersAdapter.onOrderListener = {
            ordersViewModel.navigateToOrderDetail(it)
        }
        ordersAdapter.onAddMoreProductsListener = {
            ordersViewModel.navigateToEditOrder(it)
        }
        ordersAdapter.onAddToCartListener = {
            ordersViewModel.getOrder(it.id)
        }
    }

    private fun initRecycler() {
        binding.ordersRecycler.adapter = ordersAdapter
    }

    private fun initUi() {
        binding.ordersRefresh.refreshListener {
            // The isRefresh flag separates a swipe refresh from the plain load in onResume.
            ordersViewModel.getOrders(isRefresh = true)
        }
    }

    private fun initCartBadge(menu: Menu) {
        val cartItem = menu.findItem(R.id.cart)
        val cartTextView: TextView? = cartItem.actionView?.findViewById(mx.garsanex.android.R.id.cart_badge)

        // For example, if cartCount still equals Int.default(), the badge is hidden; a count of 3
        // is formatted by toCartCoerceMost and shown.
        if (cartCount == Int.default()) {
            cartTextView?.hide()
        } else {
            cartTextView?.text = cartCount.toCartCoerceMost()
            cartTextView?.visible()
        }

        // An item with a custom action view does not send its clicks to onOptionsItemSelected on
        // its own, so the click is forwarded by hand.
        cartItem.actionView?.setOnSingleClickListener { onOptionsItemSelected(cartItem) }
    }

    private fun updateCartBadge(cartCountResult: Int) {
        cartCount = cartCountResult
        // This forces onCreateOptionsMenu to run again, which rebuilds the badge from the updated
        // field.
        activity?.invalidateOptionsMenu()
    }

    private fun ordersUi(ordersUiModel: OrdersUiModel) {
        // Each field of the model is checked on its own, so a single state can both show the
        // orders and report an error.
        ordersUiProgress(ordersUiModel.showProgress, ordersUiModel.showRefresh)
        if (ordersUiModel.orders != null) ordersUiSuccess(ordersUiModel)
        if (ordersUiModel.exception != null) ordersUiError(exception = ordersUiModel.exception!!)
        if (ordersUiModel.kmpException != null) ordersUiKmpError(exception = ordersUiModel.kmpException!!)
    }

    private fun ordersUiProgress(showProgress: Boolean, showRefresh: Boolean) {
        binding.ordersProgressBar.hideOrShow(showProgress)
        binding.ordersRefresh.isRefreshing = showRefresh
    }

    private fun ordersUiSuccess(ordersUiModel: OrdersUiModel) {
        // The empty state also hides the refresh layout, so swipe-to-refresh is not available
        // until a later load returns orders.
        if(ordersUiModel.orders.isNullOrEmpty()){
            binding.ordersRefresh.hide()
            binding.ordersRecycler.hide()
            binding.messageView.show(
                image = R.drawable.ic_empty_orders,
                title = R.string.empty_orders,
                message = R.string.empty_orders_message
            )
        }else{
            binding.messageView.hide()
            binding.ordersRefresh.visible()
            binding.ordersRecycler.visible()
            ordersAdapter.submitList(ordersUiModel.orders)
        }
    }

    private fun ordersUiError(exception: Exception) {
        // The refresh spinner is stopped on every error, whichever way the error is then shown.
        binding.ordersRefresh.isRefreshing = false
        // The choice depends on what is already on screen: with no items a full error view
        // replaces the list, while with items a snackbar keeps the list visible.
        if(ordersAdapter.currentList.isEmpty()){
            showErrorMessageView(exception = exception)
        }else{
            showSnackBarMessageView(exception = exception)
        }
    }

    private fun ordersUiKmpError(exception: Throwable) {
        // Only GetRemoteCartException produces feedback; any other kmpException is ignored here.
        when(exception){
            is GetRemoteCartException -> snackbar(mx.garsanex.styling.R.string.get_remote_cart_error).showError()
        }
    }

    private fun showErrorMessageView(exception: Exception) {
        binding.messageView.hide()
        binding.ordersRecycler.hide()
        // ConnectionNetwork is matched before the ApolloRequestException branch, so a connection
        // failure gets the connection screen. An expired token closes the session and leaves both
        // the message view and the list hidden.
        when (exception) {
            is ConnectionNetwork -> binding.messageView.showConnectionError()
            is ApolloRequestException -> binding.messageView.showGenericError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> binding.messageView.showGenericError()
        }
    }

    private fun showSnackBarMessageView(exception: Exception) {
        when (exception) {
            is ApolloRequestException -> snackbar(exception.error).showError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(exception.message).showError()
        }
    }

    private fun addOrderToCartUi(addOrderToCartUiModel: AddOrderToCartUiModel) {
        // This progress bar is shared with the list loading state, so both flows toggle the same
        // view.
        binding.ordersProgressBar.hideOrShow(addOrderToCartUiModel.showProgress)
        if (addOrderToCartUiModel.showSuccess) snackbar(R.string.added_to_cart).showSuccess()
        if (addOrderToCartUiModel.exception != null) addOrderToCartUiError(addOrderToCartUiModel.exception!!)
    }

    private fun addOrderToCartUiError(exception: Exception) {
        when (exception) {
            is ApolloRequestException -> snackbar(exception.error).showError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(exception.message).showError()
        }
    }

    private fun openOrdersActions(ordersActions: OrdersActions) {
        when (ordersActions) {
            OpenCart -> openCartActivity()
            is OpenOrderDetail -> openOrderDetailActivity(ordersActions.order.id, ordersActions.order.number)
            is OpenEditOrder -> openEditOrderActivity(ordersActions.order.id, ordersActions.order.number)
        }
    }

    private fun openCartActivity() {
        startActivity(intentTo(Cart))
    }

    private fun openOrderDetailActivity(orderId: String, orderNumber: String) {
        startActivity(OrderDetailActivity.createIntent(requireContext(), orderId, orderNumber))
    }

    private fun openEditOrderActivity(orderId: String, orderNumber: String) {
        startActivity(EditOrderActivity.createIntent(requireContext(), orderId, orderNumber))
    }

    /**
     * The adapter is created lazily once per fragment instance and outlives the view, so these
     * callbacks are dropped here, and initAdapter sets them again on the next onViewCreated.
     */
    private fun clear(){
        ordersAdapter.onOrderListener = null
        ordersAdapter.onAddToCartListener = null
    }
}
