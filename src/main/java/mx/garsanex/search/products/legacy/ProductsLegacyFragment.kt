/*
 * Shows product search results as a grid with pull-to-refresh, paging on scroll, a category chip
 * carousel, a filter bottom sheet and a cart summary, and opens the screens that follow from those
 * results. After injection, onViewCreated registers observers, builds the toolbar, adapter and
 * recycler, and only then asks ProductsLegacyViewModel for configuration, entry point handling and
 * the user. Adapter callbacks, menu items and buttons call the view model, which answers through
 * observed states and one-off events; the handlers update the views or start activities, the
 * suggestions fragment or the maturation bottom sheet. The entry point, order id and zip code are
 * read from the host activity's intent each time they are needed. The fragment keeps its own
 * copies of the authentication flag, the cart count and the current load-more listener, which is
 * replaced whenever the grid layout changes.
 */
package mx.garsanex.search.products.legacy

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.android.cart.toCartSummaryUi
import mx.garsanex.android.home.adapter.product.ProductsAdapter
import mx.garsanex.android.maturation.MaturationBottomSheetFragment
import mx.garsanex.android.maturation.MaturationViewModel
import mx.garsanex.android.maturation.toMaturationUi
import mx.garsanex.android.navigation.shoppinglist.ShoppingListContract
import mx.garsanex.android.navigation.shoppinglist.ShoppingListContractResult
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.android.session.openSessionExpiredDialog
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.toCartCoerceMost
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.search.R
import mx.garsanex.search.databinding.FragmentProductsLegacyBinding
import mx.garsanex.search.di.initDagger
import mx.garsanex.search.products.detail.ProductDetailActivity
import mx.garsanex.search.search.similar.SimilarProductsActivity
import mx.garsanex.search.suggestions.legacy.SuggestionsFragment
import mx.garsanex.search.suggestions.legacy.SuggestionsLegacyActions
import mx.garsanex.search.suggestions.legacy.SuggestionsLegacyViewModel
import mx.garsanex.storage.categories.domain.model.Category
import mx.garsanex.storage.products.ProductAdapterItem
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.shoppinglist.ui.ShoppingListAuthActions
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.finishActivity
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.gridLayoutManager
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideKeyboard
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.refreshListener
import mx.garsanex.styling.extension.safeSmoothScrollToPosition
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.showSuccess
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible
import mx.garsanex.styling.listeners.OnLoadMoreScrollListener
import mx.garsanex.styling.listeners.onLoadMoreScrollListener
import mx.garsanex.styling.widget.cart.CartSummaryUi

/**
 * The layout id passed to the Fragment constructor inflates the view, so there is no onCreateView
 * override and the binding binds to the view that already exists.
 */
class ProductsLegacyFragment : Fragment(R.layout.fragment_products_legacy) {
    /**
     * All four factories are lateinit and are filled by initDagger, so no view model below may be
     * touched before initDagger runs in onViewCreated, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var productsLegacyViewModelProviderFactory: ViewModelProviderFactory<ProductsLegacyViewModel>

    @Inject
    lateinit var suggestionsLegacyViewModelProviderFactory: ViewModelProviderFactory<SuggestionsLegacyViewModel>

    @Inject
    lateinit var maturationViewModelProviderFactory: ViewModelProviderFactory<MaturationViewModel>

    @Inject
    lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>

    /**
     * The binding lambda calls requireView(), which throws when no view exists, so binding is only
     * usable between onViewCreated and onDestroyView.
     */
    private val binding by viewBinding { FragmentProductsLegacyBinding.bind(requireView()) }
    /**
     * Both of these view models are scoped to the host activity rather than to this fragment, so
     * their state outlives this fragment's view and other fragments of the same activity can reach
     * the same instances.
     */
    private val productsLegacyViewModel by activityViewModels<ProductsLegacyViewModel> {
        productsLegacyViewModelProviderFactory
    }
    private val suggestionsLegacyViewModel by activityViewModels<SuggestionsLegacyViewModel> {
        suggestionsLegacyViewModelProviderFactory
    }
    /**
     * Scoped to this fragment; openMaturationDialog loads data into this instance before it shows
     * the sheet.
     */
    private val maturationViewModel by viewModels<MaturationViewModel> {
        maturationViewModelProviderFactory
    }
    private val sessionExpiredViewModel by viewModels<SessionExpiredViewModel> {
        sessionExpiredViewModelProviderFactory
    }

