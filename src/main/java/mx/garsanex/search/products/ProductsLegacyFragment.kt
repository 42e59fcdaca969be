/*
 * Shows product search or category results in a grid and turns the user's actions on it into calls
 * to ProductsLegacyViewModel. onViewCreated injects dependencies, registers observers, builds the
 * toolbar, adapter, recycler and filter sheet, and then asks the view model for configuration, the
 * entry point and the user. The view model answers through LiveData states, which the UI handlers
 * apply, and through one-shot events, which open screens, dialogs and the suggestions fragment.
 * The entry point, order id and zip code are read again from the host activity's intent on each
 * call. The grid's layout manager is replaced whenever a banner appears or disappears, and the
 * load-more scroll listener is replaced along with it. The cart count is passed to the toolbar
 * badge by rebuilding the options menu.
 */
package mx.garsanex.search.products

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
import com.google.android.material.snackbar.Snackbar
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
import mx.garsanex.core.extensions.orDefault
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
import mx.garsanex.search.suggestions.SuggestionsActions
import mx.garsanex.search.suggestions.SuggestionsFragment
import mx.garsanex.search.suggestions.SuggestionsViewModel
import mx.garsanex.search.products.legacy.CategoryUiModel
import mx.garsanex.search.products.legacy.ProductsLegacyActions
import mx.garsanex.search.products.legacy.ProductsLegacyViewModel
import mx.garsanex.search.products.legacy.SearchUiModel
import mx.garsanex.search.products.legacy.SyncCartProductsUiModel
import mx.garsanex.search.products.legacy.toCategoryFilterUiList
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

class ProductsLegacyFragment : Fragment(R.layout.fragment_products_legacy) {

    /**
     * Filled in only by initDagger in onViewCreated, so none of the view-model delegates below may
     * be read before that call.
     */
    @Inject
    lateinit var maturationViewModelProviderFactory: ViewModelProviderFactory<MaturationViewModel>

    @Inject
    lateinit var productsLegacyViewModelProviderFactory: ViewModelProviderFactory<ProductsLegacyViewModel>

    @Inject
    lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>

    @Inject
    lateinit var suggestionsViewModelProviderFactory: ViewModelProviderFactory<SuggestionsViewModel>

