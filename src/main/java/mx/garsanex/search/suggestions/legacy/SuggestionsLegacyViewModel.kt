/*
 * ViewModel for a search-suggestions screen that runs in one of two modes: a plain list of query
 * suggestions, or a richer search panel with related products, chosen by a feature flag in
 * getConfiguration. In panel mode, getConfiguration loads zip code, store id and loyalty state in
 * parallel, then follows the user flow; each authenticated user emission restarts a cart
 * collection. getSuggestions debounces typed queries and routes them to fetchSuggestions or
 * fetchSearchPanel. Panel results and cart updates both pass through syncCart, which reapplies
 * cart quantities and re-emits the stored panel. getConfiguration should run before
 * getSuggestions, because isSearchPanelEnabled starts false and storeId, zipCode and isLoyalty
 * stay at their defaults until the panel-mode load finishes.
 */
package mx.garsanex.search.suggestions.legacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.ABExperimentEvents
import mx.garsanex.analytics.domain.events.PromotionEvents
import mx.garsanex.analytics.domain.properties.PropertyABExperiment
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.analytics.domain.properties.PropertyPromotionSource
import mx.garsanex.analytics.domain.properties.PropertyPromotionType
import mx.garsanex.analytics.domain.properties.PropertyQuery
import mx.garsanex.analytics.domain.properties.PropertySourceName
import mx.garsanex.android.analytics.toProductClicked
import mx.garsanex.android.analytics.toQuantityChangedEvent
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.featureflag.domain.FeatureFlagUseCase
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.internationalization.rules.SearchConfigRules
import mx.garsanex.internationalization.rules.eventsConfigRules
import mx.garsanex.internationalization.rules.productsConfigRules
import mx.garsanex.internationalization.rules.searchConfigRules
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
import mx.garsanex.storage.filters.domain.StoreFilterQueryUseCase
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.updateProductToCart
import mx.garsanex.storage.suggestions.domain.GetSearchPanelUseCase
import mx.garsanex.storage.suggestions.domain.GetSuggestionsUseCase
import mx.garsanex.storage.suggestions.domain.RecentSearchesUseCase
import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.widget.product.OperationAction

