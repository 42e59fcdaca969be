/*
 * Drives a product search screen: it fetches search pages, merges cart or order quantities into
 * the listed products, exposes screen state through StateFlows, and sends navigation and analytics
 * events. A search request first shows a progress state, then runs the use case on the IO
 * dispatcher. It ends in one of three states: a product list, an empty-result panel built from
 * departments and trending suggestions, or an error. When the user flow reports a signed-in user,
 * the cart flow (or, in edit-order mode, the order flow) is collected, and each emission re-syncs
 * quantities in the last loaded result. setEntryPoint should run before getConfiguration,
 * getUserFlow and product updates, because each of these reads the edit-order flag at the moment
 * it runs.
 */
package mx.garsanex.search.products.searchResult.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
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
import mx.garsanex.analytics.domain.events.ABExperimentEvents
import mx.garsanex.analytics.domain.events.ProductsEvents
import mx.garsanex.analytics.domain.events.ScreenEvents
import mx.garsanex.analytics.domain.properties.PropertyABExperiment
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.analytics.domain.properties.PropertyListName
import mx.garsanex.analytics.domain.properties.PropertyListType
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.analytics.domain.properties.PropertyQuery
import mx.garsanex.analytics.domain.properties.PropertySourceName
import mx.garsanex.android.analytics.getProductListViewed
import mx.garsanex.android.analytics.toProductClicked
import mx.garsanex.android.analytics.toQuantityChangedEvent
import mx.garsanex.android.cart.CartLegacyUi
import mx.garsanex.android.cart.toCartSummaryUi
import mx.garsanex.android.cart.toCartUi
import mx.garsanex.android.home.adapter.product.ProductUi
import mx.garsanex.android.home.adapter.product.getProducts
import mx.garsanex.android.home.adapter.product.updateQuantities
import mx.garsanex.compose.banners.CollectionBannerUi
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.featureflag.domain.FeatureFlagUseCase
import mx.garsanex.internationalization.rules.CartConfigRules
import mx.garsanex.internationalization.rules.cartConfigRules
import mx.garsanex.internationalization.rules.eventsConfigRules
import mx.garsanex.mobile.core.result.Result as MobileResult
import mx.garsanex.mobile.features.categories.domain.IGetCategoryTreeUseCase
import mx.garsanex.mobile.features.search.domain.IGetSearchUseCase
import mx.garsanex.mobile.features.search.domain.RequestSearchResult
import mx.garsanex.mobile.features.search.domain.SearchResultPagination
import mx.garsanex.search.categories.ui.DepartmentUi
import mx.garsanex.search.categories.ui.DepartmentsUi
import mx.garsanex.search.categories.ui.toDepartmentsUi
import mx.garsanex.search.search.searchResult.data.SearchEmptyLabelsUi
import mx.garsanex.search.search.searchResult.data.SearchResultUi
import mx.garsanex.search.search.searchResult.data.SearchResultUiModel
import mx.garsanex.search.search.searchResult.data.SuggestionsSearchResultUi
import mx.garsanex.search.search.searchResult.data.toProductUiList
import mx.garsanex.search.search.searchResult.data.toSearchEmptyLabelsUi
import mx.garsanex.search.search.searchResult.data.toSearchResultUi
import mx.garsanex.search.search.searchResult.ui.filters.data.FilterItemUi
import mx.garsanex.search.search.searchResult.ui.filters.data.getFilters
import mx.garsanex.search.suggestions.searchPanel.toSearchSuggestionUi
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase
import mx.garsanex.storage.account.cart.domain.Cart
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
import mx.garsanex.storage.filters.domain.StoreFilterQueryUseCase
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase
import mx.garsanex.storage.orders.domain.GetOrderUseCase
import mx.garsanex.storage.orders.domain.UpdateOrderUseCase
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.toProducts
import mx.garsanex.storage.products.domain.updateProductToCart
import mx.garsanex.storage.products.recentsearch.domain.RecentSearch
import mx.garsanex.storage.suggestions.domain.GetSuggestionsUseCase
import mx.garsanex.storage.suggestions.domain.RecentSearchesUseCase
import mx.garsanex.storage.suggestions.domain.TrendingSearchSuggestions
import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.widget.cart.CartSummaryUi
import mx.garsanex.styling.widget.product.OperationAction
import mx.garsanex.styling.widget.search.SearchSuggestionUi