    private val binding by viewBinding { FragmentProductsLegacyBinding.bind(requireView()) }
    /**
     * Scoped to the host activity, so every fragment of that activity that asks for it by activity
     * scope shares this instance and its state.
     */
    private val productsLegacyViewModel: ProductsLegacyViewModel by activityViewModels {
        productsLegacyViewModelProviderFactory
    }
    private val suggestionsViewModel: SuggestionsViewModel by activityViewModels {
        suggestionsViewModelProviderFactory
    }
    /**
     * Scoped to this fragment, unlike the two shared view models above.
     */
    private val maturationViewModel: MaturationViewModel by viewModels { maturationViewModelProviderFactory }
    private val sessionExpiredViewModel: SessionExpiredViewModel by viewModels { sessionExpiredViewModelProviderFactory }
    /**
     * Assigned in initFiltersSheet and used by the floating button to expand the sheet.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Written only by the isUserAuthenticatedState observer and read by the adapter's
     * authentication gate in initAdapter.
     */
    private var isUserAuthenticated = false
    /**
     * Assigned by updateLayout, which initRecycler reaches through setStandardGridLayout; the
     * search handlers call setLoadingMore on it, so they depend on initRecycler having run first.
     */
    private lateinit var onLoadMoreScrollListener: OnLoadMoreScrollListener
    private var querySearch = String.empty()
    /**
     * Lazy because isEditOrderEntryPoint reads the activity intent, which requires the fragment to
     * be attached.
     */
    private val productsAdapter by lazy { ProductsAdapter(isEditMode = isEditOrderEntryPoint()) }
    /**
     * Holds the cart quantity from the last cart sync; initCartBadge hides the badge while it
     * equals Int.default().
     */
    private var cartCount = Int.default()
    /**
     * Registered as a property initializer because activity-result callers must be registered
     * before the fragment is created; the callback receives the contract result and shows the
     * snackbar.
     */
    private val addProductToShoppingList =
        registerForActivityResult(ShoppingListContract()) { showAddProductToShoppingListMessage(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag, onCreateOptionsMenu and therefore initCartBadge would never run.
        setHasOptionsMenu(true)
        requireActivity().hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come first: initObserver reads the view models, whose delegates need the injected
        // factories.
        initDagger()
        initObserver()
        initSupportActionBar()
        // Callbacks are set on the adapter before initRecycler attaches it to the recycler.
        initAdapter()
        initRecycler()
        initFiltersSheet(view)
        initUi()

        // Runs after the observers are registered, so the states these calls produce have
        // observers ready for them.
        productsLegacyViewModel.run {
            getConfiguration()
            openEntryPoint(getEntryPoint())
            getOrFetchUser(getEntryPoint())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The view can be destroyed while the fragment survives, so listeners that call into this
        // fragment are detached from the old views.
        binding.productsRecycler.clearOnScrollListeners()
        binding.categoryFiltersCarousel.clear()
    }

    /**
     * Runs again after each invalidateOptionsMenu in updateCartSummaryUi, which is how the badge
     * picks up a new cartCount.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.legacy_search_menu, menu)
        initCartBadge(menu)
    }

    /**
     * Search opens suggestions through the view model, and cart goes through the auth-or-cart
     * check tagged TOP_ICON; this is also reached from the badge's action-view click. False is
     * returned for every item.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.search) {
            productsLegacyViewModel.navigateToSuggestions()
        } else if (menuItem.itemId == R.id.cart) {
            productsLegacyViewModel.navigateToAuthOrCart(source = PropertyCartSource.TOP_ICON)
        }
        return false
    }

    /**
     * The state observers ignore null values; the liveEventObserve streams are one-shot events
     * such as filter results, cart syncs and navigation.
     */
    private fun initObserver() {
        productsLegacyViewModel.run {
            liveDataObserve(productsConfigRulesUiModelState) {
                it ?: return@liveDataObserve
                productsConfigurationUi(it)
            }

            liveDataObserve(isUserAuthenticatedState) {
                it ?: return@liveDataObserve
                userAuthenticated(it)
            }

            liveDataObserve(categoryUiModelState) {
                it ?: return@liveDataObserve
                categoryUi(it)
            }

            liveDataObserve(searchUiModelState) {
                it ?: return@liveDataObserve
                searchUi(it)
            }

            liveDataObserve(loadMoreUiModelState) {
                it ?: return@liveDataObserve
                loadMoreSearchUi(it)
            }

            liveEventObserve(filterSearchUiModelState, ::filterSearchUi)
            liveEventObserve(syncCartUiModelState, ::syncCartUi)

            liveEventObserve(updateProductsOnShoppingListUiState, ::updateProductsOnShoppingList)

            // The function reference must be qualified because inside productsLegacyViewModel.run
            // the plain name resolves to the view model's member of the same name.
            liveEventObserve(navigateToProductsLegacyAction, this@ProductsLegacyFragment::navigateToProductsLegacyAction)
            liveEventObserve(navigateToShoppingListAuthActions, ::openShoppingListAuthAction)
        }

        // Suggestions events come from the activity-scoped suggestions view model and lead either
        // to a new search or to cancelSearch.
        liveEventObserve(suggestionsViewModel.navigateToSuggestionsAction, ::openSuggestionsAction)

        // Each event opens the session-expired dialog; the exception handlers below call
        // closeSession when they get ExpiredAuthToken.
        sessionExpiredViewModel.run {
            liveEventObserve(closeSessionUiState) {
                openSessionExpiredDialog()
            }
        }
    }

    /**
     * The first title is the query from the intent; a category name or a new query replaces it
     * later.
     */
    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar()?.run {
            this.displayHomeIcon(showTitle = true)
            querySearch = getQuery()
            this.title = querySearch
        }
    }

    /**
     * Each adapter callback forwards to the view model, which replies with a navigation event or a
     * state change rather than acting on the UI directly.
     */
    private fun initAdapter() = productsAdapter.apply {
        onBannerListener = { id, banner ->
            productsLegacyViewModel.navigateToCollection(
                collectionId = id,
                collectionBanner = banner
            )
        }

        onProductListener = { product, position ->
            productsLegacyViewModel.navigateToProduct(product, position)
        }

        // The entry point and order id are read from the intent at the moment of the click and
        // passed along with the line, action and position.
        onQuantityItemListener = { action, checkOutLine, product, position ->
            productsLegacyViewModel.updateProduct(
                getEntryPoint(), product, getOrderId(), checkOutLine, action, position
            )
        }

        onMaturationItemListener = { product, position ->
            productsLegacyViewModel.navigateToMaturation(product, position)
        }

        // If the user is not authenticated, this asks the view model to open auth; in either case
        // it returns the current flag to the adapter.
        onUserAuthenticatedListener = setOnUserAuthenticatedListener@{
            if (!isUserAuthenticated) productsLegacyViewModel.navigateToAuth()
            return@setOnUserAuthenticatedListener isUserAuthenticated
        }

        onAddToShoppingList = {
            productsLegacyViewModel.navigateToAddShoppingList(it)
        }

        onSimilarProductsListener = {
            productsLegacyViewModel.navigateToSimilarProducts(it.id)
        }
    }

    private fun initRecycler() {
        binding.run {
            // Pull-to-refresh runs a search marked as a refresh, using the zip code from the
            // intent.
            productsRefresh.refreshListener { productsLegacyViewModel.search(isRefresh = true, zipCode = getZipCode()) }
            productsRecycler.adapter = productsAdapter
            // Installing the standard grid here also creates the first load-more listener.
            setStandardGridLayout()
        }
    }

    /**
     * The sheet starts hidden; only the floating button expands it.
     */
    private fun initFiltersSheet(view: View) {
        bottomSheetBehavior = BottomSheetBehavior.from(view.findViewById(R.id.products_filter_sheet))
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        binding.productsFloatingButton.setOnSingleClickListener { bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED }
    }

    private fun initUi() = binding.run {
        // Leaves this screen by finishing the host activity.
        myProductsButton.setOnSingleClickListener { finishActivity() }
        cartSummaryView.setOnNavigateToShoppingCartListener {
            productsLegacyViewModel.navigateToAuthOrCart(source = PropertyCartSource.BOTTOM_CART)
        }
    }

    /**
     * The cart item is hidden in the edit-order entry point. When cartCount differs from
     * Int.default(), the badge shows toCartCoerceMost of the count; the visibility checks skip
     * calls when the badge is already in the target state.
     */
    private fun initCartBadge(menu: Menu) {
        val menuItem = menu.findItem(R.id.cart).apply {
            isVisible = !isEditOrderEntryPoint()
        }
        val cartBadgeTV = menuItem.actionView?.findViewById<TextView>(mx.garsanex.android.R.id.cart_badge)
        if (cartCount == Int.default()) {
            if (cartBadgeTV?.visibility != View.GONE) cartBadgeTV?.hide()
        } else {
            cartBadgeTV?.text = cartCount.toCartCoerceMost()
            if (cartBadgeTV?.visibility != View.VISIBLE) cartBadgeTV?.visible()
        }
        // A menu item with a custom action view does not dispatch clicks to onOptionsItemSelected
        // by itself, so the click is forwarded here.
        menuItem.actionView?.setOnSingleClickListener {
            this.onOptionsItemSelected(menuItem)
        }
    }

    private fun getQuery(): String = requireActivity().intent.getString("SEARCH_TYPE")

    /**
     * Falls back to SEARCH when the extra is missing or is not an OpenProductsEntryPoint.
     */
    private fun getEntryPoint(): OpenProductsEntryPoint {
        return requireActivity().intent?.getSerializableExtra("entryPoint") as? OpenProductsEntryPoint
                ?: OpenProductsEntryPoint.SEARCH
    }

    private fun isEditOrderEntryPoint(): Boolean {
        return getEntryPoint() == OpenProductsEntryPoint.EDIT_ORDER
    }

    /**
     * True only for the EDIT_ORDER and HOME entry points; cancelSearch uses it.
     */
    private fun shouldOpenSuggestions(): Boolean {
        return isEditOrderEntryPoint() || getEntryPoint() == OpenProductsEntryPoint.HOME
    }

    /**
     * Returns an empty string when the extra is absent; getZipCode below works the same way.
     */
    private fun getOrderId(): String = requireActivity().intent.getStringExtra("search_order_id") ?: ""

    private fun getZipCode(): String = requireActivity().intent.getStringExtra("search_zip_code") ?: ""

    private fun productsConfigurationUi(productsConfigRules: ProductsConfigRules) {
        productsAdapter.productsConfigRules = productsConfigRules
    }

    private fun userAuthenticated(isUserAuthenticated: Boolean) {
        this.isUserAuthenticated = isUserAuthenticated
    }

    /**
     * The progress, success and error parts are handled independently, so one model can update
     * more than one of them.
     */
    private fun categoryUi(categoryUiModel: CategoryUiModel) = categoryUiModel.run {
        binding.productsProgressBar.hideOrShow(showProgress)
        this.category?.let { categoryUiSuccess(it) }
        this.exception?.let(::categoryUiError)
    }

    private fun categoryUiSuccess(category: Category) {
        binding.toolbar.title = category.name
        // Chips appear only when the category has children; a leaf category keeps the carousel as
        // it is.
        if (category.childCategories.isNotEmpty()) initChipCategories(category)
    }

    private fun initChipCategories(category: Category) = binding.run {
        categoryFiltersCarousel.run {
            this.visible()
            addCategoriesFilterUi(category.toCategoryFilterUiList())
            // A selected chip filters by that category id with the intent's zip code; results come
            // back through filterSearchUiModelState.
            onSelectedCategoryListener = { categoryId ->
                productsLegacyViewModel.filterProductsByCategory(categoryId, getZipCode())
            }
        }
    }

    /**
     * Branches are tried in order, so ConnectionNetwork is tested before the general
     * ApolloRequestException case.
     */
    private fun categoryUiError(exception: Exception) = binding.run {
        when (exception) {
            is ApolloRequestException.ConnectionNetwork -> messageView.showConnectionError()
            is ApolloRequestException -> messageView.showGenericError()
            else -> snackbar(exception.message).showError()
        }
    }

    /**
     * The refresh spinner always follows showRefresh, a null showProgress leaves the progress bar
     * unchanged, and a non-null product list passes the whole model to searchUiSuccess.
     */
    private fun searchUi(searchUiModel: SearchUiModel) = searchUiModel.run {
        binding.productsRefresh.isRefreshing = showRefresh
        this.showProgress?.let { searchUiProgress(it) }
        this.products?.let { searchUiSuccess(this) }
        this.exception?.let(::searchUiException)
    }

    /**
     * Also marks the scroll listener as loading while the main search runs.
     */
    private fun searchUiProgress(showProgress: Boolean) = binding.run {
        productsProgressBar.hideOrShow(showProgress)
        onLoadMoreScrollListener.setLoadingMore(showProgress)
    }

    /**
     * An empty list hides the recycler, sets the cart summary to its non-visible mode and shows
     * the no-results message; a non-empty list replaces the adapter contents and clears the
     * loading flag. The my-products button is shown only in the edit-order entry point.
     */
    private fun searchUiSuccess(searchUiModel: SearchUiModel) = searchUiModel.run {
        binding.run {
            messageView.hide()
            val showRecycler = products?.isNotEmpty().orDefault()
            cartSummaryView.setVisibleMode(showRecycler)
            productsRecycler.hideOrShow(showRecycler)
            if (showRecycler) {
                myProductsButton.hideOrShow(isEditOrderEntryPoint())
                // The layout is chosen before the items are set, so the banner span lookup matches
                // the new list.
                products?.let { adjustAdapterLayout(it) }
                productsAdapter.set(products ?: emptyList())
                onLoadMoreScrollListener.setLoadingMore(false)
            } else messageView.show(
                image = R.drawable.not_found_results,
                title = R.string.no_results,
                message = R.string.try_to_find_your_products
            )
        }
    }

    /**
     * Only the first banner counts: for items [product, product, banner] the index is 2 and the
     * banner layout is used, while a list without banners gives -1 and the standard grid.
     */
    private fun adjustAdapterLayout(items: List<ProductAdapterItem>) {
        val index = items.indexOfFirst { it is ProductAdapterItem.BannerItem }
        if (index == ITEM_NOT_FOUNT) {
            setStandardGridLayout()
        } else {
            setBannerGridLayout(index)
        }
    }

    private fun setStandardGridLayout() {
        gridLayoutManager().apply {
            updateLayout(this)
        }
    }

    /**
     * The index is captured when the lookup is built. With index 2, position 2 gets SPAN_BANNER
     * (2) and every other position gets SPAN_PRODUCT (1). Lists set later by other paths keep this
     * lookup until adjustAdapterLayout runs again.
     */
    private fun setBannerGridLayout(index: Int) {
        gridLayoutManager().apply {
            // The banner takes a whole row, products share it.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (position == index) SPAN_BANNER else SPAN_PRODUCT
            }
            updateLayout(this)
        }
    }

