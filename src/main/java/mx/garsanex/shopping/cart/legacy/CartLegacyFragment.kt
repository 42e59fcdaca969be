/*
 * Shows the shopping cart as a swipeable list with a summary, a delivery fee card and an empty or
 * error message, and turns CartLegacyViewModel output into UI. When the view is created it injects
 * dependencies, then wires the observers, adapter callbacks, swipe-to-delete and the pay button,
 * and only then asks the view model for configuration, user, cart source and loyalty data. Actions
 * in the list, the toolbar and the summary go to the view model. It answers through LiveData
 * states and one-shot events, which this fragment renders or turns into navigation to the
 * maturation sheet, checkout or the recommendations screen. SessionExpiredViewModel carries
 * session expiry to a dialog. CartUpdatedViewModel carries the unavailable-lines dialog's continue
 * action back into checkout navigation.
 */
package mx.garsanex.shopping.cart.legacy

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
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
import mx.garsanex.shopping.cart.CartCleanUiModel
import mx.garsanex.shopping.cart.CheckoutRecommendUiModel
import mx.garsanex.shopping.cart.CreateCheckoutUiModel
import mx.garsanex.shopping.cart.DeliveryFeeUiModel
import mx.garsanex.shopping.cart.SyncCartProductUiModel
import mx.garsanex.shopping.cart.recommend.CheckoutRecommendActivity
import mx.garsanex.shopping.databinding.FragmentCartLegacyBinding
import mx.garsanex.shopping.di.initDagger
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

class CartLegacyFragment : Fragment(R.layout.fragment_cart_legacy) {
    /**
     * Bound against the fragment's root view on first access, after the view exists.
     */
    private val binding: FragmentCartLegacyBinding by viewBinding { FragmentCartLegacyBinding.bind(requireView()) }

    @Inject
    lateinit var maturationViewModelProviderFactory: ViewModelProviderFactory<MaturationViewModel>
    /**
     * Scoped to this fragment, so openMaturationDialog loads the product into this instance right
     * before it shows the bottom sheet as a child fragment.
     */
    private val maturationViewModel: MaturationViewModel by viewModels { maturationViewModelProviderFactory }

    @Inject
    lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>
    private val sessionExpiredViewModel: SessionExpiredViewModel by viewModels { sessionExpiredViewModelProviderFactory }

    /**
     * Built with the default factory. showUnavailableProductsDialog fills it with the unavailable
     * lines, and its continueAction is observed to move on to checkout.
     */
    private val cartUpdatedViewModel: CartUpdatedViewModel by viewModels()

    @Inject
    internal lateinit var viewModelProviderFactory: ViewModelProviderFactory<CartLegacyViewModel>
    private val cartLegacyViewModel: CartLegacyViewModel by viewModels { viewModelProviderFactory }

    /**
     * Created once per fragment, so it outlives each view; onDestroyView detaches it from the
     * recycler and drops its quantity callback for that reason.
     */
    private val cartLegacyAdapter: CartLegacyAdapter by lazy { CartLegacyAdapter() }

    /**
     * Holds the latest cart rules; it stays null until cartConfigRulesUiModelState emits a
     * non-null value.
     */
    private var cartConfigRules: CartConfigRules? = null

    // The options menu depends on these values, so it is rebuilt whenever they change.
    private var visibleCartMenu: Boolean by Delegates.observable(false) { _, _, _ ->
        activity?.invalidateOptionsMenu()
    }

    /**
     * Set to false while a cart clean is in progress. The recycler's touch gate and the clean_cart
     * menu item both read it.
     */
    private var enableCartRecyclerTouchEvents: Boolean by Delegates.observable(true) { _, _, _ ->
        activity?.invalidateOptionsMenu()
    }

    companion object {
        fun newInstance(): CartLegacyFragment = CartLegacyFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the framework never calls onCreateOptionsMenu, so the clean cart item
        // would not appear.
        setHasOptionsMenu(true)
    }

