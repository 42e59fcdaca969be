/*
 * Loads product search results into a grid, shows a live result count, and turns view-model state
 * and one-shot events into UI updates and navigation. After Dagger injection, onViewCreated
 * registers observers on ProductsViewModel, the activity-scoped SuggestionsLegacyViewModel and
 * ProductsFilterViewModel, builds the adapter and recycler, then asks the view model for config
 * rules, the user flow and the entry point read from the activity intent. A successful store-id
 * state binds the Algolia stats connector and starts the search; later search, refresh and
 * load-more states feed the adapter. Several fields are shared between callbacks: bannerPosition
 * is read by the span lookup, cartCount by the menu badge, isUserAuthenticated by the adapter's
 * quantity gate, and the scroll listener's loading flag is toggled by most result handlers.
 */
package mx.garsanex.search.products.algolia

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.algolia.instantsearch.android.item.StatsTextView
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.stats.connectView
import java.util.HashSet
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.analytics.domain.properties.PropertyPromotionType
import mx.garsanex.android.cart.toCartSummaryUi
import mx.garsanex.android.home.adapter.product.ProductsAdapter
import mx.garsanex.android.maturation.MaturationBottomSheetFragment
import mx.garsanex.android.maturation.toMaturationUi
import mx.garsanex.android.maturation.MaturationViewModel
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.isGreaterZero
import mx.garsanex.core.extensions.toCartCoerceMost
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.internationalization.rules.SearchConfigRules
import mx.garsanex.search.R
import mx.garsanex.search.databinding.FragmentProductsBinding
import mx.garsanex.search.di.initDagger
import mx.garsanex.search.products.algolia.filter.AlgoliaAttributeFilter
import mx.garsanex.search.products.algolia.filter.ProductsFilterFragment
import mx.garsanex.search.products.algolia.filter.ProductsFilterViewModel
import mx.garsanex.search.products.detail.ProductDetailActivity
import mx.garsanex.search.products.legacy.ProductsLegacyActivity
import mx.garsanex.search.products.legacy.toCategoryFilterUiList
import mx.garsanex.search.products.legacy.SearchCategoriesUiModel
import mx.garsanex.search.products.legacy.SearchUiModel
import mx.garsanex.search.products.legacy.SyncCartProductsUiModel
import mx.garsanex.search.search.similar.SimilarProductsActivity
import mx.garsanex.search.suggestions.legacy.SuggestionsFragment
import mx.garsanex.search.suggestions.legacy.SuggestionsLegacyActions
import mx.garsanex.search.suggestions.legacy.SuggestionsLegacyViewModel
import mx.garsanex.search.suggestions.legacy.SuggestionsSearchUi
import mx.garsanex.search.suggestions.legacy.SuggestionsSearchUiModel
import mx.garsanex.search.suggestions.legacy.toCategoryCollectionUi
import mx.garsanex.storage.categories.domain.model.Category
import mx.garsanex.storage.categories.domain.model.toListOfNames
import mx.garsanex.storage.products.ProductAdapterItem
import mx.garsanex.storage.products.domain.CollectionType
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.hideKeyboard
import mx.garsanex.styling.extension.string
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.visible
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.refreshListener
import mx.garsanex.styling.extension.enableOrDisable
import mx.garsanex.styling.extension.insertAllTabs
import mx.garsanex.styling.extension.selectTabByValue
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.gridLayoutManager
import mx.garsanex.styling.extension.finishActivity
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.pluralString
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.listeners.onLoadMoreScrollListener
import mx.garsanex.styling.listeners.OnLoadMoreScrollListener
import mx.garsanex.styling.widget.cart.CartSummaryUi
import mx.garsanex.styling.widget.search.SearchSuggestionUi
import javax.inject.Inject

/**
 * Este View se debe encargar de cargar y mostrar productos
 */
class ProductsFragment : Fragment(R.layout.fragment_products) {

    /**
     * Binds lazily against requireView(), so the first access must come after the view exists;
     * onViewCreated is the earliest caller here.
     */
    private val binding: FragmentProductsBinding by viewBinding { FragmentProductsBinding.bind(requireView()) }