@OptIn(ExperimentalCoroutinesApi::class)
class SuggestionsLegacyViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val getSuggestionsUseCase: GetSuggestionsUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val getSearchPanelUseCase: GetSearchPanelUseCase,
    private val getStoreIdByZipCodeUseCase: GetStoreIdByZipCodeUseCase,
    private val locationAddressUseCase: LocationAddressUseCase,
    private val getLoyaltyClubUserUseCase: GetLoyaltyClubUserUseCase,
    private val getUserFlowUseCase: GetUserFlowUseCase,
    private val storeFilterQueryUseCase: StoreFilterQueryUseCase,
    private val recentSearchesUseCase: RecentSearchesUseCase,
    private val addProductsUseCase: AddProductsUseCase,
    private val featureFlagUseCase: FeatureFlagUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    companion object {
        /**
         * Queries shorter than this skip the fetch. For example, "a" (length 1) is dropped and
         * "ab" (length 2) is fetched.
         */
        private const val MIN_SEARCH_CHARACTERS = 2
        /**
         * Debounce window for getSuggestions, in milliseconds.
         */
        private const val TIME_MILLISECONDS = 290L
    }

    /**
     * Set synchronously in getConfiguration, before any background work starts.
     */
    private val _searchConfigRulesUiModelState = MutableLiveData<SearchConfigRules>()
    private val _isUserAuthenticatedState = MutableLiveData<Boolean>()
    private val _suggestionsSearchUiModelState = MutableLiveData<SuggestionsSearchUiModel>()
    private val _suggestionsSearchPanelUiModelState =
        MutableLiveData<SuggestionsSearchPanelUiModel>()
    /**
     * The suggestion list, navigation actions and query events are wrapped in Event, while the
     * loading and panel states are plain values.
     */
    private val _suggestionsUiModelState = MutableLiveData<Event<SuggestionsUiModel>>()
    private val _querySearchState = MutableLiveData<Event<String>>()
    private val _navigateToSuggestionsAction = MutableLiveData<Event<SuggestionsLegacyActions>>()
    private val _navigateToSearchPanelAction = MutableLiveData<Event<SearchPanelLegacyActions>>()

    /**
     * Resolved once on first use, then shared by the config rules and the tracking calls.
     */
    private val configuration: Configuration by lazy { configurationProvider.getConfiguration() }

    /**
     * The last panel fetched. syncCart re-emits it whenever the cart changes, so setting it to
     * null stops those re-emissions until the next fetch.
     */
    private var searchPanelUi: SearchPanelUi? = null
    private val productsConfigRules: ProductsConfigRules by lazy {
        configuration.productsConfigRules()
    }

    /**
     * These are filled only by getConfigurationSuccess in panel mode and are then sent with every
     * search panel request.
     */
    private var storeId: String = String.empty()
    private var zipCode: String = String.empty()
    private var isLoyalty: Boolean = Boolean.default()
    /**
     * Written on the IO dispatcher in getConfiguration and read on the main thread by
     * getSuggestions and navigateToNewSearch.
     */
    private var isSearchPanelEnabled: Boolean = false
    private var shouldNotifyCartChanges: Boolean = true
    private var isUserAuthenticated: Boolean = false
    private var cart: Cart? = null
    /**
     * This is a separate scope from viewModelScope, used for the user and cart collections, and
     * onCleared must cancel it explicitly. Its Main dispatcher means the onEach handlers can set
     * LiveData values directly.
     */
    private val flowScope = CoroutineScope(Job() + Dispatchers.Main)
    /**
     * Held so consumeCartFlow can cancel the previous cart collection before starting another.
     */
    private var cartJob: Job? = null
    /**
     * The pending debounced fetch. Each new query cancels it, and so does clear.
     */
    private var suggestionsJob: Job? = null
    private var suggestionsSearchUiJob: Job? = null

    val searchConfigRulesUiModelState: LiveData<SearchConfigRules> get() = _searchConfigRulesUiModelState
    val isUserAuthenticatedState: LiveData<Boolean> get() = _isUserAuthenticatedState
    val suggestionsSearchUiModelState: LiveData<SuggestionsSearchUiModel> get() = _suggestionsSearchUiModelState
    val suggestionsSearchPanelUiModelState: LiveData<SuggestionsSearchPanelUiModel> get() = _suggestionsSearchPanelUiModelState
    val suggestionsUiModelState: LiveData<Event<SuggestionsUiModel>> get() = _suggestionsUiModelState
    val querySearchState: LiveData<Event<String>> get() = _querySearchState
    val navigateToSuggestionsAction: LiveData<Event<SuggestionsLegacyActions>> get() = _navigateToSuggestionsAction
    val navigateToSearchPanelAction: LiveData<Event<SearchPanelLegacyActions>> get() = _navigateToSearchPanelAction

    // Reads the flag and resets it to true.
    private val shouldNotifyCartChangesValue: Boolean
        get() = shouldNotifyCartChanges.also { shouldNotifyCartChanges = true }

    /**
     * isLegacySearch forces list mode without reading the flag. The experiment event is tracked
     * after the mode is resolved, so it reports the final value.
     */
    fun getConfiguration(isLegacySearch: Boolean) {
        _searchConfigRulesUiModelState.value = configuration.searchConfigRules()
        viewModelScope.launch(coroutinesDispatchers.io) {
            isSearchPanelEnabled = if (isLegacySearch) false else isFeatureSearchPanelEnabled()
            trackSearchSuggestionExperiment()
            if (isSearchPanelEnabled) {
                // The three loads start together and run at the same time. getConfigurationSuccess
                // then waits for all of them.
                val zipCodeDeferredResult = async { locationAddressUseCase.getZipCode() }
                val storeIdDeferredResult = async { getStoreIdByZipCodeUseCase.getOrFetchStoreIdByZipCode() }
                val loyaltyUserStateDeferredResult = async { getLoyaltyClubUserUseCase.fetchLoyaltyClubUser() }
                getConfigurationSuccess(
                    zipCodeDeferredResult,
                    storeIdDeferredResult,
                    loyaltyUserStateDeferredResult
                )
            }
        }
    }

    /**
     * If the flag result is not a success, the value falls back through orDefault.
     */
    private suspend fun isFeatureSearchPanelEnabled(): Boolean =
        featureFlagUseCase.getFeatureValueV2("mobile-search-panel-v2").success().orDefault()

    private suspend fun getConfigurationSuccess(
        zipCodeDeferredResult: Deferred<String>,
        storeIdDeferredResult: Deferred<Result<String>>,
        loyaltyUserStateDeferredResult: Deferred<Result<LoyaltyUserState>>
    ) {
        zipCode = zipCodeDeferredResult.await()
        // If the store lookup fails, the store id becomes an empty string rather than an error.
        storeId = storeIdDeferredResult.await().success().orEmpty()
        val loyaltyUserState = loyaltyUserStateDeferredResult.await().success()
        isLoyalty = loyaltyUserState?.isLoyaltyClubJoined().orDefault()
        // The user flow is started only after all three values are stored, so cart handling and
        // later panel fetches see them.
        getUserFlow()
    }

    /**
     * distinctUntilChanged skips repeated equal user lists, so unchanged users do not restart the
     * cart collection. flowOn moves only the upstream to IO, and onEach runs on flowScope's Main
     * dispatcher. Because catch sits after onEach, any exception, including one from
     * getUserSuccess, is printed and ends the collection.
     */
    private fun getUserFlow() {
        getUserFlowUseCase.getUserFlow()
            .distinctUntilChanged()
            .flowOn(coroutinesDispatchers.io)
            .onEach(::getUserSuccess)
            .catch { it.printStackTrace() }
            .launchIn(flowScope)
    }

    private fun getUserSuccess(users: List<User>) {
        isUserAuthenticated = users.isUserAuthenticated()
        _isUserAuthenticatedState.value = isUserAuthenticated
        if (isUserAuthenticated) {
            // Each authenticated emission restarts the cart collection, replacing the previous
            // one.
            consumeCartFlow()
        }
    }

    /**
     * Cancelling first keeps at most one cart collection running per ViewModel.
     */
    private fun consumeCartFlow() {
        cartJob?.cancel()
        cartJob = getCartUseCase.getCartFlow()
            .flowOn(coroutinesDispatchers.io)
            .onEach(::consumeCartFlowSuccess)
            .catch { it.printStackTrace() }
            .launchIn(flowScope)
    }

    private fun consumeCartFlowSuccess(cart: Cart) {
        this.cart = cart
        syncCart()
    }

    /**
     * Passes the panel's related products and the cart's products to updateProductsQuantities, and
     * either may be empty. Its result is not read here, and the panel is then re-emitted from
     * searchPanelUi. With no panel stored, only that call runs.
     */
    private fun syncCart() {
        val products = searchPanelUi?.relatedProducts.orEmpty()
        val cartProducts = cart?.products.orEmpty()
        getUserFlowUseCase.updateProductsQuantities(products, cartProducts)
        searchPanelUi?.let {
            searchPanelSuccess(it)
        }
    }

    /**
     * Shows a loading state before the first value arrives, then replaces it with each emitted
     * value. The Job is kept so clear can stop the collection.
     */
    fun getSuggestionsSearchUi() =
        getSuggestionsUiFlow()
            .onStart { emitSuggestionsSearchUiState(isLoading = true) }
            .onEach { emitSuggestionsSearchUiState(isLoading = false, searchSuggestionUi = it) }
            .launchIn(viewModelScope)
            .also { suggestionsSearchUiJob = it }

    /**
     * Both producers run concurrently on IO, so the order of the two emissions depends on which
     * finishes first. Each emitted value fills only one of its two fields.
     */
    fun getSuggestionsUiFlow(): Flow<SuggestionsSearchUi> = channelFlow {
        launchAndSendRecentSearches()
        launchAndSendTopSearches()
    }

    private fun ProducerScope<SuggestionsSearchUi>.launchAndSendRecentSearches(): Job =
        launch(coroutinesDispatchers.io) {
            // If the recent-searches result is not a success, nothing is collected and no
            // recent-searches value is sent. Otherwise every list the flow emits is sent.
            recentSearchesUseCase.getRecentSearchListFlow()
                .success()
                ?.collect { recentSearches ->
                    send(SuggestionsSearchUi(recentSearches = recentSearches.toSearchSuggestionUiList()))
                }
        }

    private fun ProducerScope<SuggestionsSearchUi>.launchAndSendTopSearches(): Job =
        launch(coroutinesDispatchers.io) {
            // Fetched once per collection. On failure, topSearches is null and a value is still
            // sent.
            val topSearches = getSuggestionsUseCase.fetchTrendingSearchSuggestions().success()
                ?.toSearchSuggestionUi()
            send(SuggestionsSearchUi(topSearches = topSearches))
        }

    private fun emitSuggestionsSearchUiState(
        isLoading: Boolean = false,
        searchSuggestionUi: SuggestionsSearchUi? = null
    ) {
        _suggestionsSearchUiModelState.value = SuggestionsSearchUiModel(isLoading, searchSuggestionUi)
    }

    /**
     * Queries shorter than MIN_SEARCH_CHARACTERS never reach the network. They cancel the pending
     * fetch and emit an empty panel or an empty suggestion list instead.
     */
    fun getSuggestions(query: String) {
        // The check counts characters, so a one-character query takes the early return. In panel
        // mode, the empty panel goes through fetchSearchPanelSuccess, so it also replaces the
        // stored panel and is resynced with the cart.
        if (query.length < MIN_SEARCH_CHARACTERS) {
            suggestionsJob?.cancel()
            if (isSearchPanelEnabled) {
                fetchSearchPanelSuccess(SearchPanelUi.empty(productsConfigRules))
            } else {
                fetchSuggestionsSuccess(emptyList(), query)
            }
            return
        }
        suggestionsJob?.cancel()
        suggestionsJob = viewModelScope.launch(coroutinesDispatchers.io) {
            // Each call waits 290 ms before fetching. A query typed within that window cancels
            // the earlier call, so only the latest query is fetched.
            delay(TIME_MILLISECONDS)
            if (isSearchPanelEnabled) {
                fetchSearchPanel(query)
            } else {
                fetchSuggestions(query)
            }
        }
    }

    private suspend fun fetchSuggestions(query: String) {
        val result = getSuggestionsUseCase.fetchSuggestions(query)
        // Switches to main before touching LiveData, because setting value requires the main
        // thread.
        withContext(coroutinesDispatchers.main) {
            when (result) {
                is Result.Success -> fetchSuggestionsSuccess(result.data, query)
                is Result.Error -> fetchSuggestionsError(result.exception)
            }
        }
    }

    private fun fetchSuggestionsSuccess(suggestionList: List<String>, query: String) {
        emitSuggestionsSearchBarUiState(suggestionList, query)
    }

    /**
     * An error emits a model with no list and no query, carrying only the exception.
     */
    private fun fetchSuggestionsError(exception: Exception) {
        exception.printStackTrace()
        emitSuggestionsSearchBarUiState(exception = exception)
    }

    private fun emitSuggestionsSearchBarUiState(
        suggestionList: List<String>? = null,
        query: String? = null,
        exception: Exception? = null
    ) {
        _suggestionsUiModelState.value = Event(SuggestionsUiModel(suggestionList, query, exception))
    }

    /**
     * The loading state is emitted on main before the request. The request uses whatever storeId,
     * zipCode and isLoyalty were set by then, which are the defaults if configuration has not
     * finished.
     */
    private suspend fun fetchSearchPanel(query: String) {
        withContext(coroutinesDispatchers.main) {
            emitSuggestionsSearchPanelUiState(isLoading = true)
        }
        val result = getSearchPanelUseCase.fetchSearchPanel(storeId, zipCode, query, isLoyalty)
        withContext(coroutinesDispatchers.main) {
            val searchPanelUi = result.success()?.toSearchPanelUi(query, productsConfigRules)
            // A failed or empty result shows an empty panel. No error state is emitted for the
            // panel.
            fetchSearchPanelSuccess(searchPanelUi ?: SearchPanelUi.empty(productsConfigRules))
        }
    }

    private fun fetchSearchPanelSuccess(searchPanelUi: SearchPanelUi) {
        this.searchPanelUi = searchPanelUi
        syncCart()
    }

    /**
     * Reached only from syncCart, so every panel emission carries the quantities from the latest
     * sync.
     */
    private fun searchPanelSuccess(searchPanelUi: SearchPanelUi) {
        emitSuggestionsSearchPanelUiState(searchPanelUi = searchPanelUi, isLoading = false)
    }

    private fun emitSuggestionsSearchPanelUiState(
        searchPanelUi: SearchPanelUi? = null,
        isLoading: Boolean = false
    ) {
        _suggestionsSearchPanelUiModelState.value =
            SuggestionsSearchPanelUiModel(isLoading, searchPanelUi)
    }

    /**
     * Builds the product with the checkout line's variant and quantity, adds it on IO, then tracks
     * the change on main after addProduct returns. The cart itself is updated through the cart
     * flow, not here.
     */
    fun updateProductCart(
        product: Product,
        checkoutLine: CheckoutLine,
        operationAction: OperationAction,
        position: Int,
        sourceName: String
    ) {
        val productToCart = product.updateProductToCart(checkoutLine.variantId, checkoutLine.quantity)
        viewModelScope.launch(coroutinesDispatchers.io) {
            addProductsUseCase.addProduct(productToCart)
            shouldNotifyCartChanges = false
            withContext(coroutinesDispatchers.main) {
                updateProductCartSuccess(productToCart, operationAction, position, sourceName)
            }
        }
    }

    private fun updateProductCartSuccess(
        product: Product,
        operationAction: OperationAction,
        position: Int,
        sourceName: String
    ) {
        trackProductQuantityChanged(product, operationAction, position, sourceName)
    }

    /**
     * The query Event is emitted only after storeFilterQuery has returned.
     */
    fun search(query: String) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            storeFilterQueryUseCase.storeFilterQuery(query)
            withContext(coroutinesDispatchers.main) {
                _querySearchState.value = Event(query)
            }
        }
    }

    /**
     * Returns the launched Job.
     */
    fun deleteRecentSearch(id: Long) = viewModelScope.launch(coroutinesDispatchers.io) {
        recentSearchesUseCase.deleteRecentSearch(id)
    }

    /**
     * In panel mode, this also emits a panel state with no panel and isLoading false, which clears
     * the displayed panel. The stored searchPanelUi is left unchanged.
     */
    fun navigateToNewSearch(query: String) {
        _navigateToSuggestionsAction.value = Event(SuggestionsLegacyActions.OpenNewSearch(query))
        if (isSearchPanelEnabled) {
            emitSuggestionsSearchPanelUiState()
        }
    }

    fun navigateToCancelSearch() {
        _navigateToSuggestionsAction.value = Event(SuggestionsLegacyActions.CancelSearch)
    }

    fun navigateToAuth() {
        _navigateToSearchPanelAction.value = Event(SearchPanelLegacyActions.OpenAuth)
    }

    fun navigateToProduct(product: Product, index: Int, sourceName: String) {
        _navigateToSearchPanelAction.value =
            Event(SearchPanelLegacyActions.OpenProductDetail(product.id, index))
        trackProductClicked(product, index, sourceName)
    }

    fun navigateToSimilarProducts(product: Product) {
        _navigateToSearchPanelAction.value =
            Event(SearchPanelLegacyActions.OpenSimilarProducts(product.id))
    }

    fun navigateToMaturation(product: Product, position: Int) {
        _navigateToSearchPanelAction.value =
            Event(SearchPanelLegacyActions.OpenMaturation(product, position))
    }

    /**
     * flowScope is cancelled only in onCleared.
     */
    fun clear() {
        // This cancels the pending debounced fetch and the getSuggestionsSearchUi collection. Cart
        // updates, search and collection in flowScope keep running.
        suggestionsJob?.cancel()
        suggestionsSearchUiJob?.cancel()
    }

    /**
     * Only drops the stored panel and emits nothing. Later cart updates stop re-emitting it until
     * the next panel fetch.
     */
    fun clearSearchPanelUi() {
        searchPanelUi = null
    }

    fun trackPromotionClicked(query: String, propertyPromotionType: PropertyPromotionType) {
        analyticsUseCase.trackEvent(
            PromotionEvents.SearchPromotionClicked(
                propertyPromotionSource = PropertyPromotionSource.SEARCH,
                propertyPromotionType = propertyPromotionType,
                propertyQuery = PropertyQuery(query)
            )
        )
    }

    /**
     * The experiment name is the same key used to read the feature flag, and isSearchPanelEnabled
     * must already be resolved when this runs.
     */
    private fun trackSearchSuggestionExperiment() {
        analyticsUseCase.trackEvent(
            ABExperimentEvents(
                propertyABExperiment = PropertyABExperiment(name = "mobile-search-panel-v2"),
                isABExperimentEnabled = isSearchPanelEnabled
            )
        )
    }

    /**
     * If no cart has been received yet, the event uses an empty cart id.
     */
    private fun trackProductQuantityChanged(product: Product, operationAction: OperationAction, position: Int, sourceName: String) {
        val cartId = cart?.cartId.orEmpty()
        analyticsUseCase.trackEvent(
            product.toQuantityChangedEvent(
                operationAction,
                cartId,
                configuration.eventsConfigRules().index,
                position,
                PropertyProductSource.SEARCH_PANEL,
                sourceName
            )
        )
    }

    /**
     * This is sent together with the navigation Event in navigateToProduct, using the same
     * position.
     */
    private fun trackProductClicked(product: Product, position: Int, sourceName: String) {
        analyticsUseCase.trackEvent(
            product.toProductClicked(
                configuration.eventsConfigRules().index,
                position,
                propertyProductSource = PropertyProductSource.SEARCH_PANEL,
                propertySourceName = PropertySourceName(sourceName)
            )
        )
    }

    /**
     * Unlike consumeCartFlowSuccess, this stores the cart without calling syncCart, so the
     * displayed panel is not re-emitted.
     */
    fun getCart(cart: Cart) {
        this.cart = cart
    }

    /**
     * Stops the user and cart collections in flowScope. Work launched in viewModelScope is
     * cancelled by the ViewModel itself.
     */
    override fun onCleared() {
        flowScope.cancel()
        super.onCleared()
    }

}
