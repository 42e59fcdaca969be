/*
 * Shows a product collection as a grid under a banner header, with a cart badge, paging,
 * pull-to-refresh and navigation to related screens. onViewCreated injects dependencies,
 * subscribes to the view models, wires the adapter and list, and then asks
 * CollectionLegacyViewModel for configuration, user and collection. That view model pushes UI
 * models and one-shot events back. The observers render them into the adapter, banner, progress
 * and error views, or start activities and a bottom sheet. The isUserAuthenticated and cartCount
 * fields copy view-model state for synchronous reads: the adapter reads the first, and the options
 * menu reads the second each time it is rebuilt.
 */
package mx.garsanex.search.collections

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import javax.inject.Inject

import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.android.cart.toCartSummaryUi
import mx.garsanex.android.home.adapter.product.ProductsAdapter
import mx.garsanex.android.maturation.MaturationBottomSheetFragment
import mx.garsanex.android.maturation.toMaturationUi
import mx.garsanex.android.maturation.MaturationViewModel
import mx.garsanex.android.navigation.shoppinglist.ShoppingListContract
import mx.garsanex.android.navigation.shoppinglist.ShoppingListContractResult
import mx.garsanex.android.session.openSessionExpiredDialog
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.toCartCoerceMost
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.search.R
import mx.garsanex.search.databinding.FragmentCollectionLegacyBinding
import mx.garsanex.search.di.initDagger
import mx.garsanex.search.products.detail.ProductDetailActivity
import mx.garsanex.search.products.legacy.SyncCartProductsUiModel
import mx.garsanex.search.search.similar.SimilarProductsActivity
import mx.garsanex.storage.products.ProductAdapterItem
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.ProductCollection
import mx.garsanex.storage.shoppinglist.ui.ShoppingListAuthActions
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.hideOrShowTitleEnabled
import mx.garsanex.styling.extension.gridLayoutManager
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.refreshListener
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.visible
import mx.garsanex.styling.extension.setStringBackgroundColor
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setUrl
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.showSuccess
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.listeners.OnLoadMoreScrollListener
import mx.garsanex.styling.listeners.onLoadMoreScrollListener
import mx.garsanex.styling.widget.AppBarLayoutStateListener
import mx.garsanex.styling.widget.cart.CartSummaryUi

class CollectionLegacyFragment : Fragment(R.layout.fragment_collection_legacy) {

    /**
     * Binds against requireView(), which throws when there is no view, so the binding may only be
     * used between onViewCreated and onDestroyView.
     */
    private val binding: FragmentCollectionLegacyBinding by viewBinding { FragmentCollectionLegacyBinding.bind(requireView()) }

    /**
     * Filled by initDagger in onViewCreated; the viewModels delegates below are lazy, so no view
     * model may be touched before injection runs.
     */
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<CollectionLegacyViewModel>
    private val collectionLegacyViewModel: CollectionLegacyViewModel by viewModels { viewModelProviderFactory }

    @Inject
    lateinit var maturationViewModelProviderFactory: ViewModelProviderFactory<MaturationViewModel>
    private val maturationViewModel: MaturationViewModel by viewModels { maturationViewModelProviderFactory }

    @Inject
    lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>
    private val sessionExpiredViewModel: SessionExpiredViewModel by viewModels { sessionExpiredViewModelProviderFactory }

    /**
     * Lives as long as the fragment, not its view, so the same adapter instance is reattached when
     * the view is recreated.
     */
    private val productsAdapter: ProductsAdapter by lazy {
        ProductsAdapter()
    }
    /**
     * Registered in a field initializer because activity-result launchers must be registered while
     * the fragment is being created; the result handed to the callback may be null.
     */
    private val addProductToShoppingList = registerForActivityResult(ShoppingListContract()) {
        showAddProductToShoppingListMessage(it)
    }

    /**
     * Assigned in initRecycler, which runs after initObserver; the collection observers read it,
     * so they must not deliver before initRecycler has finished.
     */
    private lateinit var onLoadMoreScrollListener: OnLoadMoreScrollListener
    /**
     * Mirrors isUserAuthenticatedState so the adapter callback can answer synchronously without
     * going through LiveData.
     */
    private var isUserAuthenticated = false
    /**
     * Starts at Int.default_(); initCartBadge hides the badge whenever the count equals that
     * value.
     */
    private var cartCount = Int.default_()