    private fun updateLayout(newLayoutManager: GridLayoutManager) {
        binding.productsRecycler.apply {
            layoutManager = newLayoutManager
            // Reassigned with each new layout manager, in place of the previous listener, so
            // setLoadingMore always targets the listener of the current layout.
            if (::onLoadMoreScrollListener.isInitialized) removeOnScrollListener(onLoadMoreScrollListener)
            // When the new listener fires, loadMore is requested with the intent's zip code.
            onLoadMoreScrollListener = newLayoutManager.onLoadMoreScrollListener { productsLegacyViewModel.loadMore(getZipCode()) }
            this.addOnScrollListener(onLoadMoreScrollListener)
        }
    }

    /**
     * Resets the screen before reporting: the adapter is cleared first, so the cart summary check
     * sees an empty list and sets the summary to its non-visible mode.
     */
    private fun searchUiException(exception: Exception) = binding.run {
        messageView.hide()
        productsProgressBar.hide()
        productsRecycler.hide()
        onLoadMoreScrollListener.setLoadingMore(false)
        productsAdapter.clear()
        cartSummaryView.setVisibleMode(!productsAdapter.isEmpty())

        when (exception) {
            is ApolloRequestException.ConnectionNetwork -> messageView.showConnectionError()
            is ApolloRequestException -> messageView.showGenericError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(exception.message).showError()
        }
    }

