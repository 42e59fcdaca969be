/*
 * Runs the shopping cart screen: a list of cart lines, a summary with a pay button, a delivery fee
 * card, and dialogs for maturation, unavailable products and an expired session. onViewCreated
 * runs initDagger first, then wires observers, adapter, recycler and summary, and only then asks
 * CartViewModel for configuration, user, source and loyalty status. Results come back through
 * view-model LiveData and events, and each handler turns them into view updates or navigation. Two
 * observable flags, visibleCartMenu and enableCartRecyclerTouchEvents, invalidate the options menu
 * on every assignment, so the clean-cart item follows list emptiness and any clean in progress.
 */
package mx.garsanex.shopping.cart

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ItemTouchHelper
import javax.inject.Inject
import kotlin.properties.Delegates
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.android.cart.CartLineUi
import mx.garsanex.android.cart.CartUpdatedDialogFragment
import mx.garsanex.android.cart.CartUpdatedViewModel
import mx.garsanex.android.cart.toCartSummaryUi
import mx.garsanex.android.maturation.MaturationBottomSheetFragment
import mx.garsanex.android.maturation.MaturationViewModel
import mx.garsanex.android.maturation.toMaturationUi
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.android.session.openSessionExpiredDialog
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.deliveryfee.DeliveryFeeCard
import mx.garsanex.compose.deliveryfee.DeliveryFeeCardUi
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.core.navigation.CheckoutRecommendEntryPoint
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.internationalization.rules.CartConfigRules
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.shopping.R
import mx.garsanex.shopping.cart.recommend.CheckoutRecommendActivity
import mx.garsanex.shopping.databinding.FragmentCartBinding
import mx.garsanex.shopping.di.initDagger
import mx.garsanex.shopping.legacy.CheckoutLegacyActivity
import mx.garsanex.storage.checkout.domain.CheckoutUnavailableLine
import mx.garsanex.storage.checkout.exception.CouponNotAppliedException
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.extension.addDividerItemDecoration
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.onEnableItemTouchListener
import mx.garsanex.styling.extension.pluralString
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.showAlertDialog
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.showSuccess
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.toast
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible

class CartFragment: Fragment(R.layout.fragment_cart) {
    /**
     * The factories are lateinit fields read lazily by the viewModels delegates below, so
     * initDagger must run before any of those view models is first touched.
     */
    @Inject lateinit var maturationViewModelProviderFactory: ViewModelProviderFactory<MaturationViewModel>
    @Inject lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>
    @Inject lateinit var viewModelProviderFactory: ViewModelProviderFactory<CartViewModel>

    private val binding: FragmentCartBinding by viewBinding { FragmentCartBinding.bind(requireView()) }
    private val cartViewModel: CartViewModel by viewModels { viewModelProviderFactory }
    private val maturationViewModel: MaturationViewModel by viewModels { maturationViewModelProviderFactory }
    /**
     * Uses the default factory and is scoped to this fragment; showUnavailableProductsDialog fills
     * it, and its continueAction is observed in initObservers.
     */
    private val cartUpdatedViewModel: CartUpdatedViewModel by viewModels()
    private val sessionExpiredViewModel: SessionExpiredViewModel by viewModels { sessionExpiredViewModelProviderFactory }

    /**
     * Created once per fragment, not per view, so it outlives view recreation; onDestroyView
     * detaches it from the recycler and drops its quantity callback.
     */
    private val cartAdapter by lazy { CartAdapter() }