    /**
     * The factory lambda runs only on first access, which is in initObservers, after initDagger
     * has filled viewModelProviderFactory.
     */
    private val productsViewModel: ProductsViewModel by viewModels { viewModelProviderFactory }

    /**
     * Scoped to the host activity rather than this fragment, so its suggestion actions outlive
     * this fragment's view.
     */
    private val suggestionsLegacyViewModel: SuggestionsLegacyViewModel by activityViewModels { suggestionsLegacyViewModelProviderFactory }

    /**
     * Receives the product before the maturation bottom sheet is shown, in openMaturationDialog.
     */
    private val maturationViewModel: MaturationViewModel by viewModels { maturationViewModelProviderFactory }

    /**
     * Holds the attribute filters passed to the filter sheet and emits navigateToProducts with the
     * selected values.
     */
    private val productsFilterViewModel: ProductsFilterViewModel by viewModels()

    /**
     * Collects the Algolia connections made in initTotalProductsObserver; cleared in onDestroyView
     * so the stats binding does not outlive the view.
     */
    private val connectionHandler = ConnectionHandler()

    private val productsAdapter: ProductsAdapter by lazy { ProductsAdapter() }

    /**
     * Cached cart quantity; onCreateOptionsMenu reads it to draw the badge whenever
     * updateCartSummaryUi invalidates the menu.
     */
    private var cartCount = Int.default()

    /**
     * Assigned in initRecycler; any handler that calls setLoadingMore before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onLoadMoreScrollListener: OnLoadMoreScrollListener

    @Inject
    lateinit var maturationViewModelProviderFactory: ViewModelProviderFactory<MaturationViewModel>

    @Inject
    lateinit var suggestionsLegacyViewModelProviderFactory: ViewModelProviderFactory<SuggestionsLegacyViewModel>

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<ProductsViewModel>

    /**
     * Stays false until isUserAuthenticatedState emits, so until then every quantity change from
     * the adapter is redirected to auth.
     */
    private var isUserAuthenticated: Boolean = false

    /**
     * Adapter index of the banner item, or ITEM_NOT_FOUNT (-1), which no adapter position can
     * match.
     */
    private var bannerPosition = ITEM_NOT_FOUNT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu is called and the cart badge menu is inflated.
        setHasOptionsMenu(true)
        requireActivity().hideKeyboard()
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the first view model access, because the three lazy delegates read the
        // injected factories.
        initDagger()
        initSupportActionBar()
        initObservers()
        initAdapter()
        initRecycler()
        initUi()