    /**
     * While a page loads, pull-to-refresh is turned off. Only the success and error paths turn it
     * back on, so a model with neither products nor an exception leaves it off.
     */
    private fun loadMoreSearchUi(searchUiModel: SearchUiModel) = searchUiModel.run {
        this.showProgress?.let { binding.productsProgressBar.hideOrShow(it) }
        onLoadMoreScrollListener.setLoadingMore(true)

        binding.productsRefresh.isEnabled = false
        this.products?.let { loadMoreSearchUiSuccess(it) }
        this.exception?.let(::loadMoreSearchUiError)
    }

    private fun loadMoreSearchUiSuccess(products: List<ProductAdapterItem>) {
        // The received list goes to productsAdapter.set without a layout adjustment, so the banner
        // lookup stays as it was.
        productsAdapter.set(products)
        onLoadMoreScrollListener.setLoadingMore(false)
        binding.productsRefresh.isEnabled = true
    }

    /**
     * ApolloRequestException shows its error field, ExpiredAuthToken ends the session and other
     * exceptions show their message.
     */
    private fun loadMoreSearchUiError(exception: Exception) {
        onLoadMoreScrollListener.setLoadingMore(false)
        binding.productsRefresh.isEnabled = true

        when (exception) {
            is ApolloRequestException -> snackbar(exception.error).showError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(exception.message).showError()
        }
    }