/**
 * The suppression silences the function-count rule for this class only.
 */
@Suppress("TooManyFunctions")
class SearchViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val getUserFlowUseCase: GetUserFlowUseCase,
    private val getSearchUseCase: IGetSearchUseCase,
    private val addProductsUseCase: AddProductsUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val getOrderUseCase: GetOrderUseCase,
    private val updateOrderUseCase: UpdateOrderUseCase,
    private val getCategoryTreeUseCase: IGetCategoryTreeUseCase,
    private val getSuggestionsUseCase: GetSuggestionsUseCase,
    private val featureFlagUseCase: FeatureFlagUseCase,
    private val storeFilterQueryUseCase: StoreFilterQueryUseCase,
    private val recentSearchesUseCase: RecentSearchesUseCase,
    private val getLoyaltyClubUserUseCase: GetLoyaltyClubUserUseCase,
    private val productDiscoveryRulesUseCase: ProductDiscoveryRulesUseCase,
    private val locationAddressUseCase: LocationAddressUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    private companion object {
        /**
         * Used both as the feature-flag key read by isCartV2Enabled and as the experiment name
         * reported by trackCartV2Experiment.
         */
        const val EXPERIMENT_NAME_CART_V2 = "mobile_cart_v2"
    }

    /**
     * Set only by setEntryPoint. When true, the zip code comes from the order, the order flow
     * replaces the cart flow, product updates go to the order, and the flag is passed with every
     * search request.
     */
    private var isEditOrder: Boolean = false
    /**
     * Order written by updateEditOrderProduct; it stays empty unless setEntryPoint supplies one.
     */
    private var orderId: String = String.empty()

    /**
     * Kept so each new quantity change can cancel the previous add request.
     */
    private var addProductsJob: Job? = null
    /**
     * Kept so a repeated signed-in user emission replaces the running cart or order collection
     * instead of adding a second one.
     */
    private var cartFlowJob: Job? = null
    /**
     * Written by getUserSuccess and by setIsUserAuthenticated; getRemoteCartMetadata does nothing
     * while it is false.
     */
    internal var isUserAuthenticated: Boolean = false
    private var isLoyaltyUser: Boolean = false
    /**
     * Last cart from the cart flow. It is the fallback source in getCartUi and supplies the cart
     * id for quantity tracking.
     */
    private var cart: Cart? = null
    /**
     * Remote cart metadata from getRemoteCartMetadata or from a successful add; when set,
     * getCartUi uses it before the local cart.
     */
    internal var remoteCart: mx.garsanex.mobile.features.shopping.cart.domain.Cart? = null
    /**
     * Filled by getConfiguration and passed to local cart conversions; it is null until then, or
     * if that fetch yields no value.
     */
    private var productDiscovery: ProductDiscovery? = null
    /**
     * Last request sent by getSearchResult; loadMoreSearchResultProducts copies it with the next
     * page number.
     */
    private var requestSearchResult: RequestSearchResult? = null

    /**
     * Mirrors isUserAuthenticated for observers and starts at Boolean.default() until the first
     * user emission.
     */
    private val _isUserAuthenticatedState: MutableStateFlow<Boolean> = MutableStateFlow(Boolean.default())
    val isUserAuthenticatedState: StateFlow<Boolean> get() = _isUserAuthenticatedState

    /**
     * Single screen state; each emit replaces it whole, as emitSearchResultUiState shows.
     */
    private val _searchResultUiModelState: MutableStateFlow<SearchResultUiModel> =
        MutableStateFlow(SearchResultUiModel())
    val searchResultUiModelState: StateFlow<SearchResultUiModel>
        get() = _searchResultUiModelState.asStateFlow()

    private val _isEditOrderUiModelState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isEditOrderUiModelState: StateFlow<Boolean>
        get() = _isEditOrderUiModelState.asStateFlow()

    /**
     * Holds the query of the last request and is set before the fetch starts, unlike the query
     * field below, which holds the query echoed back in the response.
     */
    private val _queryUiModelState: MutableStateFlow<String> = MutableStateFlow(String.empty())
    val queryUiModelState: StateFlow<String>
        get() = _queryUiModelState.asStateFlow()

    /**
     * One-shot navigation events. The value is set with LiveData.value, so background work
     * switches to the main dispatcher before writing it.
     */
    private val _navigateToSearchResultAction: MutableLiveData<Event<SearchResultActions>> =
        MutableLiveData()
    internal val navigateToSearchResultAction: LiveData<Event<SearchResultActions>>
        get() = _navigateToSearchResultAction

    /**
     * Read from the provider on first access and reused afterwards.
     */
    private val configuration: Configuration by lazy {
        configurationProvider.getConfiguration()
    }

    /**
     * Derived from configuration on first access and used by every cart UI conversion.
     */
    private val cartConfigRules: CartConfigRules by lazy {
        configuration.cartConfigRules()
    }

    /**
     * Null until a cart UI can be built; it is rebuilt after the remote cart loads, after each
     * cart flow emission and after each successful add.
     */
    private val _cartSummaryUiState: MutableStateFlow<CartSummaryUi?> = MutableStateFlow(null)
    val cartSummaryUiState: StateFlow<CartSummaryUi?>
        get() = _cartSummaryUiState

    /**
     * Query from the last successful response; used for recent searches, analytics names and the
     * fallback request in loadMoreSearchResultProducts.
     */
    private var query: String = String.empty()

    /**
     * Last result loaded by getSearchResultSuccess. syncCart reads its products and re-emits it,
     * and leaves the UI untouched while it is null.
     */
    private var searchResultUi: SearchResultUi? = null
    /**
     * Set by getConfiguration and sent with filter requests; it is empty until that has run.
     */
    private var zipCode: String = String.empty()
    /**
     * Latest products from the cart or order flow, matched against the shown products in syncCart.
     */
    private var updatedProducts: List<Product> = emptyList()

    /**
     * Must run before the methods that read isEditOrder, since each reads the flag when called and
     * would otherwise act in cart mode; the flag is also exposed to the UI.
     */
    fun setEntryPoint(isEdit: Boolean, orderId: String) {
        this.isEditOrder = isEdit
        this.orderId = orderId

        _isEditOrderUiModelState.value = this.isEditOrder
    }

    /**
     * In edit-order mode the given zip code is used; otherwise the stored location zip code is
     * read first. The loyalty and discovery fetches are both started with async before either is
     * awaited, so they run at the same time.
     */
    fun getConfiguration(orderZipCode: String) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val zipCodeResult: String = if (isEditOrder) {
                orderZipCode
            } else {
                locationAddressUseCase.getZipCode()
            }
            val loyaltyUserStateDeferredResult: Deferred<Result<LoyaltyUserState>> = async {
                getLoyaltyClubUserUseCase.fetchLoyaltyClubUser()
            }
            val productDiscoveryRulesResult: Deferred<Result<ProductDiscovery>> = async {
                productDiscoveryRulesUseCase.getProductDiscoveryRules()
            }

            getConfigurationSuccess(
                zipCodeResult,
                loyaltyUserStateDeferredResult,
                productDiscoveryRulesResult
            )
        }
    }

    /**
     * Awaits loyalty first, though both requests are already running. When success() yields null,
     * isLoyaltyUser takes the orDefault() value and productDiscovery stays null.
     */
    private suspend fun getConfigurationSuccess(
        zipCode: String,
        loyaltyUserStateDeferredResult: Deferred<Result<LoyaltyUserState>>,
        productDiscoveryRulesResult: Deferred<Result<ProductDiscovery>>
    ) {
        this.zipCode = zipCode

        val loyaltyUserStateResult: LoyaltyUserState? =
            loyaltyUserStateDeferredResult.await().success()
        this.isLoyaltyUser = loyaltyUserStateResult?.isLoyaltyClubJoined().orDefault()

        this.productDiscovery = productDiscoveryRulesResult.await().success()
    }

    /**
     * Returns at once for a guest. For a signed-in user it loads the cart, keeps its remote
     * metadata (which getCartUi then prefers), and rebuilds the summary on the main dispatcher.
     */
    fun getRemoteCartMetadata() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            if(!isUserAuthenticated) return@launch
            
            val cart: Cart = getCartUseCase.getCart()
            remoteCart = cart.remoteCartMetadata
            withContext(coroutinesDispatchers.main) {
                _cartSummaryUiState.update { getCartUi()?.toCartSummaryUi() }
            }
        }
    }

    /**
     * Collects users in viewModelScope and returns the job. distinctUntilChanged drops an emission
     * equal to the previous one, so an unchanged user list does not restart the cart collection;
     * any exception ends the collection quietly through catch.
     */
    fun getUserFlow(): Job {
        return getUserFlowUseCase.getUserFlow()
            .distinctUntilChanged()
            .flowOn(coroutinesDispatchers.io)
            .onEach { users -> getUserSuccess(users) }
            .catch { }
            .launchIn(viewModelScope)
    }

    /**
     * Updates both auth fields. For a signed-in user it then cancels the previous cart or order
     * collection and starts the one matching isEditOrder; a guest emission leaves cartFlowJob as
     * it is.
     */
    private fun getUserSuccess(users: List<User>) {
        isUserAuthenticated = users.isUserAuthenticated()
        _isUserAuthenticatedState.value = isUserAuthenticated
        if (isUserAuthenticated) {
            cartFlowJob?.cancel()
            cartFlowJob = if (isEditOrder) {
                consumeEditOrderFlow()
            } else {
                consumeCartFlow()
            }
        }
    }

    /**
     * Each order emission replaces updatedProducts and re-syncs the shown results; an exception
     * ends the collection without a state change.
     */
    private fun consumeEditOrderFlow(): Job {
        return getOrderUseCase.getOrderProductsFlow()
            .flowOn(coroutinesDispatchers.io)
            .onEach { orderProducts -> consumeEditOrderFlowSuccess(orderProducts) }
            .catch { }
            .launchIn(viewModelScope)
    }

    private fun consumeEditOrderFlowSuccess(orderProducts: List<Product>) {
        this.updatedProducts = orderProducts
        syncCart()
    }


    /**
     * Passes the products of the last result and the latest cart or order products to
     * updateProductsQuantities, then re-emits the result so the list refreshes. With no result
     * yet, an empty list is passed and nothing is emitted.
     */
    private fun syncCart() {
        val shopProducts: List<Product>? = searchResultUi?.productUiList?.toProductUiList()?.getProducts()
        getUserFlowUseCase.updateProductsQuantities(shopProducts.orEmpty(), updatedProducts)
        searchResultUi?.let { updateSearchResultUi(it) }
    }

    /**
     * Cart counterpart of consumeEditOrderFlow, with the same silent end on error.
     */
    private fun consumeCartFlow(): Job {
        return getCartUseCase.getCartFlow()
            .flowOn(coroutinesDispatchers.io)
            .onEach { cart -> consumeCartFlowSuccess(cart) }
            .catch { }
            .launchIn(viewModelScope)
    }


    /**
     * Stores the cart before syncing and rebuilding the summary, because getCartUi and quantity
     * tracking both read this.cart.
     */
    private fun consumeCartFlowSuccess(cart: Cart) {
        this.cart = cart
        this.updatedProducts = cart.products
        syncCart()
        _cartSummaryUiState.update(function = { getCartUi()?.toCartSummaryUi() })
    }

    /**
     * Picks the source in this order: remoteCart, then the cart's own remote metadata, then the
     * local cart built with loyalty and discovery data. If the metadata conversion yields null,
     * the elvis falls back to the local conversion; with no cart at all the result is null.
     */
    internal fun getCartUi(): CartLegacyUi? {
        return when {
            remoteCart != null -> remoteCart?.toCartUi(cartConfigRules)
            cart?.remoteCartMetadata != null -> cart?.remoteCartMetadata?.toCartUi(cartConfigRules)
                ?: cart?.toCartUi(
                isLoyaltyUser = isLoyaltyUser,
                cartConfigRules = cartConfigRules,
                productDiscovery = productDiscovery
            )

            else -> cart?.toCartUi(
                isLoyaltyUser = isLoyaltyUser,
                cartConfigRules = cartConfigRules,
                productDiscovery = productDiscovery
            )
        }
    }

    /**
     * Refreshes quantities on the product list, then emits it. Because the state is rebuilt whole,
     * this also clears progress, suggestions and any error.
     */
    private fun updateSearchResultUi(searchResultUi: SearchResultUi) {
        searchResultUi.productUiList.toProductUiList().updateQuantities()
        emitSearchResultUiState(searchResultUi = searchResultUi)
    }

    /**
     * Shows the request query and a progress state at once and remembers the request for paging.
     * The fetch then runs on IO and ends in getSearchResultSuccess or getSearchResultError;
     * isRefresh only chooses which progress flag is set.
     */
    fun getSearchResult(
        requestSearchResult: RequestSearchResult,
        isRefresh: Boolean = false
    ) {
        val currentRequest = requestSearchResult
        _queryUiModelState.value = currentRequest.query.orEmpty()
        emitSearchResultUiState(showSearchProgress = true, showRefreshProgress = isRefresh)
        this.requestSearchResult = currentRequest
        viewModelScope.launch(coroutinesDispatchers.io) {
            val resultRequest = getSearchUseCase.fetchSearchResult(currentRequest, isEditOrder)
            when (resultRequest) {
                is MobileResult.Success -> getSearchResultSuccess(resultRequest.value)
                is MobileResult.Error -> getSearchResultError(resultRequest.exception)
            }
        }
    }

    /**
     * Order matters here. query is stored before the tracking calls because trackProductListViewed
     * reads the field, and searchResultUi is stored before syncCart so cart quantities apply to
     * the new list. An empty list leads to the departments and trending panel; otherwise the list
     * is emitted on main.
     */
    private suspend fun getSearchResultSuccess(searchResultPagination: SearchResultPagination) {
        query = searchResultPagination.searchData.query
        val searchResultUi = searchResultPagination.toSearchResultUi()
        updateSearchResultUi(searchResultUi)
        trackProductSearched(query)
        trackProductListViewed(searchResultPagination.searchData.products.toProducts())
        this.searchResultUi = searchResultUi
        syncCart()
        if (searchResultUi.productUiList.isEmpty()) {
            val emptySearchLabels: SearchEmptyLabelsUi =
                searchResultPagination.searchLabels.emptySearchLabels.toSearchEmptyLabelsUi()
            getCategories(emptySearchLabels)
        } else {
            // An empty response query is not saved as a recent search; the first product of the
            // list supplies the image.
            if (query.length > 0) {
                storeRecentSearch(searchResultUi.productUiList.toProductUiList().first(), query)
            }
            withContext(coroutinesDispatchers.main) {
                emitSearchResultUiState(searchResultUi = searchResultUi)
            }
        }
    }

    /**
     * The id is the product UI's hashCode widened to Long, e.g. -42 becomes -42L, so product UI
     * objects with equal hash codes map to the same id.
     */
    private suspend fun storeRecentSearch(productUi: ProductUi, query: String) {
        recentSearchesUseCase.storeRecentSearch(
            RecentSearch(
                id = productUi.hashCode().toLong(),
                query = query,
                imageUrl = productUi.imageUrl
            )
        )
    }

    /**
     * With a stored request, it increments currentPage on the passed result and copies the request
     * with that page, e.g. page 1 becomes page 2. Without one, only the current query is sent. The
     * increment happens before the fetch, and an error replaces the whole screen state.
     */
    fun loadMoreSearchResultProducts(searchResultUi: SearchResultUi): Job {
        return viewModelScope.launch(coroutinesDispatchers.io) {
            val request =
                requestSearchResult?.let {
                    searchResultUi.currentPage++
                    it.copy(page = searchResultUi.currentPage)
                }
                    ?: RequestSearchResult(query = query)

            val resultRequest = getSearchUseCase.fetchSearchResult(request, isEditOrder)
            when (resultRequest) {
                is MobileResult.Success ->
                    loadMoreSearchResultProductsSuccess(
                        searchResultUi,
                        resultRequest.value.toSearchResultUi()
                    )

                is MobileResult.Error -> getSearchResultError(resultRequest.exception)
            }
        }
    }

    /**
     * Runs on main and changes the passed result object in place, so any other holder of that same
     * object, such as the searchResultUi field, sees the longer list.
     */
    private suspend fun loadMoreSearchResultProductsSuccess(
        currentSearchResultUi: SearchResultUi,
        searchResultUi: SearchResultUi
    ) {
        withContext(coroutinesDispatchers.main) {
            // Appends the newly loaded page to the products already shown
            currentSearchResultUi.productUiList = currentSearchResultUi.productUiList + searchResultUi.productUiList
            emitSearchResultUiState(searchResultUi = currentSearchResultUi)
        }
    }

    /**
     * Like the other direct navigation methods, this sets the LiveData value on the calling
     * thread, so it has to be called from the main thread.
     */
    fun navigateToGoBack() {
        _navigateToSearchResultAction.value = Event(SearchResultActions.GoBack)
    }

    fun navigateToAuth() {
        _navigateToSearchResultAction.value = Event(SearchResultActions.OpenAuth)
    }

    /**
     * Tracks the click before posting the event; queryId is always null here.
     */
    fun navigateToProduct(product: Product, position: Int) {
        trackProductClicked(product, position)

        _navigateToSearchResultAction.value = Event(
            SearchResultActions.OpenProductDetail(
                productId = product.id,
                position = position,
                queryId = null
            )
        )
    }

    /**
     * The source name is the response query, and the index comes from the events config rules.
     */
    private fun trackProductClicked(product: Product, position: Int) {
        analyticsUseCase.trackEvent(
            product.toProductClicked(
                index = configuration.eventsConfigRules().index,
                position = position,
                propertyProductSource = PropertyProductSource.SEARCH,
                propertySourceName = PropertySourceName(query)
            )
        )
    }

    fun navigateToSimilarProducts(product: Product) {
        _navigateToSearchResultAction.value =
            Event(SearchResultActions.OpenSimilarProducts(product.id))
    }

    fun navigateToMaturation(product: Product, position: Int) {
        // Maturation is opened with the SEARCH source and the current query as its name.
        _navigateToSearchResultAction.value = Event(
            SearchResultActions.OpenMaturation(
                product = product,
                position = position,
                propertyProductSource = PropertyProductSource.SEARCH,
                sourceName = query,
                queryId = null
            )
        )
    }

    /**
     * Reads the cart flag on IO. Then, on main, it reports the experiment exposure and posts
     * either the new or the legacy cart action, both carrying the given source.
     */
    fun navigateToAuthOrCart(propertyCartSource: PropertyCartSource) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val isCartV2: Boolean = isCartV2Enabled()
            val action: SearchResultActions =
                if (isCartV2) SearchResultActions.OpenCart(propertyCartSource)
                else SearchResultActions.OpenCartLegacy(propertyCartSource)
            withContext(coroutinesDispatchers.main) {
                trackCartV2Experiment(isCartV2)
                _navigateToSearchResultAction.value = Event(action)
            }
        }
    }

    fun navigateToEditOrderProducts() {
        _navigateToSearchResultAction.value = Event(SearchResultActions.EditOrderProducts)
    }

    /**
     * A result without a value falls back to orDefault().
     */
    private suspend fun isCartV2Enabled(): Boolean {
        val isCartV2EnabledResult: Result<Boolean> =
            featureFlagUseCase.getFeatureValueV2(EXPERIMENT_NAME_CART_V2)
        return isCartV2EnabledResult.success().orDefault()
    }

    /**
     * Routes to the order in edit-order mode, where operationAction and position are not used;
     * otherwise the change goes to the cart.
     */
    fun updateProduct(
        product: Product,
        checkoutLine: CheckoutLine,
        operationAction: OperationAction,
        position: Int
    ) {
        if (isEditOrder) {
            updateEditOrderProduct(product, checkoutLine, orderId)
        } else {
            updateProductCart(product, checkoutLine, operationAction, position)
        }
    }

    /**
     * Writes a copy of the product carrying the checkout line's variant and quantity to the given
     * order on IO.
     */
    private fun updateEditOrderProduct(product: Product, checkoutLine: CheckoutLine, orderId: String) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            updateOrderUseCase.updateProduct(
                orderId,
                product.updateProductToCart(
                    variantId = checkoutLine.variantId,
                    quantity = checkoutLine.quantity
                )
            )
        }
    }

    /**
     * Only a Success result updates remoteCart, tracks the change and rebuilds the summary; any
     * other result leaves state as it was.
     */
    private fun updateProductCart(
        product: Product,
        checkoutLine: CheckoutLine,
        operationAction: OperationAction,
        position: Int
    ) {
        val productUpdated: Product = product.updateProductToCart(
            variantId = checkoutLine.variantId,
            quantity = checkoutLine.quantity
        )
        // Cancels a still-running earlier add, so once cancellation reaches it, its response is
        // not applied after the newer change has started.
        addProductsJob?.cancel()
        addProductsJob = viewModelScope.launch(coroutinesDispatchers.io) {
            (addProductsUseCase.addProduct(productUpdated) as? MobileResult.Success)?.value?.let { remoteCartMetadata ->
                remoteCart = remoteCartMetadata
                withContext(coroutinesDispatchers.main) {
                    trackProductQuantityChanged(product, operationAction, position)
                    _cartSummaryUiState.update { getCartUi()?.toCartSummaryUi() }
                }
            }
        }
    }

    /**
     * The cart id comes from the local cart and is empty when no cart has been received yet.
     */
    internal fun trackProductQuantityChanged(
        product: Product,
        operationAction: OperationAction,
        position: Int
    ) {
        analyticsUseCase.trackEvent(
            product.toQuantityChangedEvent(
                operationAction = operationAction,
                cartId = cart?.cartId.orEmpty(),
                index = configuration.eventsConfigRules().index,
                position = position,
                propertyProductSource = PropertyProductSource.SEARCH,
                sourceName = query
            )
        )
    }

    /**
     * Sets only the field: it does not touch the exposed state or start a cart collection, and a
     * later user emission overwrites it.
     */
    fun setIsUserAuthenticated(isUserAuthenticated: Boolean) {
        this.isUserAuthenticated = isUserAuthenticated
    }

    /**
     * Destructures the three filter values and starts a fresh search from the default page with
     * the stored zip code; the third value is sent as categoryIds. Going through getSearchResult
     * replaces the stored request, so later paging builds on this one.
     */
    fun applyFiltersSearchResult(listFilters: List<FilterItemUi>, query: String) {
        val (isPromotion: Boolean, isBestSeller: Boolean, sortBy: String) = listFilters.getFilters()
        getSearchResult(
            RequestSearchResult(
                page = Int.default(),
                query = query,
                zipCode = zipCode,
                hasDiscount = isPromotion,
                newProducts = isBestSeller,
                categoryIds = sortBy
            )
        )
    }

    fun navigateToCollection(collectionBannerUi: CollectionBannerUi) {
        _navigateToSearchResultAction.value =
            Event(SearchResultActions.OpenCollection(collectionBannerUi))
    }

    /**
     * The category is stored before the event is posted, so it is already saved when the category
     * tree action is delivered.
     */
    fun navigateToCategory(departmentUi: DepartmentUi): Job {
        return viewModelScope.launch(coroutinesDispatchers.io) {
            storeFilterQueryUseCase.storeFilterQuery(
                categoryId = departmentUi.id,
                categoryName = departmentUi.name
            )
            withContext(coroutinesDispatchers.main) {
                _navigateToSearchResultAction.value =
                    Event(SearchResultActions.OpenCategoryTree(departmentUi))
            }
        }
    }

    /**
     * Reached only for empty results. Departments are fetched first, then trending suggestions; an
     * error at either step shows the error state instead of the panel.
     */
    private suspend fun getCategories(emptySearchLabels: SearchEmptyLabelsUi) {
        val resultRequest = getCategoryTreeUseCase.fetchDepartments()
        when (resultRequest) {
            is MobileResult.Success -> {
                val departmentsUi = resultRequest.value.toDepartmentsUi()
                fetchTrendingSearchSuggestions(departmentsUi, emptySearchLabels)
            }

            is MobileResult.Error -> getSearchResultError(resultRequest.exception)
        }
    }

    private suspend fun fetchTrendingSearchSuggestions(
        departmentsUi: DepartmentsUi,
        emptySearchLabels: SearchEmptyLabelsUi
    ) {
        val resultRequest: Result<List<TrendingSearchSuggestions>> =
            getSuggestionsUseCase.fetchTrendingSearchSuggestions()
        when (resultRequest) {
            is Result.Success -> fetchTrendingSearchSuggestionsSuccess(
                resultRequest.data,
                departmentsUi,
                emptySearchLabels
            )

            is Result.Error -> getSearchResultError(resultRequest.exception)
        }
    }

    /**
     * Builds the empty-result panel from the labels, departments and suggestions and emits it on
     * main, with no product list.
     */
    private suspend fun fetchTrendingSearchSuggestionsSuccess(
        topSearches: List<TrendingSearchSuggestions>,
        departmentsUi: DepartmentsUi,
        emptySearchLabels: SearchEmptyLabelsUi
    ) {
        val suggestions: List<SearchSuggestionUi> = topSearches.toSearchSuggestionUi()
        val suggestionsSearchResultUi: SuggestionsSearchResultUi =
            SuggestionsSearchResultUi(
                searchEmptyLabelsUi = emptySearchLabels,
                departmentsUi = departmentsUi,
                topSearches = suggestions
            )
        withContext(coroutinesDispatchers.main) {
            emitSearchResultUiState(suggestionsSearchResultUi = suggestionsSearchResultUi)
        }
    }

    /**
     * Switches to main and emits a state that holds only the exception.
     */
    private suspend fun getSearchResultError(exception: Throwable) {
        withContext(coroutinesDispatchers.main) {
            emitSearchResultUiState(exception = exception)
        }
    }

    /**
     * Builds a new model from the arguments alone and ignores the previous value, so any field not
     * passed returns to its default. For example, emitting an exception clears the last product
     * list and any progress.
     */
    private fun emitSearchResultUiState(
        showSearchProgress: Boolean = false,
        showRefreshProgress: Boolean = false,
        searchResultUi: SearchResultUi? = null,
        suggestionsSearchResultUi: SuggestionsSearchResultUi? = null,
        exception: Throwable? = null
    ) {
        _searchResultUiModelState.update {
            SearchResultUiModel(
                showProgress = showSearchProgress,
                showRefresh = showRefreshProgress,
                searchResultUi = searchResultUi,
                suggestionsSearchResultUi = suggestionsSearchResultUi,
                exception = exception
            )
        }
    }

    /**
     * Also records the search screen view each time a search succeeds.
     */
    private fun trackProductSearched(query: String) {
        trackScreen()

        analyticsUseCase.trackEvent(
            ProductsEvents.ProductSearched(PropertyQuery(query))
        )
    }

    private fun trackScreen() {
        analyticsUseCase.trackScreen(ScreenEvents.SearchByQuery)
    }

    /**
     * The list name is read from the query field, so that field must be stored before this call.
     */
    private fun trackProductListViewed(products: List<Product>) {
        analyticsUseCase.trackEvent(
            getProductListViewed(products,
                listNameProperty = PropertyListName(query),
                listType = PropertyListType.SEARCH_TYPE,
                index = configuration.eventsConfigRules().index
            )
        )
    }

    /**
     * Reports which cart variant the flag selected, under the experiment name.
     */
    private fun trackCartV2Experiment(isCartV2: Boolean) {
        analyticsUseCase.trackEvent(
            ABExperimentEvents(
                PropertyABExperiment(EXPERIMENT_NAME_CART_V2),
                isCartV2
            )
        )
    }

}