    companion object {
        fun newInstance() = CollectionLegacyFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the cart icon and badge would not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first, because initObserver is the first to resolve the lazily
        // created view models through the injected factories.
        initDagger()
        initSupportActionBar()
        initObserver()
        initAdapter()
        initRecycler()
        initSwipeRefresh()
        initUi()
        // These requests come last so their results reach observers and a list that are already
        // set up; the initial fetch omits the refresh flag that swipe-refresh passes.
        collectionLegacyViewModel.getConfiguration()
        collectionLegacyViewModel.getOrFetchUser()
        collectionLegacyViewModel.fetchCollection(getCollectionId())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so detaching it and the scroll listeners stops it from
        // keeping the destroyed RecyclerView referenced.
        binding.productsRecycler.clearOnScrollListeners()
        binding.productsRecycler.adapter = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.collection_menu, menu)
        // The badge is redrawn from cartCount every time the menu is created; updateCartSummaryUi
        // forces this by invalidating the menu.
        initCartBadge(menu)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // The top-bar icon and the bottom cart summary both call navigateToAuthOrCart but pass
            // different PropertyCartSource values.
            R.id.cart -> collectionLegacyViewModel.navigateToAuthOrCart(PropertyCartSource.TOP_ICON)
        }
        // Always returns false, even after handling the cart, so other handlers still receive the
        // selection.
        return false
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar()?.let {
            it.displayHomeIcon()
            // The title starts empty and is set to the collection name once the collection loads.
            it.title = String.empty()
        }
    }

    private fun initObserver() {
        // State streams are skipped while null; the liveEventObserve streams below are one-shot
        // events for navigation and cart or shopping-list updates.
        liveDataObserve(collectionLegacyViewModel.productsConfigRulesUiModelState) {
            if (it != null) productsConfigurationUi(it)
        }
        liveDataObserve(collectionLegacyViewModel.isUserAuthenticatedState) {
            if (it != null) userAuthenticated(it)
        }
        liveDataObserve(collectionLegacyViewModel.collectionLegacyUiModelState) {
            if (it != null) collectionUi(it)
        }
        liveDataObserve(collectionLegacyViewModel.loadMoreCollectionLegacyUiModelState) {
            if (it != null) loadMoreCollectionUi(it)
        }
        liveEventObserve(collectionLegacyViewModel.syncCartUiModelState) {
            syncCartUi(it)
        }
        liveEventObserve(collectionLegacyViewModel.updateProductsOnShoppingListUiState) {
            updateProductsOnShoppingList(it)
        }
        liveEventObserve(collectionLegacyViewModel.navigateToShoppingListAuthActions) {
            openShoppingListAuthAction(it)
        }
        liveEventObserve(collectionLegacyViewModel.navigateToCollectionAction) {
            navigateToCollectionAction(it)
        }
        // closeSession, called from both error handlers, ends up here and opens the
        // session-expired dialog.
        liveEventObserve(sessionExpiredViewModel.closeSessionUiState) {
            openSessionExpiredDialog()
        }
    }

    private fun initAdapter(): ProductsAdapter {
        // Each adapter callback only forwards to the view model; navigation happens later, when
        // the view model emits a CollectionActions or ShoppingListAuthActions event.
        productsAdapter.onAddToShoppingList = {
            collectionLegacyViewModel.navigateToAddShoppingList(it)
        }
        // Only the product and checkout line are used; the first and last callback arguments are
        // ignored.
        productsAdapter.onQuantityItemListener = { _, checkoutLine, product, _ ->
            collectionLegacyViewModel.updateProductCart(
                product,
                checkoutLine
            )
        }
        productsAdapter.onMaturationItemListener = { product, _ ->
            collectionLegacyViewModel.navigateToMaturation(product)
        }
        // Returns the cached auth flag to the adapter and, when it is false, also asks the view
        // model to route the user to sign-in.
        productsAdapter.onUserAuthenticatedListener = {
            if (!isUserAuthenticated) collectionLegacyViewModel.navigateToAuth()
            isUserAuthenticated
        }
        productsAdapter.onSimilarProductsListener = {
            collectionLegacyViewModel.navigateToSimilarProducts(it.id)
        }
        productsAdapter.onProductListener = { product, position ->
            collectionLegacyViewModel.navigateToProduct(product, position)
        }
        return productsAdapter
    }

    private fun initRecycler() {
        with(binding.productsRecycler) {
            val gridLayoutManager = gridLayoutManager()
            layoutManager = gridLayoutManager
            // Requests the next page for the same collection id; the view model's showProgress
            // value is fed back into setLoadingMore by both collection observers.
            onLoadMoreScrollListener =
                gridLayoutManager.onLoadMoreScrollListener {
                    collectionLegacyViewModel.loadMoreCollection(
                        getCollectionId()
                    )
                }
            addOnScrollListener(onLoadMoreScrollListener)
            adapter = productsAdapter
        }
    }

    private fun initSwipeRefresh() {
        with(binding.collectionRefresh) {
            // Uses the same id as the first load but passes true; collectionUi then drives the
            // isRefreshing spinner from showRefresh.
            refreshListener {
                collectionLegacyViewModel.fetchCollection(getCollectionId(), true)
            }
        }
    }

    private fun initUi() {
        with(binding.appbar) {
            // The two callbacks turn the toolbar title on and off as the listener reports state
            // changes of collapsingLayout.
            addOnOffsetChangedListener(
                AppBarLayoutStateListener(
                    binding.collapsingLayout,
                    { supportActionBar()?.hideOrShowTitleEnabled(true) },
                    { supportActionBar()?.hideOrShowTitleEnabled(false) })
            )
        }
        binding.cartSummaryView.setOnNavigateToShoppingCartListener {
            collectionLegacyViewModel.navigateToAuthOrCart(PropertyCartSource.BOTTOM_CART)
        }
    }

    /**
     * Example: with cartCount 3, the badge text becomes 3.toCartCoerceMost() and the badge is made
     * visible; with cartCount equal to Int.default_(), it is hidden. The visibility checks skip
     * calls that would change nothing.
     */
    private fun initCartBadge(menu: Menu) {
        val menuItem = menu.findItem(R.id.cart)
        val actionCart = menuItem.actionView
        val cartBadge = actionCart?.findViewById<TextView>(mx.garsanex.android.R.id.cart_badge)
        when (cartCount) {
            Int.default_() -> {
                if (cartBadge?.visibility != View.GONE) {
                    cartBadge?.hide()
                }
            }
            else -> {
                cartBadge?.text = cartCount.toCartCoerceMost()
                if (cartBadge?.visibility != View.VISIBLE) {
                    cartBadge?.visible()
                }
            }
        }
        // A custom action view consumes its own clicks, so the click is routed back into
        // onOptionsItemSelected by hand to reach the cart handling.
        actionCart?.setOnSingleClickListener { onOptionsItemSelected(menuItem) }
    }

    private fun getCollectionId(): String {
        // Reads the id from the host activity's intent, so the first load, refresh and paging all
        // use the same value.
        return activity?.intent?.getStringExtra("collection_id") ?: ""
    }

    private fun productsConfigurationUi(productsConfigRules: ProductsConfigRules) {
        productsAdapter.productsConfigRules = productsConfigRules
    }

    private fun userAuthenticated(isUserAuthenticated: Boolean) {
        this.isUserAuthenticated = isUserAuthenticated
    }

    /**
     * Progress, refresh and paging flags are applied on every update, before any content.
     */
    private fun collectionUi(collectionLegacyUiModel: CollectionLegacyUiModel) {
        binding.collectionProgressBar.hideOrShow(collectionLegacyUiModel.showProgress)
        binding.collectionRefresh.isRefreshing = collectionLegacyUiModel.showRefresh
        onLoadMoreScrollListener.setLoadingMore(collectionLegacyUiModel.showProgress)
        // Content renders only when both the collection and its products are present. The
        // exception check below is separate, so a model carrying data and an exception triggers
        // both paths.
        if (collectionLegacyUiModel.productCollection != null && collectionLegacyUiModel.products != null) {
            collectionUiSuccess(collectionLegacyUiModel.productCollection, collectionLegacyUiModel.products)
        }
        collectionLegacyUiModel.exception?.let { collectionUiError(it) }
    }

    private fun collectionUiSuccess(
        productCollection: ProductCollection,
        products: List<ProductAdapterItem>
    ) {
        supportActionBar()?.title = productCollection.name
        showDescriptionCollection(productCollection)
        // An empty product list shows the no-results message and hides the grid and cart summary
        // instead of handing the adapter an empty list.
        if (products.isNotEmpty()) {
            binding.messageView.hide()
            binding.productsRecycler.visible()
            binding.cartSummaryView.setVisibleMode(true)
            productsAdapter.set(products)
        } else {
            binding.messageView.show(
                R.drawable.not_found_results,
                R.string.no_results,
                R.string.try_to_find_your_products
            )
            binding.productsRecycler.hide()
            binding.cartSummaryView.setVisibleMode(false)
        }
        // Tracked on every successful delivery, including those from swipe-refresh.
        collectionLegacyViewModel.trackCollectionScreen(productCollection.name)
    }

    private fun showDescriptionCollection(productCollection: ProductCollection) {
        // Only an explicit true selects the full-width image; any other value uses the collapsing
        // banner with title and description.
        when (productCollection.isFullBanner) {
            true -> showFullBanner(productCollection)
            else -> showBanner(productCollection)
        }
    }

    private fun showFullBanner(productCollection: ProductCollection) {
        // Each banner style hides the other's container, so switching styles on refresh never
        // leaves both visible.
        binding.collapsingContainer.hide()
        with(binding.collectionFullImage) {
            visible()
            setUrl(productCollection.backgroundImage)
        }
    }

    private fun showBanner(productCollection: ProductCollection) {
        binding.collectionFullImage.hide()
        with(binding.collapsingContainer) {
            visible()
            // An empty colour string leaves collapsingLayout's current background unchanged.
            if (productCollection.backgroundColor.isNotEmpty()) {
                binding.collapsingLayout.setStringBackgroundColor(productCollection.backgroundColor)
            }
        }
        with(binding.collectionImage) {
            setUrl(productCollection.backgroundImage)
        }
        binding.collectionTitle.text = productCollection.name
        binding.collectionDescription.text = productCollection.description
    }

    /**
     * First-page failures clear the grid and both banner containers before picking a message.
     */
    private fun collectionUiError(exception: Exception) {
        binding.productsRecycler.hide()
        binding.collapsingContainer.hide()
        binding.collectionFullImage.hide()
        productsAdapter.clear()
        // After clear(), the cart summary stays visible only if the adapter still reports items.
        binding.cartSummaryView.setVisibleMode(!productsAdapter.isEmpty())
        // Branches are tested in order: ConnectionNetwork comes before the general
        // ApolloRequestException branch. ExpiredAuthToken shows nothing here and leaves the
        // message to the session-expired dialog.
        when (exception) {
            is ApolloRequestException.ConnectionNetwork -> {
                binding.messageView.showConnectionError()
            }
            is ApolloRequestException -> {
                binding.messageView.showGenericError()
            }
            is ExpiredAuthToken -> {
                sessionExpiredViewModel.closeSession()
            }
            else -> snackbar(exception.message).showError()
        }
    }

    /**
     * Unlike collectionUi, this never touches the refresh spinner, banner or title, and passes
     * products to the same adapter set call used for the first page.
     */
    private fun loadMoreCollectionUi(collectionLegacyUiModel: CollectionLegacyUiModel) {
        binding.collectionProgressBar.hideOrShow(collectionLegacyUiModel.showProgress)
        onLoadMoreScrollListener.setLoadingMore(collectionLegacyUiModel.showProgress)
        collectionLegacyUiModel.products?.let { loadMoreCollectionUiSuccess(it) }
        collectionLegacyUiModel.exception?.let { loadMoreCollectionUiError(it) }
    }

    private fun loadMoreCollectionUiSuccess(products: List<ProductAdapterItem>) {
        productsAdapter.set(products)
    }

    /**
     * Paging failures only show a snackbar, or close the session, so items already loaded stay on
     * screen. Apollo errors show their error field, and other exceptions show their message.
     */
    private fun loadMoreCollectionUiError(exception: Exception) {
        when (exception) {
            is ApolloRequestException -> {
                snackbar(exception.error).showError()
            }
            is ExpiredAuthToken -> {
                sessionExpiredViewModel.closeSession()
            }
            else -> snackbar(exception.message).showError()
        }
    }

    /**
     * Cart summary and product list update independently: a missing cartUi or an empty product
     * list leaves that part as it was.
     */
    private fun syncCartUi(syncCartProductsUiModel: SyncCartProductsUiModel) {
        if (syncCartProductsUiModel.cartUi != null) {
            updateCartSummaryUi(syncCartProductsUiModel.cartUi.toCartSummaryUi())
        }
        if (!syncCartProductsUiModel.products.isNullOrEmpty()) {
            productsAdapter.set(syncCartProductsUiModel.products)
        }
    }

    private fun updateCartSummaryUi(cartSummaryUi: CartSummaryUi) {
        // The count is stored before invalidateOptionsMenu so the rebuilt menu's initCartBadge
        // reads the new value.
        cartCount = cartSummaryUi.cartQuantity
        requireActivity().invalidateOptionsMenu()
        binding.cartSummaryView.show(cartSummaryUi)
    }

    private fun updateProductsOnShoppingList(products: List<ProductAdapterItem>) {
        productsAdapter.set(products)
    }

    private fun openShoppingListAuthAction(shoppingListAuthActions: ShoppingListAuthActions) {
        // The auth action opens sign-in; the add action launches the shopping-list contract, whose
        // result returns to the launcher registered in the field above.
        when (shoppingListAuthActions) {
            is ShoppingListAuthActions.Auth -> openAuthActivity()
            is ShoppingListAuthActions.AddShoppingList -> openAddShoppingListActivity(
                shoppingListAuthActions.productVariantId
            )
        }
    }

    private fun openAuthActivity() {
        // The sign-in screen receives a fixed entry-point extra; the shopping-list and collection
        // flows both reuse this method.
        startActivity(intentTo(Navigator.Auth).putExtra("auth_entry_point_key", "auth_entry_home"))
    }

    private fun openAddShoppingListActivity(productVariantId: String) {
        addProductToShoppingList.launch(productVariantId)
    }

    private fun navigateToCollectionAction(collectionActions: CollectionActions) {
        when (collectionActions) {
            is CollectionActions.OpenAuth -> openAuthActivity()
            is CollectionActions.OpenCart -> openCartActivity(collectionActions.source)
            is CollectionActions.OpenMaturation -> openMaturationDialog(
                collectionActions.product,
                collectionActions.sourceName
            )
            is CollectionActions.OpenProductDetail -> openProductActivity(collectionActions.id)
            is CollectionActions.OpenSimilarProducts -> openSimilarProductsActivity(
                collectionActions.productId
            )
        }
    }

    private fun openCartActivity(source: PropertyCartSource) {
        // The source passed in decides which PropertyCartSource value the cart screen receives.
        startActivity(intentTo(Navigator.Cart).putExtra("source_extra", source))
    }

    private fun openMaturationDialog(product: Product, sourceName: String) {
        // Maturation data is loaded into this fragment's MaturationViewModel before the sheet is
        // shown under a fixed tag in the child fragment manager.
        maturationViewModel.loadMaturation(product.toMaturationUi())
        MaturationBottomSheetFragment.newInstance(
            propertyProductSource = PropertyProductSource.COLLECTION,
            sourceName = sourceName
        )
            .show(childFragmentManager, "MaturationBottomSheetFragment")
    }

    private fun openProductActivity(productId: String) {
        // The detail screen receives only the product id; the position the adapter reported to
        // navigateToProduct is not forwarded, and Int.default_() is passed in its place.
        val intent = ProductDetailActivity.createIntent(
            requireContext(),
            productId,
            Int.default_(),
            OpenProductsEntryPoint.COLLECTION
        )
        startActivity(intent)
    }

    private fun openSimilarProductsActivity(productId: String) {
        val intent = SimilarProductsActivity.createIntent(requireContext(), productId)
        startActivity(intent)
    }

    private fun showAddProductToShoppingListMessage(shoppingListContractResult: ShoppingListContractResult?) {
        // A null result shows nothing; otherwise the contract's message is styled as success or
        // error by isSuccess.
        shoppingListContractResult?.let {
            val snackbar = snackbar(it.message)
            if (it.isSuccess) {
                snackbar.showSuccess()
            } else {
                snackbar.showError()
            }
        }
    }
}