    private fun filterSearchUi(searchUiModel: SearchUiModel) = searchUiModel.run {
        this.showProgress?.let { binding.productsProgressBar.hideOrShow(it) }
        this.products?.let { filterSearchUiSuccess(it) }
        this.exception?.let(::filterSearchUiError)
    }

    /**
     * The layout is adjusted and the list set before the recycler scrolls back to the top. An
     * empty result hides the recycler and the message view together.
     */
    private fun filterSearchUiSuccess(products: List<ProductAdapterItem>) = binding.run {
        adjustAdapterLayout(products)
        productsAdapter.set(products)
        messageView.hide()
        productsRecycler.hideOrShow(products.isNotEmpty())
        productsRecycler.safeSmoothScrollToPosition(0)
    }

    private fun filterSearchUiError(exception: Exception) {
        when (exception) {
            is ApolloRequestException -> snackbar(exception.error).showError()
            is ExpiredAuthToken -> sessionExpiredViewModel.closeSession()
            else -> snackbar(exception.message).showError()
        }
    }

    /**
     * The cart summary updates only when cartUi is present, and a null or empty product list
     * leaves the adapter unchanged.
     */
    private fun syncCartUi(syncCartProductsUiModel: SyncCartProductsUiModel) = syncCartProductsUiModel.run {
        this.cartUi?.let { updateCartSummaryUi(it.toCartSummaryUi()) }

        if (!this.products.isNullOrEmpty()) productsAdapter.set(this.products)
    }

