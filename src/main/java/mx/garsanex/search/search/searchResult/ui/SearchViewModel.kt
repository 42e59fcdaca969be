/*
 * Drives a search results screen: it runs paged product searches, keeps the shown quantities in
 * step with either the remote cart or an order being edited, and publishes everything as one
 * SearchResultUiModel through a StateFlow. One-shot navigation goes out as LiveData events.
 * setEntryPoint should come first, because isEditOrder picks between the cart and order paths in
 * getUserFlow, getConfiguration, updateProduct and the search request itself. Network work runs on
 * the io dispatcher and results hop to main before LiveData or cart state changes. Shared mutable
 * fields such as searchResultUi, remoteCart and updatedProducts are merged by syncCart, and a
 * search with no products falls through to departments and trending searches.
 */
package mx.garsanex.search.search.searchResult.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.ABExperimentEvents
import mx.garsanex.analytics.domain.events.ProductsEvents
import mx.garsanex.analytics.domain.events.PromotionEvents
import mx.garsanex.analytics.domain.events.ScreenEvents
import mx.garsanex.analytics.domain.properties.PropertyABExperiment
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.analytics.domain.properties.PropertyListName
import mx.garsanex.analytics.domain.properties.PropertyListType
import mx.garsanex.analytics.domain.properties.PropertyName
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.analytics.domain.properties.PropertyPromotionPosition
import mx.garsanex.analytics.domain.properties.PropertyPromotionSource
import mx.garsanex.analytics.domain.properties.PropertyQuery
import mx.garsanex.analytics.domain.properties.PropertySourceName
import mx.garsanex.android.analytics.getProductListViewed
import mx.garsanex.android.analytics.toProductClicked
import mx.garsanex.android.analytics.toQuantityChangedEvent
import mx.garsanex.android.cart.toCartSummaryUi
import mx.garsanex.android.cart.toCartUi
import mx.garsanex.android.home.adapter.product.getProducts
import mx.garsanex.android.home.adapter.product.updateQuantities
import mx.garsanex.compose.banners.CollectionBannerUi
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.exceptions.toAddProductToRemoteCartException
import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.digitDecode
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.one
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.featureflag.domain.FeatureFlagUseCase
import mx.garsanex.internationalization.rules.CartConfigRules
import mx.garsanex.internationalization.rules.cartConfigRules
import mx.garsanex.internationalization.rules.eventsConfigRules
import mx.garsanex.mobile.core.result.Result as MobileResult
import mx.garsanex.mobile.features.categories.domain.IGetCategoryTreeUseCase
import mx.garsanex.mobile.features.collections.domain.IGetCollectionUseCase
import mx.garsanex.mobile.features.search.domain.IGetSearchUseCase
import mx.garsanex.mobile.features.search.domain.RequestSearchResult
import mx.garsanex.mobile.features.search.domain.SearchResultPagination
import mx.garsanex.mobile.features.shopping.cart.domain.Cart
import mx.garsanex.search.categories.ui.DepartmentUi
import mx.garsanex.search.categories.ui.DepartmentsUi
import mx.garsanex.search.categories.ui.toDepartmentsUi
import mx.garsanex.search.search.searchResult.data.ProductWithComplementaryUi
import mx.garsanex.search.search.searchResult.data.SearchEmptyLabelsUi
import mx.garsanex.search.search.searchResult.data.SearchResultActions
import mx.garsanex.search.search.searchResult.data.SearchResultUi
import mx.garsanex.search.search.searchResult.data.SearchResultUiModel
import mx.garsanex.search.search.searchResult.data.SuggestionsSearchResultUi
import mx.garsanex.search.search.searchResult.data.toComplementaryProducts
import mx.garsanex.search.search.searchResult.data.toProductUiList
import mx.garsanex.search.search.searchResult.data.toSearchEmptyLabelsUi
import mx.garsanex.search.search.searchResult.data.toSearchResultUi
import mx.garsanex.search.search.searchResult.ui.filters.data.FilterItemUi
import mx.garsanex.search.search.searchResult.ui.filters.data.getFilters
import mx.garsanex.search.search.suggestions.searchPanel.data.toSearchSuggestionUi
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase
import mx.garsanex.storage.account.cart.domain.GetCartUseCase
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscovery
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscoveryRulesUseCase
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
import mx.garsanex.storage.products.domain.toProducts
import mx.garsanex.storage.products.domain.updateProductToCart
import mx.garsanex.storage.suggestions.domain.GetSuggestionsUseCase
import mx.garsanex.storage.suggestions.domain.TrendingSearchSuggestions
import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.widget.cart.CartSummaryUi
import mx.garsanex.styling.widget.product.OperationAction