    /**
     * initDagger must run before anything reads the viewModels delegates, because their factories
     * are lateinit fields it fills. Observers are registered before the view model is asked for
     * data, so the first results are rendered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initDagger()
        initSupportActionBar()
        initObservers()
        initAdapter()
        initRecycler()
        initUi()
        cartLegacyViewModel.getConfiguration()
        cartLegacyViewModel.getUser()
        cartLegacyViewModel.setPropertyCartSource(getSourceExtra())
        cartLegacyViewModel.getLoyaltyStatus()
    }

    override fun onDestroyView() {
        // Bound afresh: the cached binding is already cleared here, and reading it would cache this old view.
        FragmentCartLegacyBinding.bind(requireView()).cartRecycler.adapter = null
        super.onDestroyView()
        // Dropping the lambda releases its reference to this fragment's view model until
        // initAdapter sets it again on the next view.
        cartLegacyAdapter.onQuantityListener = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu is inflated only while the cart has lines. Its clean item is greyed out during
        // a clean, for example when showProgress is true.
        if (visibleCartMenu) {
            inflater.inflate(R.menu.cart_menu, menu)
            menu.findItem(R.id.clean_cart).isEnabled = enableCartRecyclerTouchEvents
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Cleaning starts only after the user answers the confirmation dialog.
        if (item.itemId == R.id.clean_cart) {
            showCleanCartDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar()?.displayHomeIcon()
    }

    private fun initObservers() {
        // Every observer is tied to viewLifecycleOwner, so it stops with the current view and is
        // registered again for the next one. The state observers ignore null values.
        viewLifecycleOwner.liveDataObserve(cartLegacyViewModel.productsConfigRulesUiModelState) { productsConfigRules ->
            if (productsConfigRules != null) {
                productsConfigurationUi(productsConfigRules)
            }
        }

        viewLifecycleOwner.liveDataObserve(cartLegacyViewModel.cartConfigRulesUiModelState) {
            if (it != null) {
                cartConfigurationUi(it)
            }
        }

        viewLifecycleOwner.liveDataObserve(cartLegacyViewModel.syncCartUiModelState) {
            if (it != null) {
                synCartUi(it)
            }
        }

        viewLifecycleOwner.liveDataObserve(cartLegacyViewModel.deliveryFeeUiModelState) {
            if (it != null) {
                deliveryFeeUi(it)
            }
        }

        viewLifecycleOwner.liveEventObserve(cartLegacyViewModel.cartCleanUiModelState) {
            cartCleanUi(it)
        }

        viewLifecycleOwner.liveEventObserve(cartLegacyViewModel.createCheckoutUiModelState) {
            createCheckoutUi(it)
        }

        viewLifecycleOwner.liveEventObserve(cartLegacyViewModel.checkoutRecommendUiModelState) {
            checkoutRecommendUi(it)
        }

        viewLifecycleOwner.liveEventObserve(cartLegacyViewModel.applyVoucherDiscountExceptionState) {
            voucherDiscountExceptionUi(it)
        }

        // Continuing from the unavailable-products dialog goes on to checkout with the cart as it
        // is now.
        viewLifecycleOwner.liveEventObserve(cartUpdatedViewModel.continueAction) {
            cartLegacyViewModel.navigateToCheckout()
        }

        viewLifecycleOwner.liveEventObserve(cartLegacyViewModel.navigateToCartLegacyActions) {
            navigateToCartActions(it)
        }

        // Reached after createCheckoutUiError or checkoutRecommendUi calls closeSession.
        viewLifecycleOwner.liveEventObserve(sessionExpiredViewModel.closeSessionUiState) {
            openSessionExpiredDialog()
        }
    }

    private fun initAdapter() {
        cartLegacyAdapter.onQuantityListener = { operationAction, checkoutLine, product, position ->
            cartLegacyViewModel.updateProductCart(product, checkoutLine, operationAction, position)
        }

        cartLegacyAdapter.maturationItemListener = { product, position ->
            cartLegacyViewModel.navigateToMaturation(product, position)
        }
    }

    private fun initRecycler() {
        binding.cartRecycler.apply {
            adapter = cartLegacyAdapter
            // The lambda reads the flag at each touch, so changes made by cartCleanUi apply
            // without registering the listener again.
            onEnableItemTouchListener { enableCartRecyclerTouchEvents }
            addDividerItemDecoration()
        }

        val callback = RecyclerItemTouchSwipe().apply {
            // The swiped position indexes the adapter's current list, so swiping row 2 deletes the
            // product id of currentList[2].
            setListener { position ->
                cartLegacyViewModel.deleteProduct(cartLegacyAdapter.currentList[position].product.id)
            }
        }
        ItemTouchHelper(callback).attachToRecyclerView(binding.cartRecycler)
    }

    private fun initUi() {
        binding.cartSummaryView.setVisibleMode(true)
        binding.cartSummaryView.setOnNavigateToPayListener {
            // The result of this request arrives through createCheckoutUiModelState and is handled
            // in createCheckoutUi.
            cartLegacyViewModel.outStockProductsAndCreateCheckout()
        }
    }

    private fun showCleanCartDialog() {
        // cleanCart runs from the dialog's onClose callback. The outcome comes back through
        // cartCleanUiModelState.
        requireContext().showAlertDialog(
            title = R.string.clean_cart_title,
            message = R.string.clean_cart_message,
            showNegativeButton = true,
            onClose = { cartLegacyViewModel.cleanCart() }
        )
    }

    private fun productsConfigurationUi(productsConfigRules: ProductsConfigRules) {
        cartLegacyAdapter.productsConfigRules = productsConfigRules
    }

    private fun cartConfigurationUi(cartConfigRules: CartConfigRules) {
        this.cartConfigRules = cartConfigRules
        cartLegacyAdapter.cartConfigRules = cartConfigRules
    }

    private fun synCartUi(syncCartProductUiModel: SyncCartProductUiModel) {
        // Each field is applied on its own, and a null field leaves that part untouched. An
        // emission with showProgress true and products null keeps the old list on screen under the
        // spinner.
        binding.cartProgressBar.hideOrShow(syncCartProductUiModel.showProgress)

        syncCartProductUiModel.cartUi?.let { binding.cartSummaryView.show(it.toCartSummaryUi()) }
        syncCartProductUiModel.products?.let { cartLineUiList -> updateCartLineUiList(cartLineUiList) }
        syncCartProductUiModel.exception?.let { exception -> cartUiError(exception) }
    }

    private fun deliveryFeeUi(deliveryFeeUiModel: DeliveryFeeUiModel) {
        displayDeliveryFeeCardUi(deliveryFeeUiModel.deliveryFeeCardUi)
    }

    private fun displayDeliveryFeeCardUi(deliveryFeeCardUi: DeliveryFeeCardUi?) {
        binding.deliveryFeeComposeView.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed. Each
            // emission calls setContent again and replaces the card, passing a null card straight
            // to DeliveryFeeCard.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                JustoTheme {
                    DeliveryFeeCard(deliveryFeeCardUi)
                }
            }
        }
    }

    private fun updateCartLineUiList(cartLineUiList: List<CartLineUi>) {
        cartLegacyAdapter.submitList(cartLineUiList)
        // An empty list hides the recycler and the toolbar menu and shows the empty-cart message.
        // Any other list reverses all three.
        if (cartLineUiList.isEmpty()) {
            visibleCartMenu = false
            binding.cartRecycler.hide()
            binding.messageView.show(
                image = R.drawable.ic_cart_empty,
                title = R.string.empty_cart,
                message = R.string.description_empty_cart
            )
        } else {
            visibleCartMenu = true
            binding.cartRecycler.visible()
            binding.messageView.hide()
        }
    }

    private fun cartUiError(exception: Exception) {
        // The list is hidden in every error case, including the snackbar one, so stale lines are
        // not left visible.
        binding.cartProgressBar.hide()
        binding.cartRecycler.hide()

        // Branches are tried in order. A ConnectionNetwork error shows the connection message, any
        // other ApolloRequestException shows the generic error, and anything else shows a snackbar
        // with the exception message.
        when (exception) {
            is ApolloRequestException.ConnectionNetwork -> binding.messageView.showConnectionError()
            is ApolloRequestException -> binding.messageView.showGenericError()
            else -> snackbar(exception.message).showError()
        }
    }

    private fun cartCleanUi(cartCleanUiModel: CartCleanUiModel) {
        binding.cartProgressBar.hideOrShow(cartCleanUiModel.showProgress)
        // While a clean is running, row touches, the pay button and the clean menu item are all
        // disabled. They come back when an emission has showProgress false.
        enableCartRecyclerTouchEvents = !cartCleanUiModel.showProgress
        binding.cartSummaryView.enableNavigateToPayButton(!cartCleanUiModel.showProgress)

        if (cartCleanUiModel.showSuccess) {
            cartCleanUiSuccess(cartCleanUiModel.quantity)
        }
    }

    /**
     * quantity picks the plural form and fills the count; for example, 3 removed products give the
     * plural message for three.
     */
    private fun cartCleanUiSuccess(quantity: Int) {
        snackbar(
            requireContext().pluralString(R.plurals.remove_products_from_cart, quantity)
        ).showSuccess()
    }