    private fun updateCartSummaryUi(cartSummaryUi: CartSummaryUi) {
        // Must be assigned before invalidateOptionsMenu, because the rebuilt menu reads cartCount
        // in initCartBadge.
        cartCount = cartSummaryUi.cartQuantity
        requireActivity().invalidateOptionsMenu()

        binding.cartSummaryView.show(cartSummaryUi)
    }

    private fun updateProductsOnShoppingList(products: List<ProductAdapterItem>) {
        productsAdapter.set(products)
    }

    /**
     * Routes each navigation event from the view model to the method that opens the screen, dialog
     * or fragment.
     */
    private fun navigateToProductsLegacyAction(productsLegacyActions: ProductsLegacyActions) = when (productsLegacyActions) {
        is ProductsLegacyActions.OpenCollection -> openCollectionActivity(
            productsLegacyActions.id,
            productsLegacyActions.collectionBanner
        )
        is ProductsLegacyActions.OpenProductDetail -> openProductActivity(productsLegacyActions.id, productsLegacyActions.position)
        is ProductsLegacyActions.AddSuggestions -> addSuggestionsFragment()
        is ProductsLegacyActions.OpenCart -> openCartActivity(productsLegacyActions.source)
        is ProductsLegacyActions.OpenAuth -> openAuthActivity()
        is ProductsLegacyActions.OpenMaturation -> openMaturationDialog(
            productsLegacyActions.product,
            productsLegacyActions.position,
            productsLegacyActions.propertyProductSource,
            productsLegacyActions.sourceName
        )
        is ProductsLegacyActions.OpenSimilarProducts -> openSimilarProductsActivity(productsLegacyActions.productId)
    }

    private fun openCollectionActivity(collectionId: String, collectionBanner: String) {
        intentTo(Navigator.Collection)
            .putExtra("collection_id", collectionId)
            .putExtra("collection_banner", collectionBanner)
            .also { startActivity(it) }
    }