    /**
     * Delegates.observable calls its handler on every assignment, even of the same value, so each
     * set rebuilds the menu through onCreateOptionsMenu.
     */
    private var visibleCartMenu by Delegates.observable(false) { _, _, _ -> activity?.invalidateOptionsMenu() }
    private var enableCartRecyclerTouchEvents by Delegates.observable(true) { _, _, _ -> activity?.invalidateOptionsMenu() }
    /**
     * Null until the first cart configuration arrives through cartConfigurationUi.
     */
    private var cartConfigRules: CartConfigRules? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must precede the observers, because they are the first to read the view models built by
        // the injected factories.
        initDagger()
        initSupportActionBar()
        initObservers()
        initAdapter()
        initRecycler()
        initUi()
        // These requests run after observers and views exist, so the states they produce land on a
        // ready screen.
        with (cartViewModel) {
            getConfiguration()
            getUser()
            // Records where the cart was opened from, taken from the host activity's intent.
            setPropertyCartSource(getSourceExtra())
            getLoyaltyStatus()
        }
    }

    override fun onDestroyView() {
        // Bound afresh: the cached binding is already cleared here, and reading it would cache this old view.
        FragmentCartBinding.bind(requireView()).cartRecycler.adapter = null
        super.onDestroyView()
        // Clears the callback that captures cartViewModel; initAdapter sets it again when a new
        // view is created.
        cartAdapter.onQuantityListener = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // visibleCartMenu is true only while the last submitted list was non-empty, so an empty
        // cart shows no menu.
        if (visibleCartMenu) {
            inflater.inflate(R.menu.cart_menu, menu)
            // Disabled while a clean is in progress, because cartCleanUi sets the flag to false
            // while showProgress is true.
            menu.findItem(R.id.clean_cart).isEnabled = enableCartRecyclerTouchEvents
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.clean_cart) {
            showCleanCartDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.displayHomeIcon(showHomeAsUp = true)
    }

    private fun initObservers() {
        // Observing with the view lifecycle stops delivery after onDestroyView and avoids stacking
        // observers when the view is created again.
        with (viewLifecycleOwner as LifecycleOwner) {
            liveDataObserve(cartViewModel.productsConfigRulesUiModelState) { data ->
                data ?: return@liveDataObserve
                productsConfigurationUi(data)
            }
            liveDataObserve(cartViewModel.cartConfigRulesUiModelState) { data ->
                data ?: return@liveDataObserve
                cartConfigurationUi(data)
            }
            liveDataObserve(cartViewModel.syncCartUiModelState) { data ->
                data ?: return@liveDataObserve
                synCartUi(data)
            }
            liveDataObserve(cartViewModel.deliveryFeeUiModelState) { data ->
                data ?: return@liveDataObserve
                deliveryFeeUi(data)
            }
            liveEventObserve(cartViewModel.cartCleanUiModelState, ::cartCleanUi)
            liveEventObserve(cartViewModel.createCheckoutUiModelState, ::createCheckoutUi)
            liveEventObserve(cartViewModel.checkoutRecommendUiModelState, ::checkoutRecommendUi)
            liveEventObserve(cartViewModel.applyVoucherDiscountExceptionState, ::voucherDiscountExceptionUi)
            // Fires after the user confirms the unavailable-products dialog, resuming the checkout
            // that createCheckoutUi paused.
            liveEventObserve(cartUpdatedViewModel.continueAction) {
                cartViewModel.navigateToCheckout()
            }
            liveEventObserve(cartViewModel.navigateToCartActions, ::navigateToCartActions)
            liveEventObserve(sessionExpiredViewModel.closeSessionUiState) {
                openSessionExpiredDialog()
            }
        }
    }

    private fun initAdapter() {
        // The adapter passes action, line, product and position; the view model takes product
        // first, so the order is rearranged here.
        cartAdapter.onQuantityListener = { operationAction, checkoutLine, product, position ->
            cartViewModel.updateProductCart(product, checkoutLine, operationAction, position)
        }

        cartAdapter.maturationItemListener = { product, position ->
            cartViewModel.navigateToMaturation(product, position)
        }
    }

    private fun initRecycler() {
        with (binding.cartRecycler) {
            adapter = cartAdapter
            // The lambda reads the flag on each call, so setting enableCartRecyclerTouchEvents
            // takes effect without registering again.
            onEnableItemTouchListener {
                enableCartRecyclerTouchEvents
            }
            addDividerItemDecoration()
        }

        val recyclerItemTouchSwipe = RecyclerItemTouchSwipe()
        // The swipe reports an adapter position that indexes currentList; swiping the third row
        // gives position 2, and the product id of currentList[2] is deleted. The cast assumes
        // every row is a CartLineUi.
        recyclerItemTouchSwipe.listener = { position ->
            cartAdapter.currentList.let {
                cartViewModel.deleteProduct((it[position] as CartLineUi).product.id)
            }
        }
        ItemTouchHelper(recyclerItemTouchSwipe).attachToRecyclerView(binding.cartRecycler)
    }

    private fun initUi() {
        with(binding.cartSummaryView) {
            visibleMode = true

            // Tapping pay starts checkout creation; progress, unavailable lines and errors return
            // through createCheckoutUiModelState.
            onNavigateToPayListener = {
                cartViewModel.outStockProductsAndCreateCheckout()
            }
        }
    }

    private fun showCleanCartDialog() {
        requireContext().showAlertDialog(
            R.string.clean_cart_title,
            R.string.clean_cart_message,
            showNegativeButton = true
        ) {
            // Runs only from the dialog's positive button; its progress and result come back
            // through cartCleanUi.
            cartViewModel.cleanCart()
        }
    }

    private fun productsConfigurationUi(productsConfigRules: ProductsConfigRules) {
        cartAdapter.productsConfigRules = productsConfigRules
    }

    private fun cartConfigurationUi(cartConfigRules: CartConfigRules) {
        this.cartConfigRules = cartConfigRules
        cartAdapter.cartConfigRules = cartConfigRules
    }

    private fun synCartUi(syncCartProductUiModel: SyncCartProductUiModel) {
        // A sync model may carry progress, summary, products and exception in any mix, and each
        // part present is applied in this order.
        binding.cartProgressBar.hideOrShow(syncCartProductUiModel.showProgress)

        syncCartProductUiModel.cartUi?.let {
            binding.cartSummaryView.show(it.toCartSummaryUi())
        }

        syncCartProductUiModel.products?.let { updateCartLineUiList(it) }
        // Handled last so that on error the list is hidden even if products were submitted just
        // above.
        syncCartProductUiModel.exception?.let { cartUiError(it) }
    }

    private fun deliveryFeeUi(deliveryFeeUiModel: DeliveryFeeUiModel) {
        displayDeliveryFeeCardUi(deliveryFeeUiModel.deliveryFeeCardUi)
    }

    private fun displayDeliveryFeeCardUi(deliveryFeeCardUi: DeliveryFeeCardUi) {
        binding.deliveryFeeComposeView.apply {
            // Ties disposal of the composition to the view tree lifecycle; each new fee replaces
            // the content through setContent.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                JustoTheme {
                    DeliveryFeeCard(
                        deliveryFeeCardUi = deliveryFeeCardUi,
                    )
                }
            }
        }
    }

    private fun updateCartLineUiList(cartLineUiList: List<CartLineUi>) {
        cartAdapter.submitList(cartLineUiList)

        // An empty list hides the recycler and menu and shows the empty-cart message; any other
        // list reverses all three.
        if (cartLineUiList.isEmpty()) {
            visibleCartMenu = false
            binding.cartRecycler.hide()
            binding.messageView.show(R.drawable.ic_cart_empty, R.string.empty_cart, R.string.description_empty_cart)
        } else {
            visibleCartMenu = true
            binding.cartRecycler.visible()
            binding.messageView.hide()
        }
    }

    private fun cartUiError(exception: Exception) {
        with (binding) {
            cartProgressBar.hide()
            cartRecycler.hide()
            // The connection case is tested first so it gets its own message; other
            // ApolloRequestException errors show the generic message, and anything else goes to a
            // snackbar.
            if (exception is ApolloRequestException.ConnectionNetwork) {
                messageView.showConnectionError()
            } else if (exception is ApolloRequestException) {
                messageView.showGenericError()
            } else {
                snackbar(exception.message).showError()
            }
        }
    }

    private fun cartCleanUi(cartCleanUiModel: CartCleanUiModel) {
        with(binding) {
            cartProgressBar.hideOrShow(cartCleanUiModel.showProgress)
            // While a clean runs, swipes, the clean menu item and the pay button are all turned
            // off; with showProgress false they come back on.
            enableCartRecyclerTouchEvents = !cartCleanUiModel.showProgress
            cartSummaryView.enableNavigateToPayButton(!cartCleanUiModel.showProgress)
        }

        if (cartCleanUiModel.showSuccess) {
            // The quantity selects the plural form, so removing 1 product and removing 3 use
            // different strings.
            cartCleanUiSuccess(cartCleanUiModel.quantity)
        }
    }

    private fun cartCleanUiSuccess(quantity: Int) {
        snackbar(requireContext().pluralString(R.plurals.remove_products_from_cart, quantity)).showSuccess()
    }

    private fun createCheckoutUi(createCheckoutUiModel: CreateCheckoutUiModel) {
        with(binding) {
            cartSummaryView.showNavigateToPayButtonProgress(createCheckoutUiModel.showProgress)
        }

        // A non-empty list opens the confirmation dialog; checkout then continues only through
        // cartUpdatedViewModel.continueAction.
        if (!createCheckoutUiModel.checkoutUnavailableLines.isNullOrEmpty()) {
            showUnavailableProductsDialog(createCheckoutUiModel.checkoutUnavailableLines)
        }

        // Set when no confirmation is needed, so navigation goes straight on without the dialog.
        if (createCheckoutUiModel.navigateToCheckout) {
            cartViewModel.navigateToCheckout()
        }

        createCheckoutUiModel.exception?.let { createCheckoutUiError(it) }
    }

    private fun checkoutRecommendUi(checkoutRecommendUiModel: CheckoutRecommendUiModel) {
        binding.cartSummaryView.showNavigateToPayButtonProgress(checkoutRecommendUiModel.showProgress)

        // Any exception from the recommend step closes the session, which in turn opens the
        // session-expired dialog through closeSessionUiState.
        checkoutRecommendUiModel.exception?.let {
            sessionExpiredViewModel.closeSession()
        }
    }

    /**
     * The toast helper's Toast is returned to the event observer.
     */
    private fun voucherDiscountExceptionUi(exception: CouponNotAppliedException): Toast {
        return toast(requireContext(), exception.title, Toast.LENGTH_LONG)
    }

    private fun showUnavailableProductsDialog(checkoutUnavailableLines: List<CheckoutUnavailableLine>) {
        // The lines are loaded into the shared view model before the dialog is shown, so they are
        // ready for it.
        cartUpdatedViewModel.loadCheckoutUnavailableLines(checkoutUnavailableLines)

        CartUpdatedDialogFragment
            .newInstance("confirm_cart_changed")
            .show(childFragmentManager, "CartUpdatedDialogFragment")
    }

    private fun createCheckoutUiError(exception: Exception) {
        // Apollo errors show their error text; an expired token closes the session instead of
        // showing a message; other exceptions show their message.
        if (exception is ApolloRequestException) {
            snackbar(exception.error).showError()
        } else if (exception is ExpiredAuthToken) {
            sessionExpiredViewModel.closeSession()
        } else {
            snackbar(exception.message).showError()
        }
    }

    private fun navigateToCartActions(cartActions: CartActions) {
        // Each CartActions case maps to one screen; the maturation case also carries the product
        // and its list position.
        when (cartActions) {
            is CartActions.OpenMaturation -> openMaturationDialog(cartActions.product, cartActions.position)
            is CartActions.OpenCheckoutLegacy -> openCheckoutLegacyActivity()
            is CartActions.OpenCheckout -> openCheckoutActivity()
            is CartActions.OpenCheckoutRecommend -> openCheckoutRecommendActivity(cartActions.checkoutRecommendEntryPoint)
        }
    }

    private fun openMaturationDialog(product: Product, position: Int) {
        // The maturation state is loaded before the sheet opens, with the cart as product source
        // and list name.
        maturationViewModel.loadMaturation(product.toMaturationUi())

        MaturationBottomSheetFragment.newInstance(
            true,
            position = position,
            propertyProductSource = PropertyProductSource.CART,
            listName = PropertyProductSource.CART.value
        )
        .show(childFragmentManager, "MaturationBottomSheetFragment")
    }

    private fun openCheckoutLegacyActivity() {
        startActivity(CheckoutLegacyActivity.createIntent(context))
    }

    private fun openCheckoutActivity() {
        startActivity(intentTo(Navigator.Checkout))
    }

    private fun openCheckoutRecommendActivity(checkoutRecommendEntryPoint: CheckoutRecommendEntryPoint) {
        startActivity(CheckoutRecommendActivity.createIntent(requireContext(), checkoutRecommendEntryPoint))
    }

    // Falls back to the top icon source when the host activity carries no source extra.
    private fun getSourceExtra(): PropertyCartSource {
        // A missing intent, a missing extra or a value of another type all give null here, which
        // takes the fallback.
        return requireActivity().intent?.getSerializableExtra("source_extra") as? PropertyCartSource
            ?: PropertyCartSource.TOP_ICON
    }

    companion object {
        /**
         * Takes no arguments, since the cart source is read from the host activity's intent.
         */
        fun newInstance() = CartFragment()
    }
}