/**
 * All dependencies come through constructor injection; three use cases are internal rather than
 * private, so code in the same module can reach them directly.
 */
class SearchViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val getUserFlowUseCase: GetUserFlowUseCase,
    private val getSearchUseCase: IGetSearchUseCase,
    private val addProductsUseCase: AddProductsUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val getOrderUseCase: GetOrderUseCase,
    internal val updateOrderUseCase: UpdateOrderUseCase,
    private val getCategoryTreeUseCase: IGetCategoryTreeUseCase,
    private val getSuggestionsUseCase: GetSuggestionsUseCase,
    private val featureFlagUseCase: FeatureFlagUseCase,
    private val getCollectionUseCase: IGetCollectionUseCase,
    internal val getLoyaltyClubUserUseCase: GetLoyaltyClubUserUseCase,
    internal val productDiscoveryRulesUseCase: ProductDiscoveryRulesUseCase,
    private val locationAddressUseCase: LocationAddressUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers,
) :
    ViewModel() {

    /**
     * Set from the loyalty club lookup in getConfigurationSuccess and false until that lookup
     * finishes.
     */
    private var isLoyaltyUser = false

    /**
     * Latest cart returned by getCartV2 or by addProduct; getCartUi and the quantity-changed event
     * read it, and it stays null until the first cart response arrives.
     */
    private var remoteCart: Cart? = null

    /**
     * Quantities that syncCart merges into the result list: cart items outside edit mode, order
     * products inside it.
     */
    private var updatedProducts: List<Product> = emptyList()

    /**
     * Last request passed to getSearchResult; loadMoreSearchResultProducts copies it with the next
     * page number.
     */
    private var requestSearchResult: RequestSearchResult? = null

    /**
     * Read by navigateToAuthOrCart and written both by getUserSuccess and by
     * setIsUserAuthenticated.
     */
    private var isUserAuthenticated = false

    /**
     * Published to the UI; only getUserSuccess updates it, so setIsUserAuthenticated leaves it
     * unchanged.
     */
    private val _isUserAuthenticatedState = MutableStateFlow(Boolean.default_())
    val isUserAuthenticatedState: StateFlow<Boolean>
        get() = _isUserAuthenticatedState

    /**
     * Feature flag read once in getConfiguration; it gates the one-time complementary products
     * fetch in updateProduct.
     */
    private var isEnableSearchPersonalization = false

    /**
     * Single UI state for the screen; each emit replaces the whole model, so any field not passed
     * falls back to its default.
     */
    internal val _searchResultUiModelState = MutableStateFlow(SearchResultUiModel())
    val searchResultUiModelState: StateFlow<SearchResultUiModel>
        get() = _searchResultUiModelState.asStateFlow()

    /**
     * Current result set, also mutated in place: complementary rows are inserted and removed, and
     * load-more pages are appended to its productUiList.
     */
    private var searchResultUi: SearchResultUi? = null

    private var isEditOrder: Boolean = false

    /**
     * Mirrors isEditOrder for the UI and is set only in setEntryPoint.
     */
    private val _isEditOrderUiModelState = MutableStateFlow(false)

    /**
     * Holds the query as requested, while the query field holds the one echoed back in the search
     * response.
     */
    private val _queryUiModelState = MutableStateFlow(String.empty())

    /**
     * Kept so that a newer quantity change can cancel the pending one.
     */
    private var addProductsJob: Job? = null

    /**
     * Cancelled by each new getSearchResult so an older response cannot overwrite a newer search.
     */
    private var searchJob: Job? = null

    /**
     * Cancelled by getSearchResult together with searchJob, so a complementary response for a
     * previous result list is dropped.
     */
    private var complementaryJob: Job? = null

    /**
     * Cancelled before restarting so only one order products collection runs at a time.
     */
    private var editOrderJob: Job? = null

    internal val _navigateToSearchResultAction = MutableLiveData<Event<SearchResultActions>>()
    val navigateToSearchResultAction: LiveData<Event<SearchResultActions>>
        get() = _navigateToSearchResultAction

    /**
     * Order being edited, passed to updateOrderUseCase; set in setEntryPoint.
     */
    private var orderId = String.empty()

    /**
     * Filled by getConfiguration and sent with filtered searches; until that coroutine finishes it
     * keeps its initial value.
     */
    private var zipCode: String = String.empty()

    /**
     * Loaded from the provider on first access and reused afterwards.
     */
    private val configuration: Configuration by lazy { configurationProvider.getConfiguration() }

    private val cartConfigRules: CartConfigRules by lazy { configuration.cartConfigRules() }

    /**
     * Filled with the discovery rules result in getConfigurationSuccess and null until then.
     */
    private var productDiscovery: ProductDiscovery? = null

    /**
     * Cart summary for the UI, null until a cart is known; recomputed from remoteCart after each
     * cart fetch or cart update.
     */
    private val _cartSummaryUiState = MutableStateFlow<CartSummaryUi?>(null)
    val cartSummaryUiState: StateFlow<CartSummaryUi?>
        get() = _cartSummaryUiState

    /**
     * Limits the complementary fetch to the first product change after each search;
     * getSearchResult resets it.
     */
    private var hasBeenAdded = false

    /**
     * Query echoed by the last successful search; used as list and source name in analytics and as
     * the fallback query for load more.
     */
    private var query: String = String.empty()

    /**
     * Each access wraps the flow in a new read-only StateFlow view.
     */
    val isEditOrderUiModelState get() = _isEditOrderUiModelState.asStateFlow()

    val queryUiModelState get() = _queryUiModelState.asStateFlow()

    /**
     * Must run before getConfiguration and getUserFlow, since both branch on isEditOrder.
     */
    fun setEntryPoint(isEditOrder: Boolean, orderId: String) {
        this.isEditOrder = isEditOrder
        this.orderId = orderId
        _isEditOrderUiModelState.value = isEditOrder
    }

    /**
     * Loads per-session settings on io: the personalization flag first, then the zip code, then
     * loyalty state and discovery rules started with async so both requests run concurrently.
     */
    fun getConfiguration(orderZipCode: String) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            isEnableSearchPersonalization = isSearchPersonalization()
            // In edit mode the caller's order zip code is used instead of the saved address, so
            // filtered searches carry the order's zip code.
            val zipCodeResult = if (isEditOrder) orderZipCode else locationAddressUseCase.getZipCode()
            val loyaltyUserStateDeferredResult = async { getLoyaltyClubUserUseCase.fetchLoyaltyClubUser() }
            val productDiscoveryRulesResult = async { productDiscoveryRulesUseCase.getProductDiscoveryRules() }
            // Both Deferred values are awaited inside, so this coroutine finishes only after both
            // requests return.
            getConfigurationSuccess(
                zipCodeResult,
                loyaltyUserStateDeferredResult,
                productDiscoveryRulesResult,
            )
        }
    }

    /**
     * Reads the same key that trackPreSearchExperiment reports, so the experiment event names the
     * flag that enabled the feature.
     */
    private suspend fun isSearchPersonalization(): Boolean {
        return featureFlagUseCase.getFeatureValueV2("mobile_search_personalization")
            .success().orDefault()
    }

    private suspend fun getConfigurationSuccess(
        zipCode: String,
        loyaltyUserStateDeferredResult: Deferred<Result<LoyaltyUserState>>,
        productDiscoveryRulesResult: Deferred<Result<ProductDiscovery>>,
    ) {
        this.zipCode = zipCode
        // Loyalty is awaited first, then discovery rules; since both were started earlier, the
        // total wait is about the slower of the two.
        isLoyaltyUser = (loyaltyUserStateDeferredResult.await().success()?.isLoyaltyClubJoined()).orDefault()
        productDiscovery = productDiscoveryRulesResult.await().success()
    }

    /**
     * Fetches the cart on io and handles the result on main, where the cart summary and result
     * list are updated.
     */
    fun getRemoteCartMetadata() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = getCartUseCase.getCartV2()
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is MobileResult.Success -> getRemoteCartMetadataSuccess(result.value)
                    is MobileResult.Error -> getRemoteCartMetadataError(result.exception)
                }
            }
        }
    }

    internal fun getRemoteCartMetadataSuccess(remoteCart: Cart) {
        this.remoteCart = remoteCart
        // While editing, the quantities are the order's (consumeEditOrderFlowSuccess), not the cart's.
        if (!isEditOrder) {
            this.updatedProducts = remoteCart.items.toProducts()
            syncCart()
        }
        // The summary is refreshed in both modes, so it stays current even while an order is being
        // edited.
        _cartSummaryUiState.update { getCartUi()?.toCartSummaryUi() }
    }

    internal fun getRemoteCartMetadataError(exception: Throwable) {
        exception.printStackTrace()
        // Keeps the current results but resets suggestions and progress to defaults; the random
        // forceUpdate makes each error model differ from the last, so StateFlow, which skips a
        // value equal to its current one, still emits it.
        emitSearchResultUiState(
            searchResultUi = this@SearchViewModel.searchResultUi,
            exception = exception,
            forceUpdate = UUID.randomUUID().toString(),
        )
    }

    fun getUserFlow(): Job {
        // Collected in viewModelScope until the returned Job is cancelled or the scope ends.
        // distinctUntilChanged drops a user list equal to the previous one, so cart or order
        // loading is not repeated for it; flowOn moves only the upstream to io, and because catch
        // sits after onEach, an exception thrown in getUserSuccess also ends the collection after
        // being printed.
        return getUserFlowUseCase.getUserFlow()
            .distinctUntilChanged()
            .flowOn(coroutinesDispatchers.io)
            .onEach {
                getUserSuccess(it)
            }.catch {
                it.printStackTrace()
            }
            .launchIn(viewModelScope)
    }

    private fun getUserSuccess(users: List<User>) {
        isUserAuthenticated = users.isUserAuthenticated()
        _isUserAuthenticatedState.value = isUserAuthenticated
        // Signed-out users get no cart or order sync, and the list keeps whatever quantities it
        // already had.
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
     * Each emission of order products replaces updatedProducts and re-syncs the list; an error is
     * printed and ends the collection.
     */
    private fun consumeEditOrderFlow(): Job {
        return getOrderUseCase.getOrderProductsFlow()
            .flowOn(coroutinesDispatchers.io)
            .onEach {
                consumeEditOrderFlowSuccess(it)
            }
            .catch {
                it.printStackTrace()
            }
            .launchIn(viewModelScope)
    }

    private fun consumeEditOrderFlowSuccess(orderProducts: List<Product>) {
        this.updatedProducts = orderProducts
        syncCart()
    }

    /**
     * Merges current quantities into the shown results and re-emits them; with no search yet it
     * passes an empty local list and emits nothing.
     */
    private fun syncCart() {
        val localProducts = this@SearchViewModel.searchResultUi?.productUiList?.toProductUiList()?.getProducts() ?: emptyList()
        // The local products from the shown results go first, the cart or order products second.
        getUserFlowUseCase.updateProductsQuantities(localProducts, updatedProducts)
        this.searchResultUi?.let {
            updateSearchResultUi(it)
        }
    }

    /**
     * Null while no cart is known, which makes the cart summary null too.
     */
    private fun getCartUi() = remoteCart?.toCartUi(cartConfigRules)

    /**
     * Updates quantities on the result it is given, which may not yet be the stored one, then
     * emits it with progress and errors cleared.
     */
    private fun updateSearchResultUi(searchResultUi: SearchResultUi) {
        searchResultUi.productUiList.toProductUiList().updateQuantities()
        // A cart sync keeps the departments and trending searches a search without results shows.
        emitSearchResultUiState(searchResultUi = searchResultUi, suggestionsSearchResultUi = _searchResultUiModelState.value.suggestionsSearchResultUi)
    }

    /**
     * Starts a new search: progress is shown at once, and the previous search and complementary
     * jobs are cancelled before the new request runs on io.
     */
    fun getSearchResult(requestSearchResult: RequestSearchResult, isRefresh: Boolean = false) {
        hasBeenAdded = false
        _queryUiModelState.value = requestSearchResult.query.orEmpty()
        // This emit carries no results, so the model holds only the progress flags while the
        // request runs.
        emitSearchResultUiState(showProgress = true, showRefresh = isRefresh)
        this.requestSearchResult = requestSearchResult
        searchJob?.cancel()
        complementaryJob?.cancel()
        searchJob = viewModelScope.launch(coroutinesDispatchers.io) {
            when (val result = getSearchUseCase.fetchSearchResult(requestSearchResult, isEditOrder)) {
                is MobileResult.Success -> {
                    getSearchResultSuccess(result.value)
                }

                is MobileResult.Error -> {
                    getSearchResultError(result.exception)
                }
            }
        }
    }

    /**
     * Runs on io, and the order matters: the new result is emitted and tracked before it is stored
     * in searchResultUi, then syncCart merges quantities into the stored copy and emits again.
     */
    private suspend fun getSearchResultSuccess(searchResultPagination: SearchResultPagination) {
        // Taken from the response, so analytics and load more use the query the server returned.
        query = searchResultPagination.searchData.query
        val searchResultUi = searchResultPagination.toSearchResultUi()
        updateSearchResultUi(searchResultUi)
        trackProductSearched(query = query)
        trackProductListViewed(searchResultPagination.searchData.products.toProducts())
        this.searchResultUi = searchResultUi
        syncCart()
        // A non-empty result is emitted once more with a fresh forceUpdate; an empty one leads to
        // departments and trending searches, and the emit from syncCart stays visible until those
        // arrive.
        if (searchResultUi.productUiList.isNotEmpty()) {
            withContext(coroutinesDispatchers.main) {
                emitSearchResultUiState(searchResultUi = searchResultUi, forceUpdate = UUID.randomUUID().toString())
            }
        } else {
            getCategories(searchResultPagination.searchLabels.emptySearchLabels.toSearchEmptyLabelsUi())
        }
    }

    /**
     * The caller keeps the returned Job; getSearchResult does not cancel it. Success appends to
     * the passed result object, while failure drops the shown results through
     * getSearchResultError.
     */
    fun loadMoreSearchResultProducts(searchResultUi: SearchResultUi): Job {
        return viewModelScope.launch(coroutinesDispatchers.io) {

            val nextSearchResultRequest = requestSearchResult?.let {
                // currentPage is incremented on the passed object before the call, so a failed
                // request still advances it; with no earlier request, a plain query request is
                // sent and the page is not incremented.
                searchResultUi.currentPage++
                it.copy(page = searchResultUi.currentPage)
            } ?: RequestSearchResult(query = query)

            when (val result = getSearchUseCase.fetchSearchResult(nextSearchResultRequest, isEditOrder)) {
                is MobileResult.Success -> {
                    loadMoreSearchResultProductsSuccess(searchResultUi, result.value.toSearchResultUi())
                }

                is MobileResult.Error -> {
                    getSearchResultError(result.exception)
                }
            }
        }
    }

    private suspend fun loadMoreSearchResultProductsSuccess(
        currentSearchResultUi: SearchResultUi,
        searchResultUi: SearchResultUi,
    ) {
        withContext(coroutinesDispatchers.main) {
            // Appends in place on main, so the passed object, and searchResultUi when it is that
            // same object, keeps every loaded page; for example, 20 shown rows plus 20 new ones
            // give 40.
            currentSearchResultUi.productUiList = currentSearchResultUi.productUiList + searchResultUi.productUiList
            emitSearchResultUiState(searchResultUi = currentSearchResultUi)
        }
    }

    fun navigateToGoBack() {
        _navigateToSearchResultAction.value = Event(SearchResultActions.GoBack)
    }

    fun navigateToAuth() {
        _navigateToSearchResultAction.value = Event(SearchResultActions.OpenAuth)
    }

    /**
     * Tracking runs synchronously on the caller's thread; the LiveData value is then set on main,
     * as setValue requires.
     */
    fun navigateToProduct(product: Product, position: Int) {
        trackProductClicked(product = product, position = position)
        viewModelScope.launch(coroutinesDispatchers.io) {
            withContext(coroutinesDispatchers.main) {
                _navigateToSearchResultAction.value = Event(SearchResultActions.OpenProductDetail(product.id, position, null))
            }
        }
    }

    private fun trackProductClicked(product: Product, position: Int) {
        analyticsUseCase.trackEvent(
            analyticsEventsValue = product.toProductClicked(
                index = configuration.eventsConfigRules().index,
                position = position,
                propertyProductSource = PropertyProductSource.SEARCH,
                propertySourceName = PropertySourceName(query),
            ),
        )
    }

    fun navigateToSimilarProducts(product: Product) {
        _navigateToSearchResultAction.value = Event(SearchResultActions.OpenSimilarProducts(product.id))
    }

    /**
     * Sends signed-out users to authentication instead of the cart, using the last value from
     * getUserSuccess or setIsUserAuthenticated.
     */
    fun navigateToAuthOrCart(propertyCartSource: PropertyCartSource) {
        _navigateToSearchResultAction.value =
            if (!isUserAuthenticated) {
                Event(SearchResultActions.OpenAuth)
            } else {
                Event(SearchResultActions.OpenCart(propertyCartSource = propertyCartSource))
            }
    }

    fun navigateToEditOrderProducts() {
        _navigateToSearchResultAction.value = Event(SearchResultActions.EditOrderProducts)
    }

    /**
     * Routes the change to the order when editing and to the remote cart otherwise.
     */
    fun updateProduct(product: Product, checkoutLine: CheckoutLine, operationAction: OperationAction, position: Int) {
        if (isEditOrder) {
            updateEditOrderProduct(product, checkoutLine, orderId)
        } else {
            updateProductCart(product, checkoutLine, operationAction, position)
        }

        // hasBeenAdded is set whether or not the fetch later succeeds, so a failed fetch is not
        // retried until the next search.
        if (isEnableSearchPersonalization && !hasBeenAdded) {
            fetchComplementaryProducts(position, product.id.digitDecode())
            trackPreSearchExperiment()
            hasBeenAdded = true
        }
    }

    /**
     * Shows a loading row beside the changed product and publishes it, then loads the collection
     * on io and handles the result on main.
     */
    private fun fetchComplementaryProducts(position: Int, productId: String) {
        addLoadingComplementary(position)
        // Publishes a model holding only the results, so progress, suggestions and errors reset.
        updateSearchResultUiModelState()
        complementaryJob = viewModelScope.launch(coroutinesDispatchers.io) {
            val result = getCollectionUseCase.fetchComplementaryCollection(productId)
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is MobileResult.Success -> fetchComplementaryProductsSuccess(result.value.toComplementaryProducts(position), position)
                    is MobileResult.Error -> fetchComplementaryProductsError(result.exception, position)
                }
            }
        }
    }

    /**
     * Swaps the loading row for the complementary products and tracks a promotion view, even when
     * the collection was empty and only the loading row was removed.
     */
    internal fun fetchComplementaryProductsSuccess(
        complementaryProductsUi: ProductWithComplementaryUi.ComplementaryProductsUi,
        position: Int,
    ) {
        addProductsComplementary(complementaryProductsUi, position)
        updateSearchResultUiModelState()
        trackPromotionViewed()
    }

    /**
     * Only the loading row is removed, and no error is shown to the user.
     */
    internal fun fetchComplementaryProductsError(throwable: Throwable, position: Int) {
        throwable.printStackTrace()
        removeLoadingError(position)
        updateSearchResultUiModelState()
    }

    /**
     * Computes the slot from the list size before insertion; the removals below pass lastIndex
     * minus Int.one() to get the same slot back.
     */
    private fun addLoadingComplementary(position: Int) {
        this.searchResultUi?.let {
            val productUiList = it.productUiList.toMutableList()
            val lastIndex = productUiList.lastIndex
            productUiList.add(getSpacing(position, lastIndex), ProductWithComplementaryUi.ComplementaryProductsLoading)
            it.productUiList = productUiList
        }
    }

    /**
     * Expects the list to keep the length it had right after addLoadingComplementary; otherwise
     * the computed index points at a different row.
     */
    private fun removeLoadingError(position: Int) {
        this.searchResultUi?.let {
            val productUiList = it.productUiList.toMutableList()
            val lastIndex = productUiList.lastIndex
            productUiList.removeAt(getSpacing(position, lastIndex - Int.one()))
            it.productUiList = productUiList
        }
    }

    private fun addProductsComplementary(complementaryProducts: ProductWithComplementaryUi.ComplementaryProductsUi, position: Int) {
        this.searchResultUi?.let {
            val productUiList = it.productUiList.toMutableList()
            val lastIndex = productUiList.lastIndex
            // Example: with 6 rows and position 5, the loader went in at 6; the list now has
            // lastIndex 6, minus one gives 5, and getSpacing(5, 5) yields 6 again, the loader's
            // slot.
            val index = getSpacing(position, lastIndex - Int.one())
            productUiList.removeAt(index)
            // An empty collection leaves only the removal, so the list returns to its former rows.
            if (complementaryProducts.productUi.isNotEmpty()) {
                productUiList.add(
                    index,
                    complementaryProducts,
                )
            }
            it.productUiList = productUiList
        }
    }

    private fun updateSearchResultUiModelState() {
        _searchResultUiModelState.value = SearchResultUiModel(searchResultUi = this@SearchViewModel.searchResultUi)
    }

    /**
     * Fire-and-forget on io; the result is not inspected here, and list quantities change only
     * when the order flow collected in consumeEditOrderFlow emits.
     */
    private fun updateEditOrderProduct(product: Product, checkoutLine: CheckoutLine, orderId: String) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            updateOrderUseCase.updateProduct(orderId, product.updateProductToCart(checkoutLine.variantId, checkoutLine.quantity))
        }
    }

    private fun updateProductCart(product: Product, checkoutLine: CheckoutLine, operationAction: OperationAction, position: Int) {
        val productCart = product.updateProductToCart(checkoutLine.variantId, checkoutLine.quantity)
        // A new change cancels the pending job. Because delay is cancellable and sits after the
        // request, a change made within the request time plus 290 ms discards the earlier response
        // before it reaches the UI, although the earlier addProduct call itself is not undone.
        addProductsJob?.cancel()
        addProductsJob = viewModelScope.launch(coroutinesDispatchers.io) {
            val result = addProductsUseCase.addProduct(productCart)
            delay(290)
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is MobileResult.Success -> updateProductCartSuccess(result.value, productCart, operationAction, position)
                    is MobileResult.Error -> updateProductCartError(result.exception)
                }
            }
        }
    }

    /**
     * Reached only outside edit mode: refreshes the cart, quantities and summary, then sends the
     * quantity-changed event with the cart id just stored.
     */
    internal fun updateProductCartSuccess(
        remoteCart: Cart,
        product: Product,
        operationAction: OperationAction,
        position: Int,
    ) {
        this.remoteCart = remoteCart
        this.updatedProducts = remoteCart.items.toProducts()
        syncCart()
        _cartSummaryUiState.update { getCartUi()?.toCartSummaryUi() }
        trackProductQuantityChanged(product, operationAction, position)
    }

    /**
     * Keeps the results and reports the failure wrapped by toAddProductToRemoteCartException;
     * forceUpdate lets a repeated failure emit again.
     */
    internal fun updateProductCartError(exception: Throwable) {
        exception.printStackTrace()
        emitSearchResultUiState(
            searchResultUi = this@SearchViewModel.searchResultUi,
            exception = exception.toAddProductToRemoteCartException(),
            forceUpdate = UUID.randomUUID().toString(),
        )
    }

    /**
     * Called only when the flag is on, so isABExperimentEnabled is true in every event sent from
     * here.
     */
    private fun trackPreSearchExperiment() {
        analyticsUseCase.trackEvent(
            analyticsEventsValue = ABExperimentEvents(
                propertyABExperiment = PropertyABExperiment("mobile_search_personalization"),
                isABExperimentEnabled = isEnableSearchPersonalization,
            ),
        )
    }

    private fun trackPromotionViewed() {
        analyticsUseCase.trackEvent(
            PromotionEvents.PromotionViewed(
                propertyPromotionPosition = PropertyPromotionPosition.SEARCH_RECOMMENDATION,
                propertyPromotionSource = PropertyPromotionSource.SEARCH_RECOMMENDATION,
                propertyName = PropertyName(PropertyPromotionPosition.SEARCH_RECOMMENDATION.getValue()),
            ),
        )
    }

    private fun trackProductQuantityChanged(product: Product, operationAction: OperationAction, position: Int) {
        // The cartId is empty when no cart or cart context is known yet.
        analyticsUseCase.trackEvent(
            analyticsEventsValue = product.toQuantityChangedEvent(
                operationAction = operationAction,
                cartId = remoteCart?.context?.cartId.orEmpty(),
                index = configuration.eventsConfigRules().index,
                position = position,
                propertyProductSource = PropertyProductSource.SEARCH,
                sourceName = query,
            ),
        )
    }

    /**
     * Changes only the plain field used by navigateToAuthOrCart; the published state is
     * unaffected, and the next user flow value overwrites this one.
     */
    fun setIsUserAuthenticated(isUserAuthenticated: Boolean) {
        this.isUserAuthenticated = isUserAuthenticated
    }

    /**
     * Builds a fresh request from the filters, reusing the configured zip code and page
     * Int.default_(), so earlier filters and pages are not carried over.
     */
    fun applyFiltersSearchResult(listFilters: List<FilterItemUi>, query: String) {
        // The three values from getFilters go to hasDiscount, newProducts and categoryIds, in that
        // order.
        val (order, filterKey, filterValue) = listFilters.getFilters()
        val requestSearchResult =
            RequestSearchResult(
                query = query,
                page = Int.default_(),
                zipCode = zipCode,
                hasDiscount = order,
                newProducts = filterKey,
                categoryIds = filterValue,
            )
        getSearchResult(requestSearchResult)
    }

    fun navigateToCollection(collectionBannerUi: CollectionBannerUi) {
        _navigateToSearchResultAction.value = Event(SearchResultActions.OpenCollection(collectionBannerUi))
    }

    fun navigateToCategory(departmentUi: DepartmentUi) {
        _navigateToSearchResultAction.value = Event(SearchResultActions.OpenCategoryTree(departmentUi))
    }

    /**
     * Departments are fetched first and trending searches only after they succeed; either failure
     * ends in getSearchResultError with no suggestions shown.
     */
    private suspend fun getCategories(emptySearchLabels: SearchEmptyLabelsUi) {
        when (val result = getCategoryTreeUseCase.fetchDepartments()) {
            is MobileResult.Success -> {
                fetchTrendingSearchSuggestions(result.value.toDepartmentsUi(), emptySearchLabels)
            }

            is MobileResult.Error -> {
                getSearchResultError(result.exception)
            }
        }
    }

    private suspend fun fetchTrendingSearchSuggestions(
        departmentsUi: DepartmentsUi,
        emptySearchLabels: SearchEmptyLabelsUi,
    ) {
        when (val result = getSuggestionsUseCase.fetchTrendingSearchSuggestions()) {
            is Result.Success -> {
                fetchTrendingSearchSuggestionsSuccess(result.data, departmentsUi, emptySearchLabels)
            }

            is Result.Error -> getSearchResultError(result.exception)
        }
    }

    private suspend fun fetchTrendingSearchSuggestionsSuccess(
        topSearches: List<TrendingSearchSuggestions>,
        departments: DepartmentsUi,
        emptySearchLabels: SearchEmptyLabelsUi,
    ) {
        val trendingSearchSuggestionUiList = topSearches.toSearchSuggestionUi()
        val suggestionsSearchResultUi = SuggestionsSearchResultUi(
            searchEmptyLabelsUi = emptySearchLabels,
            departmentsUi = departments,
            topSearches = trendingSearchSuggestionUiList,
        )
        // Emits suggestions without results, which is the model a search with no products ends
        // with.
        withContext(coroutinesDispatchers.main) {
            emitSearchResultUiState(suggestionsSearchResultUi = suggestionsSearchResultUi)
        }
    }

    /**
     * Emits only the error, dropping results and suggestions from the model; forceUpdate keeps
     * repeated errors from being skipped as equal values.
     */
    private suspend fun getSearchResultError(exception: Throwable) {
        withContext(coroutinesDispatchers.main) {
            emitSearchResultUiState(
                exception = exception,
                forceUpdate = UUID.randomUUID().toString(),
            )
        }
    }

    /**
     * Every caller replaces the whole model, and a field not passed is reset, so callers must pass
     * results or suggestions again to keep them, as updateSearchResultUi does for suggestions.
     */
    internal fun emitSearchResultUiState(
        showProgress: Boolean = false,
        showRefresh: Boolean = false,
        searchResultUi: SearchResultUi? = null,
        suggestionsSearchResultUi: SuggestionsSearchResultUi? = null,
        exception: Throwable? = null,
        forceUpdate: String = String.empty(),
    ) {
        _searchResultUiModelState.update {
            SearchResultUiModel(
                showProgress = showProgress,
                showRefresh = showRefresh,
                searchResultUi = searchResultUi,
                suggestionsSearchResultUi = suggestionsSearchResultUi,
                exception = exception,
                forceUpdate = forceUpdate,
            )
        }
    }

    /**
     * A screen event is sent with every successful search, not only the first.
     */
    private fun trackProductSearched(query: String) {
        trackScreen()
        analyticsUseCase.trackEvent(analyticsEventsValue = ProductsEvents.ProductSearched(PropertyQuery(query)))
    }

    private fun trackScreen() {
        analyticsUseCase.trackScreen(analyticsEventsValue = ScreenEvents.SearchByQuery)
    }

    // Index right after the two-column grid row that holds the item at [index]
    private fun getSpacing(index: Int, lastIndex: Int): Int {
        // When index equals lastIndex, for example 5 and 5, the result is 6; otherwise the parity
        // of index compared with Int.default_() picks index + 1 or index + 2.
        return if (index == lastIndex || (index % 2) != Int.default_()) {
            index.inc()
        } else {
            index + 2
        }
    }

    /**
     * Uses the query field, which getSearchResultSuccess sets before calling this.
     */
    private fun trackProductListViewed(products: List<Product>) {
        analyticsUseCase.trackEvent(
            analyticsEventsValue = getProductListViewed(products,
                PropertyListName(query),
                PropertyListType.SEARCH_TYPE,
                configuration.eventsConfigRules().index,
            ),
        )
    }
}