    /**
     * Assigned in initFiltersSheet; the floating button's click handler reads it.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Replaced in initSupportActionBar by the intent's SEARCH_TYPE extra, which is also used as
     * the first toolbar title.
     */
    private var query: String = String.empty()
    /**
     * Lazy because isEditOrderEntryPoint reads the activity intent, which does not exist while the
     * fragment is being constructed; the edit mode is fixed at first access, and the same adapter
     * is kept across view recreations.
     */
    private val productsAdapter by lazy {
        ProductsAdapter(isEditMode = isEditOrderEntryPoint())
    }
    /**
     * Assigned on every updateLayout call; searchUi, load-more and error handlers call it, so
     * setStandardGridLayout in initRecycler must run before any search state arrives.
     */
    private lateinit var onLoadMoreScrollListener: OnLoadMoreScrollListener
    /**
     * Copied from isUserAuthenticatedState; until the first value arrives it stays false, so the
     * adapter's auth check sends the user to auth.
     */
    private var isUserAuthenticated = false
    /**
     * Updated from each cart summary and read by initCartBadge when the options menu is rebuilt.
     */
    private var cartCount = Int.default()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the cart badge and search items do
        // not appear.
        setHasOptionsMenu(true)
        requireActivity().hideKeyboard()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // Order matters: injection fills the factories, observers come next, and initRecycler
        // creates the load-more listener before the view model requests below can produce search
        // states.
        initDagger()
        initObserver()
        initSupportActionBar()
        initAdapter()
        initRecycler()
        initFiltersSheet(view)
        initUi()
        // The entry point is read from the intent with a fallback to SEARCH, so a missing extra
        // still starts the search flow.
        with(productsLegacyViewModel) {
            getConfiguration()
            openEntryPoint(getEntryPoint())
            getOrFetchUser(getEntryPoint())
        }
    }

    /**
     * The fragment outlives its view, so scroll listeners and carousel contents are dropped here,
     * while the lazy adapter is kept and reattached to the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.productsRecycler.clearOnScrollListeners()
        binding.categoryFiltersCarousel.clear()
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(
            menu,
            inflater
        )
        inflater.inflate(R.menu.legacy_search_menu, menu)
        // Runs on every menu rebuild; updateCartSummaryUi calls invalidateOptionsMenu so the badge
        // is redrawn with the new cartCount.
        initCartBadge(menu)
    }

    /**
     * Only the search and cart items are handled; any other item id does nothing here.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when {
            menuItem.itemId == R.id.search -> productsLegacyViewModel.navigateToSuggestions()
            menuItem.itemId == R.id.cart -> productsLegacyViewModel.navigateToAuthOrCart(
                PropertyCartSource.TOP_ICON
            )
        }
        // Returns false in every case, including handled items, so the system continues its normal
        // processing of the selection.
        return false
    }

    private fun initObserver() {
        // State observers drop null values through let, so an emission of null leaves the current
        // UI as it is.
        liveDataObserve(productsLegacyViewModel.productsConfigRulesUiModelState) {
            it?.let { productsConfigurationUi(it) }
        }
        liveDataObserve(productsLegacyViewModel.isUserAuthenticatedState) {
            it?.let { userAuthenticated(it) }
        }
        liveDataObserve(productsLegacyViewModel.categoryUiModelState) {
            it?.let { categoryUi(it) }
        }
        liveDataObserve(productsLegacyViewModel.searchUiModelState) {
            it?.let { searchUi(it) }
        }
        liveDataObserve(productsLegacyViewModel.loadMoreUiModelState) {
            it?.let { loadMoreSearchUi(it) }
        }
        // Filter results, cart syncs, shopping list updates and navigation are observed with
        // liveEventObserve rather than liveDataObserve.
        liveEventObserve(productsLegacyViewModel.filterSearchUiModelState) {
            filterSearchUi(it)
        }
        liveEventObserve(productsLegacyViewModel.syncCartUiModelState) {
            syncCartUi(it)
        }
        liveEventObserve(productsLegacyViewModel.updateProductsOnShoppingListUiState) {
            updateProductsOnShoppingList(it)
        }
        liveEventObserve(productsLegacyViewModel.navigateToProductsLegacyAction) {
            navigateToProductsLegacyAction(it)
        }
        liveEventObserve(productsLegacyViewModel.navigateToShoppingListAuthActions) {
            openShoppingListAuthAction(it)
        }
        // New searches and cancellations arrive from the activity-scoped suggestions view model.
        liveEventObserve(suggestionsLegacyViewModel.navigateToSuggestionsAction) {
            openSuggestionsAction(it)
        }
        // The event's payload is ignored; any emission opens the session expired dialog.
        liveEventObserve(sessionExpiredViewModel.closeSessionUiState) {
            openSessionExpiredDialog()
        }
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar()?.apply {
            displayHomeIcon(
                showTitle = true
            )
            // The query is read once here; later the toolbar title is replaced by a category name
            // or a new search query, while this field keeps the first value.
            query = query()
            title = query
        }
    }

    /**
     * Wires each adapter callback to a view model call; the returned adapter is not used by
     * onViewCreated.
     */
    private fun initAdapter(): ProductsAdapter {
        with(productsAdapter) {
            onBannerListener = { collectionId, collectionBanner ->
                productsLegacyViewModel.navigateToCollection(
                    collectionId,
                    collectionBanner
                )
            }
            onProductListener = { product, position ->
                productsLegacyViewModel.navigateToProduct(
                    product,
                    position
                )
            }
            // Each quantity change carries the entry point and order id read from the intent; the
            // order id is an empty string when the extra is missing.
            onQuantityItemListener = { operationAction, checkoutLine, product, position ->
                productsLegacyViewModel.updateProduct(
                    getEntryPoint(),
                    product,
                    getOrderId(),
                    checkoutLine,
                    operationAction,
                    position
                )
            }
            onMaturationItemListener = { product, position ->
                productsLegacyViewModel.navigateToMaturation(
                    product,
                    position
                )
            }
            // The adapter gets the current flag as the answer; when it is false, navigation to
            // auth is also started, so a signed-out tap both returns false and opens the auth
            // screen.
            onUserAuthenticatedListener = {
                val lastUserAuthenticated = isUserAuthenticated
                if (!lastUserAuthenticated) {
                    productsLegacyViewModel.navigateToAuth()
                }
                lastUserAuthenticated
            }
            onAddToShoppingList = {
                productsLegacyViewModel.navigateToAddShoppingList(it)
            }
            onSimilarProductsListener = {
                productsLegacyViewModel.navigateToSimilarProducts(it.id)
            }
        }
        return productsAdapter
    }

    private fun initRecycler() {
        with(binding) {
            // A pull-to-refresh searches again with isRefresh set and the intent's zip code, or an
            // empty string when that extra is absent.
            binding.productsRefresh.refreshListener {
                productsLegacyViewModel.search(
                    isRefresh = true,
                    zipCode = getZipCode()
                )
            }
            productsRecycler.adapter = productsAdapter
            // Also builds the first load-more listener through updateLayout, which later handlers
            // depend on.
            setStandardGridLayout()
        }
    }

    private fun initFiltersSheet(view: View) {
        // The filter sheet starts hidden and is only expanded by the floating button; the sheet
        // view is found in the fragment's root view.
        bottomSheetBehavior = BottomSheetBehavior.from(view.findViewById(R.id.products_filter_sheet))
            .apply { state = BottomSheetBehavior.STATE_HIDDEN }
        with(binding.productsFloatingButton) {
            setOnSingleClickListener {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun initUi() {
        with(binding) {
            myProductsButton.setOnSingleClickListener {
                // Ends the host activity instead of popping a fragment.
                finishActivity()
            }
            cartSummaryView.setOnNavigateToShoppingCartListener {
                productsLegacyViewModel.navigateToAuthOrCart(PropertyCartSource.BOTTOM_CART)
            }
        }
    }

    private fun initCartBadge(menu: Menu) {
        val menuItem = menu.findItem(R.id.cart)
        // The cart icon is hidden for the EDIT_ORDER entry point and shown for every other one.
        menuItem.isVisible = isEditOrderEntryPoint().not()
        val actionBarView = menuItem.actionView
        // The badge id comes from the android module's resources, since the cart action view is
        // inflated from there.
        val menuItemBadge = actionBarView?.findViewById<TextView>(mx.garsanex.android.R.id.cart_badge)
        // If cartCount equals Int.default(), the badge is hidden unless it is already gone; any
        // other count is written through toCartCoerceMost and the badge is made visible if it is
        // not.
        when {
            cartCount == Int.default() -> when {
                menuItemBadge != null && menuItemBadge.visibility != View.GONE -> menuItemBadge.hide()
            }
            else -> {
                menuItemBadge?.text = cartCount.toCartCoerceMost()
                if (menuItemBadge != null && menuItemBadge.visibility != View.VISIBLE) menuItemBadge.visible()
            }
        }
        // A menu item with an action view does not dispatch its clicks to onOptionsItemSelected,
        // so the click is forwarded by hand.
        menuItem.actionView?.setOnSingleClickListener {
            onOptionsItemSelected(menuItem)
        }
    }

    private fun query() = requireActivity().intent.getString("SEARCH_TYPE")

    /**
     * The safe cast means a missing extra or one of another type both give SEARCH; for example, a
     * Serializable of a different class falls back to SEARCH.
     */
    private fun getEntryPoint() =
        requireActivity().intent?.getSerializableExtra("entryPoint") as? OpenProductsEntryPoint
            ?: OpenProductsEntryPoint.SEARCH

    private fun isEditOrderEntryPoint() = getEntryPoint() == OpenProductsEntryPoint.EDIT_ORDER

    /**
     * Used only by cancelSearch, where these two entry points close the screen when nothing is
     * listed.
     */
    private fun shouldOpenSuggestions() = isEditOrderEntryPoint() ||
            getEntryPoint() == OpenProductsEntryPoint.HOME

    /**
     * Both getOrderId and getZipCode return an empty string when their extra is missing, never
     * null.
     */
    private fun getOrderId() =
        requireActivity().intent.getStringExtra("search_order_id") ?: ""

    private fun getZipCode() =
        requireActivity().intent.getStringExtra("search_zip_code") ?: ""

    /**
     * The rules are stored on the adapter when the configuration state arrives.
     */
    private fun productsConfigurationUi(productsConfigRules: ProductsConfigRules) {
        productsAdapter.productsConfigRules = productsConfigRules
    }

    private fun userAuthenticated(isUserAuthenticated: Boolean) {
        this.isUserAuthenticated = isUserAuthenticated
    }

    /**
     * The progress bar follows showProgress, and the category and exception fields are handled
     * independently, so one emission can carry both.
     */
    private fun categoryUi(categoryUiModel: CategoryUiModel) = with(categoryUiModel) {
        binding.productsProgressBar.hideOrShow(
            visibility = showProgress
        )
        categoryUiModel.category?.let { categoryUiSuccess(it) }
        categoryUiModel.exception?.let { categoryUiError(it) }
    }

    private fun categoryUiSuccess(category: Category) {
        binding.toolbar.title = category.name
        when {
            // The chip carousel is only filled and shown when the category has children; otherwise
            // it keeps whatever state it already had.
            category.childCategories.isNotEmpty() -> initChipCategories(category)
        }
    }

    private fun initChipCategories(category: Category) = with(binding.categoryFiltersCarousel) {
        visible()
        addCategoriesFilterUi(category.toCategoryFilterUiList())
        // Selecting a chip filters with the intent's zip code; the results come back through
        // filterSearchUiModelState, not searchUiModelState.
        onSelectedCategoryListener = { categoryUi ->
            productsLegacyViewModel.filterProductsByCategory(categoryUi, getZipCode())
        }
    }

    private fun categoryUiError(exception: Exception) {
        // Branches are tested in order; the ConnectionNetwork check comes before the broader
        // ApolloRequestException check, and any other exception is shown as a snackbar with its
        // message.
        when (exception) {
            is ApolloRequestException.ConnectionNetwork -> binding.messageView.showConnectionError()
            is ApolloRequestException -> binding.messageView.showGenericError()
            else -> snackbar(
                exception.message
            ).showError()
        }
    }

    /**
     * The refresh indicator follows showRefresh on every emission; progress, products and
     * exception are applied only when they are non-null.
     */
    private fun searchUi(searchUiModel: SearchUiModel) = with(searchUiModel) {
        binding.productsRefresh.isRefreshing = showRefresh
        searchUiModel.showProgress?.let { searchUiProgress(it) }
        searchUiModel.products?.let { searchUiSuccess(searchUiModel) }
        searchUiModel.exception?.let { searchUiException(it) }
    }

    private fun searchUiProgress(showProgress: Boolean) {
        binding.productsProgressBar.hideOrShow(
            visibility = showProgress
        )
        // Keeps the load-more listener's loading flag in step with the progress bar during a full
        // search.
        onLoadMoreScrollListener.setLoadingMore(
            loadingMore = showProgress
        )
    }

    private fun searchUiSuccess(searchUiModel: SearchUiModel) {
        binding.messageView.hide()
        // True only when the product list is non-null and non-empty; it drives both the cart
        // summary and the recycler.
        val isCartVisible = searchUiModel.products.isNullOrEmpty().not()
        binding.cartSummaryView.setVisibleMode(isCartVisible)
        binding.productsRecycler.hideOrShow(isCartVisible)
        if (isCartVisible) {
            // The my products button is shown only for the EDIT_ORDER entry point.
            binding.myProductsButton.hideOrShow(isEditOrderEntryPoint())
            searchUiModel.products?.let {
                // The layout is chosen before the items are handed over, so a banner in the new
                // list gets its span from the first layout pass.
                adjustAdapterLayout(it)
            }
            productsAdapter.set(searchUiModel.products.orEmpty())
            onLoadMoreScrollListener.setLoadingMore(
                loadingMore = false
            )
        } else {
            // An empty result shows the not found message with the recycler and cart summary
            // hidden.
            binding.messageView.show(
                image = R.drawable.not_found_results,
                title = R.string.no_results,
                message = R.string.try_to_find_your_products
            )
        }
    }

    /**
     * For items [Product, Banner, Product] bannerIndex is 1 and the banner layout is used; with no
     * banner indexOfFirst returns -1 and the standard grid is used; only the first banner's
     * position gets the banner span.
     */
    private fun adjustAdapterLayout(items: List<ProductAdapterItem>) {
        val bannerIndex = items.indexOfFirst { item -> item is ProductAdapterItem.BannerItem }
        if (bannerIndex == -1) {
            setStandardGridLayout()
        } else {
            setBannerGridLayout(bannerIndex)
        }
    }

    private fun setStandardGridLayout() {
        updateLayout(gridLayoutManager())
    }

    /**
     * Position bannerIndex gets SPAN_BANNER (2) spans and every other position SPAN_PRODUCT (1);
     * the returned manager is not used by adjustAdapterLayout.
     */
    private fun setBannerGridLayout(bannerIndex: Int) =
        gridLayoutManager().apply {
            // The banner takes the full row, products share it
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) =
                    if (position == bannerIndex) SPAN_BANNER else SPAN_PRODUCT
            }
            updateLayout(this)
        }

    /**
     * Each layout change builds a new load-more listener tied to the new layout manager, in place
     * of the previous one. The field is replaced so that later setLoadingMore calls reach that
     * listener.
     */
    private fun updateLayout(newLayoutManager: GridLayoutManager) = with(binding.productsRecycler) {
        layoutManager = newLayoutManager
        // The first call comes before any listener exists, hence the isInitialized check; removing
        // the old listener keeps two listeners from both requesting the next page.
        if (::onLoadMoreScrollListener.isInitialized) removeOnScrollListener(onLoadMoreScrollListener)
        // Each page request passes the intent's zip code, or an empty string if that extra is
        // absent.
        onLoadMoreScrollListener = newLayoutManager.onLoadMoreScrollListener {
            productsLegacyViewModel.loadMore(getZipCode())
        }
        addOnScrollListener(onLoadMoreScrollListener)
    }

    /**
     * Clears the list and hides the recycler, progress bar and message view before the chosen
     * error view is shown, and the cart summary follows the adapter's emptiness after the clear.
     */
    private fun searchUiException(exception: Exception) {
        binding.messageView.hide()
        binding.productsProgressBar.hide()
        binding.productsRecycler.hide()
        onLoadMoreScrollListener.setLoadingMore(false)
        productsAdapter.clear()
        binding.cartSummaryView.setVisibleMode(productsAdapter.isEmpty().not())
        when (exception) {
            is ApolloRequestException.ConnectionNetwork -> binding.messageView.showConnectionError()
            is ApolloRequestException -> binding.messageView.showGenericError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(
                exception.message
            ).showError()
        }
    }

    /**
     * Paging marks loading and disables pull-to-refresh; only a products or exception field turns
     * both back, so an emission carrying neither leaves refresh disabled until a later one
     * arrives.
     */
    private fun loadMoreSearchUi(searchUiModel: SearchUiModel) = with(searchUiModel) {
        searchUiModel.showProgress?.let { binding.productsProgressBar.hideOrShow(it) }
        onLoadMoreScrollListener.setLoadingMore(true)
        binding.productsRefresh.isEnabled = false
        searchUiModel.products?.let(::loadMoreSearchUiSuccess)
        searchUiModel.exception?.let(::loadMoreSearchUiError)
    }

    private fun loadMoreSearchUiSuccess(products: List<ProductAdapterItem>) {
        // The emitted list is handed to set as a whole rather than appended here.
        productsAdapter.set(products)
        onLoadMoreScrollListener.setLoadingMore(false)
        binding.productsRefresh.isEnabled = true
    }

    private fun loadMoreSearchUiError(exception: Exception) {
        onLoadMoreScrollListener.setLoadingMore(false)
        binding.productsRefresh.isEnabled = true
        when (exception) {
            is ApolloRequestException -> snackbar(exception.error).showError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(exception.message).showError()
        }
    }

    /**
     * Each non-null field is applied on its own, so one emission can both move the progress bar
     * and deliver products or an error.
     */
    private fun filterSearchUi(searchUiModel: SearchUiModel) = with(searchUiModel) {
        if (showProgress != null) {
            with(binding.productsProgressBar) {
                hideOrShow(showProgress)
            }
        }
        if (products != null) {
            filterSearchUiSuccess(products)
        }
        if (exception != null) {
            filterSearchUiError(exception)
        }
    }

    private fun filterSearchUiSuccess(products: List<ProductAdapterItem>) {
        // The layout is adjusted for a possible banner before the items are set, then the list is
        // scrolled back to the top for the new filter.
        adjustAdapterLayout(products)
        productsAdapter.set(products)
        binding.messageView.hide()
        // An empty filter result hides the recycler while the message view stays hidden, so no
        // no-results message is shown here.
        binding.productsRecycler.hideOrShow(visibility = products.isNotEmpty())
        binding.productsRecycler.safeSmoothScrollToPosition(0)
    }

    private fun filterSearchUiError(exception: Exception) {
        when (exception) {
            is ApolloRequestException -> snackbar(exception.error).showError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(exception.message).showError()
        }
    }

    /**
     * A null cartUi leaves the summary unchanged, and a null or empty product list leaves the
     * adapter untouched.
     */
    private fun syncCartUi(syncCartProductsUiModel: SyncCartProductsUiModel) {
        syncCartProductsUiModel.cartUi?.let { cartUi ->
            updateCartSummaryUi(cartUi.toCartSummaryUi())
        }
        if (!syncCartProductsUiModel.products.isNullOrEmpty()) {
            productsAdapter.set(syncCartProductsUiModel.products)
        }
    }

    private fun updateCartSummaryUi(cartSummaryUi: CartSummaryUi) {
        // The count is stored before invalidateOptionsMenu so that the rebuilt menu's
        // initCartBadge reads the new value.
        cartCount = cartSummaryUi.cartQuantity
        requireActivity().invalidateOptionsMenu()
        binding.cartSummaryView.show(cartSummaryUi = cartSummaryUi)
    }

    private fun updateProductsOnShoppingList(products: List<ProductAdapterItem>) =
        productsAdapter.set(products)

    /**
     * Each action maps to exactly one screen or fragment opened by the helpers below.
     */
    private fun navigateToProductsLegacyAction(productsLegacyActions: ProductsLegacyActions) =
        when (productsLegacyActions) {
            is ProductsLegacyActions.OpenCollection -> openCollectionActivity(
                collectionId = productsLegacyActions.id,
                collectionBanner = productsLegacyActions.collectionBanner
            )
            is ProductsLegacyActions.OpenProductDetail -> openProductActivity(
                productId = productsLegacyActions.id,
                position = productsLegacyActions.position
            )
            is ProductsLegacyActions.AddSuggestions -> addSuggestionsFragment()
            is ProductsLegacyActions.OpenCart -> openCartActivity(productsLegacyActions.source)
            is ProductsLegacyActions.OpenAuth -> openAuthActivity()
            is ProductsLegacyActions.OpenMaturation -> openMaturationDialog(
                productsLegacyActions.product,
                productsLegacyActions.position,
                productsLegacyActions.propertyProductSource,
                productsLegacyActions.sourceName
            )
            is ProductsLegacyActions.OpenSimilarProducts -> openSimilarProductsActivity(
                productsLegacyActions.productId
            )
        }

    /**
     * The collection id and banner are passed as collection_id and collection_banner extras.
     */
    private fun openCollectionActivity(
        collectionId: String,
        collectionBanner: String
    ) =
        intentTo(Navigator.Collection)
            .putExtra(
                "collection_id",
                collectionId
            )
            .putExtra(
                "collection_banner",
                collectionBanner
            ).also {
                startActivity(it)
            }

    /**
     * The detail screen receives the same entry point, order id and zip code that this screen read
     * from its intent.
     */
    private fun openProductActivity(
        productId: String,
        position: Int
    ) = ProductDetailActivity.createIntent(
        requireContext(),
        productId,
        position,
        getEntryPoint(),
        getOrderId(),
        getZipCode()
    ).also(
        ::startActivity
    )

    /**
     * The suggestions fragment is added on top of products_container without replacing it, and the
     * back stack entry lets back remove it.
     */
    private fun addSuggestionsFragment() {
        SuggestionsFragment.newInstance(showSearch = false).also { newFragment ->
            parentFragmentManager.beginTransaction().apply {
                add(
                    R.id.products_container,
                    newFragment
                )
                addToBackStack(SuggestionsFragment.name)
            }.commit()
        }
    }

    /**
     * The source is passed as source_extra so the cart screen knows whether the top icon or the
     * bottom summary opened it.
     */
    private fun openCartActivity(source: PropertyCartSource) =
        intentTo(Navigator.CartLegacy)
            .putExtra(
                "source_extra",
                source
            ).also {
                startActivity(it)
            }

    /**
     * Every auth launch from this screen, including the shopping list path, uses the same
     * auth_entry_home entry point.
     */
    private fun openAuthActivity() =
        startActivity(
            intentTo(Navigator.Auth).putExtra(
                "auth_entry_point_key",
                "auth_entry_home"
            )
        )

    private fun openMaturationDialog(
        product: Product,
        position: Int,
        propertyProductSource: PropertyProductSource,
        sourceName: String
    ) {
        // The maturation data is loaded into the fragment-scoped view model before the sheet is
        // shown.
        maturationViewModel.loadMaturation(product.toMaturationUi())
        MaturationBottomSheetFragment.newInstance(
            editOrderMode = isEditOrderEntryPoint(),
            orderId = getOrderId(),
            productPosition = position,
            propertyProductSource = propertyProductSource,
            sourceName = sourceName
        ).show(
            childFragmentManager,
            "MaturationBottomSheetFragment"
        )
    }

    private fun openSimilarProductsActivity(productId: String) =
        SimilarProductsActivity.createIntent(requireContext(), productId).also {
            startActivity(it)
        }

    private fun openShoppingListAuthAction(shoppingListAuthActions: ShoppingListAuthActions) =
        when (shoppingListAuthActions) {
            is ShoppingListAuthActions.Auth -> openAuthActivity()
            is ShoppingListAuthActions.AddShoppingList -> openAddShoppingListActivity(
                shoppingListAuthActions.productVariantId
            )
        }

    /**
     * Registered in a property initializer, so registration happens while the fragment is created,
     * before it is started, as registerForActivityResult requires.
     */
    private val addProductToShoppingList = registerForActivityResult(
        ShoppingListContract()
    ) {
        showAddProductToShoppingListMessage(
            shoppingListContractResult = it
        )
    }

    /**
     * The launcher receives the product variant id as its input.
     */
    private fun openAddShoppingListActivity(productVariantId: String) =
        addProductToShoppingList.launch(productVariantId)

    private fun openSuggestionsAction(suggestionsAction: SuggestionsLegacyActions) =
        when (suggestionsAction) {
            is SuggestionsLegacyActions.OpenNewSearch -> openNewSearch(suggestionsAction.query)
            is SuggestionsLegacyActions.CancelSearch -> cancelSearch()
        }

    private fun openNewSearch(query: String) {
        binding.toolbar.title = query
        binding.categoryFiltersCarousel.hide()
        productsLegacyViewModel.cleanCategory()
        productsLegacyViewModel.search(
            zipCode = getZipCode()
        )
    }

    /**
     * The screen closes only when it was opened from EDIT_ORDER or HOME and the adapter is empty;
     * otherwise cancelling leaves the results in place.
     */
    private fun cancelSearch() {
        when {
            shouldOpenSuggestions() && productsAdapter.isEmpty() -> finishActivity()
        }
    }

    /**
     * A null result shows nothing; otherwise isSuccess picks a success or error snackbar carrying
     * the result's message.
     */
    private fun showAddProductToShoppingListMessage(shoppingListContractResult: ShoppingListContractResult?) =
        shoppingListContractResult?.let {
            when {
                it.isSuccess -> snackbar(
                    message = shoppingListContractResult.message
                ).showSuccess()
                else -> snackbar(
                    message = shoppingListContractResult.message
                ).showError()
            }
        }

    companion object {
        const val ITEM_NOT_FOUNT = -1
        /**
         * Span counts used by setBannerGridLayout's lookup.
         */
        const val SPAN_PRODUCT = 1
        const val SPAN_BANNER = 2

        /**
         * Takes no arguments; the fragment reads everything it needs from the host activity's
         * intent.
         */
        fun newInstance() = ProductsLegacyFragment()
    }
}
