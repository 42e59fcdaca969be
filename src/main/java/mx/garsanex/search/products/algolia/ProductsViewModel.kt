/*
 * Drives a product search screen: it resolves stored filters, the store id and top-level
 * categories, runs searches through SearchProductUseCase, turns each response into products with
 * cart quantities and loyalty pricing, and publishes the results and navigation events as
 * LiveData, with analytics events recorded along the way. A search starts at openEntryPoint or
 * search, which load filters and then either fetch the store id (first run) or call newSearch
 * (once initSearch has applied the initial filters). initSearch wires the response, loading and
 * error callbacks, and each response flows through searchSuccess, getLoyaltyClubUser and
 * storeProducts before reaching the screen. The shared field searchAction decides whether results
 * go to the new-search, load-more or refresh state. A separate cart flow, started only for
 * authenticated users, keeps product quantities and the cart summary in sync.
 */
package mx.garsanex.search.products.algolia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.algolia.instantsearch.stats.StatsConnector
import com.algolia.search.model.Attribute
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Facet
import com.braze.support.ifNonEmpty

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.ABExperimentEvents
import mx.garsanex.analytics.domain.events.ProductsEvents
import mx.garsanex.analytics.domain.events.PromotionEvents
import mx.garsanex.analytics.domain.events.ScreenEvents
import mx.garsanex.analytics.domain.properties.PropertyABExperiment
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.analytics.domain.properties.PropertyLevel
import mx.garsanex.analytics.domain.properties.PropertyListName
import mx.garsanex.analytics.domain.properties.PropertyListType
import mx.garsanex.analytics.domain.properties.PropertyName
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.analytics.domain.properties.PropertyPromotionPosition
import mx.garsanex.analytics.domain.properties.PropertyPromotionSource
import mx.garsanex.analytics.domain.properties.PropertyQuery
import mx.garsanex.analytics.domain.properties.PropertySearchQueryId
import mx.garsanex.analytics.domain.properties.PropertySourceName
import mx.garsanex.analytics.domain.properties.PropertyTitle
import mx.garsanex.android.analytics.getProductListViewed
import mx.garsanex.android.analytics.toProductClicked
import mx.garsanex.android.analytics.toQuantityChangedEvent
import mx.garsanex.android.cart.CartLegacyUi
import mx.garsanex.android.cart.toCartUi
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.nullIfBlank
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.featureflag.domain.FeatureFlagUseCase
import mx.garsanex.internationalization.rules.CartConfigRules
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.internationalization.rules.SearchConfigRules
import mx.garsanex.internationalization.rules.cartConfigRules
import mx.garsanex.internationalization.rules.eventsConfigRules
import mx.garsanex.internationalization.rules.productsConfigRules
import mx.garsanex.internationalization.rules.searchConfigRules
import mx.garsanex.search.products.algolia.filter.AlgoliaAttributeFilter
import mx.garsanex.search.products.algolia.filter.SearchProductUseCase
import mx.garsanex.search.products.algolia.filter.findAlgoliaAttributeFilter
import mx.garsanex.search.products.algolia.filter.toAlgoliaAttributeFilter
import mx.garsanex.search.products.legacy.SearchCategoriesUiModel
import mx.garsanex.search.products.legacy.SearchUiModel
import mx.garsanex.search.products.legacy.SyncCartProductsUiModel
import mx.garsanex.search.products.legacy.toCategoryList
import mx.garsanex.search.suggestions.legacy.SuggestionsSearchUi
import mx.garsanex.search.suggestions.legacy.SuggestionsSearchUiModel
import mx.garsanex.search.suggestions.legacy.toCategoryCollections
import mx.garsanex.search.suggestions.legacy.toSearchSuggestionUi
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase
import mx.garsanex.storage.account.cart.domain.Cart
import mx.garsanex.storage.account.cart.domain.GetCartUseCase
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscovery
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscoveryRulesUseCase
import mx.garsanex.storage.account.location.domain.GetStoreIdByZipCodeUseCase
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.account.user.domain.isLoyaltyClubJoined
import mx.garsanex.storage.account.user.domain.isUserAuthenticated
import mx.garsanex.storage.categories.domain.model.Category
import mx.garsanex.storage.categories.domain.usecase.GetCategoriesUseCase
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.filters.domain.Filters
import mx.garsanex.storage.filters.domain.GetFiltersUseCase
import mx.garsanex.storage.filters.domain.StoreFilterQueryUseCase
import mx.garsanex.storage.filters.domain.orDefault
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase
import mx.garsanex.storage.products.ProductAdapterItem
import mx.garsanex.storage.products.data.datasource.local.CacheProductType
import mx.garsanex.storage.products.data.model.buildAnalyticsTags
import mx.garsanex.storage.products.data.model.isShortQuery
import mx.garsanex.storage.products.data.model.toProductBanner
import mx.garsanex.storage.products.data.model.toProducts
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.StoreProductUseCase
import mx.garsanex.storage.products.domain.toProductItems
import mx.garsanex.storage.products.domain.toProductItemsWithBanner
import mx.garsanex.storage.products.domain.updateProductToCart
import mx.garsanex.storage.products.recentsearch.domain.toRecentSearch
import mx.garsanex.storage.search.domain.ProductBanner
import mx.garsanex.storage.suggestions.domain.GetSuggestionsUseCase
import mx.garsanex.storage.suggestions.domain.RecentSearchesUseCase
import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.widget.categories.CategoryUi
import mx.garsanex.styling.widget.product.OperationAction

/**
 * All search state lives in mutable fields that later calls depend on. Every LiveData write uses
 * value, which must happen on the main thread, so each background step returns through
 * withContext(coroutinesDispatchers.main) before emitting.
 */
class ProductsViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val getUserFlowUseCase: GetUserFlowUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val storeIdByZipCodeUseCase: GetStoreIdByZipCodeUseCase,
    private val getFiltersUseCase: GetFiltersUseCase,
    private val storeProductUseCase: StoreProductUseCase,
    internal val addProductsUseCase: AddProductsUseCase,
    private val featureFlagUseCase: FeatureFlagUseCase,
    private val getSuggestionsUseCase: GetSuggestionsUseCase,
    private val productDiscoveryRulesUseCase: ProductDiscoveryRulesUseCase,
    private val searchProductUseCase: SearchProductUseCase,
    private val getLoyaltyClubUserUseCase: GetLoyaltyClubUserUseCase,
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val storeFilterQueryUseCase: StoreFilterQueryUseCase,
    private val recentSearchesUseCase: RecentSearchesUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    internal val coroutinesDispatchers: CoroutinesDispatchers,
) : ViewModel() {

    private val _productsConfigRulesUiModelState = MutableLiveData<ProductsConfigRules>()
    val productsConfigRulesUiModelState: LiveData<ProductsConfigRules> get() = _productsConfigRulesUiModelState
    /**
     * Read once on first use. cartConfiguration, the events index and the config rules are all
     * derived from it.
     */
    private val configuration: Configuration by lazy { configurationProvider.configuration }
    private val cartConfiguration: CartConfigRules by lazy {
        configuration.cartConfigRules()
    }
    /**
     * Together with filters.categoryId this decides isEntryPointCategory. That in turn switches
     * analytics names, category loading, the lvl1 categories and the hiding of filters.
     */
    private var openProductsEntryPoint: OpenProductsEntryPoint = OpenProductsEntryPoint.SEARCH

    private val _isUserAuthenticatedState = MutableLiveData<Boolean?>()
    val isUserAuthenticatedState: LiveData<Boolean?> get() = _isUserAuthenticatedState

    private val _syncCartUiModelState = MutableLiveData<Event<SyncCartProductsUiModel>>()
    val syncCartUiModelState: LiveData<Event<SyncCartProductsUiModel>> get() = _syncCartUiModelState

    private val _storeIdUiModelState = MutableLiveData<Event<StoreIdUiModel>>()
    val storeIdUiModelState: LiveData<Event<StoreIdUiModel>> get() = _storeIdUiModelState

    private val _suggestionsSearchUiModelState = MutableLiveData<SuggestionsSearchUiModel>()
    val suggestionsSearchUiModelState: LiveData<SuggestionsSearchUiModel> get() = _suggestionsSearchUiModelState

    private val _searchUiModelState = MutableLiveData<SearchUiModel>()
    val searchUiModelState: LiveData<SearchUiModel> get() = _searchUiModelState

    private val _loadMoreSearchUiModelState = MutableLiveData<SearchUiModel>()
    val loadMoreSearchUiModelState: LiveData<SearchUiModel> get() = _loadMoreSearchUiModelState

    private val _refreshSearchUiModelState = MutableLiveData<SearchUiModel>()
    val refreshSearchUiModelState: LiveData<SearchUiModel> get() = _refreshSearchUiModelState

    private val _searchCategoriesUiModelState = MutableLiveData<SearchCategoriesUiModel>()
    val searchCategoriesUiModelState: LiveData<SearchCategoriesUiModel> get() = _searchCategoriesUiModelState

    private var _shouldHideFilters = MutableLiveData<Boolean>()
    val shouldHideFilters: LiveData<Boolean> get() = _shouldHideFilters

    private var _clearProductList = MutableLiveData<Event<Unit>>()
    val clearProductList: LiveData<Event<Unit>> get() = _clearProductList

    private val _navigateToProductsAction = MutableLiveData<Event<ProductsActions>>()
    val navigateToProductsAction: LiveData<Event<ProductsActions>> get() = _navigateToProductsAction

    private val _navigateToSearchAction = MutableLiveData<Event<String>>()
    val navigateToSearchAction: LiveData<Event<String>> get() = _navigateToSearchAction

    internal val _navigateToProductCategoryActions = MutableLiveData<Event<ProductCategoryActions>>()
    val navigateToProductCategoryActions: LiveData<Event<ProductCategoryActions>> get() = _navigateToProductCategoryActions

    /**
     * Created lazily from the use case on first access, so the stats connector is built only if
     * the screen asks for it.
     */
    val statsConnector: StatsConnector by lazy { searchProductUseCase.getStatsConnectorInstance() }
    /**
     * Filled from the first response whose facets are not empty and kept after that.
     * navigateToFilters therefore offers the options of that first response, even after later
     * filtered responses return fewer facets.
     */
    private var algoliaAttributeFilters: List<AlgoliaAttributeFilter> = emptyList()

    private var isUserAuthenticated = false
    private var isLoyaltyUser = false
    /**
     * Products currently listed. They are replaced on SEARCH and REFRESH and appended on
     * LOAD_MORE, and the cart flow re-applies quantities to this list.
     */
    private var products = emptyList<Product>()
    private var cart: Cart? = null
    /**
     * Handle to the running cart collection, so that consumeCartFlow can cancel it before starting
     * another and only one collector runs.
     */
    private var cartJob: Job? = null
    private var productDiscovery: ProductDiscovery? = null
    private var productBanner: ProductBanner? = null
    /**
     * Set to false by updateProductCart, so the next cart emission sends only the cart summary and
     * not the product list.
     */
    private var shouldNotifyCartChanges = true
    /**
     * Stays false until the first search succeeds, so getCartUi returns null and no cart summary
     * is shown before results exist.
     */
    private var shouldNotifyCartUiChanges = false
    /**
     * True until a non-empty result for a non-empty query is saved as a recent search.
     * setIsFirstSearch re-arms it.
     */
    private var isFirstSearch = true
    private var query = String.empty()

    //Categories
    private var storeId = String.empty()
    private var filters = Filters.empty()
    /**
     * Set only by applyInitialFilters. While false, handleInitialFilters and refreshProducts fetch
     * the store id instead of searching directly.
     */
    private var initialFiltersApplied = false
    private var searchQueryId = String.empty()
    /**
     * Chooses which LiveData receives results and whether results are appended. It is also read by
     * storeProducts for the cache flag.
     */
    private var searchAction = SearchAction.SEARCH
    /**
     * Category lists and selections for the category entry point. selectedCategoryLvl0 is first
     * copied from filters.categoryName in getFilters.
     */
    private var categoriesLvl0: List<Category> = emptyList()
    private var selectedCategoryLvl0 = String.empty()
    private var categoriesLvl1: List<Category> = emptyList()
    private var selectedCategoryLvl1 = String.empty()
    private val _searchConfigRulesUiModelState = MutableLiveData<SearchConfigRules>()
    val searchConfigRulesUiModelState: LiveData<SearchConfigRules> get() = _searchConfigRulesUiModelState

    /**
     * The query is used for the recent-search entry, the short-query analytics tag, and as the
     * source name outside category browsing.
     */
    fun setQuery(query: String) {
        this.query = query
    }

    fun setIsFirstSearch() {
        isFirstSearch = true
    }

    /**
     * Pushes the product and search rules from configuration to the screen. It must run on the
     * main thread because it sets value.
     */
    fun updateConfigRules() {
        _productsConfigRulesUiModelState.value = configuration.productsConfigRules()
        _searchConfigRulesUiModelState.value = configuration.searchConfigRules()
    }

    /**
     * distinctUntilChanged drops repeated identical user lists, and flowOn moves only the upstream
     * work to io. onEach therefore runs on viewModelScope's main dispatcher. Because catch sits
     * after onEach, an exception thrown in getUserSuccess also ends the collection after its stack
     * trace is printed.
     */
    fun getUserFlow() {
        getUserFlowUseCase
            .getUserFlow()
            .distinctUntilChanged()
            .flowOn(coroutinesDispatchers.io)
            .onEach(::getUserSuccess)
            .catch { it.printStackTrace() }
            .launchIn(viewModelScope)
    }

    /**
     * Only authenticated users go on to load discovery rules and start the cart flow. For anyone
     * else no cart is collected from here, and cart stays null.
     */
    private fun getUserSuccess(users: List<User>) {
        isUserAuthenticated = users.isUserAuthenticated()
        if (isUserAuthenticated) getLoyaltyDiscovery()
        _isUserAuthenticatedState.value = isUserAuthenticated
    }

    /**
     * Success and error both end in consumeCartFlow. On error productDiscovery keeps its previous
     * value (null at first), so the cart summary is built without discovery rules.
     */
    private fun getLoyaltyDiscovery() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = productDiscoveryRulesUseCase.getProductDiscoveryRules()
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> getLoyaltyDiscoverySuccess(result.data)
                    is Result.Error -> consumeCartFlow()
                }
            }
        }
    }

    private fun getLoyaltyDiscoverySuccess(productDiscovery: ProductDiscovery) {
        this.productDiscovery = productDiscovery
        consumeCartFlow()
    }

    private fun consumeCartFlow() {
        cartJob?.cancel()
        cartJob = getCartUseCase
            .cartFlow
            .flowOn(coroutinesDispatchers.io)
            .onEach(::syncCart)
            .catch { it.printStackTrace() }
            .launchIn(viewModelScope)
    }

    /**
     * Each cart emission is stored and its product quantities are applied to the listed products.
     * The cart summary is emitted alongside. With the flag cleared by updateProductCart, the
     * products argument is null and only the cart summary changes.
     */
    private fun syncCart(cart: Cart) {
        this.cart = cart
        getUserFlowUseCase.updateProductsQuantities(products, cart.products)
        emitSyncCartUiModelState(
            getCartUi(cart),
            if (getShouldNotifyCartChanges()) products.toProductItemsWithBanner(productBanner) else null
        )
    }

    // Reading the flag resets it, so a skipped notification only applies once
    private fun getShouldNotifyCartChanges() = shouldNotifyCartChanges.also { shouldNotifyCartChanges = true }

    /**
     * Returns null until a search has succeeded or while no cart has arrived. In those cases
     * SyncCartProductsUiModel carries no cart summary.
     */
    private fun getCartUi(cart: Cart?) =
        if (shouldNotifyCartUiChanges && cart != null) cart.toCartUi(
            isLoyaltyUser = isLoyaltyUser,
            cartConfigRules = cartConfiguration,
            productDiscovery = productDiscovery
        ) else null

    private fun emitSyncCartUiModelState(cartUi: CartLegacyUi?, products: List<ProductAdapterItem>? = null) {
        _syncCartUiModelState.value = Event(SyncCartProductsUiModel(cartUi, products))
    }

    /**
     * HOME only asks the screen to add the suggestions view and starts no search. Any other entry
     * point searches right away.
     */
    fun openEntryPoint(openProductsEntryPoint: OpenProductsEntryPoint) {
        this.openProductsEntryPoint = openProductsEntryPoint
        if (openProductsEntryPoint == OpenProductsEntryPoint.HOME) {
            navigateToSuggestions()
        } else {
            search()
        }
    }

    /**
     * A suggestions search resets the entry point to SEARCH, so isEntryPointCategory becomes false
     * and category-specific loading, analytics and filter hiding are turned off.
     */
    fun search(isSuggestionsSearch: Boolean = false) {
        searchAction = SearchAction.SEARCH
        emitClearProductList()
        if (isSuggestionsSearch) this.openProductsEntryPoint = OpenProductsEntryPoint.SEARCH
        getFilters()
    }

    /**
     * Filters are read on io. A failed read leaves success() null, and orDefault() supplies the
     * Filters used instead. Screen and search analytics are sent before branching. The category
     * path loads level-0 categories first, while the other path goes straight to
     * handleInitialFilters on main.
     */
    private fun getFilters() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            filters = getFiltersUseCase.getFilters().success().orDefault()
            selectedCategoryLvl0 = filters.categoryName
            trackEventsSearch()
            if (isEntryPointCategory()) getCategoriesLvl0()
            else withContext(coroutinesDispatchers.main) {
                handleInitialFilters()
            }
        }
    }

    private fun trackEventsSearch() {
        trackScreen()
        if (filters.query.isNotEmpty()) {
            trackProductSearched()
        }
    }

    /**
     * getCategoriesLvl0 runs in the caller's io coroutine and switches to main itself for the
     * result.
     */
    private suspend fun getCategoriesLvl0() {
        val result = getCategoriesUseCase.getCategoriesFirstLevel(false)
        withContext(coroutinesDispatchers.main) {
            when (result) {
                is Result.Success -> getCategoriesLvl0Success(result.data)
                is Result.Error -> getCategoriesLvl0Error(result.exception)
            }
        }
    }

    /**
     * A null list becomes empty. The categories state is sent with isLoadingProducts set to true
     * before the search continues.
     */
    private fun getCategoriesLvl0Success(categoriesLvl0: List<Category>?) {
        this.categoriesLvl0 = categoriesLvl0 ?: emptyList()
        emitSearchCategoriesUiState(isLoadingProducts = true)
        handleInitialFilters()
    }

    /**
     * On the first pass the store id is still unknown, so it is fetched. Afterwards the filters'
     * query is sent to the existing search as newSearch.
     */
    private fun handleInitialFilters() {
        if (!initialFiltersApplied) getStoreId()
        else searchProductUseCase.newSearch(filters.query)
    }

    /**
     * Only reports the error in the categories state. handleInitialFilters is not called on this
     * path, so no search follows.
     */
    private fun getCategoriesLvl0Error(exception: Exception) =
        emitSearchCategoriesUiState(exception = exception)

    /**
     * The positional arguments map to showProgress and showRefresh. For example, a REFRESH gives
     * showProgress=false and showRefresh=true, while SEARCH or LOAD_MORE gives true and false.
     */
    private fun getStoreId() {
        emitStoreIdUiState(searchAction != SearchAction.REFRESH, searchAction == SearchAction.REFRESH)
        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = storeIdByZipCodeUseCase.getOrFetchStoreIdByZipCode()
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> getStoreIdSuccess(result.data)
                    is Result.Error -> getStoreIdError(result.exception)
                }
            }
        }
    }

    /**
     * Only stores the id and reports success. Filters and the search are applied later, when
     * initSearch is called.
     */
    private fun getStoreIdSuccess(storeId: String) {
        this.storeId = storeId
        emitStoreIdUiState(showSuccess = true)
    }

    /**
     * Sends an empty categories state (isLoadingProducts false) and hides the progress while
     * reporting the exception.
     */
    private fun getStoreIdError(exception: Exception) {
        exception.printStackTrace()
        emitSearchCategoriesUiState()
        emitStoreIdUiState(showProgress = false, exception = exception)
    }

    private fun emitStoreIdUiState(
        showProgress: Boolean? = null,
        showRefresh: Boolean = false,
        showSuccess: Boolean = false,
        exception: Exception? = null,
    ) {
        // StoreIdUiModel takes success before refresh, which is not the order of this function's
        // parameters.
        val model = StoreIdUiModel(showProgress, showSuccess, showRefresh, exception)
        _storeIdUiModelState.value = Event(model)
    }

    /**
     * onStart shows progress before either request runs. Each partial SuggestionsSearchUi is then
     * emitted on its own, so the screen gets one update carrying categories and another carrying
     * top searches, in whichever order they finish.
     */
    fun getSuggestionsSearchUi(): Job =
        getSuggestionsUiFlow()
            .onStart { emitSuggestionsSearchUiState(showProgress = true) }
            .onEach { emitSuggestionsSearchUiState(suggestionsSearchUi = it) }
            .launchIn(viewModelScope)

    /**
     * The two requests run concurrently as children of the channelFlow. The flow completes only
     * after both have sent their value.
     */
    fun getSuggestionsUiFlow(): Flow<SuggestionsSearchUi> =
        channelFlow {
            launchAndSendCategories()
            launchAndSendTopSearches()
        }

    private fun ProducerScope<SuggestionsSearchUi>.launchAndSendCategories() = launch(coroutinesDispatchers.io) {
        val result = getCategoriesUseCase.getCategoriesFirstLevel(false)
        // A failed category request is not rethrown. It sends a SuggestionsSearchUi whose
        // categories are null.
        val categories = (result as? Result.Success)?.data?.toCategoryCollections()
        val suggestionsSearchUi = SuggestionsSearchUi(categories = categories)
        send(suggestionsSearchUi)
    }

    private fun ProducerScope<SuggestionsSearchUi>.launchAndSendTopSearches() = launch(coroutinesDispatchers.io) {
        val result = getSuggestionsUseCase.fetchTrendingSearchSuggestions()
        // A failed trending request likewise sends null top searches and does not end the flow.
        val trendingSearches = result.success()?.toSearchSuggestionUi()
        val suggestionsSearchUi = SuggestionsSearchUi(topSearches = trendingSearches)
        send(suggestionsSearchUi)
    }

    private fun emitSuggestionsSearchUiState(showProgress: Boolean = false, suggestionsSearchUi: SuggestionsSearchUi? = null) {
        _suggestionsSearchUiModelState.value = SuggestionsSearchUiModel(showProgress, suggestionsSearchUi)
    }

    /**
     * The order matters: tags, then initial filters (which marks initialFiltersApplied), then the
     * initial query or category. Facet filters by store are added only for the SEARCH entry point.
     * The callbacks are subscribed before searchAsync starts the request.
     */
    fun initSearch() {
        applyAnalyticsTags()
        applyInitialFilters()
        applyInitialSearch()
        if (openProductsEntryPoint == OpenProductsEntryPoint.SEARCH) {
            searchProductUseCase.applyFacetsFilters(storeId)
        }
        initSearchSubscribers()
        searchProductUseCase.searchAsync()
    }

    /**
     * The second argument is true only for a short query in a category entry. The third argument
     * is true whenever the entry is not a category entry.
     */
    private fun applyAnalyticsTags() {
        searchProductUseCase.enableAnalyticsTags(
            buildAnalyticsTags(
                isUserAuthenticated,
                this.query.isShortQuery() && isEntryPointCategory(),
                !isEntryPointCategory(),
            )
        )
    }

    private fun applyInitialFilters() {
        searchProductUseCase.applyInitialFilters(storeId)
        initialFiltersApplied = true
    }

    private fun applyInitialSearch() {
        searchProductUseCase.applyInitialSearch(
            isEntryPointCategory(),
            filters.categoryName,
            filters.query
        )
    }

    /**
     * Both conditions are needed. For example, a CATEGORY entry whose stored filters have an empty
     * categoryId is treated like a search for analytics, categories and filter hiding.
     */
    private fun isEntryPointCategory() =
        openProductsEntryPoint == OpenProductsEntryPoint.CATEGORY && filters.categoryId.isNotEmpty()

    private fun initSearchSubscribers() {
        searchProductUseCase.connectFilterState()
        searchProductUseCase.createOnLoadingSubscription { emitSearchUiState(showProgress = it) }
        // Null hits, userData or facets arrive here as empty collections, so searchSuccess never
        // receives null lists.
        searchProductUseCase.createOnResponseSubscription { hits, userData, facets, queryId ->
            searchSuccess(hits.orEmpty(), userData.orEmpty(), facets.orEmpty(), queryId)
        }
        searchProductUseCase.createOnErrorSubscription { searchError(it) }
    }

    private fun searchSuccess(
        hits: List<ResponseSearch.Hit>,
        userData: List<JsonObject>,
        facets: Map<Attribute, List<Facet>>,
        queryId: String?
    ) {
        // A missing query id becomes an empty string, which the navigation and analytics methods
        // turn back into null with nullIfBlank.
        searchQueryId = queryId.orEmpty()
        productBanner = userData.toProductBanner()
        // Facet filters are captured only while none are stored. An empty facet map never replaces
        // them.
        facets.toAlgoliaAttributeFilter().takeUnless { it.isEmpty() }?.also {
            if (algoliaAttributeFilters.isEmpty()) {
                algoliaAttributeFilters = it
            }
        }
        getLoyaltyClubUser(
            hits,
            categoriesLvl1 = getCategoriesLvl1(facets)
        )
    }

    /**
     * Level-1 categories are taken from the "categories.lvl1" facet only for a category entry.
     * Otherwise the result is null, and updateCategoriesLvl1 stores an empty list.
     */
    private fun getCategoriesLvl1(facets: Map<Attribute, List<Facet>>) =
        if (isEntryPointCategory()) {
            facets
                .toAlgoliaAttributeFilter()
                .findAlgoliaAttributeFilter("categories.lvl1")
                ?.toCategoryList()
        } else null

    /**
     * The loyalty state is fetched again on every response. A failed fetch leaves success() null
     * and falls back through orDefault, and the resulting flag decides how hits become products
     * for the store.
     */
    private fun getLoyaltyClubUser(hits: List<ResponseSearch.Hit>, categoriesLvl1: List<Category>?) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val loyaltyState = getLoyaltyClubUserUseCase.fetchLoyaltyClubUser().success()
            isLoyaltyUser = loyaltyState?.isLoyaltyClubJoined().orDefault()
            val products = hits.toProducts(storeId, isLoyaltyUser)
            storeProducts(products, categoriesLvl1)
        }
    }

    /**
     * Products are cached on io before they are shown. The last argument is true for SEARCH and
     * REFRESH and false for LOAD_MORE.
     */
    private suspend fun storeProducts(products: List<Product>, categoriesLvl1: List<Category>?) {
        if (isFirstSearch && query.isNotEmpty()) {
            storeRecentSearch(products)
        }
        storeProductUseCase.storeProductUseCase(products, CacheProductType.SEARCH, isNewOrRefreshSearch())
        withContext(coroutinesDispatchers.main) {
            searchSuccess(products, categoriesLvl1)
        }
    }

    /**
     * Only the first product is saved with the query. An empty result leaves isFirstSearch true,
     * so a later non-empty response for the same query is still recorded.
     */
    private suspend fun storeRecentSearch(products: List<Product>) {
        products.firstOrNull()?.let {
            val recentSearch = it.toRecentSearch(query)
            recentSearchesUseCase.storeRecentSearch(recentSearch)
            isFirstSearch = false
        }
    }

    private fun isNewOrRefreshSearch() =
        searchAction == SearchAction.SEARCH || searchAction == SearchAction.REFRESH

    /**
     * shouldNotifyCartUiChanges is set before getCartUi so the cart summary can appear from now
     * on. Cart quantities are applied before the list is emitted. Filters are hidden for category
     * entries.
     */
    private fun searchSuccess(products: List<Product>, categoriesLvl1: List<Category>?) {
        shouldNotifyCartUiChanges = true
        trackProductListViewed(products)
        updateCurrentPage()
        updateCartProducts(products)
        emitSyncCartUiModelState(cartUi = getCartUi(cart))
        updateCategoriesLvl1(categoriesLvl1)
        emitSearchUiState(products = products)
        emitShouldHideFilters(shouldHideFilters = isEntryPointCategory())
    }

    private fun updateCurrentPage() {
        searchProductUseCase.updateCurrentPage()
    }

    private fun updateCartProducts(newProducts: List<Product>) {
        getUserFlowUseCase.updateProductsQuantities(newProducts, cart?.products.orEmpty())
        // For example, 20 listed products plus 20 loaded by LOAD_MORE gives 40. On SEARCH or
        // REFRESH the 20 new products replace the list.
        this.products = if (searchAction == SearchAction.LOAD_MORE) this.products + newProducts else newProducts
    }

    /**
     * Level-1 categories are set once per category search. While the list is non-empty, later
     * responses send a categories state with null lists. searchByCategoryLvl0 empties it so the
     * next response refills it.
     */
    private fun updateCategoriesLvl1(categoriesLvl1: List<Category>?) {
        if (this.categoriesLvl1.isNotEmpty()) emitSearchCategoriesUiState()
        else {
            this.categoriesLvl1 = categoriesLvl1 ?: emptyList()
            emitSearchCategoriesUiState(this.categoriesLvl0, this.categoriesLvl1)
        }
    }

    /**
     * searchAction is reset before emitting, so every error, including those from load-more or
     * refresh, is reported on searchUiModelState. The next result is then treated as a new search.
     */
    private fun searchError(exception: Exception) {
        searchAction = SearchAction.SEARCH
        emitSearchCategoriesUiState()
        emitSearchUiState(showProgress = false, exception = exception)
    }

    /**
     * New and refreshed results are built with the product banner from the latest response.
     * Load-more pages are built without it, since they are appended to a list that already has it.
     */
    private fun emitSearchUiState(
        showProgress: Boolean? = null,
        products: List<Product>? = null,
        exception: Exception? = null,
    ) {
        when (searchAction) {
            SearchAction.SEARCH -> emitNewSearchUiState(showProgress, products?.toProductItemsWithBanner(productBanner), exception)
            SearchAction.LOAD_MORE -> emitLoadMoreSearchUiState(showProgress, products?.toProductItems(), exception)
            SearchAction.REFRESH -> emitRefreshSearchUiState(showProgress, products?.toProductItemsWithBanner(productBanner), exception)
        }
    }

    /**
     * The three emitters build the same SearchUiModel and differ only in the LiveData they write,
     * which the screen observes separately.
     */
    private fun emitNewSearchUiState(
        showProgress: Boolean? = null,
        products: List<ProductAdapterItem>? = null,
        exception: Exception? = null,
    ) {
        val model = SearchUiModel(showProgress, products = products, exception = exception)
        _searchUiModelState.value = model
    }

    private fun emitLoadMoreSearchUiState(
        showProgress: Boolean? = null,
        products: List<ProductAdapterItem>? = null,
        exception: Exception? = null,
    ) {
        val model = SearchUiModel(showProgress, products = products, exception = exception)
        _loadMoreSearchUiModelState.value = model
    }

    private fun emitRefreshSearchUiState(
        showProgress: Boolean? = null,
        products: List<ProductAdapterItem>? = null,
        exception: Exception? = null,
    ) {
        val model = SearchUiModel(showProgress, products = products, exception = exception)
        _refreshSearchUiModelState.value = model
    }

    /**
     * All arguments default to null or false. A bare call therefore clears the loading flag and
     * sends no categories.
     */
    private fun emitSearchCategoriesUiState(
        categoriesLvl0: List<Category>? = null,
        categoriesLvl1: List<Category>? = null,
        isLoadingProducts: Boolean = false,
        exception: Exception? = null,
    ) {
        val model = SearchCategoriesUiModel(categoriesLvl0, categoriesLvl1, isLoadingProducts, exception)
        _searchCategoriesUiModelState.value = model
    }

    private fun emitShouldHideFilters(shouldHideFilters: Boolean = false) {
        _shouldHideFilters.value = shouldHideFilters
    }

    private fun emitClearProductList() {
        _clearProductList.value = Event(Unit)
    }

    /**
     * searchAction and the loading state change only when the use case invokes the lambda. If it
     * does not, the next response is still handled under the previous action.
     */
    fun loadMoreProducts() {
        searchProductUseCase.loadMore {
            searchAction = SearchAction.LOAD_MORE
            emitSearchCategoriesUiState(isLoadingProducts = true)
        }
    }

    /**
     * Before initSearch has run there is no search to refresh, so the store id is fetched instead,
     * and the REFRESH action makes that request show the refresh indicator.
     */
    fun refreshProducts() {
        searchAction = SearchAction.REFRESH
        emitSearchCategoriesUiState(isLoadingProducts = true)
        if (!initialFiltersApplied) getStoreId()
        else searchProductUseCase.refresh()
    }

    /**
     * The list is cleared first, so the screen drops old products before the filtered response
     * arrives.
     */
    fun applyNewFilters(filtersSelected: Map<String, HashSet<String>>) {
        emitClearProductList()
        searchProductUseCase.applyNewFilters(filtersSelected)
    }

    /**
     * The product is sent with the checkout line's variant and quantity on io. The quantity
     * analytics event is sent afterwards on main, using the current cart id and source.
     */
    fun updateProductCart(product: Product, checkoutLine: CheckoutLine, operationAction: OperationAction, position: Int) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            // The cart change comes back through the cart flow; skip re-emitting the product list for it
            shouldNotifyCartChanges = false
            addProductsUseCase.addProducts(listOf(product.updateProductToCart(checkoutLine.variantId, checkoutLine.quantity)))
            withContext(coroutinesDispatchers.main) {
                trackProductQuantityChanged(product, operationAction, position)
            }
        }
    }

    /**
     * Both category lists are emptied so updateCategoriesLvl1 refills them from the next response.
     * Because level 0 is emptied too, that refill sends an empty level-0 list. The level-1
     * selection is cleared, which makes getProductSource report DEPARTMENT.
     */
    fun searchByCategoryLvl0(selectedCategoryLvl0: String) {
        searchAction = SearchAction.SEARCH
        emitSearchCategoriesUiState(isLoadingProducts = true)
        emitClearProductList()
        this.selectedCategoryLvl0 = selectedCategoryLvl0
        this.selectedCategoryLvl1 = String.empty()
        categoriesLvl0 = emptyList()
        categoriesLvl1 = emptyList()
        searchProductUseCase.searchByCategoryLevels(categoryLvl0 = this.selectedCategoryLvl0)
    }

    /**
     * The label "All" means searching the whole level-0 category again, with no level-1 selection.
     * Any other label searches by that level-1 category alone.
     */
    fun searchByCategoryLvl1(selectedCategoryLvl1: String) {
        searchAction = SearchAction.SEARCH
        emitSearchCategoriesUiState(isLoadingProducts = true)
        emitClearProductList()
        if (selectedCategoryLvl1 == "All") {
            this.selectedCategoryLvl1 = String.empty()
            searchProductUseCase.searchByCategoryLevels(categoryLvl0 = selectedCategoryLvl0)
        } else {
            this.selectedCategoryLvl1 = selectedCategoryLvl1
            searchProductUseCase.searchByCategoryLevels(categoryLvl1 = selectedCategoryLvl1)
        }
    }

    fun navigateToSuggestions() {
        _navigateToProductsAction.value = Event(ProductsActions.AddSuggestions)
    }

    fun navigateToFilters() {
        // The filters screen gets the store id and the facet filters captured from the first
        // non-empty response.
        _navigateToProductsAction.value = Event(ProductsActions.OpenFilters(storeId, algoliaAttributeFilters))
    }

    fun navigateToProduct(product: Product, position: Int) {
        trackProductClicked(product, position)
        // The click is tracked before navigating. A blank query id is passed as null.
        _navigateToProductsAction.value = Event(ProductsActions.OpenProductDetail(product.id, position, searchQueryId.nullIfBlank()))
    }

    fun navigateToSimilarProducts(product: Product) {
        _navigateToProductsAction.value = Event(ProductsActions.OpenSimilarProducts(product.id))
    }

    fun navigateToMaturation(product: Product, position: Int) {
        _navigateToProductsAction.value = Event(ProductsActions.OpenMaturation(product, position, getProductSource(), getSourceName(),
            searchQueryId.nullIfBlank()))
    }

    /**
     * Level 1 outranks level 0, and both count only for a category entry. For example, a category
     * entry with lvl0 "Frutas" and lvl1 empty gives DEPARTMENT, and adding a lvl1 gives CATEGORY.
     * A search entry gives SEARCH whatever is selected.
     */
    private fun getProductSource(): PropertyProductSource {
        return when {
            isEntryPointCategory() && selectedCategoryLvl1.isNotEmpty() -> PropertyProductSource.CATEGORY
            isEntryPointCategory() && selectedCategoryLvl0.isNotEmpty() -> PropertyProductSource.DEPARTMENT
            else -> PropertyProductSource.SEARCH
        }
    }

    /**
     * Follows the same order as getProductSource and yields the name that matches it, falling back
     * to the query.
     */
    private fun getSourceName() =
        when {
            isEntryPointCategory() && selectedCategoryLvl1.isNotEmpty() -> selectedCategoryLvl1
            isEntryPointCategory() && selectedCategoryLvl0.isNotEmpty() -> selectedCategoryLvl0
            else -> query
        }

    /**
     * An empty collection id sends no navigation event.
     */
    fun navigateToCollection(collectionId: String, collectionBanner: String) {
        collectionId.ifNonEmpty {
            _navigateToProductsAction.value = Event(ProductsActions.OpenCollection(collectionId, collectionBanner))
        }
    }

    /**
     * Unauthenticated users are sent to authentication instead of the cart.
     */
    fun navigateToAuthOrCart(source: PropertyCartSource) {
        _navigateToProductsAction.value = Event(
            if (!isUserAuthenticated) ProductsActions.OpenAuth else ProductsActions.OpenCart(source)
        )
    }

    fun navigateToAuth() {
        _navigateToProductsAction.value = Event(ProductsActions.OpenAuth)
    }

    fun trackScreen() {
        analyticsUseCase.trackScreen(getScreenEvent())
    }

    /**
     * A category entry is reported under the stored category name, and anything else as a query
     * search.
     */
    private fun getScreenEvent(): ScreenEvents {
        return if (isEntryPointCategory()) ScreenEvents.Category(PropertyName(filters.categoryName))
        else ScreenEvents.SearchByQuery
    }

    private fun trackProductSearched() {
        analyticsUseCase.trackEvent(ProductsEvents.ProductSearched(PropertyQuery(filters.query)))
    }

    /**
     * Level 1 wins when both are selected. With neither selected no screen event is sent.
     */
    fun trackCategoryScreen() {
        when {
            selectedCategoryLvl1.isNotEmpty() ->
                analyticsUseCase.trackScreen(
                    ScreenEvents.Category(
                        PropertyName(selectedCategoryLvl1),
                        PropertyLevel(1)
                    )
                )
            selectedCategoryLvl0.isNotEmpty() ->
                analyticsUseCase.trackScreen(
                    ScreenEvents.Category(
                        PropertyName(selectedCategoryLvl0),
                        PropertyLevel(0)
                    )
                )
        }
    }

    /**
     * The list name is sent only for category entries and is null otherwise. The list type follows
     * the same check.
     */
    private fun trackProductListViewed(products: List<Product>) {
        analyticsUseCase.trackEvent(
            getProductListViewed(
                products, getListNameProperty(),
                getPropertyListType(),
                configuration.eventsConfigRules().index
            )
        )
    }

    private fun getPropertyListType() = if (isEntryPointCategory()) PropertyListType.CATEGORY_TYPE else PropertyListType.SEARCH_TYPE

    private fun getListNameProperty() = if (isEntryPointCategory()) PropertyListName(filters.categoryName) else null

    /**
     * Uses the cart id from the latest cart emission, or an empty string before any cart has
     * arrived.
     */
    internal fun trackProductQuantityChanged(product: Product, operationAction: OperationAction, position: Int) {
        analyticsUseCase.trackEvent(
            product.toQuantityChangedEvent(
                operationAction,
                cart?.cartId.orEmpty(),
                configuration.eventsConfigRules().index,
                position,
                getProductSource(),
                getSourceName(),
                searchQueryId.nullIfBlank()
            )
        )
    }

    private fun trackProductClicked(product: Product, position: Int) {
        analyticsUseCase.trackEvent(
            product.toProductClicked(
                index = configuration.eventsConfigRules().index,
                position = position,
                propertySearchQueryId = PropertySearchQueryId(searchQueryId),
                propertyProductSource = getProductSource(),
                propertySourceName = PropertySourceName(getPropertySourceName(product))
            )
        )
    }

    /**
     * For DEPARTMENT clicks the product's own category name is sent. Otherwise the query is sent,
     * even for level-1 CATEGORY clicks.
     */
    private fun getPropertySourceName(product: Product): String {
        return if (getProductSource() == PropertyProductSource.DEPARTMENT) product.category.name
        else query
    }

    /**
     * The search connection is cancelled with the ViewModel. Coroutines in viewModelScope are
     * cancelled by the framework.
     */
    override fun onCleared() {
        super.onCleared()
        searchProductUseCase.cancelConnection()
    }

    /**
     * Selecting a level-0 category also switches the entry point to CATEGORY. isEntryPointCategory
     * still needs a non-empty filters.categoryId.
     */
    fun setCategoryLvl0(category: String) {
        selectedCategoryLvl0 = category
        openProductsEntryPoint = OpenProductsEntryPoint.CATEGORY
    }

    fun setCategoryLvl1(category: String) {
        selectedCategoryLvl1 = category
    }

    /**
     * Only stores the entry point. Unlike openEntryPoint, it starts neither a search nor
     * navigation.
     */
    fun setEntyPoint(entryPoint: OpenProductsEntryPoint) {
        this.openProductsEntryPoint = entryPoint
    }

    /**
     * Replaces the filters that getFilters would otherwise load. A later getFilters call
     * overwrites them.
     */
    fun setFilters(filters: Filters) {
        this.filters = filters
    }
    /**
     * The query is stored on io before the navigation event is sent on main, so the search screen
     * opens only after the write has finished.
     */
    fun applyNewSearch(query: String) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            storeFilterQueryUseCase.storeFilterQuery(query)
            withContext(coroutinesDispatchers.main) {
                applyNewSearchSuccess(query)
            }
        }
    }

    private fun applyNewSearchSuccess(query: String) {
        _navigateToSearchAction.value = Event(query)
    }

    /**
     * The flag is read and the category filter stored on io. Then, on main, the experiment and
     * promotion events are tracked and the event opens the category tree when the flag is on, or
     * the legacy category screen otherwise.
     */
    fun navigateToCategory(categoryUi: CategoryUi) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val enabledTree = isFeatureCategoryTreeEnabled()
            storeFilterQueryUseCase.storeFilterQuery(
                categoryId = categoryUi.id,
                categoryName = categoryUi.name
            )
            withContext(coroutinesDispatchers.main) {
                trackCategoryTreeExperiment(enabledTree)
                trackCategoryPromotionClicked(categoryUi.name)
                _navigateToProductCategoryActions.value =
                    Event(if (enabledTree) ProductCategoryActions.OpenCategoryTree(categoryUi) else ProductCategoryActions.OpenCategoryLegacy(categoryUi))
            }
        }
    }

    /**
     * A failed flag lookup leaves success() null, and orDefault decides the value used.
     */
    private suspend fun isFeatureCategoryTreeEnabled(): Boolean {
        val result = featureFlagUseCase.getFeatureValueV2("mobile_category_tree")
        return result.success().orDefault()
    }

    private fun trackCategoryTreeExperiment(isCategoryTreeEnabled: Boolean) {
        analyticsUseCase.trackEvent(
            ABExperimentEvents(PropertyABExperiment("mobile_category_tree"), isCategoryTreeEnabled)
        )
    }

    private fun trackCategoryPromotionClicked(name: String) {
        analyticsUseCase.trackEvent(
            PromotionEvents.PromotionClicked(
                PropertyPromotionPosition.CATEGORY,
                propertyPromotionSource = PropertyPromotionSource.SEARCH,
                propertyName = PropertyName(name)
            )
        )
    }
}