    private fun createCheckoutUi(createCheckoutUiModel: CreateCheckoutUiModel) {
        binding.cartSummaryView.showNavigateToPayButtonProgress(createCheckoutUiModel.showProgress)

        // Unavailable lines open the confirmation dialog. Navigation happens only when
        // navigateToCheckout is set, so one emission can do either, both or neither.
        if (!createCheckoutUiModel.checkoutUnavailableLines.isNullOrEmpty()) {
            showUnavailableProductsDialog(createCheckoutUiModel.checkoutUnavailableLines)
        }

        if (createCheckoutUiModel.navigateToCheckout) cartLegacyViewModel.navigateToCheckout()

        // An error is handled after any dialog or navigation from the same emission.
        createCheckoutUiModel.exception?.let { exception ->
            createCheckoutUiError(exception)
        }
    }

    private fun checkoutRecommendUi(checkoutRecommendUiModel: CheckoutRecommendUiModel) {
        binding.cartSummaryView.showNavigateToPayButtonProgress(checkoutRecommendUiModel.showProgress)

        // Any exception from the recommendation step closes the session, whatever its type.
        if (checkoutRecommendUiModel.exception != null) {
            sessionExpiredViewModel.closeSession()
        }
    }

    /**
     * Only the exception's title is shown, in a long toast.
     */
    private fun voucherDiscountExceptionUi(exception: CouponNotAppliedException) =
        requireContext().toast(exception.title, Toast.LENGTH_LONG)