        // The view model is asked for config rules and user flow before the entry point, whose
        // handling leads to the store-id and search states observed above.
        productsViewModel.updateConfigRules()
        productsViewModel.getUserFlow()
        productsViewModel.openEntryPoint(getEntryPoint())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the stats connection bound to binding.productsTextView, which belongs to the
        // destroyed view.
        connectionHandler.clear()
    }

    override fun onCreateOptionsMenu(
        menu: Menu, inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.search_menu, menu)
        // Runs on every menu rebuild, so the badge always reflects the current cartCount.
        initCartBadge(menu)
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar()?.displayHomeIcon(showTitle = false)
    }

    private fun initObservers() {
        liveDataObserve(productsViewModel.productsConfigRulesUiModelState) {
            it?.let { productsConfigurationUi(it) }
        }
        liveDataObserve(productsViewModel.searchConfigRulesUiModelState) {
            it?.let { searchConfigurationUi(it) }
        }
        liveDataObserve(productsViewModel.isUserAuthenticatedState) {
            it?.let { userAuthenticated(it) }
        }
        // Event observers fire once per emission, unlike the state observers, whose null values
        // are skipped by the let blocks.
        liveEventObserve(productsViewModel.syncCartUiModelState) { syncCartUi(it) }
        liveEventObserve(productsViewModel.storeIdUiModelState) { storeIdUi(it) }
        liveDataObserve(productsViewModel.searchCategoriesUiModelState) {
            it?.let { searchCategoriesUi(it) }
        }
        liveDataObserve(productsViewModel.searchUiModelState) {
            it?.let { searchUi(it) }
        }
        liveDataObserve(productsViewModel.suggestionsSearchUiModelState) {
            it?.let { suggestionsSearchUi(it) }
        }
        liveDataObserve(productsViewModel.loadMoreSearchUiModelState) {
            it?.let { loadMoreSearchUi(it) }
        }
        liveDataObserve(productsViewModel.refreshSearchUiModelState) {
            it?.let { refreshSearchUi(it) }
        }
        liveDataObserve(productsViewModel.shouldHideFilters) {
            it?.let { hideFilters(it) }
        }
        liveEventObserve(productsViewModel.clearProductList) { clearProductListUi() }
        liveEventObserve(productsViewModel.navigateToProductsAction) {
            navigateToProductsAction(it)
        }
        liveEventObserve(suggestionsLegacyViewModel.navigateToSuggestionsAction) {
            openSuggestionsAction(it)
        }
        liveEventObserve(productsFilterViewModel.navigateToProducts) {
            openProductsFragment(it)
        }
        liveEventObserve(productsViewModel.navigateToProductCategoryActions) {
            navigateToCategory(it)
        }
        liveEventObserve(productsViewModel.navigateToSearchAction) {
            navigateToSearch(it)
        }
    }

    /**
     * Every adapter callback is forwarded to productsViewModel, which answers through the action
     * LiveData handled in navigateToProductsAction.
     */
    private fun initAdapter() {
        productsAdapter.apply {
            onProductListener = { product, source ->
                productsViewModel.navigateToProduct(product, source)
            }
            onSimilarProductsListener = { product ->
                productsViewModel.navigateToSimilarProducts(product)
            }
            // Returns false after sending a guest to auth, and true for a signed-in user, so the
            // adapter learns whether the action may go on.
            onUserAuthenticatedListener = {
                if (!isUserAuthenticated) {
                    productsViewModel.navigateToAuth()
                    false
                } else {
                    true
                }
            }
            onQuantityItemListener = { operation, item, product, source ->
                productsViewModel.updateProductCart(product, item, operation, source)
            }
            onMaturationItemListener = { product, source ->
                productsViewModel.navigateToMaturation(product, source)
            }
            onBannerListener = { collectionId, collectionBanner ->
                productsViewModel.navigateToCollection(collectionId, collectionBanner)
            }
        }
    }

    private fun initRecycler() {
        binding.productsRecycler.apply {
            val layoutManager = buildGridLayoutManager()
            this.layoutManager = layoutManager
            adapter = productsAdapter
            // The listener is built from this layout manager, so it must be created after
            // buildGridLayoutManager.
            onLoadMoreScrollListener =
                layoutManager.onLoadMoreScrollListener {
                    // Flags loading before asking for the next page; loadMoreSearchUiSuccess and
                    // loadMoreSearchUiError reset it to false.
                    onLoadMoreScrollListener.setLoadingMore(true)
                    productsViewModel.loadMoreProducts()
                }
            addOnScrollListener(onLoadMoreScrollListener)
        }
    }

    private fun buildGridLayoutManager() : GridLayoutManager {
        return gridLayoutManager().apply {
            // The banner row takes SPAN_BANNER (2) spans and every other item SPAN_PRODUCT (1);
            // with bannerPosition 4, only position 4 gets 2 spans, and with -1 none does.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (bannerPosition == position) SPAN_BANNER else SPAN_PRODUCT
                }
            }
        }
    }

    private fun initUi() {
        // For the CATEGORY entry the extra is a category name, used later to select a tab, so it
        // is kept out of the search box.
        if (getEntryPoint() != OpenProductsEntryPoint.CATEGORY) {
            setQueryIntoSearchEditText(query())
        }

        // The search box does not take typing here; a tap asks the view model for the suggestions
        // screen.
        binding.searchEditText.setOnSingleClickListener {
            productsViewModel.navigateToSuggestions()
        }
        binding.productsRefresh.refreshListener {
            // Marks the scroll listener busy while refreshing; refreshSearchUi resets it through
            // searchUiSuccess or searchUiException.
            onLoadMoreScrollListener.setLoadingMore(true)
            productsViewModel.refreshProducts()
        }
        binding.filtersButton.setOnSingleClickListener { productsViewModel.navigateToFilters() }
        binding.cartSummaryView.setOnNavigateToShoppingCartListener {
            productsViewModel.navigateToAuthOrCart(PropertyCartSource.BOTTOM_CART)
        }
        binding.suggestionsView.onCategoryListener = { productsViewModel.navigateToCategory(it) }
        // A top-search suggestion both starts a new search and is tracked as a recommended
        // promotion click.
        binding.suggestionsView.setOnTopSearchSuggestionListener {
            productsViewModel.applyNewSearch(it)
            suggestionsLegacyViewModel.trackPromotionClicked(
                it, PropertyPromotionType.RECOMMEND
            )
        }
    }

    private fun initCartBadge(menu: Menu) {
        // Assumes R.id.cart exists in search_menu; the badge and the click handler are both
        // attached to its action view.
        val menuItem = menu.findItem(R.id.cart)
        menuItem.actionView?.apply {
            findViewById<TextView>(mx.garsanex.android.R.id.cart_badge)?.apply {
                // Hidden when the count is zero; the text comes from toCartCoerceMost.
                hideOrShow(cartCount.isGreaterZero())
                text = cartCount.toCartCoerceMost()
            }
        }
        menuItem.actionView?.setOnSingleClickListener {
            productsViewModel.navigateToAuthOrCart(PropertyCartSource.TOP_ICON)
        }
    }

    private fun query(): String? {
        // The same extra serves as the search query and, for category entries, as the tab value to
        // select.
        return requireActivity().intent.getString("SEARCH_TYPE")
    }

    /**
     * Falls back to SEARCH when the extra is absent or is not an OpenProductsEntryPoint.
     */
    private fun getEntryPoint() = requireActivity().intent?.getSerializableExtra("entryPoint") as? OpenProductsEntryPoint
        ?: OpenProductsEntryPoint.SEARCH

    /**
     * Passed on to ProductDetailActivity together with the zip code below.
     */
    private fun getOrderId() = requireActivity().intent.getString("search_order_id")

    private fun getZipCode() = requireActivity().intent.getString("search_zip_code")

    private fun productsConfigurationUi(productsConfigRules: ProductsConfigRules) {
        productsAdapter.productsConfigRules = productsConfigRules
    }

    private fun searchConfigurationUi(searchConfigRules: SearchConfigRules) {
        binding.searchEditText.hint = getString(searchConfigRules.titleSearch)
    }

    private fun userAuthenticated(isLogged: Boolean) {
        this.isUserAuthenticated = isLogged
    }

    private fun syncCartUi(syncCartProductsUiModel: SyncCartProductsUiModel) {
        // The cart summary updates only when cartUi is present; products replace the adapter list
        // only when the list is non-empty, so null or empty keeps the current items.
        syncCartProductsUiModel.cartUi?.apply { updateCartSummaryUi(this.toCartSummaryUi()) }
        if (!syncCartProductsUiModel.products.isNullOrEmpty()) {
            productsAdapter.set(syncCartProductsUiModel.products)
        }
    }

    private fun updateCartSummaryUi(cartSummaryUi: CartSummaryUi) {
        cartCount = cartSummaryUi.cartQuantity
        // Forces onCreateOptionsMenu to run again, which redraws the badge from the new cartCount.
        requireActivity().invalidateOptionsMenu()
        binding.cartSummaryView.show(cartSummaryUi)
    }

    /**
     * Each field is applied on its own, so a single model can change progress, start the search
     * and show an error together.
     */
    private fun storeIdUi(storeIdUiModel: StoreIdUiModel) {
        storeIdUiModel.showProgress?.let { showProgress ->
            storeIdProgress(showProgress, storeIdUiModel.showRefresh)
        }
        if (storeIdUiModel.showSuccess) {
            storeIdUiSuccess()
        }
        storeIdUiModel.exception?.let { storeIdUiError(it) }
    }

    private fun storeIdProgress(showProgress: Boolean, showRefresh: Boolean) {
        binding.productsProgressBar.hideOrShow(showProgress)
        binding.productsRefresh.isRefreshing = showRefresh
    }

    private fun storeIdUiSuccess() {
        // The stats view is connected before initSearch is called, so the count is bound before
        // the first results can arrive.
        initTotalProductsObserver()
        productsViewModel.initSearch()
    }

    private fun initTotalProductsObserver() {
        connectionHandler += productsViewModel.statsConnector.connectView(
            StatsTextView(binding.productsTextView)
        ) { searchResults ->
            searchResults?.nbHitsOrNull?.let {
                requireContext().pluralString(R.plurals.products, it)
            } ?: String.empty()
        }
    }

    private fun storeIdUiError(exception: Exception) {
        // The ConnectionNetwork branch must stay above the general ApolloRequestException branch,
        // because when takes the first matching type.
        when (exception) {
            is ApolloRequestException.ConnectionNetwork -> {
                binding.messageView.showConnectionError()
            }
            is ApolloRequestException -> {
                binding.messageView.showGenericError()
            }
            else -> {
                snackbar(exception.message).showError()
            }
        }
    }

    private fun searchCategoriesUi(searchCategoriesUiModel: SearchCategoriesUiModel) {
        // Null or empty category lists are skipped, leaving the current tabs and chips as they
        // are.
        searchCategoriesUiModel.categoriesLvl0?.takeUnless { it.isNullOrEmpty() }?.apply {
            categoriesLvl0UiSuccess(this)
        }
        searchCategoriesUiModel.categoriesLvl1?.takeUnless { it.isNullOrEmpty() }?.apply {
            categoriesLvl1UiSuccess(this)
        }
        // Applied on every categories state, so filters lock while products load and unlock when
        // loading ends.
        disableSearchViewsUi(searchCategoriesUiModel.isLoadingProducts)
        searchCategoriesUiModel.exception?.apply { searchUiException(searchCategoriesUiModel.exception) }
    }

    private fun disableSearchViewsUi(isLoadingProducts: Boolean) {
        binding.filterTabLayout.enableOrDisable(!isLoadingProducts)
        binding.filterChipsCarousel.enableOrDisable(!isLoadingProducts)
        // The refresh layout's enabled state is changed only when no pull-to-refresh is running.
        if (!binding.productsRefresh.isRefreshing) {
            binding.productsRefresh.isEnabled = !isLoadingProducts
        }
        onLoadMoreScrollListener.setLoadingMore(isLoadingProducts)
    }

    private fun categoriesLvl0UiSuccess(categories: List<Category>) {
        binding.filterTabLayout.apply {
            // Tabs are rebuilt from level 0 category names; the tab matching the intent query is
            // selected and its text drives a level 1 search.
            insertAllTabs(categories.toListOfNames())
            selectTabByValue(query().orEmpty()) {
                productsViewModel.searchByCategoryLvl1(getTabAt(selectedTabPosition)?.text.toString())
            }
            hideOrShow(categories.isNotEmpty())
        }
    }

    private fun categoriesLvl1UiSuccess(categories: List<Category>) {
        binding.filterChipsCarousel.apply {
            // Chips come from level 1 categories; choosing one starts a level 1 search with that
            // value.
            addCategoriesFilterUi(categories.toCategoryFilterUiList())
            onSelectedCategoryListener = { productsViewModel.searchByCategoryLvl1(it) }
            hideOrShow(categories.isNotEmpty())
        }
    }

    private fun searchUi(searchUiModel: SearchUiModel) {
        // Progress, products and exception are read independently, so one model may both stop the
        // progress bar and deliver results.
        searchUiModel.showProgress?.apply { binding.productsProgressBar.hideOrShow(this) }
        searchUiModel.products?.apply { searchUiSuccess(this) }
        searchUiModel.exception?.apply { searchUiException(this) }
    }

    private fun searchUiSuccess(products: List<ProductAdapterItem>) {
        binding.suggestionsView.hide()
        binding.messageView.hide()
        // A list holding only banners counts as empty: for [BannerItem] the cart summary and
        // refresh layout are hidden and suggestions are requested.
        val containsNoProductItem = products.containsNoProductItem()
        binding.cartSummaryView.setVisibleMode(!containsNoProductItem)
        binding.productsRefresh.hideOrShow(!containsNoProductItem)

        if (!containsNoProductItem) {
            // Set before adapter.set so the span lookup sees the new position on the next layout;
            // indexOfFirst gives -1 when no banner exists, which equals ITEM_NOT_FOUNT.
            this.bannerPosition = products.indexOfFirst { it is ProductAdapterItem.BannerItem }
            productsAdapter.set(products)
            onLoadMoreScrollListener.setLoadingMore(false)
        } else {
            this.bannerPosition = ITEM_NOT_FOUNT
            // The view model answers through suggestionsSearchUiModelState, handled in
            // suggestionsSearchUi.
            productsViewModel.getSuggestionsSearchUi()
        }
        // Tracked for both outcomes, with products and without.
        productsViewModel.trackCategoryScreen()
    }

    private fun List<ProductAdapterItem>.containsNoProductItem(): Boolean {
        // Only the first half of the partition is used; it is empty when no item is a ProductItem.
        val (products, _) = this.partition { it is ProductAdapterItem.ProductItem }
        return products.isEmpty()
    }

    /**
     * On error, filters and cart summary are hidden, the matching message is shown and the adapter
     * is emptied.
     */
    private fun searchUiException(exception: Exception) {
        hideFilters()
        onLoadMoreScrollListener.setLoadingMore(false)
        binding.cartSummaryView.setVisibleMode(false)
        when (exception) {
            is ApolloRequestException.ConnectionNetwork -> {
                binding.messageView.showConnectionError()
            }
            is ApolloRequestException -> {
                binding.messageView.showGenericError()
            }
            else -> {
                snackbar(exception.message).showError()
            }
        }
        productsAdapter.clear()
    }

    private fun hideFilters() {
        binding.filtersContainer.hide()
        binding.filterTabLayout.hide()
        binding.filterChipsCarousel.hide()
    }

    /**
     * The suggestions view is shown only when the model carries a SuggestionsSearchUi.
     */
    private fun suggestionsSearchUi(suggestionsSearchUiModel: SuggestionsSearchUiModel) {
        suggestionsSearchUiModel.suggestionsSearchUi?.apply {
            showSuggestionViewCategories(suggestionsSearchUiModel.suggestionsSearchUi)
            binding.suggestionsView.visible()
        }
    }

    private fun showSuggestionViewCategories(suggestionsSearchUi: SuggestionsSearchUi) {
        binding.suggestionsView.apply {
            // The title is the text currently in the search box.
            setTitle(getSearchText())
            // Categories and top searches are each shown only when present.
            suggestionsSearchUi.categories?.apply { showCategoriesUi(this) }
            suggestionsSearchUi.topSearches?.apply { showTopSearch(this) }
        }
    }

    private fun showCategoriesUi(categories: List<CollectionType.Categories>) {
        binding.suggestionsView.showCategories(categories.toCategoryCollectionUi())
    }

    private fun showTopSearch(topSearches: List<SearchSuggestionUi>) {
        binding.suggestionsView.showTopSearch(topSearches)
    }

    private fun getSearchText(): String {
        return binding.searchEditText.string
    }

    /**
     * Load-more errors always show the general error snackbar, whatever the exception type.
     */
    private fun loadMoreSearchUi(searchUiModel: SearchUiModel) {
        searchUiModel.showProgress?.apply { loadMoreSearchUiProgress(this) }
        searchUiModel.products?.let { loadMoreSearchUiSuccess(it) }
        searchUiModel.exception?.let { loadMoreSearchUiError() }
    }

    private fun loadMoreSearchUiProgress(showProgress: Boolean) {
        binding.productsProgressBar.hideOrShow(showProgress)
        // Pull-to-refresh is disabled while a further page loads.
        binding.productsRefresh.isEnabled = !showProgress
    }

    private fun loadMoreSearchUiSuccess(products: List<ProductAdapterItem>) {
        // Results are appended, not replaced; an empty page adds nothing but still clears the
        // loading flag.
        if (products.isNotEmpty()) {
            productsAdapter.addAll(products)
        }
        onLoadMoreScrollListener.setLoadingMore(false)
    }

    private fun loadMoreSearchUiError() {
        snackbar(R.string.error_general).showError()
        onLoadMoreScrollListener.setLoadingMore(false)
    }

    /**
     * Shares searchUiSuccess and searchUiException with the first search; only the progress
     * indicator differs, being the swipe spinner instead of the progress bar.
     */
    private fun refreshSearchUi(searchUiModel: SearchUiModel) {
        searchUiModel.showProgress?.apply { refreshSearchUiProgress(this) }
        searchUiModel.products?.apply { searchUiSuccess(this) }
        searchUiModel.exception?.apply { searchUiException(searchUiModel.exception) }
    }

    private fun refreshSearchUiProgress(showProgress: Boolean) {
        binding.productsRefresh.isRefreshing = showProgress
    }

    /**
     * The container always gets the opposite flag of the tab layout and chip carousel: with true
     * the container is hidden and the two category rows are shown.
     */
    private fun hideFilters(shouldHideFilters: Boolean) {
        binding.filtersContainer.hideOrShow(!shouldHideFilters)
        binding.filterTabLayout.hideOrShow(shouldHideFilters)
        binding.filterChipsCarousel.hideOrShow(shouldHideFilters)
    }

    private fun clearProductListUi() {
        productsAdapter.clear()
    }

    private fun navigateToProductsAction(productsAction: ProductsActions) {
        // Each ProductsActions subtype maps to exactly one screen, sheet or fragment.
        when (productsAction) {
            is ProductsActions.AddSuggestions -> addSuggestionsFragment()
            is ProductsActions.OpenFilters -> {
                openFilterFragment(productsAction.storeId, productsAction.algoliaAttributeFilters)
            }
            is ProductsActions.OpenProductDetail -> {
                openProductActivity(
                    productsAction.id,
                    productsAction.position,
                    productsAction.queryId
                )
            }
            is ProductsActions.OpenSimilarProducts -> openSimilarProductsActivity(productsAction.productId)
            is ProductsActions.OpenMaturation -> {
                openMaturationDialog(
                    productsAction.product,
                    productsAction.position,
                    productsAction.propertyProductSource,
                    productsAction.sourceName,
                    productsAction.queryId
                )
            }
            is ProductsActions.OpenCollection -> {
                openCollectionActivity(
                    productsAction.id,
                    productsAction.collectionBanner,
                )
            }
            is ProductsActions.OpenCart -> openCartActivity(productsAction.source)
            is ProductsActions.OpenAuth -> openAuthActivity()
        }
    }

    private fun addSuggestionsFragment() {
        // Added on top of products_container in the parent manager and put on the back stack, so
        // Back removes the suggestions fragment.
        parentFragmentManager.beginTransaction()
            .add(R.id.products_container, SuggestionsFragment.newInstance(false))
            .addToBackStack(SuggestionsFragment.name)
            .commit()
    }

    private fun openFilterFragment(
        storeId: String, algoliaAttributeFilters: List<AlgoliaAttributeFilter>
    ) {
        // The filter list goes into productsFilterViewModel before the sheet is shown; the sheet's
        // result returns through navigateToProducts.
        productsFilterViewModel.setAlgoliaAttributeFilters(algoliaAttributeFilters)
        ProductsFilterFragment.newInstance(storeId)
            .show(childFragmentManager, "ProductsFilterFragment")
    }

    private fun openProductActivity(productId: String, position: Int, queryId: String?) {
        // Entry point, order id and zip code are copied from this activity's intent so the detail
        // screen gets the same context.
        val intent = ProductDetailActivity.createIntent(
            requireContext(),
            productId,
            position,
            getEntryPoint(),
            getOrderId(),
            getZipCode(),
            queryId
        )
        startActivity(intent)
    }

    private fun openSimilarProductsActivity(productId: String) {
        val intent = SimilarProductsActivity.createIntent(requireContext(), productId)
        startActivity(intent)
    }

    private fun openMaturationDialog(
        product: Product,
        position: Int,
        propertyProductSource: PropertyProductSource,
        sourceName: String,
        queryId: String?
    ) {
        // The maturation data is loaded into maturationViewModel before the sheet opens.
        maturationViewModel.loadMaturation(product.toMaturationUi())
        MaturationBottomSheetFragment
            .newInstance(
                productPosition = position,
                propertyProductSource = propertyProductSource,
                sourceName = sourceName,
                queryId = queryId
            )
            .show(childFragmentManager, "MaturationBottomSheetFragment")
    }

    private fun openCollectionActivity(collectionId: String, collectionBanner: String) {
        val intent = intentTo(Navigator.Collection)
            .putExtra("collection_id", collectionId)
            .putExtra("collection_banner", collectionBanner)
        startActivity(intent)
    }

    private fun openCartActivity(source: PropertyCartSource?) {
        val intent = intentTo(Navigator.CartLegacy)
            .putExtra("source_extra", source)
        startActivity(intent)
    }

    private fun openAuthActivity() {
        val intent = intentTo(Navigator.Auth)
            .putExtra("auth_entry_point_key", "auth_entry_home")
        startActivity(intent)
    }

    private fun openSuggestionsAction(
        suggestionsAction: SuggestionsLegacyActions
    ) {
        // Both suggestion actions come from the activity-scoped view model.
        when (suggestionsAction) {
            is SuggestionsLegacyActions.OpenNewSearch -> openNewSearch(suggestionsAction.query)
            is SuggestionsLegacyActions.CancelSearch -> cancelSearch()
        }
    }

    /**
     * The box text, query and first-search flag are set before search(true); filters are then
     * reset and the category rows hidden until new categories arrive.
     */
    private fun openNewSearch(query: String) {
        setQueryIntoSearchEditText(query)
        productsViewModel.setQuery(query)
        productsViewModel.setIsFirstSearch()
        productsViewModel.search(true)
        productsFilterViewModel.resetFilters()
        binding.filterTabLayout.hide()
        binding.filterChipsCarousel.hide()
    }

    private fun setQueryIntoSearchEditText(query : String?) {
        binding.searchEditText.setText(query)
    }

    private fun cancelSearch() {
        // The activity closes only for EDIT_ORDER or HOME entry points; other entry points stay on
        // the results.
        if (shouldOpenSuggestions()) {
            finishActivity()
        }
    }

    private fun shouldOpenSuggestions() : Boolean {
        val entryPoint = getEntryPoint()
        return entryPoint == OpenProductsEntryPoint.EDIT_ORDER || entryPoint == OpenProductsEntryPoint.HOME
    }

    /**
     * Receives the selected values per attribute name from the filter sheet and hands them to the
     * view model.
     */
    private fun openProductsFragment(filtersSelected: Map<String, HashSet<String>>) {
        productsViewModel.applyNewFilters(filtersSelected)
    }

    private fun navigateToCategory(productCategoryActions: ProductCategoryActions) {
        // Legacy categories close this activity and open a new legacy products screen; category
        // trees open a separate screen by id.
        if (productCategoryActions is ProductCategoryActions.OpenCategoryLegacy) {
            finishAndOpenProductsActivity(productCategoryActions.categoryUi.name)
        }else if (productCategoryActions is ProductCategoryActions.OpenCategoryTree) {
            navigateToCategoryTree(productCategoryActions.categoryUi.id)
        }
    }

    private fun finishAndOpenProductsActivity(query: String) {
        // The current activity is finished first, then the new one is started with the CATEGORY
        // entry point and the category name as query.
        finishActivity()
        val intent = ProductsLegacyActivity.createIntent(
            requireContext(), query, OpenProductsEntryPoint.CATEGORY
        )
        startActivity(intent)
    }

    private fun navigateToCategoryTree(departmentId: String) {
        val intent = intentTo(Navigator.CategoryTree).putExtra("department_id", departmentId)
        startActivity(intent)
    }

    private fun navigateToSearch(query: String) {
        // The inline suggestions are hidden before the new search runs.
        binding.suggestionsView.hide()
        openNewSearch(query)
    }

    companion object {
        fun newInstance() = ProductsFragment()

        /**
         * Marks the absence of a banner; equals the -1 that indexOfFirst returns when nothing
         * matches.
         */
        private const val ITEM_NOT_FOUNT = -1

        private const val SPAN_PRODUCT = 1

        /**
         * Span count given to the banner row in buildGridLayoutManager.
         */
        private const val SPAN_BANNER = 2
    }
}
