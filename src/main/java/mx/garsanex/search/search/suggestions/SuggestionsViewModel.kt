/*
 * Drives a search-suggestions screen, switching between pre-search content (trending suggestions,
 * a recommended collection, and either department collections or a frequent collection) and a
 * search panel of related products for the typed query. getConfiguration fills storeId, zipCode
 * and isLoyalty, and fetchSearchPanel reads them. getUserFlow fills userId, userName and the
 * authentication flag, then starts cart or order syncing. The cached searchPanelUi,
 * recommendedCollectionUi and frequentCollectionUi are shared state: syncCart patches their
 * product quantities whenever the cart, the order or a list changes. setEntryPoint should run
 * before getConfiguration and getUserFlow, because both branch on isEditOrder.
 */
package mx.garsanex.search.search.suggestions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.ProductsEvents
import mx.garsanex.analytics.domain.events.PromotionEvents
import mx.garsanex.analytics.domain.properties.PropertyListName
import mx.garsanex.analytics.domain.properties.PropertyListType
import mx.garsanex.analytics.domain.properties.PropertyName
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.analytics.domain.properties.PropertyPromotionPosition
import mx.garsanex.analytics.domain.properties.PropertyPromotionSource
import mx.garsanex.analytics.domain.properties.PropertyPromotionType
import mx.garsanex.analytics.domain.properties.PropertyQuery
import mx.garsanex.analytics.domain.properties.PropertySourceName
import mx.garsanex.android.analytics.getProductListViewed
import mx.garsanex.android.analytics.toProductClicked
import mx.garsanex.android.analytics.toQuantityChangedEvent
import mx.garsanex.android.home.adapter.product.getProducts
import mx.garsanex.android.home.adapter.product.updateQuantities
import mx.garsanex.android.home.ui.data.FrequentCollectionUi
import mx.garsanex.compose.tracking.TrackingEventUi
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.encoding.Base64Encoder
import mx.garsanex.core.exceptions.toAddProductToRemoteCartException
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.internationalization.rules.eventsConfigRules
import mx.garsanex.internationalization.rules.searchConfigRules
import mx.garsanex.internationalization.rules.SearchConfigRules
import mx.garsanex.mobile.features.categories.departments.domain.IGetDepartmentsCollectionsUseCase
import mx.garsanex.mobile.features.collections.domain.IGetCollectionUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.Cart
import mx.garsanex.search.departments.ui.DepartmentsCollectionUi
import mx.garsanex.search.departments.ui.DepartmentsCollectionsUi
import mx.garsanex.search.search.suggestions.noResults.data.SuggestionsActions
import mx.garsanex.search.search.suggestions.preSearch.data.DepartmentsCollectionsUiModel
import mx.garsanex.search.search.suggestions.preSearch.data.FrequentCollectionUiModel
import mx.garsanex.search.search.suggestions.preSearch.data.RecommendedCollectionUi
import mx.garsanex.search.search.suggestions.preSearch.data.RecommendedCollectionUiModel
import mx.garsanex.search.search.suggestions.preSearch.data.TrendingSuggestionsUiModel
import mx.garsanex.search.search.suggestions.searchPanel.data.SearchPanelActions
import mx.garsanex.search.search.suggestions.searchPanel.data.SearchPanelUi
import mx.garsanex.search.search.suggestions.searchPanel.data.SearchPanelUiModel
import mx.garsanex.search.search.suggestions.searchPanel.data.toSearchSuggestionUi
import mx.garsanex.search.search.suggestions.searchPanel.data.toSearchPanelUi
import mx.garsanex.search.search.suggestions.preSearch.data.toRecommendedCollectionUi
import mx.garsanex.search.search.suggestions.preSearch.data.toFrequentCollectionUi
import mx.garsanex.search.departments.ui.toDepartmentsCollectionsUi
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase
import mx.garsanex.storage.account.cart.domain.GetCartUseCase
import mx.garsanex.storage.account.location.domain.GetStoreIdByZipCodeUseCase
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase
import mx.garsanex.storage.account.user.domain.LoyaltyUserState
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.account.user.domain.isLoyaltyClubJoined
import mx.garsanex.storage.account.user.domain.isUserAuthenticated
import mx.garsanex.storage.account.user.domain.userId
import mx.garsanex.storage.account.user.domain.userName
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase
import mx.garsanex.storage.orders.domain.GetOrderUseCase
import mx.garsanex.storage.orders.domain.UpdateOrderUseCase
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.toProducts
import mx.garsanex.storage.products.domain.updateProductToCart
import mx.garsanex.storage.suggestions.domain.GetSearchPanelUseCase
import mx.garsanex.storage.suggestions.domain.GetSuggestionsUseCase
import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.widget.product.OperationAction
import mx.garsanex.styling.widget.search.SearchSuggestionUi

/**
 * Exposes each UI section as its own StateFlow. One-off navigation requests go out through two
 * LiveData channels of Event wrappers, one for suggestions actions and one for search panel
 * actions.
 */
class SuggestionsViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val getSuggestionsUseCase: GetSuggestionsUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val getOrderUseCase: GetOrderUseCase,
    private val updateOrderUseCase: UpdateOrderUseCase,
    private val getSearchPanelUseCase: GetSearchPanelUseCase,
    private val getDepartmentsCollectionsUseCase: IGetDepartmentsCollectionsUseCase,
    private val getStoreIdByZipCodeUseCase: GetStoreIdByZipCodeUseCase,
    private val locationAddressUseCase: LocationAddressUseCase,
    private val getLoyaltyClubUserUseCase: GetLoyaltyClubUserUseCase,
    private val getUserFlowUseCase: GetUserFlowUseCase,
    private val getCollectionUseCase: IGetCollectionUseCase,
    private val addProductsUseCase: AddProductsUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    /**
     * Holds the pending cart update. updateProductCart cancels it before starting another, so only
     * the newest update's response reaches updateProductCartSuccess or updateProductCartError.
     */
    private var addProductsJob: Job? = null

    /**
     * Holds the delayed search started by getSuggestions. clear() cancels it on every new query.
     */
    private var searchJob: Job? = null

    /**
     * Holds the collector of the order products flow in edit mode. It is cancelled before each
     * replacement, so repeated user emissions do not stack collectors.
     */
    private var editOrderJob: Job? = null

    /**
     * Read once, on first use by getConfiguration or by a tracking call, and reused afterwards.
     */
    private val configuration: Configuration by lazy {
        configurationProvider.getConfiguration()
    }

    /**
     * Set by setEntryPoint. It chooses where the zip code comes from, whether the order flow or
     * the remote cart feeds quantities, and which path updateProduct takes.
     */
    private var isEditOrder: Boolean = false

    private var orderId: String = String.empty()

    /**
     * When true, pre-search shows department collections. When false, it shows the frequent
     * collection.
     */
    private var isFromHome: Boolean = false

    /**
     * Stays empty until getConfigurationSuccess runs, and also stays empty when the store-id
     * result is not a success. A search or frequent-collection request made before that point
     * sends the empty value.
     */
    private var storeId: String = String.empty()

    private var zipCode: String = String.empty()

    private var isLoyalty: Boolean = Boolean.default()

    /**
     * Latest product list from the edited order or the remote cart. Only the search panel's
     * related products are compared against it. The recommended and frequent lists are compared
     * against remoteCart items instead.
     */
    private var updatedProducts: List<Product> = emptyList()

    /**
     * Taken only from getRemoteCartMetadataSuccess. It is sent with quantity-changed events.
     */
    private var cartId: String = String.empty()

    /**
     * Null until the first cart fetch or cart update succeeds. While it is null, the recommended
     * and frequent lists are compared against an empty product list.
     */
    private var remoteCart: Cart? = null

    // Reading the flag returns its current value and resets it to true.
    private var shouldNotifyCartChanges: Boolean = true
        get() {
            val value = field
            field = true
            return value
        }

    /**
     * userId and userName stay empty until the user flow first emits. They are sent with
     * recommended and frequent collection requests.
     */
    private var userId = String.empty()

    private var userName = String.empty()

    private var countryCode = String.empty()

    /**
     * Holds the last search panel that had related products. getPreSearchUi resets it to null.
     * Error paths re-emit it so the panel stays on screen with the error.
     */
    private var searchPanelUi: SearchPanelUi? = null

    private var recommendedCollectionUi: RecommendedCollectionUi? = null

    private var frequentCollectionUi: FrequentCollectionUi? = null

    /**
     * Checked by getRemoteCartMetadata, which does nothing while this is false.
     */
    private var isUserAuthenticated: Boolean = false

    /**
     * Separate scope on the main dispatcher for the user and order flow collectors. onCleared
     * cancels it, which stops both collectors.
     */
    private val flowScope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * Null until getConfiguration publishes the rules from the configuration.
     */
    private val _searchConfigRulesUiModelState = MutableStateFlow<SearchConfigRules?>(null)

    val searchConfigRulesUiModelState: StateFlow<SearchConfigRules?>
        get() = _searchConfigRulesUiModelState.asStateFlow()

    private val _isUserAuthenticatedState = MutableStateFlow(Boolean.default())

    val isUserAuthenticatedState: StateFlow<Boolean>
        get() = _isUserAuthenticatedState

    /**
     * Replaced as a whole by emitSearchPanelUiState on every change, so fields from the previous
     * value never carry over.
     */
    private val _searchPanelUiModelState = MutableStateFlow(SearchPanelUiModel())

    val searchPanelUiModelState: StateFlow<SearchPanelUiModel>
        get() = _searchPanelUiModelState.asStateFlow()

    private val _trendingSuggestionsUiModelState = MutableStateFlow(TrendingSuggestionsUiModel())

    val trendingSuggestionsUiModelState: StateFlow<TrendingSuggestionsUiModel>
        get() = _trendingSuggestionsUiModelState.asStateFlow()

    private val _recommendedCollectionUiModelState = MutableStateFlow(RecommendedCollectionUiModel())

    val recommendedCollectionUiModelState: StateFlow<RecommendedCollectionUiModel>
        get() = _recommendedCollectionUiModelState.asStateFlow()

    private val _departmentsCollectionsUiModelState = MutableStateFlow(DepartmentsCollectionsUiModel())

    val departmentsCollectionsUiModelState: StateFlow<DepartmentsCollectionsUiModel>
        get() = _departmentsCollectionsUiModelState.asStateFlow()

    private val _frequentCollectionUiModelState = MutableStateFlow(FrequentCollectionUiModel())

    val frequentCollectionUiModelState: StateFlow<FrequentCollectionUiModel>
        get() = _frequentCollectionUiModelState.asStateFlow()

    private val _isEditOrderUiModelState = MutableStateFlow(false)

    val isEditOrderUiModelState: StateFlow<Boolean>
        get() = _isEditOrderUiModelState.asStateFlow()

    /**
     * Carries actions from the pre-search and no-results side (new search, collection, frequents
     * sheet, go back). Actions from the panel (auth, similar products, product detail) use
     * _navigateToSearchPanelAction.
     */
    private val _navigateToSuggestionsAction = MutableLiveData<Event<SuggestionsActions>>()

    val navigateToSuggestionsAction: LiveData<Event<SuggestionsActions>>
        get() = _navigateToSuggestionsAction

    private val _navigateToSearchPanelAction = MutableLiveData<Event<SearchPanelActions>>()

    val navigateToSearchPanelAction: LiveData<Event<SearchPanelActions>>
        get() = _navigateToSearchPanelAction

    /**
     * Only stores the values and mirrors isEditOrder to the UI. Nothing is fetched here.
     */
    fun setEntryPoint(isEditOrder: Boolean, orderId: String, isFromHome: Boolean) {
        this.isEditOrder = isEditOrder
        this.orderId = orderId
        this.isFromHome = isFromHome
        _isEditOrderUiModelState.value = isEditOrder
    }

    /**
     * Publishes search rules and the country code at once, on the caller's thread. The zip code,
     * store id and loyalty state are resolved later on the io dispatcher. In edit mode the order's
     * zip code passed in is used, and the location use case is skipped.
     */
    fun getConfiguration(orderZipCode: String) {
        _searchConfigRulesUiModelState.value = configuration.searchConfigRules()
        countryCode = configuration.countryCode
        viewModelScope.launch(context = coroutinesDispatchers.io) {
            val response = if (isEditOrder) orderZipCode else locationAddressUseCase.getZipCode()
            // The store-id and loyalty requests run at the same time as children of the launch.
            // getConfigurationSuccess waits for both before any field is written.
            val resultStoreId = async {
                getStoreIdByZipCodeUseCase.getOrFetchStoreIdByZipCode()
            }
            val resultUserLoyaltyClubState = async {
                getLoyaltyClubUserUseCase.fetchLoyaltyClubUser()
            }
            getConfigurationSuccess(
                response,
                resultStoreId,
                resultUserLoyaltyClubState
            )
        }
    }

    /**
     * Runs on the io dispatcher. A failed store-id result leaves storeId empty, and a failed
     * loyalty result leaves isLoyalty at its default.
     */
    private suspend fun getConfigurationSuccess(
        response: String,
        resultStoreId: Deferred<Result<String>>,
        resultUserLoyaltyClubState: Deferred<Result<LoyaltyUserState>>
    ) {
        zipCode = response
        storeId = resultStoreId.await().success().orEmpty()
        isLoyalty =
            resultUserLoyaltyClubState.await().success()?.isLoyaltyClubJoined().orDefault()
    }

    /**
     * Returns the collection Job so the caller can stop it. distinctUntilChanged skips repeated
     * equal user lists. Upstream work runs on io, while onEach runs on flowScope's main
     * dispatcher. After catch logs an error the flow completes, so later user changes are not
     * observed.
     */
    fun getUserFlow(): Job {
        return getUserFlowUseCase.getUserFlow()
            .distinctUntilChanged()
            .flowOn(coroutinesDispatchers.io)
            .onEach {
                getUserSuccess(it)
            }
            .catch { exception ->
                exception.printStackTrace()
            }
            .launchIn(scope = flowScope)
    }

    private fun getUserSuccess(userList: List<User>) {
        // The raw user id is passed through Base64Encoder().digitDecode before being stored and
        // sent with collection requests.
        userId = Base64Encoder().digitDecode(userList.userId())
        userName = userList.userName()
        isUserAuthenticated = userList.isUserAuthenticated()
        _isUserAuthenticatedState.value = isUserAuthenticated
        // For an unauthenticated user, no cart or order sync starts, and remoteCart keeps whatever
        // value it had.
        if (isUserAuthenticated) {
            if (isEditOrder) {
                editOrderJob?.cancel()
                editOrderJob = consumeEditOrderFlow()
            } else {
                getRemoteCartMetadata()
            }
        }
    }

    /**
     * Each emission of order products replaces updatedProducts and re-syncs all cached lists. This
     * is how quantities change on screen in edit mode.
     */
    private fun consumeEditOrderFlow(): Job {
        return getOrderUseCase.getOrderProductsFlow()
            .flowOn(coroutinesDispatchers.io)
            .onEach {
                consumeEditOrderFlowSuccess(it)
            }
            .catch { exception ->
                exception.printStackTrace()
            }
            .launchIn(scope = flowScope)
    }

    private fun consumeEditOrderFlowSuccess(orderProducts: List<Product>) {
        updatedProducts = orderProducts
        syncCart()
    }

    /**
     * Public, so the screen can refresh the cart. It returns early when no authenticated user has
     * been seen yet. The result is handled on main because handling it touches StateFlows and
     * cached UI lists.
     */
    fun getRemoteCartMetadata() {
        viewModelScope.launch(context = coroutinesDispatchers.io) {
            if (!isUserAuthenticated) {
                return@launch
            }
            val resultRemoteCartMetadata = getCartUseCase.getCartV2()
            withContext(context = coroutinesDispatchers.main) {
                when (resultRemoteCartMetadata) {
                    is mx.garsanex.mobile.core.result.Result.Success -> {
                        getRemoteCartMetadataSuccess(resultRemoteCartMetadata.data)
                    }
                    is mx.garsanex.mobile.core.result.Result.Error -> {
                        getRemoteCartMetadataError(resultRemoteCartMetadata.exception)
                    }
                }
            }
        }
    }

    private fun getRemoteCartMetadataSuccess(_remoteCart: Cart) {
        remoteCart = _remoteCart
        // remoteCart was assigned on the line above, so the non-null assertions here cannot see
        // null.
        cartId = remoteCart!!.context.cartId
        updatedProducts = remoteCart!!.items.toProducts()
        syncCart()
    }

    /**
     * Re-emits the cached panel, possibly null, with the error and no progress, so a cart failure
     * does not blank the search results.
     */
    private fun getRemoteCartMetadataError(exception: Throwable) {
        exception.printStackTrace()
        emitSearchPanelUiState(searchPanelUi = searchPanelUi, exception = exception)
    }

    /**
     * Every cached list that exists is patched, and a null one is skipped. Because this runs both
     * when the cart changes and when a list arrives, quantities line up whichever comes first.
     */
    private fun syncCart() {
        recommendedCollectionUi?.let {
            updateRecommendedCollectionUi(it)
        }
        frequentCollectionUi?.let {
            updateFrequentCollectionUi(it)
        }
        searchPanelUi?.let {
            updatedSearchPanelUiUi(it)
        }
    }

    /**
     * The use case receives this list's products along with the remote cart's products, an empty
     * list while remoteCart is null. Then the same UI list has updateQuantities called on it. In
     * edit mode, with no cart fetched, this compares against an empty list.
     */
    private fun updateRecommendedCollectionUi(recommendedCollectionUi: RecommendedCollectionUi) {
        getUserFlowUseCase.updateProductsQuantities(
            recommendedCollectionUi.productUiList.getProducts(),
            remoteCart?.items?.toProducts().orEmpty()
        )
        recommendedCollectionUi.productUiList.updateQuantities()
    }

    private fun updateFrequentCollectionUi(frequentCollectionUi: FrequentCollectionUi) {
        getUserFlowUseCase.updateProductsQuantities(
            frequentCollectionUi.products.getProducts(),
            remoteCart?.items?.toProducts().orEmpty()
        )
        frequentCollectionUi.products.updateQuantities()
    }

    /**
     * Unlike the other two lists, this one is compared against updatedProducts. In edit mode that
     * holds the order's products, and otherwise it holds the cart's.
     */
    private fun updatedSearchPanelUiUi(searchPanelUi: SearchPanelUi) {
        getUserFlowUseCase.updateProductsQuantities(
            searchPanelUi.relatedProducts.getProducts(),
            updatedProducts
        )
        searchPanelUi.relatedProducts.updateQuantities()
    }

    fun getSuggestions(query: String) {
        // With MIN_SEARCH_CHARACTERS = 2, "a" shows pre-search and "ab" searches. The short path
        // cancels the pending delayed search.
        if (query.length < MIN_SEARCH_CHARACTERS) {
            clear()
            // The empty panel goes through fetchSearchPanelSuccess, which switches to pre-search
            // content when the panel has no related products.
            fetchSearchPanelSuccess(SearchPanelUi.empty())
            return
        }
        clear()
        // The job is stored so the next keystroke's clear() can cancel it. After the delay,
        // cancellation only takes effect at fetchSearchPanel's suspension points.
        searchJob = viewModelScope.launch(context = coroutinesDispatchers.io) {
            // Waits 290 ms before querying. Each new query cancels the earlier delayed fetch.
            delay(TIME_MILLISECONDS)
            fetchSearchPanel(query)
        }
    }

    private fun clear() {
        searchJob?.cancel()
    }

    /**
     * Shows progress on main, then queries with storeId, zipCode and isLoyalty from
     * getConfiguration. A successful result without related products also falls back to
     * pre-search. On error an empty panel is handed to fetchSearchPanelSuccess first, and only
     * then is the error logged.
     */
    private suspend fun fetchSearchPanel(query: String) {
        withContext(context = coroutinesDispatchers.main) {
            emitSearchPanelUiState(showProgress = true)
        }

        val result = getSearchPanelUseCase.fetchSearchPanel(
            storeId,
            zipCode,
            query,
            isLoyalty
        )

        withContext(context = coroutinesDispatchers.main) {
            when (result) {
                is mx.garsanex.core.flow.Result.Success -> {
                    fetchSearchPanelSuccess(result.data.toSearchPanelUi(query))
                }
                is mx.garsanex.core.flow.Result.Error -> {
                    fetchSearchPanelSuccess(SearchPanelUi.empty())
                    getSuggestionsSearchUiError(result.exception)
                }
            }
        }
    }

    /**
     * viewModelScope is cancelled by the framework, but flowScope is created here and must be
     * cancelled by hand.
     */
    override fun onCleared() {
        super.onCleared()
        flowScope.cancel()
    }

    /**
     * Quantities are synced before the emit, so the first panel the UI receives already reflects
     * the cart or order.
     */
    private fun fetchSearchPanelSuccess(searchPanel: SearchPanelUi) {
        if (searchPanel.relatedProducts.isNotEmpty()) {
            searchPanelUi = searchPanel
            syncCart()
            emitSearchPanelUiState(searchPanelUi = searchPanel)
            trackingEventsSearchPanel(searchPanelUi = searchPanel)
        } else {
            getPreSearchUi()
        }
    }

    private fun trackingEventsSearchPanel(searchPanelUi: SearchPanelUi) {
        // Tracking needs more than 4 characters, while searching needs only 2. For example, "abcd"
        // is searched but not tracked, and "abcde" is both searched and tracked.
        if (searchPanelUi.query.length.orDefault() > MIN_CHARACTERS_TRACING) {
            trackProductSearched(searchPanelUi.query)
            trackProductListViewed(searchPanelUi.relatedProducts.getProducts(), searchPanelUi.query)
        }
    }

    private fun getSuggestionsSearchUiError(exception: java.lang.Exception) {
        exception.printStackTrace()
    }

    /**
     * Clears all cached lists and the panel, then shows progress on trending, recommended, and
     * either departments or frequent. One io coroutine fetches them in order, but
     * fetchRecommendedCollection launches its own coroutine and returns immediately, so
     * departments or frequent does not wait for it. Every call, including each keystroke under two
     * characters, repeats the fetches and sends a promotion-viewed event.
     */
    fun getPreSearchUi() {
        searchPanelUi = null
        recommendedCollectionUi = null
        frequentCollectionUi = null
        emitSearchPanelUiState()
        emitTrendingSuggestionsUiState(showProgress = true)
        emitRecommendedCollectionUiState(showProgress = true)
        if (isFromHome) {
            emitDepartmentsCollectionsUiState(showProgress = true)
        } else {
            emitFrequentCollectionsUiState(showProgress = true)
        }
        viewModelScope.launch(context = coroutinesDispatchers.io) {
            fetchTrendingSearchSuggestions()
            fetchRecommendedCollection()
            if (isFromHome) {
                fetchDepartmentsCollections()
            } else {
                fetchFrequentCollection()
            }
        }
        trackPromotionViewed()
    }

    /**
     * The error branch emits the cleared state from the io dispatcher. The success branch switches
     * to main before emitting.
     */
    private suspend fun fetchTrendingSearchSuggestions() {
        when (val result = getSuggestionsUseCase.fetchTrendingSearchSuggestions()) {
            is mx.garsanex.core.flow.Result.Success -> {
                fetchTrendingSuggestionsSuccess(result.data.toSearchSuggestionUi())
            }
            is mx.garsanex.core.flow.Result.Error -> {
                fetchTrendingSearchSuggestionsError(result.exception)
            }
        }
    }

    private suspend fun fetchTrendingSuggestionsSuccess(trendingSuggestionsList: List<SearchSuggestionUi>) {
        withContext(coroutinesDispatchers.main) {
            emitTrendingSuggestionsUiState(
                trendingSuggestionsList = trendingSuggestionsList
            )
        }
    }

    private fun fetchTrendingSearchSuggestionsError(exception: java.lang.Exception) {
        exception.printStackTrace()
        emitTrendingSuggestionsUiState()
    }

    /**
     * Builds a fresh model each time. The defaults (no progress, null list) form the cleared state
     * used on error.
     */
    private fun emitTrendingSuggestionsUiState(
        showProgress: Boolean = false,
        trendingSuggestionsList: List<SearchSuggestionUi>? = null
    ) {
        _trendingSuggestionsUiModelState.update {
            TrendingSuggestionsUiModel(
                showProgress = showProgress,
                trendingSuggestionsList = trendingSuggestionsList
            )
        }
    }

    /**
     * Always requests page 0 using the current userId, userName and countryCode. If called before
     * the user flow emits, those are empty.
     */
    fun fetchRecommendedCollection()  {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = getCollectionUseCase.fetchRecommendedCollection(
                userId,
                userName,
                countryCode,
                0
            )

            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is mx.garsanex.mobile.core.result.Result.Success -> {
                        fetchRecommendedCollectionSuccess(result.data.toRecommendedCollectionUi())
                    }
                    is mx.garsanex.mobile.core.result.Result.Error -> {
                        fetchRecommendedCollectionError(result.exception)
                    }
                }
            }
        }
    }

    private fun fetchRecommendedCollectionError(exception: Throwable) {
        exception.printStackTrace()
        emitRecommendedCollectionUiState()
    }

    /**
     * Cached before syncing, so syncCart patches this list before it is emitted.
     */
    private fun fetchRecommendedCollectionSuccess(recommendedCollectionUi: RecommendedCollectionUi) {
        this.recommendedCollectionUi = recommendedCollectionUi
        syncCart()
        emitRecommendedCollectionUiState(recommendedCollectionUi = recommendedCollectionUi)
    }

    private fun emitRecommendedCollectionUiState(
        showProgress: Boolean = false,
        recommendedCollectionUi: RecommendedCollectionUi? = null
    ) {
        _recommendedCollectionUiModelState.update {
            RecommendedCollectionUiModel(
                showProgress = showProgress,
                recommendedCollectionUi = recommendedCollectionUi
            )
        }
    }

    /**
     * The page counter on the passed object is bumped before the request, so a second call made
     * during the request asks for the next page. For example, with currentPage 1 the field becomes
     * 2 and page 1 is requested. On success the field is overwritten with the response's page. On
     * error the bump remains.
     */
    fun loadMoreFetchRecommendedCollection(recommendedCollectionUi: RecommendedCollectionUi):
        Job {
        return viewModelScope.launch(coroutinesDispatchers.io) {
            val currentPage = recommendedCollectionUi.currentPage
            recommendedCollectionUi.currentPage = (currentPage + 1)
            val result = getCollectionUseCase.fetchRecommendedCollection(
                userId,
                userName,
                countryCode,
                currentPage
            )
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is mx.garsanex.mobile.core.result.Result.Success -> {
                        loadMoreFetchRecommendedCollectionSuccess(
                            currentRecommendedCollectionUi = recommendedCollectionUi,
                            recommendedCollectionUi = result.data.toRecommendedCollectionUi()
                        )
                    }
                    is mx.garsanex.mobile.core.result.Result.Error -> {
                        result.exception.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Mutates the on-screen collection in place. New products are appended, page and hasNextPage
     * come from the response, and copy keeps the model's other fields.
     */
    private fun loadMoreFetchRecommendedCollectionSuccess(
        currentRecommendedCollectionUi: RecommendedCollectionUi,
        recommendedCollectionUi: RecommendedCollectionUi
    ) {
        currentRecommendedCollectionUi.productUiList += recommendedCollectionUi.productUiList
        currentRecommendedCollectionUi.currentPage = recommendedCollectionUi.currentPage
        currentRecommendedCollectionUi.hasNextPage = recommendedCollectionUi.hasNextPage
        _recommendedCollectionUiModelState.update {
            it.copy(
                recommendedCollectionUi = currentRecommendedCollectionUi
            )
        }
    }

    /**
     * Sends userId and storeId, so the values seen here depend on whether the user flow and
     * getConfiguration have completed.
     */
    private suspend fun fetchFrequentCollection()  {
        val resultFetchFrequentCollection = getCollectionUseCase.fetchFrequentCollection(userId, storeId)
        withContext(coroutinesDispatchers.main) {
            when (resultFetchFrequentCollection) {
                is mx.garsanex.mobile.core.result.Result.Success -> {
                    fetchFrequentCollectionsSuccess(resultFetchFrequentCollection.data.toFrequentCollectionUi())
                }
                is mx.garsanex.mobile.core.result.Result.Error -> {
                    fetchFrequentCollectionError(resultFetchFrequentCollection.exception)
                }
            }
        }
    }

    private fun fetchFrequentCollectionError(exception: Throwable) {
        exception.printStackTrace()
        emitFrequentCollectionsUiState()
    }

    /**
     * Same order as the recommended path: cache, sync quantities, then emit.
     */
    private fun fetchFrequentCollectionsSuccess(frequentCollectionUi: FrequentCollectionUi) {
        this.frequentCollectionUi = frequentCollectionUi
        syncCart()
        emitFrequentCollectionsUiState(frequentCollectionUi = frequentCollectionUi)
    }

    private fun emitFrequentCollectionsUiState(
        showProgress: Boolean = false,
        frequentCollectionUi: FrequentCollectionUi? = null
    ) {
        _frequentCollectionUiModelState.update {
            FrequentCollectionUiModel(
                showProgress = showProgress,
                frequentCollectionUi = frequentCollectionUi
            )
        }
    }

    /**
     * Department collections are neither cached nor passed through syncCart. They are only
     * emitted.
     */
    private suspend fun fetchDepartmentsCollections() {
        val resultFetchDepartmentsCollections = getDepartmentsCollectionsUseCase.fetchDepartmentsCollections(true)
        withContext(coroutinesDispatchers.main) {
            when (resultFetchDepartmentsCollections) {
                is mx.garsanex.mobile.core.result.Result.Success -> {
                    fetchDepartmentsCollectionsSuccess(resultFetchDepartmentsCollections.data.toDepartmentsCollectionsUi())
                }
                is mx.garsanex.mobile.core.result.Result.Error -> {
                    fetchDepartmentsCollectionsError(resultFetchDepartmentsCollections.exception)
                }
            }
        }
    }

    private fun fetchDepartmentsCollectionsSuccess(departmentsCollectionsUi: DepartmentsCollectionsUi) {
        emitDepartmentsCollectionsUiState(
            departmentsCollectionsUi = departmentsCollectionsUi
        )
    }

    private fun fetchDepartmentsCollectionsError(exception: Throwable) {
        exception.printStackTrace()
        emitDepartmentsCollectionsUiState()
    }

    private fun emitDepartmentsCollectionsUiState(
        showProgress: Boolean = false,
        departmentsCollectionsUi: DepartmentsCollectionsUi? = null
    ) {
        _departmentsCollectionsUiModelState.update {
            DepartmentsCollectionsUiModel(
                showProgress = showProgress,
                departmentsCollectionsUi = departmentsCollectionsUi
            )
        }
    }

    /**
     * Callers that pass only showProgress clear the panel and any previous error at the same time.
     */
    private fun emitSearchPanelUiState(
        showProgress: Boolean = false,
        searchPanelUi: SearchPanelUi? = null,
        exception: Throwable? = null
    ) {
        val searchPanelUiModel = SearchPanelUiModel(
            showProgress = showProgress,
            searchPanelUi = searchPanelUi,
            exception = exception
        )
        _searchPanelUiModelState.value = searchPanelUiModel
    }

    /**
     * Edit mode sends the change to the order, with no tracking and no cart response. Otherwise
     * the change goes to the remote cart with debounced result handling and analytics.
     */
    fun updateProduct(
        product: Product,
        checkoutLine: CheckoutLine,
        operationAction: OperationAction,
        position: Int,
        sourceName: String,
        propertyProductSource: PropertyProductSource
    ) {
        if (isEditOrder) {
            updateEditOrderProduct(product, checkoutLine, orderId)
        } else {
            updateProductCart(product, checkoutLine, operationAction, position, sourceName, propertyProductSource)
        }
    }

    /**
     * Earlier order updates are not cancelled, and the use case's result is not read. On-screen
     * quantities change only when getOrderProductsFlow emits again.
     */
    private fun updateEditOrderProduct(product: Product, checkoutLine: CheckoutLine, orderId: String) {
        val productCart = product.updateProductToCart(
            checkoutLine.variantId,
            checkoutLine.quantity
        )
        viewModelScope.launch(context = coroutinesDispatchers.io) {
            updateOrderUseCase.updateProduct(orderId, productCart)
            shouldNotifyCartChanges = false
        }
    }

    private fun updateProductCart(
        product: Product,
        checkoutLine: CheckoutLine,
        operationAction: OperationAction,
        position: Int,
        sourceName: String,
        propertyProductSource: PropertyProductSource
    ) {
        val productCart = product.updateProductToCart(
            checkoutLine.variantId,
            checkoutLine.quantity
        )

        // If the previous job is still in its request or its delay, its result is dropped. For
        // example, a tap at 0 ms whose request returns at 100 ms waits until 390 ms. A second tap
        // at 200 ms cancels it, so only the second response is applied.
        addProductsJob?.cancel()

        addProductsJob = viewModelScope.launch(coroutinesDispatchers.io) {
            val updateProductCartResult = addProductsUseCase.addProduct(productCart)
            // Waits after the request, not before it, so the request is always sent. Only the
            // handling of its result is debounced.
            delay(TIME_MILLISECONDS)
            withContext(coroutinesDispatchers.main) {
                when (updateProductCartResult) {
                    is mx.garsanex.mobile.core.result.Result.Success -> {
                        updateProductCartSuccess(
                            remoteCart = updateProductCartResult.data,
                            product = productCart,
                            operationAction = operationAction,
                            position = position,
                            sourceName = sourceName,
                            propertyProductSource = propertyProductSource
                        )
                    }
                    is mx.garsanex.mobile.core.result.Result.Error -> {
                        updateProductCartError(updateProductCartResult.exception)
                    }
                }
            }
        }
    }

    /**
     * The new cart replaces remoteCart and updatedProducts, and all cached lists are re-synced
     * before tracking. The event uses the cartId stored by getRemoteCartMetadataSuccess.
     */
    private fun updateProductCartSuccess(
        remoteCart: Cart,
        product: Product,
        operationAction: OperationAction,
        position: Int,
        sourceName: String,
        propertyProductSource: PropertyProductSource
    ) {
        this.remoteCart = remoteCart
        updatedProducts = this.remoteCart!!.items.toProducts()
        syncCart()
        shouldNotifyCartChanges = false
        trackProductQuantityChanged(
            product = product,
            operationAction = operationAction,
            position = position,
            sourceName = sourceName,
            propertyProductSource = propertyProductSource
        )
    }

    /**
     * Keeps the current panel on screen and attaches the error, mapped by
     * toAddProductToRemoteCartException.
     */
    private fun updateProductCartError(exception: Throwable) {
        exception.printStackTrace()
        emitSearchPanelUiState(
            searchPanelUi = searchPanelUi,
            exception = exception.toAddProductToRemoteCartException()
        )
    }

    private fun trackProductQuantityChanged(
        product: Product,
        operationAction: OperationAction,
        position: Int,
        sourceName: String,
        propertyProductSource: PropertyProductSource
    ) {
        // index comes from the configuration's events rules, the same source used by the
        // product-clicked and list-viewed events.
        analyticsUseCase.trackEvent(
            product.toQuantityChangedEvent(
                operationAction = operationAction,
                cartId = cartId,
                index = configuration.eventsConfigRules().index,
                position = position,
                propertyProductSource = propertyProductSource,
                sourceName = sourceName
            )
        )
    }

    /**
     * The click is tracked only when tracking data is supplied. Navigation happens either way.
     */
    fun navigateToFrequentsBottomSheet(url: String, trackingEventUi: TrackingEventUi?) {
        trackingEventUi?.let {
            trackGenericPromotionClicked(trackingEventUi.values)
        }
        _navigateToSuggestionsAction.value = Event(SuggestionsActions.OpenFrequentsCollections(url))
    }

    private fun trackGenericPromotionClicked(generalValues: Map<String, Any>) {
        analyticsUseCase.trackEvent(
            PromotionEvents.GenericPromotionClicked(
                values = generalValues
            )
        )
    }

    /**
     * Navigation is requested first. The promotion click is tracked only when a promotion type is
     * given, with the source defaulting to SEARCH.
     */
    fun navigateToSearch(
        query: String,
        propertyPromotionType: PropertyPromotionType? = null,
        propertyPromotionSource: PropertyPromotionSource = PropertyPromotionSource.SEARCH
    ) {
        _navigateToSuggestionsAction.value = Event(
            SuggestionsActions.OpenNewSearch(
                query = query
            )
        )

        if (propertyPromotionType != null) {
            trackSearchPromotionClicked(
                query = query,
                propertyPromotionType = propertyPromotionType,
                propertyPromotionSource = propertyPromotionSource
            )
        }
    }

    fun navigateToAuth() {
        _navigateToSearchPanelAction.value = Event(
            SearchPanelActions.OpenAuth
        )
    }

    fun navigateToSimilarProducts(product: Product) {
        _navigateToSearchPanelAction.value = Event(
            SearchPanelActions.OpenSimilarProducts(product.id)
        )
    }

    /**
     * Navigates with the collection's id and name, then tracks the click as a pre-search category
     * promotion named after the collection.
     */
    fun navigateToDepartmentCollection(departmentsCollectionUi: DepartmentsCollectionUi) {
        _navigateToSuggestionsAction.value = Event(
            SuggestionsActions.OpenCollection(
                collectionId = departmentsCollectionUi.id,
                departmentName = departmentsCollectionUi.name
            )
        )
        trackSearchPromotionClicked(
            collectionName = departmentsCollectionUi.name
        )
    }

    fun navigateToProduct(
        product: Product,
        index: Int,
        sourceName: String,
        propertyProductSource: PropertyProductSource
    ) {
        // Runs synchronously, before this method returns.
        trackProductClicked(
            product = product,
            position = index,
            sourceName = sourceName,
            propertyProductSource = propertyProductSource
        )

        // Tracking is sent first. The navigation event is set later from a coroutine.
        viewModelScope.launch(context = coroutinesDispatchers.io) {
            withContext(coroutinesDispatchers.main) {
                _navigateToSearchPanelAction.value = Event(
                    SearchPanelActions.OpenProductDetail(product.id, index)
                )
            }
        }
    }

    private fun trackProductClicked(
        product: Product,
        position: Int,
        sourceName: String,
        propertyProductSource: PropertyProductSource
    ) {
        analyticsUseCase.trackEvent(
            product.toProductClicked(
                index = configuration.eventsConfigRules().index,
                position = position,
                propertyProductSource = propertyProductSource,
                propertySourceName = PropertySourceName(sourceName)
            )
        )
    }

    /**
     * Public overload keyed by query, used by navigateToSearch. The private overload below is
     * keyed by collection name and uses fixed position and source values.
     */
    fun trackSearchPromotionClicked(
        query: String,
        propertyPromotionType: PropertyPromotionType,
        propertyPromotionSource: PropertyPromotionSource
    ) {
        analyticsUseCase.trackEvent(
            PromotionEvents.SearchPromotionClicked(
                propertyPromotionSource = propertyPromotionSource,
                propertyQuery = PropertyQuery(query),
                propertyPromotionType = propertyPromotionType
            )
        )
    }

    private fun trackSearchPromotionClicked(
        collectionName: String
    ) {
        analyticsUseCase.trackEvent(
            PromotionEvents.PromotionClicked(
                propertyPromotionPosition = PropertyPromotionPosition.CATEGORY,
                propertyPromotionSource = PropertyPromotionSource.PRE_SEARCH,
                propertyName = PropertyName(collectionName)
            )
        )
    }

    private fun trackProductSearched(query: String) {
        analyticsUseCase.trackEvent(
            ProductsEvents.ProductSearched(
                propertyQuery = PropertyQuery(query)
            )
        )
    }

    /**
     * The query doubles as the list name, so each search's panel is reported as its own list.
     */
    private fun trackProductListViewed(products: List<Product>, query: String) {
        analyticsUseCase.trackEvent(
            getProductListViewed(products,
                listNameProperty = PropertyListName(query),
                listType = PropertyListType.SEARCH_PANEL_TYPE,
                index = configuration.eventsConfigRules().index
            )
        )
    }

    /**
     * Sent with fixed values on every getPreSearchUi call.
     */
    private fun trackPromotionViewed() {
        analyticsUseCase.trackEvent(
            PromotionEvents.PromotionViewed(
                propertyPromotionPosition = PropertyPromotionPosition.PRE_SEARCH,
                propertyPromotionSource = PropertyPromotionSource.SEARCH,
                propertyName = PropertyName("pre_search")
            )
        )
    }

    fun navigateToGoBack() {
        _navigateToSuggestionsAction.value = Event(SuggestionsActions.GoBack)
    }

    /**
     * TIME_MILLISECONDS is shared by the search debounce in getSuggestions and by the delay before
     * handling a cart update in updateProductCart.
     */
    companion object {
        private const val MIN_CHARACTERS_TRACING = 4
        private const val MIN_SEARCH_CHARACTERS = 2
        private const val TIME_MILLISECONDS = 290L
    }
}
