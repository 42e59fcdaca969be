/*
 * Drives a search-suggestions screen: it keeps one SuggestionsSearchUiModel state that shows
 * either a progress indicator, a list of recent and trending searches, a search panel of products
 * for a query, or an error. getConfiguration loads the store id, zip code and loyalty flag that
 * every panel fetch sends, and getUserFlow starts cart or edit-order collection once a user is
 * authenticated. Each cart or order emission is merged into the panel's products through syncCart
 * and the panel is re-emitted. Quantity taps are debounced per product before they reach the cart,
 * and navigation is sent as one-shot LiveData events. setEntryPoint has to run before
 * getConfiguration and getUserFlow, because both read isEditOrder when they start.
 */
package mx.garsanex.search.suggestions.ui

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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.ProductsEvents
import mx.garsanex.analytics.domain.events.PromotionEvents
import mx.garsanex.analytics.domain.properties.PropertyListName
import mx.garsanex.analytics.domain.properties.PropertyListType
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.analytics.domain.properties.PropertyPromotionSource
import mx.garsanex.analytics.domain.properties.PropertyPromotionType
import mx.garsanex.analytics.domain.properties.PropertyQuery
import mx.garsanex.analytics.domain.properties.PropertySourceName
import mx.garsanex.android.analytics.getProductListViewed
import mx.garsanex.android.analytics.toProductClicked
import mx.garsanex.android.analytics.toQuantityChangedEvent
import mx.garsanex.android.home.adapter.product.getProducts
import mx.garsanex.android.home.adapter.product.updateQuantities
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.internationalization.rules.SearchConfigRules
import mx.garsanex.internationalization.rules.eventsConfigRules
import mx.garsanex.internationalization.rules.searchConfigRules
import mx.garsanex.search.suggestions.data.SearchPanelActions
import mx.garsanex.search.suggestions.data.SuggestionsActions
import mx.garsanex.search.suggestions.data.SuggestionsListUi
import mx.garsanex.search.suggestions.data.SuggestionsSearchUiModel
import mx.garsanex.search.suggestions.data.toSearchSuggestionUi
import mx.garsanex.search.suggestions.data.toSearchSuggestionUiList
import mx.garsanex.search.suggestions.searchPanel.SearchPanelUi
import mx.garsanex.search.suggestions.searchPanel.toSearchPanelUi
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase
import mx.garsanex.storage.account.cart.domain.Cart
import mx.garsanex.storage.account.cart.domain.GetCartUseCase
import mx.garsanex.storage.account.location.domain.GetStoreIdByZipCodeUseCase
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase
import mx.garsanex.storage.account.user.domain.LoyaltyUserState
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.account.user.domain.isLoyaltyClubJoined
import mx.garsanex.storage.account.user.domain.isUserAuthenticated
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase
import mx.garsanex.storage.orders.domain.GetOrderUseCase
import mx.garsanex.storage.orders.domain.UpdateOrderUseCase
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.updateProductToCart
import mx.garsanex.storage.products.recentsearch.domain.RecentSearch
import mx.garsanex.storage.suggestions.domain.GetSearchPanelUseCase
import mx.garsanex.storage.suggestions.domain.GetSuggestionsUseCase
import mx.garsanex.storage.suggestions.domain.RecentSearchesUseCase
import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.widget.product.OperationAction
import mx.garsanex.styling.widget.search.SearchSuggestionUi

/**
 * Long-lived collections (user, cart, order, recent searches) run in flowScope, while one-off work
 * (configuration, panel fetches, cart and order updates) runs in viewModelScope on the io
 * dispatcher.
 */
class SuggestionsViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val getSuggestionsUseCase: GetSuggestionsUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val getOrderUseCase: GetOrderUseCase,
    private val updateOrderUseCase: UpdateOrderUseCase,
    private val getSearchPanelUseCase: GetSearchPanelUseCase,
    private val getStoreIdByZipCodeUseCase: GetStoreIdByZipCodeUseCase,
    private val locationAddressUseCase: LocationAddressUseCase,
    private val getLoyaltyClubUserUseCase: GetLoyaltyClubUserUseCase,
    private val getUserFlowUseCase: GetUserFlowUseCase,
    private val recentSearchesUseCase: RecentSearchesUseCase,
    private val addProductsUseCase: AddProductsUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    companion object {
        /**
         * A panel query must be longer than this to be tracked, so "milk" (4) is not tracked and
         * "bread" (5) is.
         */
        private const val MIN_CHARACTERS_TRACING = 4
        /**
         * Queries shorter than this, such as a single letter, skip the panel fetch and fall back
         * to the suggestions list.
         */
        private const val MIN_SEARCH_CHARACTERS = 2
        /**
         * Debounce window shared by panel searches and cart quantity updates.
         */
        private const val TIME_MILLISECONDS = 290L
    }

    /**
     * Chooses between the order and cart paths in getUserSuccess and updateProduct. It is read
     * when those run, not when it changes.
     */
    private var isEditOrder: Boolean = false
    private var isUserAuthenticated: Boolean = false
    /**
     * Current panel with products. It is null while the suggestions list is shown, so syncCart
     * does not re-emit a panel over the list.
     */
    private var searchPanelUi: SearchPanelUi? = null
    /**
     * Last recents-plus-trending list. fetchSearchPanelSuccess reuses it when a query has no
     * products, which avoids a new fetch.
     */
    private var suggestionsListUi: SuggestionsListUi? = null

    private val _searchConfigRulesUiModelState = MutableStateFlow<SearchConfigRules?>(value = null)
    val searchConfigRulesUiModelState: StateFlow<SearchConfigRules?>
        get() = _searchConfigRulesUiModelState.asStateFlow()

    private val _isUserAuthenticatedState = MutableStateFlow(value = Boolean.default_())
    val isUserAuthenticatedState: StateFlow<Boolean>
        get() = _isUserAuthenticatedState

    /**
     * The single screen state. Each emit replaces it whole, so only one of its parts is set at a
     * time.
     */
    private val _suggestionsSearchUiModelState =
        MutableStateFlow(value = SuggestionsSearchUiModel())
    val suggestionsSearchUiModelState: StateFlow<SuggestionsSearchUiModel>
        get() = _suggestionsSearchUiModelState.asStateFlow()

    private val _isEditOrderUiModelState =
        MutableStateFlow(value = false)
    val isEditOrderUiModelState: StateFlow<Boolean>
        get() = _isEditOrderUiModelState.asStateFlow()

    /**
     * Event wrappers let a navigation be handled once even when the LiveData is observed again.
     */
    private val _navigateToSuggestionsAction = MutableLiveData<Event<SuggestionsActions?>>()
    val navigateToSuggestionsAction: LiveData<Event<SuggestionsActions?>>
        get() = _navigateToSuggestionsAction

    private val _navigateToSearchPanelAction = MutableLiveData<Event<SearchPanelActions?>>()
    val navigateToSearchPanelAction: LiveData<Event<SearchPanelActions?>>
        get() = _navigateToSearchPanelAction

    /**
     * Lazy so the provider is read only on first use, by getConfiguration or one of the analytics
     * calls.
     */
    private val configuration: Configuration by lazy {
        configurationProvider.configuration
    }

    /**
     * orderId is only used for edit-order updates. storeId and zipCode stay empty until
     * getConfigurationSuccess runs, and panel fetches made before that send them empty.
     */
    private var orderId: String = String.empty()
    private var storeId: String = String.empty()
    private var zipCode: String = String.empty()

    private var isLoyalty: Boolean = Boolean.default_()

    /**
     * Latest cart or order products. syncCart merges them into the panel's related products.
     */
    private var updatedProducts: List<Product> = emptyList()
    /**
     * Set by the cart flow or by getCart. Its cartId is sent with quantity-changed events.
     */
    private var cart: Cart? = null

    private var shouldNotifyCartChanges : Boolean = true
    private var addProductsJob : Job? = null
    /**
     * Product of the pending add job. Only a new tap on the same product id cancels that job.
     */
    private var addProductsJobProduct : Product? = null
    private var cartFlowJob : Job? = null
    private var recentSearchJob : Job? = null
    private var searchJob : Job? = null

    /**
     * Read-once flag: returns the current value and resets it to true, so a false set after an
     * update is reported only once.
     */
    private fun getShouldNotifyCartChanges(): Boolean {
        val shouldNotifyCartChanges = shouldNotifyCartChanges
        this.shouldNotifyCartChanges = true
        return shouldNotifyCartChanges
    }

    /**
     * Own scope on the main dispatcher with its own Job. Flows launched here run until onCleared
     * cancels the scope.
     */
    private val flowScope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * Stores the entry mode and order id, and publishes the mode to the UI.
     */
    fun setEntryPoint(isEditOrder: Boolean, orderId: String) {
        this.isEditOrder = isEditOrder
        this.orderId = orderId
        _isEditOrderUiModelState.value = isEditOrder
    }

    /**
     * Publishes the search rules at once. The zip code, store id and loyalty state are then loaded
     * on the io dispatcher.
     */
    fun getConfiguration(orderZipCode: String) {
        _searchConfigRulesUiModelState.value = configuration.searchConfigRules()

        viewModelScope.launch(coroutinesDispatchers.io) {
            // orderZipCode is used only when editing an order. Otherwise the saved location zip
            // code is read.
            val zipCode = if (isEditOrder) orderZipCode else locationAddressUseCase.getZipCode()
            // Both lookups start concurrently, so the total wait is the longer of the two and not
            // their sum.
            val storeIdDeferredResult = async { getStoreIdByZipCodeUseCase.getOrFetchStoreIdByZipCode() }
            val loyaltyUserStateDeferredResult = async { getLoyaltyClubUserUseCase.fetchLoyaltyClubUser() }

            getConfigurationSuccess(
                zipCode = zipCode,
                storeIdDeferredResult = storeIdDeferredResult,
                loyaltyUserStateDeferredResult = loyaltyUserStateDeferredResult
            )
        }
    }

    /**
     * Awaits both lookups and stores the results that fetchSearchPanel sends with every query.
     */
    private suspend fun getConfigurationSuccess(
        zipCode: String,
        storeIdDeferredResult: Deferred<Result<String>>,
        loyaltyUserStateDeferredResult: Deferred<Result<LoyaltyUserState>>
    ) {
        this.zipCode = zipCode

        // A failed lookup leaves storeId empty instead of throwing.
        this.storeId = storeIdDeferredResult.await().success().orEmpty()
        // A failed fetch or a null state falls back to the orDefault value for isLoyalty.
        this.isLoyalty = loyaltyUserStateDeferredResult.await()
            .success()
            ?.isLoyaltyClubJoined()
            .orDefault()
    }

    /**
     * The returned Job belongs to the caller. Repeated identical user lists are skipped, and an
     * exception is printed and ends this collection.
     */
    fun getUserFlow(): Job = getUserFlowUseCase.getUserFlow()
        .distinctUntilChanged()
        .flowOn(coroutinesDispatchers.io)
        .onEach(action = ::getUserSuccess)
        .catch { it.printStackTrace() }
        .launchIn(scope = flowScope)

    /**
     * Publishes the authentication state. Only an authenticated user restarts cart or order
     * collection.
     */
    private fun getUserSuccess(users: List<User>) {
        isUserAuthenticated = users.isUserAuthenticated()
        _isUserAuthenticatedState.value = isUserAuthenticated

        if (isUserAuthenticated) {
            // Cancels the previous collection, so a new user emission does not leave two cart or
            // order collectors feeding syncCart.
            cartFlowJob?.cancel()
            cartFlowJob = if (isEditOrder) consumeEditOrderFlow() else consumeCartFlow()
        }
    }

    private fun consumeEditOrderFlow(): Job = getOrderUseCase.getOrderProductsFlow()
        .flowOn(coroutinesDispatchers.io)
        .onEach(action = ::consumeEditOrderFlowSuccess)
        .catch { it.printStackTrace() }
        .launchIn(scope = flowScope)

    /**
     * Order products take the place of cart products for edit orders, and cart stays as it was.
     */
    private fun consumeEditOrderFlowSuccess(orderProducts: List<Product>) {
        this.updatedProducts = orderProducts
        syncCart()
    }

    /**
     * Hands the current panel's related products (empty when there is no panel) and the latest
     * cart or order products to updateProductsQuantities. It then re-emits the panel if one is
     * shown. With no panel, updatedProducts is kept and applied when fetchSearchPanelSuccess next
     * calls this.
     */
    private fun syncCart() {
        getUserFlowUseCase
            .updateProductsQuantities(
                products = searchPanelUi?.relatedProducts?.getProducts().orEmpty(),
                cartProducts = updatedProducts
            )

        searchPanelUi?.let { searchPanelSuccess(searchPanelUi = it) }
    }

    private fun consumeCartFlow(): Job = getCartUseCase.getCartFlow()
        .flowOn(coroutinesDispatchers.io)
        .onEach(action = ::consumeCartFlowSuccess)
        .catch { it.printStackTrace() }
        .launchIn(scope = flowScope)

    /**
     * Also keeps the cart so its cartId can be sent with quantity-changed analytics.
     */
    private fun consumeCartFlowSuccess(cart: Cart) {
        this.cart = cart
        this.updatedProducts = cart.products
        syncCart()
    }

    /**
     * updateQuantities runs on the panel's products before emitting, so the emitted panel shows
     * them after the merge.
     */
    private fun searchPanelSuccess(searchPanelUi: SearchPanelUi) {
        searchPanelUi.relatedProducts.updateQuantities()
        emitSuggestionsSearchUiState(searchPanelUi = searchPanelUi)
    }

    /**
     * Clears the panel first, so cart emissions cannot replace the list with the old panel.
     * Progress is shown while recents load.
     */
    fun getSuggestionsSearchUi() {
        this.searchPanelUi = null
        emitSuggestionsSearchUiState(showProgress = true)

        viewModelScope.launch(coroutinesDispatchers.io) {
            val recentSearchFlowList = recentSearchesUseCase.getRecentSearchListFlow()

            // When recent searches cannot be loaded, trending searches are still fetched with an
            // empty recent list.
            when (recentSearchFlowList) {
                is Result.Success -> getSuggestionsSearchUiSuccess(recentSearchFlowList = recentSearchFlowList.data)
                is Result.Error -> fetchTrendingSearchSuggestions(recentSearchList = emptyList())
            }
        }
    }

    /**
     * Every emission of recent searches triggers a new trending fetch and a new list state. An
     * earlier recents collection is cancelled first, so repeated calls keep one collector.
     */
    private suspend fun getSuggestionsSearchUiSuccess(recentSearchFlowList: Flow<List<RecentSearch>>) {
        recentSearchJob?.cancel()
        recentSearchJob = recentSearchFlowList
            .flowOn(coroutinesDispatchers.io)
            .onEach(action = { fetchTrendingSearchSuggestions(it.toSearchSuggestionUiList()) })
            .catch { it.printStackTrace() }
            .launchIn(scope = flowScope)
    }

    private suspend fun fetchTrendingSearchSuggestions(recentSearchList: List<SearchSuggestionUi>) {
        // If the trending fetch fails, the error state is shown and the recent searches are not.
        when (val trendingSuggestionsList = getSuggestionsUseCase.fetchTrendingSearchSuggestions()) {
            is Result.Success -> fetchTrendingSearchSuggestionsSuccess(
                trendingSuggestionsList = trendingSuggestionsList.data.toSearchSuggestionUi(),
                recentSearchList = recentSearchList
            )
            is Result.Error -> getSuggestionsSearchUiError(exception = trendingSuggestionsList.exception)
        }
    }

    /**
     * A null trending list becomes empty. The list is cached so fetchSearchPanelSuccess can show
     * it again without fetching.
     */
    private fun fetchTrendingSearchSuggestionsSuccess(
        trendingSuggestionsList: List<SearchSuggestionUi>?,
        recentSearchList: List<SearchSuggestionUi>
    ) {
        suggestionsListUi = SuggestionsListUi(
            recentSearches = recentSearchList,
            topSearches = trendingSuggestionsList.orEmpty()
        )

        emitSuggestionsSearchUiState(suggestionsListUi = suggestionsListUi)
    }

    @Suppress("SameParameterValue")
    private fun emitSuggestionsSearchUiState(
        showProgress: Boolean = false,
        suggestionsListUi: SuggestionsListUi? = null,
        searchPanelUi: SearchPanelUi? = null,
        exception: Throwable? = null
    ) {
        // Builds a fresh model each time, so any argument not passed returns to its default. A
        // call with no arguments, as in navigateToSearch, resets the screen to an empty model.
        _suggestionsSearchUiModelState.value = SuggestionsSearchUiModel(
            showProgress = showProgress,
            suggestionsListUi = suggestionsListUi,
            searchPanelUi = searchPanelUi,
            exception = exception
        )
    }

    /**
     * Debounces typing. After "ma" the fetch waits 290 ms, and typing "man" within that time
     * cancels the "ma" job, so only "man" is fetched.
     */
    fun getSuggestions(query: String) {
        if (query.length < MIN_SEARCH_CHARACTERS) {
            // Cancelling first stops a pending longer query from replacing the fallback list with
            // its panel.
            clear()
            // An empty panel has no products, so fetchSearchPanelSuccess shows the cached list or
            // loads it again.
            fetchSearchPanelSuccess(SearchPanelUi.empty())
            return
        }
        searchJob?.cancel()
        searchJob = viewModelScope.launch(coroutinesDispatchers.io) {
            delay(TIME_MILLISECONDS)
            fetchSearchPanel(query = query)
        }
    }

    private fun clear() {
        // Cancels only the pending search; cart, order, configuration and recent-search work go on.
        searchJob?.cancel()
    }

    /**
     * Shows progress on the main dispatcher, fetches off it with the stored store, zip code and
     * loyalty values, then returns to main to emit the result.
     */
    private suspend fun fetchSearchPanel(query: String) {
        withContext(context = coroutinesDispatchers.main) {
            emitSuggestionsSearchUiState(showProgress = true)
        }

        val result = getSearchPanelUseCase.fetchSearchPanel(
            storeId = storeId,
            zipCode = zipCode,
            query = query,
            isLoyalty = isLoyalty
        )

        withContext(context = coroutinesDispatchers.main) {
            when (result) {
                is Result.Success -> fetchSearchPanelSuccess(searchPanelUi = result.data.toSearchPanelUi(query))
                is Result.Error -> getSuggestionsSearchUiError(exception = result.exception)
            }
        }
    }

    /**
     * viewModelScope is cancelled by the framework. flowScope is separate, so it is cancelled here
     * to stop its collections.
     */
    override fun onCleared() {
        super.onCleared()
        flowScope.cancel()
    }

    /**
     * A panel with products becomes current, is merged with the cart and is tracked. With no
     * products, the cached list is shown if there is one, otherwise the list is loaded again.
     */
    private fun fetchSearchPanelSuccess(searchPanelUi: SearchPanelUi) {
        if (searchPanelUi.relatedProducts.isNotEmpty()) {
            this.searchPanelUi = searchPanelUi

            syncCart()

            trackingEventsSearchPanel(searchPanelUi = searchPanelUi)

        } else if (suggestionsListUi != null) {
            // Clearing the panel keeps later cart emissions from showing a panel that has been
            // replaced.
            this.searchPanelUi = null
            emitSuggestionsSearchUiState(suggestionsListUi = suggestionsListUi)
        } else {
            getSuggestionsSearchUi()
        }
    }

    /**
     * Sends a search event and a list-viewed event only for queries longer than
     * MIN_CHARACTERS_TRACING.
     */
    private fun trackingEventsSearchPanel(searchPanelUi: SearchPanelUi) {
        if (searchPanelUi.query.length > MIN_CHARACTERS_TRACING) {
            trackProductSearched(searchPanelUi.query)
            trackProductListViewed(
                products = searchPanelUi.relatedProducts.getProducts(),
                query = searchPanelUi.query
            )
        }
    }

    /**
     * Errors are printed and emitted, replacing any progress already shown.
     */
    private fun getSuggestionsSearchUiError(exception: Exception) {
        exception.printStackTrace()
        emitSuggestionsSearchUiState(exception = exception)
    }

    /**
     * operationAction, position and sourceName are used only on the cart path, for analytics.
     */
    fun updateProduct(
        product: Product,
        checkoutLine: CheckoutLine,
        operationAction: OperationAction,
        position: Int,
        sourceName: String
    ) {
        if (isEditOrder) {
            updateEditOrderProduct(product, checkoutLine, orderId)
        } else {
            updateProductCart(product, checkoutLine, operationAction, position, sourceName)
        }
    }

    /**
     * Not debounced: each call sends its update at once and then marks the change as not to be
     * notified. No analytics event is sent on this path.
     */
    private fun updateEditOrderProduct(product: Product, checkoutLine: CheckoutLine, orderId: String) {
        // The quantity from the checkout line is applied to a copy of the product for its variant.
        val updatedProduct = product.updateProductToCart(checkoutLine.variantId, checkoutLine.quantity)

        viewModelScope.launch(coroutinesDispatchers.io) {
            updateOrderUseCase.updateProduct(orderId = orderId, product = updatedProduct)
            shouldNotifyCartChanges = false
        }
    }

    private fun updateProductCart(
        product: Product,
        checkoutLine: CheckoutLine,
        operationAction: OperationAction,
        position: Int,
        sourceName: String
    ) {
        val updatedProduct = product.updateProductToCart(checkoutLine.variantId, checkoutLine.quantity)
        // Cancelling the pending job of the same product means rapid taps on it within
        // TIME_MILLISECONDS send only its last quantity to the cart.
        if (addProductsJobProduct?.id == product.id) addProductsJob?.cancel()
        // Recorded before launching, so the next tap compares against this product.
        addProductsJobProduct = product

        addProductsJob = viewModelScope.launch(coroutinesDispatchers.io) {
            /* Delay to avoid sending every tap event */
            delay(TIME_MILLISECONDS)
            addProductsUseCase.addProduct(product = updatedProduct)
            // Set after the add completes, so the next cart emission can be told apart through
            // getShouldNotifyCartChanges.
            shouldNotifyCartChanges = false

            // Tracking runs only after the add completes. A job cancelled during the delay neither
            // adds nor tracks.
            withContext(coroutinesDispatchers.main) {
                updateProductCartSuccess(
                    product = updatedProduct,
                    operationAction = operationAction,
                    position = position,
                    sourceName = sourceName
                )
            }
        }
    }

    private fun updateProductCartSuccess(
        product: Product,
        operationAction: OperationAction,
        position: Int,
        sourceName: String
    ) {
        trackProductQuantityChanged(
            product = product,
            operationAction = operationAction,
            position = position,
            sourceName = sourceName
        )
    }

    private fun trackProductQuantityChanged(
        product: Product,
        operationAction: OperationAction,
        position: Int,
        sourceName: String
    ) {
        // Null until the cart flow or getCart supplies a cart, and then sent as an empty id.
        val cartId = cart?.cartId

        analyticsUseCase.trackEvent(
            product.toQuantityChangedEvent(
                operationAction = operationAction,
                cartId = cartId.orEmpty(),
                index = configuration.eventsConfigRules().index,
                position = position,
                propertyProductSource = PropertyProductSource.SEARCH_PANEL,
                sourceName = sourceName
            )
        )
    }

    /**
     * Returns the launched Job. Only the deletion is done here.
     */
    fun deleteRecentSearch(id: Long) = viewModelScope.launch(coroutinesDispatchers.io) {
        recentSearchesUseCase.deleteRecentSearch(id = id)
    }

    /**
     * Sends a one-shot navigation to a full search and resets the screen state to the empty
     * default.
     */
    fun navigateToSearch(query: String) {
        _navigateToSuggestionsAction.value = Event(SuggestionsActions.OpenNewSearch(query = query))
        emitSuggestionsSearchUiState()
    }

    fun navigateToAuth() {
        _navigateToSearchPanelAction.value = Event(SearchPanelActions.OpenAuth)
    }

    fun navigateToSimilarProducts(product: Product) {
        _navigateToSearchPanelAction.value = Event(SearchPanelActions.OpenSimilarProducts(productId = product.id))
    }

    fun navigateToMaturation(product: Product, position: Int, query: String) {
        _navigateToSearchPanelAction.value = Event(SearchPanelActions.OpenMaturation(product, position, query))
    }

    /**
     * The list index is sent both as the navigation position and as the tracked position.
     */
    fun navigateToProduct(product: Product, index: Int, sourceName: String) {
        _navigateToSearchPanelAction.value = Event(SearchPanelActions.OpenProductDetail(productId = product.id, position = index))
        trackProductClicked(product = product, position = index, sourceName = sourceName)
    }

    private fun trackProductClicked(product: Product, position: Int, sourceName: String) {
        analyticsUseCase.trackEvent(
            product.toProductClicked(
                index = configuration.eventsConfigRules().index,
                position = position,
                propertyProductSource = PropertyProductSource.SEARCH_PANEL,
                propertySourceName = PropertySourceName(sourceName)
            )
        )
    }

    /**
     * Public because promotion clicks come from the view, and the query is sent unchanged.
     */
    fun trackPromotionClicked(query: String, propertyPromotionType: PropertyPromotionType) {
        analyticsUseCase.trackEvent(
            analyticsEventsValue = PromotionEvents.SearchPromotionClicked(
                propertyPromotionSource = PropertyPromotionSource.SEARCH,
                propertyPromotionType = propertyPromotionType,
                propertyQuery = PropertyQuery(query)
            )
        )
    }

    private fun trackProductSearched(query: String) {
        analyticsUseCase.trackEvent(analyticsEventsValue = ProductsEvents.ProductSearched(propertyQuery = PropertyQuery(query)))
    }

    /**
     * The query is used as the list name of the viewed-list event.
     */
    private fun trackProductListViewed(products: List<Product>, query: String) {
        analyticsUseCase.trackEvent(
            analyticsEventsValue = getProductListViewed(products,
                listNameProperty = PropertyListName(query),
                listType = PropertyListType.SEARCH_PANEL_TYPE,
                index = configuration.eventsConfigRules().index
            )
        )
    }

    fun navigateToGoBack() {
        _navigateToSuggestionsAction.value = Event(SuggestionsActions.GoBack)
    }

    /**
     * Sets the cart from outside. The next cart flow emission replaces it.
     */
    fun getCart(cart: Cart) {
        this.cart = cart
    }
}