    /**
     * The view model is loaded before the dialog is shown, so the dialog finds the lines when it
     * starts.
     */
    private fun showUnavailableProductsDialog(checkoutUnavailableLines: List<CheckoutUnavailableLine>) {
        cartUpdatedViewModel.loadCheckoutUnavailableLines(checkoutUnavailableLines)

        CartUpdatedDialogFragment
            .newInstance("confirm_cart_changed")
            .show(childFragmentManager, "CartUpdatedDialogFragment")
    }

    private fun createCheckoutUiError(exception: Exception) {
        // Apollo errors show their error field, an ExpiredAuthToken closes the session, and any
        // other exception shows its message.
        when (exception) {
            is ApolloRequestException -> {
                snackbar(exception.error).showError()
            }
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(exception.message).showError()
        }
    }

    private fun navigateToCartActions(cartLegacyActions: CartLegacyActions) {
        // The when covers OpenMaturation, OpenCheckout and OpenCheckoutRecommend, each routed to
        // its own opener.
        when (cartLegacyActions) {
            is CartLegacyActions.OpenMaturation -> {
                openMaturationDialog(cartLegacyActions.product, cartLegacyActions.position)
            }

            is CartLegacyActions.OpenCheckout -> openCheckoutActivity()

            is CartLegacyActions.OpenCheckoutRecommend -> {
                openCheckoutRecommendActivity(cartLegacyActions.checkoutRecommendEntryPoint)
            }
        }
    }

    /**
     * The product is converted and loaded into the shared MaturationViewModel first. The sheet
     * gets the row position and the CART source for its own use.
     */
    private fun openMaturationDialog(product: Product, position: Int) {
        maturationViewModel.loadMaturation(product.toMaturationUi())

        MaturationBottomSheetFragment
            .newInstance(
                true,
                productPosition = position,
                propertyProductSource = PropertyProductSource.CART,
                sourceName = PropertyProductSource.CART.getValue()
            )
            .show(childFragmentManager, "MaturationBottomSheetFragment")
    }

    /**
     * Starts the checkout screen resolved through the Navigator.Checkout destination.
     */
    private fun openCheckoutActivity() = startActivity(intentTo(Navigator.Checkout))

    private fun openCheckoutRecommendActivity(checkoutRecommendEntryPoint: CheckoutRecommendEntryPoint) {
        startActivity(CheckoutRecommendActivity.createIntent(requireContext(), checkoutRecommendEntryPoint))
    }

    /**
     * A missing extra, a missing intent or a value of another type falls back to TOP_ICON through
     * the safe cast and the elvis operator.
     */
    private fun getSourceExtra() = requireActivity().intent?.getSerializableExtra("source_extra") as? PropertyCartSource
        ?: PropertyCartSource.TOP_ICON
}