    private fun openProductActivity(productId: String, position: Int) {
        ProductDetailActivity.createIntent(
            requireContext(),
            productId,
            position,
            getEntryPoint(),
            getOrderId(),
            getZipCode()
        ).also { startActivity(it) }
    }

    private fun addSuggestionsFragment() {
        // Added on top of the results in products_container and pushed to the back stack under its
        // name, so Back removes it.
        val suggestionsFragment = SuggestionsFragment.newInstance(false)
        parentFragmentManager.beginTransaction()
            .add(R.id.products_container, suggestionsFragment)
            .addToBackStack(SuggestionsFragment.name)
            .commit()
    }

    private fun openCartActivity(source: PropertyCartSource) {
        intentTo(Navigator.Cart)
            .putExtra("source_extra", source)
            .also { startActivity(it) }
    }

    private fun openAuthActivity() {
        intentTo(Navigator.Auth)
            .putExtra("auth_entry_point_key", "auth_entry_home")
            .also { startActivity(it) }
    }

    private fun openMaturationDialog(
        product: Product,
        position: Int,
        sourceProduct: PropertyProductSource,
        sourceName: String
    ) {
        // The product is loaded into the fragment-scoped view model before the sheet is shown in
        // the child fragment manager.
        maturationViewModel.loadMaturation(product.toMaturationUi())
        MaturationBottomSheetFragment.newInstance(
            editOrderMode = isEditOrderEntryPoint(),
            orderId = getOrderId(),
            productPosition = position,
            propertyProductSource = sourceProduct,
            sourceName = sourceName
        ).show(childFragmentManager, "MaturationBottomSheetFragment")
    }

    private fun openSimilarProductsActivity(productId: String) {
        SimilarProductsActivity.createIntent(requireContext(), productId).also { startActivity(it) }
    }

    private fun openShoppingListAuthAction(shoppingListAuthActions: ShoppingListAuthActions) {
        when (shoppingListAuthActions) {
            is ShoppingListAuthActions.Auth -> openAuthActivity()
            is ShoppingListAuthActions.AddShoppingList -> openAddShoppingListActivity(shoppingListAuthActions.productVariantId)
        }
    }

    private fun openAddShoppingListActivity(productVariantId: String) {
        // The contract result comes back to showAddProductToShoppingListMessage through the
        // launcher registered at construction.
        addProductToShoppingList.launch(productVariantId)
    }

    private fun openSuggestionsAction(suggestionsActions: SuggestionsActions) {
        when (suggestionsActions) {
            is SuggestionsActions.OpenNewSearch -> openNewSearch(suggestionsActions.query)
            is SuggestionsActions.CancelSearch -> cancelSearch()
        }
    }

    /**
     * The category is cleared and the chips hidden before the search, so the new query runs
     * without the previous category filter.
     */
    private fun openNewSearch(query: String) {
        binding.toolbar.title = query
        binding.categoryFiltersCarousel.hide()
        productsLegacyViewModel.cleanCategory()
        productsLegacyViewModel.search(zipCode = getZipCode())
    }

    private fun cancelSearch() {
        // Finishes the activity only for the EDIT_ORDER or HOME entry points while no results are
        // shown, for example when suggestions were cancelled before any search.
        if (shouldOpenSuggestions() && productsAdapter.isEmpty()) finishActivity()
    }

    /**
     * A null result shows nothing and returns null; otherwise the inner return gives back the
     * success or error snackbar.
     */
    private fun showAddProductToShoppingListMessage(shoppingListContractResult: ShoppingListContractResult?): Snackbar? {
        return shoppingListContractResult?.run {
            return if (this.isSuccess) snackbar(this.message).showSuccess() else snackbar(this.message).showError()
        }
    }

    companion object {
        const val SPAN_PRODUCT = 1
        const val SPAN_BANNER = 2
        /**
         * Equals the -1 that indexOfFirst returns when no item matches.
         */
        const val ITEM_NOT_FOUNT = -1

        fun newInstance(): ProductsLegacyFragment = ProductsLegacyFragment()
    }
}
