/*
 * Drives a product listing screen that can be opened from search, a category, home or an order
 * being edited, and exposes its state through LiveData. Searches run on the io dispatcher and
 * deliver results on main. Initial, refresh, load-more and filtered searches all replace or extend
 * `products`, pass them with the latest cart or order products to updateProductsQuantities, and
 * turn them into adapter items with an optional banner at the top. In parallel, getOrFetchUser
 * watches the user, may fetch discovery rules first, and then subscribes to either the order
 * products or the cart, feeding `updatedProducts` and cart sync events. Cart UI is only produced
 * after a first search has succeeded, because searchSuccess is the one place that sets
 * shouldNotifyCartUiChanges. Analytics events are sent for searches, list views, clicks and
 * quantity changes.
 */
package mx.garsanex.search.products.legacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.AnalyticsEventsValue
import mx.garsanex.analytics.domain.events.ProductsEvents
import mx.garsanex.analytics.domain.events.ScreenEvents
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.analytics.domain.properties.PropertyListName
import mx.garsanex.analytics.domain.properties.PropertyListType
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.analytics.domain.properties.PropertyQuery
import mx.garsanex.analytics.domain.properties.PropertySearchQueryId
import mx.garsanex.analytics.domain.properties.PropertySourceName
import mx.garsanex.analytics.domain.properties.PropertyName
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
import mx.garsanex.core.extensions.toDoubleOrDefault
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.internationalization.rules.CartConfigRules
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.internationalization.rules.cartConfigRules
import mx.garsanex.internationalization.rules.eventsConfigRules
import mx.garsanex.internationalization.rules.productsConfigRules
import mx.garsanex.internationalization.rules.toggleConfigRules
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase
import mx.garsanex.storage.account.cart.domain.Cart
import mx.garsanex.storage.account.cart.domain.GetCartUseCase
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscovery
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscoveryRulesUseCase
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase
import mx.garsanex.storage.account.user.domain.isLoyaltyClubJoined
import mx.garsanex.storage.account.user.domain.isUserAuthenticated
import mx.garsanex.storage.categories.domain.model.Category
import mx.garsanex.storage.categories.domain.usecase.FetchCategoryUseCase
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.filters.domain.Filters
import mx.garsanex.storage.filters.domain.GetFiltersUseCase
import mx.garsanex.storage.filters.domain.PriceRange
import mx.garsanex.storage.filters.domain.StoreCategoriesUseCase
import mx.garsanex.storage.filters.domain.StoreFilterPriceUseCase
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase
import mx.garsanex.storage.orders.domain.GetOrderUseCase
import mx.garsanex.storage.orders.domain.UpdateOrderUseCase
import mx.garsanex.storage.products.ProductAdapterItem
import mx.garsanex.storage.products.domain.GetProductOnShoppingListFlowUseCase
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.findProduct
import mx.garsanex.storage.products.domain.getFirstVariantId
import mx.garsanex.storage.products.domain.toProductItems
import mx.garsanex.storage.products.domain.updateProductToCart
import mx.garsanex.storage.search.domain.ProductBanner
import mx.garsanex.storage.search.domain.SearchResult
import mx.garsanex.storage.search.domain.SearchUseCase
import mx.garsanex.storage.shoppinglist.ui.ShoppingListAuthActions
import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.widget.product.OperationAction
import mx.garsanex.toggle.domain.ToggleUseCase

class ProductsLegacyViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val addProductsUseCase: AddProductsUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val getLoyaltyClubUserUseCase: GetLoyaltyClubUserUseCase,
    private val searchUseCase: SearchUseCase,
    private val fetchCategoryUseCase: FetchCategoryUseCase,
    private val getFiltersUseCase: GetFiltersUseCase,
    private val getUserFlowUseCase: GetUserFlowUseCase,
    private val getOrderUseCase: GetOrderUseCase,
    private val productDiscoveryRulesUseCase: ProductDiscoveryRulesUseCase,
    private val updateOrderUseCase: UpdateOrderUseCase,
    private val storeCategoriesUseCase: StoreCategoriesUseCase,
    private val storageFilterPriceUseCase: StoreFilterPriceUseCase,
    private val getProductOnShoppingListFlowUseCase: GetProductOnShoppingListFlowUseCase,
    private val toggleUseCase: ToggleUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val filtersExceptionHandler: FiltersExceptionHandler,
    private val coroutinesDispatchers: CoroutinesDispatchers
): ViewModel() {

    /**
     * Banner placed at BANNER_POSITION by getAdapterItems. A non-refresh search clears it. A
     * successful category search, or a subcategory filter, picks it from bannerList by category
     * id.
     */
    private var bannerToDisplay: ProductBanner? = null

    /**
     * Last cart received from the cart flow. Order-flow syncs call syncCart without a cart, so it
     * is null while editing an order. It feeds the cart UI and the cart id sent with
     * quantity-change events.
     */
    private var cart: Cart? = null
    /**
     * Set by getCategorySuccess or setCategory and cleared by cleanCategory. Whether it is
     * non-null alone decides whether product events report the CATEGORY or the SEARCH source.
     */
    private var category: Category? = null

    /**
     * Together with a non-empty cursor, this lets loadMore fetch another page.
     */
    private var hasNextPage: Boolean = false
    /**
     * Recomputed at the start of every search() call. It is then passed to all later search calls
     * and to the cart UI mapping.
     */
    private var isLoyaltyUser: Boolean = false
    /**
     * Only set when an authenticated user's discovery rules load successfully; otherwise it stays
     * null when the cart UI is built.
     */
    private var productDiscovery: ProductDiscovery? = null
    /**
     * Written by the user flow and by setIsUserAuthenticated, whichever runs last. It decides
     * between auth and cart or shopping-list navigation.
     */
    private var isUserAuthenticated: Boolean = false
    /**
     * Stays false until searchSuccess runs and is never reset. Until then getCartUi returns null,
     * so cart syncs carry no cart UI.
     */
    private var shouldNotifyCartUiChanges: Boolean = false

    /**
     * Watches the shopping-list state of a single product. It is replaced each time another
     * product is opened or added to a list.
     */
    private var updateProductJob: Job? = null
    /**
     * The cart or order-products subscription. It is cancelled before a new one starts, so only
     * one of them writes updatedProducts at a time.
     */
    private var productsFlowJob: Job? = null

    private val _productsConfigRulesUiModelState: MutableLiveData<ProductsConfigRules> = MutableLiveData()
    private val _isUserAuthenticatedState: MutableLiveData<Boolean> = MutableLiveData()
    private val _categoryUiModelState: MutableLiveData<CategoryUiModel> = MutableLiveData()
    private val _searchUiModelState: MutableLiveData<SearchUiModel> = MutableLiveData()
    private val _loadMoreUiModelState: MutableLiveData<SearchUiModel> = MutableLiveData()
    /**
     * The Event-wrapped states from here down carry the outcome of single actions, such as filter
     * results, cart syncs and navigation, rather than the screen's standing content.
     */
    private val _selectedFiltersUiState: MutableLiveData<Event<Filters>> = MutableLiveData()
    private val _filtersUiModelState: MutableLiveData<Event<FiltersUiModel>> = MutableLiveData()
    private val _filterSearchUiModelState: MutableLiveData<Event<SearchUiModel>> = MutableLiveData()
    private val _syncCartUiModelState: MutableLiveData<Event<SyncCartProductsUiModel>> = MutableLiveData()
    private val _updateProductsOnShoppingListUiState: MutableLiveData<Event<List<ProductAdapterItem>>> = MutableLiveData()
    private val _dismissFilters: MutableLiveData<Event<Any>> = MutableLiveData()
    private val _navigateToShoppingListAuthActions: MutableLiveData<Event<ShoppingListAuthActions>> = MutableLiveData()
    private val _navigateToProductsLegacyAction: MutableLiveData<Event<ProductsLegacyActions>> = MutableLiveData()

    /**
     * Read from the provider on first use and then reused for the products, cart, toggle and
     * events rules.
     */
    private val configuration: Configuration by lazy { configurationProvider.getConfiguration() }
    private val cartConfiguration: CartConfigRules by lazy { configuration.cartConfigRules() }

    /**
     * Latest product list from the cart or order flow. Every search, page and sync passes it,
     * together with `products`, to updateProductsQuantities.
     */
    private var updatedProducts: List<Product> = emptyList()

    val productsConfigRulesUiModelState: LiveData<ProductsConfigRules> get() = _productsConfigRulesUiModelState
    val isUserAuthenticatedState: LiveData<Boolean> get() = _isUserAuthenticatedState
    val categoryUiModelState: LiveData<CategoryUiModel> get() = _categoryUiModelState
    val searchUiModelState: LiveData<SearchUiModel> get() = _searchUiModelState
    val loadMoreUiModelState: LiveData<SearchUiModel> get() = _loadMoreUiModelState
    val selectedFiltersUiState: LiveData<Event<Filters>> get() = _selectedFiltersUiState
    val filtersUiModelState: LiveData<Event<FiltersUiModel>> get() = _filtersUiModelState
    val filterSearchUiModelState: LiveData<Event<SearchUiModel>> get() = _filterSearchUiModelState
    val syncCartUiModelState: LiveData<Event<SyncCartProductsUiModel>> get() = _syncCartUiModelState
    val updateProductsOnShoppingListUiState: LiveData<Event<List<ProductAdapterItem>>> get() = _updateProductsOnShoppingListUiState
    val dismissFilters: LiveData<Event<Any>> get() = _dismissFilters
    val navigateToShoppingListAuthActions: LiveData<Event<ShoppingListAuthActions>> get() = _navigateToShoppingListAuthActions
    val navigateToProductsLegacyAction: LiveData<Event<ProductsLegacyActions>> get() = _navigateToProductsLegacyAction

    /**
     * endCursor of the last page fetched. Only loadMore sends it; search and filter calls start
     * from the first page and overwrite it.
     */
    private var cursor: String = String.empty()
    /**
     * Query and query id from the last successful search(). They are used only for analytics.
     * Filter searches and load-more pages do not update them.
     */
    private var searchQuery: String = String.empty()
    private var searchQueryId: String = String.empty()
    /**
     * Products currently listed. Search and filter results replace it, loadMore appends to it, and
     * shopping-list updates change its items in place.
     */
    private var products: List<Product> = emptyList()
    /**
     * Banners read once from the "banner" toggle object. While the list is non-empty it is never
     * fetched again.
     */
    private var bannerList: List<ProductBanner> = emptyList()
    /**
     * updateEditOrderProduct and updateProductCart set this to false after their write. The next
     * syncCart then emits only the cart UI and leaves the product list as it is.
     */
    private var shouldNotifyCartChanges: Boolean = true


    // Reading the flag resets it, so a suppressed notification only skips a single cart update.
    private val shouldNotifyChanges: Boolean get() = shouldNotifyCartChanges.also { shouldNotifyCartChanges = true }

    /**
     * Uses LiveData.value, so it must be called on the main thread.
     */
    fun getConfiguration() {
        _productsConfigRulesUiModelState.value = configuration.productsConfigRules()
    }

    /**
     * Collects the user flow for the lifetime of viewModelScope. Because of distinctUntilChanged,
     * only a user different from the previous emission restarts the products flow. postValue is
     * used because collection runs on the io dispatcher.
     */
    fun getOrFetchUser(entryPoint: OpenProductsEntryPoint) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            getUserFlowUseCase.getUserFlow()
                .distinctUntilChanged()
                .collect { users ->
                        isUserAuthenticated = users.isUserAuthenticated()
                        _isUserAuthenticatedState.postValue(isUserAuthenticated)
                        // Signed-in users get their discovery rules before the products flow
                        // starts, so the first cart UI can already use productDiscovery.
                        if (isUserAuthenticated) {
                            getLoyaltyDiscovery(entryPoint)
                            return@collect
                        }
                        consumeProductsFlowByEntryPoint(entryPoint)
                }
        }
    }

    /**
     * Runs in its own coroutine so the user collector is not suspended while the rules load. Both
     * outcomes are handled on main, and both end by starting the products flow.
     */
    private fun getLoyaltyDiscovery(entryPoint: OpenProductsEntryPoint) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = productDiscoveryRulesUseCase.getProductDiscoveryRules()
            withContext(coroutinesDispatchers.main) {
                result.onSuccess { getLoyaltyDiscoverySuccess(it, entryPoint)  }
                // A failed discovery fetch still starts the cart or order flow, without
                // productDiscovery.
                result.onError { consumeProductsFlowByEntryPoint(entryPoint) }
            }
        }
    }

    private fun getLoyaltyDiscoverySuccess(productDiscovery: ProductDiscovery, entryPoint: OpenProductsEntryPoint) {
        this.productDiscovery = productDiscovery
        consumeProductsFlowByEntryPoint(entryPoint)
    }

    /**
     * Cancelling first means a second user emission replaces the earlier subscription instead of
     * adding one. EDIT_ORDER follows the order's products; every other entry point follows the
     * cart.
     */
    private fun consumeProductsFlowByEntryPoint(entryPoint: OpenProductsEntryPoint) {
        productsFlowJob?.cancel()
        if (entryPoint == OpenProductsEntryPoint.EDIT_ORDER) {
            consumeEditOrderFlow()
            return
        }
        consumeCartFlow()
    }

    /**
     * Order-flow syncs pass no cart, so cart is set to null and no cart UI is emitted in this
     * mode. Because catch is the last operator, an error logs and ends this subscription until
     * consumeProductsFlowByEntryPoint runs again.
     */
    private fun consumeEditOrderFlow() {
        productsFlowJob = getOrderUseCase.getOrderProductsFlow()
            .flowOn(coroutinesDispatchers.io)
            .onEach {
                updatedProducts = it
                syncCart()
            }.catch { it.printStackTrace() }.launchIn(viewModelScope)
    }

    /**
     * Each cart emission supplies both the quantity source (its products) and the cart used for
     * the cart UI.
     */
    private fun consumeCartFlow() {
        productsFlowJob = getCartUseCase.getCartFlow()
            .flowOn(coroutinesDispatchers.io)
            .onEach {
                updatedProducts = it.products
                syncCart(it)
            }.catch { it.printStackTrace() }.launchIn(viewModelScope)
    }

    /**
     * Arguments are evaluated left to right, so the cart UI is built before shouldNotifyChanges is
     * read and reset. Example: after a quantity change sets the flag to false, the next emission
     * carries products = null and restores the flag, and the one after that carries the rebuilt
     * list again.
     */
    private fun syncCart(cart: Cart? = null) {
        this.cart = cart
        getUserFlowUseCase.updateProductsQuantities(products, updatedProducts)
        emitSyncCartUiModelState(cartUi = getCartUi(cart), products = if (shouldNotifyChanges) getAdapterItems(products) else null)
    }


    /**
     * Returns null before the first successful search and whenever there is no cart, as in the
     * edit-order flow.
     */
    private fun getCartUi(cart: Cart?): CartLegacyUi? {
        if (shouldNotifyCartUiChanges && cart != null) { return cart.toCartUi(isLoyaltyUser = isLoyaltyUser, cartConfigRules = cartConfiguration, productDiscovery = productDiscovery) }
        return null
    }

    /**
     * When products is left at its default of null, the event carries only the cart part.
     */
    private fun emitSyncCartUiModelState(cartUi: CartLegacyUi?, products: List<ProductAdapterItem>? = null) {
        _syncCartUiModelState.value = Event(SyncCartProductsUiModel(cartUi = cartUi, products = products))
    }

    /**
     * CATEGORY loads filters and the category before searching. EDIT_ORDER and HOME do not search
     * at all; they emit the AddSuggestions navigation. Every other entry point searches at once
     * with that entry point.
     */
    fun openEntryPoint(entryPoint: OpenProductsEntryPoint) {
        when(entryPoint) {
            OpenProductsEntryPoint.CATEGORY -> getCategory(entryPoint)
            OpenProductsEntryPoint.EDIT_ORDER, OpenProductsEntryPoint.HOME -> navigateToSuggestions()
            else -> search(entryPoint = entryPoint)
        }
    }

    /**
     * The progress state is emitted on the calling thread before any io work starts. The category
     * id is read from the stored filters, so the filters must be loaded first.
     */
    private fun getCategory(entryPoint: OpenProductsEntryPoint) {
        emitCategoryUiState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            val filtersResult = getFiltersUseCase.getFilters()
            // A filters error is handed on as is, without fetching the category
            val result = if (filtersResult is Result.Error) filtersResult
                else fetchCategoryUseCase.fetchCategoryLegacy(id = filtersResult.success()?.categoryId ?: "")
            withContext(coroutinesDispatchers.main) {
                // Only a successful category load goes on to search(); a failure stops at the
                // category error state.
                result.onSuccess{ getCategorySuccess(it, entryPoint) }
                result.onError(::getErrorSuccess)
            }
        }
    }
    /**
     * The category is stored before search() so that banner matching, the list name and the
     * product source all see it.
     */
    private fun getCategorySuccess(category: Category, entryPoint: OpenProductsEntryPoint) {
        this.category = category
        trackScreen(ScreenEvents.Category(propertyName = PropertyName(category.name)))
        emitCategoryUiState(category = category)
        search(entryPoint = entryPoint)
    }

    /**
     * Logs the exception and emits a category state without progress that carries it.
     */
    private fun getErrorSuccess(exception: Exception) {
        exception.printStackTrace()
        emitCategoryUiState(exception = exception)
    }

    private fun emitCategoryUiState(showProgress: Boolean = false, category: Category? = null, exception: Exception? = null) {
        _categoryUiModelState.value = CategoryUiModel(showProgress, category, exception)
    }

    /**
     * Afterwards getProductSource reports SEARCH, and click events include the search query id
     * again.
     */
    fun cleanCategory() {
        category = null
    }

    /**
     * A refresh shows the refresh indicator instead of full progress and keeps the current banner.
     * Any other search clears the banner, and only a successful CATEGORY search chooses a new one.
     * The banner fetch and the loyalty lookup both finish before the search request, and the
     * loyalty flag found here is sent with it.
     */
    fun search(isRefresh: Boolean = false, entryPoint: OpenProductsEntryPoint = OpenProductsEntryPoint.SEARCH, zipCode: String = String.empty()) {
        emitSearchUiState(showProgress = !isRefresh, showRefresh = isRefresh)
        if (!isRefresh) bannerToDisplay = null
        viewModelScope.launch(coroutinesDispatchers.io) {
            if (configuration.toggleConfigRules().showBanner) { fetchProductBanners() }
            getLoyaltyClubUserUseCase.fetchLoyaltyClubUser()
                .success().also { isLoyaltyUser = it?.isLoyaltyClubJoined().orDefault() }
            val result = searchUseCase.search(zipCode = zipCode, isLoyaltyUser = isLoyaltyUser)
            withContext(coroutinesDispatchers.main) {
                result.onSuccess { searchSuccess(it, entryPoint, isRefresh) }
                result.onError(::searchError)
            }
        }
    }

    /**
     * An error or an empty result leaves bannerList empty, so the next search with the toggle on
     * tries again. filterNotNull drops null entries from the decoded array.
     */
    private suspend fun fetchProductBanners() {
        if (bannerList.isNotEmpty()) return
        when(val result = toggleUseCase.getObjectValue("banner", Array<ProductBanner>::class.java)) {
            is Result.Success -> bannerList = result.data.filterNotNull()

            else -> {}
        }
    }

    /**
     * The order matters. products is replaced and the banner chosen before getAdapterItems builds
     * the list. The cart sync event is sent with products left null, so the list itself only
     * arrives through the search state. The screen event is skipped on refresh, while the searched
     * and list-viewed events are sent every time.
     */
    private fun searchSuccess(searchResult: SearchResult, entryPoint: OpenProductsEntryPoint, isRefresh: Boolean) {
        shouldNotifyCartUiChanges = true
        searchQuery = searchResult.filters.query
        searchQueryId = searchResult.productInfo.queryId
        trackProductSearched(searchResult)
        trackProductListViewed(searchResult.productInfo.products, entryPoint)
        if (!isRefresh) trackScreen(ScreenEvents.SearchByQuery)
        products = searchResult.productInfo.products
        // Matches a banner against the current category id. For other entry points the value set
        // in search() is kept, which is null unless this was a refresh.
        if (entryPoint == OpenProductsEntryPoint.CATEGORY) bannerToDisplay = bannerList.firstOrNull { it.category == category?.id }
        cursor = searchResult.productInfo.endCursor
        hasNextPage = searchResult.productInfo.hasNextPage
        getUserFlowUseCase.updateProductsQuantities(products, updatedProducts)
        emitSyncCartUiModelState(getCartUi(cart))
        emitSearchUiState(products = getAdapterItems(products))
    }

    private fun searchError(exception: Exception) {
        emitSearchUiState(exception = exception)
        exception.printStackTrace()
    }

    private fun emitSearchUiState(showProgress: Boolean = false, showRefresh: Boolean = false, products: List<ProductAdapterItem>? = null, exception: Exception? = null) {
        _searchUiModelState.value = SearchUiModel(showProgress, showRefresh, products, exception)
    }

    /**
     * Only category lists carry a list name, and only while a category is set.
     */
    private fun getListNameProperty(listType: PropertyListType): PropertyListName? =
        when(listType) {
            PropertyListType.CATEGORY_TYPE -> category?.name?.let(::PropertyListName)
            else -> null
        }

    /**
     * Returns early unless another page exists and a cursor was received. For example, hasNextPage
     * true with an empty cursor still returns. The cursor is passed first, positionally, along
     * with the zip code and loyalty flag.
     */
    fun loadMore(zipCode: String = String.empty()) {
        if (!hasNextPage || cursor.isEmpty()) return
        emitLoadMoreUiState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = searchUseCase.search(cursor, zipCode, isLoyaltyUser)
            withContext(coroutinesDispatchers.main) {
                result.onSuccess(::loadMoreSuccess)
                result.onError(::loadMoreError)
            }
        }
    }

    /**
     * The whole accumulated list is mapped again, not just the new page. So quantities are
     * reapplied to every item, and the banner stays at position 0 instead of being repeated.
     */
    private fun loadMoreSuccess(searchResult: SearchResult) {
        products = products.plus(searchResult.productInfo.products)
        cursor = searchResult.productInfo.endCursor
        hasNextPage = searchResult.productInfo.hasNextPage
        getUserFlowUseCase.updateProductsQuantities(products, updatedProducts)
        emitLoadMoreUiState(products = getAdapterItems(products))
    }

    private fun loadMoreError(exception: Exception) {
        emitLoadMoreUiState(exception = exception)
        exception.printStackTrace()
    }

    private fun emitLoadMoreUiState(showProgress: Boolean = false, showRefresh: Boolean = false, products: List<ProductAdapterItem>? = null, exception: Exception? = null) {
        _loadMoreUiModelState.value = SearchUiModel(showProgress, showRefresh, products, exception)
    }

    /**
     * Errors are only logged; observers of selectedFiltersUiState get nothing in that case.
     */
    fun loadSelectedFilters() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = getFiltersUseCase.getFilters()
            withContext(coroutinesDispatchers.main) {
                result.onSuccess(::selectedFiltersSuccess)
                result.onError(::selectedFiltersError)
            }
        }
    }

    private fun selectedFiltersSuccess(filters: Filters) {
        _selectedFiltersUiState.value = Event(filters)
    }

    private fun selectedFiltersError(exception: Exception) {
        exception.printStackTrace()
    }

    /**
     * The banner is picked before the request, or cleared if no banner matches the subcategory.
     * Progress and results go through filterSearchUiModelState.
     */
    fun filterProductsByCategory(subCategoryId: String, zipCode: String) {
        emitFiltersSearchUiState(showProgress = true)
        bannerToDisplay = bannerList.firstOrNull { it.category == subCategoryId }
        viewModelScope.launch(coroutinesDispatchers.io) {
            storeCategoriesUseCase.storeCategory(subCategoryId)
            performSearchWithFilters(zipCode)
        }
    }

    /**
     * The min and max strings are validated even when resetting. An invalid range emits the
     * exception through filtersUiModelState and stores nothing. Otherwise the range, or an empty
     * one on reset, is stored, the search runs, and only then is the filters state emitted.
     * Observers therefore get the filter search result before the filters state.
     */
    fun filterProductsByPriceRange(min: String, max: String, isResetFilters: Boolean = false, zipCode: String) {
        val (isInvalidPrice, exception) = filtersExceptionHandler.isInvalidPriceRange(min, max)
        if (isInvalidPrice) { emitFiltersUiModelState(exception = exception); return }
        val priceRange = if (!isResetFilters) PriceRange(min.toDoubleOrDefault(), max.toDoubleOrDefault()) else PriceRange.Companion.empty()
        viewModelScope.launch(coroutinesDispatchers.io) {
            storageFilterPriceUseCase.storeFilterPrice(priceRange)
            performSearchWithFilters(zipCode)
            withContext(coroutinesDispatchers.main) {
                updateFiltersSuccess(isResetFilters)
            }
        }
    }

    private fun updateFiltersSuccess(isResetFilters: Boolean) { emitFiltersUiModelState(isResetFilters = isResetFilters) }

    private fun emitFiltersUiModelState(isResetFilters: Boolean? = null, exception: Exception? = null) {
        _filtersUiModelState.value = Event(FiltersUiModel(isResetFilters, exception))
    }

    /**
     * Callers store the new category or price range before calling this. Results come back on main
     * through filterSearchUiModelState.
     */
    private suspend fun performSearchWithFilters(zipCode: String) {
        val result = searchUseCase.search(zipCode = zipCode, isLoyaltyUser = isLoyaltyUser)
        withContext(coroutinesDispatchers.main) {
            result.onSuccess (::filterSearchSuccess)
            result.onError(::filterSearchError)
        }
    }

    /**
     * Replaces the list and paging just as searchSuccess does, but sends no analytics. It also
     * leaves searchQuery, searchQueryId and shouldNotifyCartUiChanges unchanged.
     */
    private fun filterSearchSuccess(searchResult: SearchResult) {
        products = searchResult.productInfo.products
        cursor = searchResult.productInfo.endCursor
        hasNextPage = searchResult.productInfo.hasNextPage.orDefault()
        getUserFlowUseCase.updateProductsQuantities(products, updatedProducts)
        emitFiltersSearchUiState(products = getAdapterItems(products))
    }

    private fun filterSearchError(exception: Exception) {
        exception.printStackTrace()
        emitFiltersSearchUiState(exception = exception)
    }

    private fun emitFiltersSearchUiState(showProgress: Boolean = false, showRefresh: Boolean = false, products: List<ProductAdapterItem>? = null, exception: Exception? = null) {
        _filterSearchUiModelState.value = Event(SearchUiModel(showProgress, showRefresh, products, exception))
    }

    /**
     * EDIT_ORDER writes the change to the order; every other entry point writes it to the cart.
     */
    fun updateProduct(entryPoint: OpenProductsEntryPoint, product: Product, orderId: String, checkoutLine: CheckoutLine, operationAction: OperationAction, position: Int) {
        if (entryPoint == OpenProductsEntryPoint.EDIT_ORDER) return updateEditOrderProduct(product, checkoutLine, orderId)
        updateProductCart(product, checkoutLine, operationAction, position)
    }

    /**
     * The product is rebuilt with the checkout line's variant and quantity and written to the
     * given order. This path sends no quantity-change event.
     */
    private fun updateEditOrderProduct(product: Product, checkoutLine: CheckoutLine, orderId: String) {
        val updatedProduct = product.updateProductToCart(checkoutLine.variantId, checkoutLine.quantity)
        viewModelScope.launch(coroutinesDispatchers.io) {
            updateOrderUseCase.updateProduct(orderId, updatedProduct)
            shouldNotifyCartChanges = false
        }
    }

    /**
     * After addProduct returns, the next cart sync is told to skip the list rebuild. The
     * quantity-change event is then tracked on main with the updated product.
     */
    private fun updateProductCart(product: Product, checkoutLine: CheckoutLine, operationAction: OperationAction, position: Int) {
        val updatedProduct = product.updateProductToCart(checkoutLine.variantId, checkoutLine.quantity)
        viewModelScope.launch(coroutinesDispatchers.io) {
            addProductsUseCase.addProduct(updatedProduct)
            shouldNotifyCartChanges = false
            withContext(coroutinesDispatchers.main) {
                updateProductCartSuccess(updatedProduct, operationAction, position)
            }
        }
    }

    private fun updateProductCartSuccess(product: Product, operationAction: OperationAction, position: Int) {
        trackProductQuantityChanged(product, operationAction, position)
    }

    fun navigateToCollection(collectionId: String, collectionBanner: String) { _navigateToProductsLegacyAction.value = Event(ProductsLegacyActions.OpenCollection(collectionId, collectionBanner)) }

    /**
     * Watching starts before navigation. Later emissions for this product update its
     * alreadyOnShoppingList flag in the list.
     */
    fun navigateToProduct(product: Product, position: Int) {
        getProductOnShoppingListFlow(product.id)
        trackProductClicked(product, position)
        _navigateToProductsLegacyAction.value = Event(ProductsLegacyActions.OpenProductDetail(product.id, position))
    }

    fun navigateToSuggestions() { _navigateToProductsLegacyAction.value = Event(ProductsLegacyActions.AddSuggestions) }

    /**
     * Unauthenticated users are sent to auth; the cart source only matters for authenticated
     * users.
     */
    fun navigateToAuthOrCart(source: PropertyCartSource) {
        _navigateToProductsLegacyAction.value = Event(if (!isUserAuthenticated) ProductsLegacyActions.OpenAuth else ProductsLegacyActions.OpenCart(source))
    }

    fun dismissFilters() { _dismissFilters.value = Event(Any()) }

    fun navigateToAuth() { _navigateToProductsLegacyAction.value = Event(ProductsLegacyActions.OpenAuth) }

    /**
     * Authenticated users get an add action for the product's first variant; everyone else gets
     * Auth. The product is watched either way.
     */
    fun navigateToAddShoppingList(product: Product) {
        getProductOnShoppingListFlow(product.id)
        val variantId = product.getFirstVariantId()
        _navigateToShoppingListAuthActions.value = Event(if (isUserAuthenticated) ShoppingListAuthActions.AddShoppingList(variantId) else ShoppingListAuthActions.Auth)
    }

    fun navigateToSimilarProducts(productId: String) { _navigateToProductsLegacyAction.value = Event(ProductsLegacyActions.OpenSimilarProducts(productId)) }

    /**
     * Cancelling the previous job means only the product opened most recently is watched.
     */
    private fun getProductOnShoppingListFlow(productId: String) {
        updateProductJob?.cancel()
        updateProductJob = getProductOnShoppingListFlowUseCase.getProductOnShoppingListFlow(productId)
            .flowOn(coroutinesDispatchers.io)
            .catch { it.printStackTrace() }
            .onEach { updateShoppingListUiState(productId, it) }
            .launchIn(viewModelScope)
    }

    /**
     * Changes the matching Product object in place, then emits items built straight from products.
     * That bypasses getAdapterItems, so this list has no banner item.
     */
    private fun updateShoppingListUiState(productId: String, alreadyOnShoppingList: Boolean) {
        products.findProduct(productId)?.apply { this.alreadyOnShoppingList = alreadyOnShoppingList }
        _updateProductsOnShoppingListUiState.value = Event(products.toProductItems())
    }

    /**
     * Example: products [A, B] with a banner X gives [BannerItem(X), item A, item B]; with no
     * banner it gives just [item A, item B]. The type argument on toMutableList widens the list so
     * the banner item can be inserted.
     */
    private fun getAdapterItems(products: List<Product>) = products.toProductItems().toMutableList<ProductAdapterItem>().apply {
        bannerToDisplay?.let { add(BANNER_POSITION, ProductAdapterItem.BannerItem(it)) }
    }

    private fun trackProductSearched(searchResult: SearchResult) {
        analyticsUseCase.trackEvent(ProductsEvents.ProductSearched(propertyQuery = PropertyQuery(searchResult.filters.query)))
    }

    /**
     * The list type is CATEGORY only for the CATEGORY entry point, and the index comes from the
     * events config rules.
     */
    private fun trackProductListViewed(products: List<Product>, entryPoint: OpenProductsEntryPoint) {
        val listType = getListType(entryPoint)
        analyticsUseCase.trackEvent(getProductListViewed(products, listNameProperty = getListNameProperty(listType), listType, index = configuration.eventsConfigRules().index))
    }

    private fun getListType(entryPoint: OpenProductsEntryPoint) = when (entryPoint) {
        OpenProductsEntryPoint.CATEGORY -> PropertyListType.CATEGORY_TYPE
        else -> PropertyListType.SEARCH_TYPE
    }

    fun trackScreen(analyticsEventsValue: AnalyticsEventsValue) {
        analyticsUseCase.trackScreen(analyticsEventsValue)
    }

    /**
     * When there is no cart, as in the edit-order flow, the cart id is sent as an empty string. A
     * blank query id is sent as null.
     */
    private fun trackProductQuantityChanged(product: Product, operationAction: OperationAction, position: Int) {
        val cartId = cart?.cartId ?: ""
        analyticsUseCase.trackEvent(product.toQuantityChangedEvent(
            operationAction = operationAction,
            cartId = cartId,
            index = configuration.eventsConfigRules().index,
            position = position,
            propertyProductSource = getProductSource(),
            sourceName = searchQuery,
            queryId = searchQueryId.nullIfBlank())
        )
    }

    /**
     * The search query id is only attached when no category is set.
     */
    private fun trackProductClicked(product: Product, position: Int) {
        analyticsUseCase.trackEvent(
            product.toProductClicked(
            index = configuration.eventsConfigRules().index,
            position = position,
            propertySearchQueryId = if (isSearchProductSource()) PropertySearchQueryId(searchQueryId) else null,
            propertyProductSource = getProductSource(),
            propertySourceName = PropertySourceName(product.category.name))
        )
    }

    private fun isSearchProductSource() = getProductSource() == PropertyProductSource.SEARCH

    /**
     * Decided only by whether a category is stored, not by the entry point.
     */
    private fun getProductSource() = when {
        category != null -> PropertyProductSource.CATEGORY
        else -> PropertyProductSource.SEARCH
    }

    /**
     * An empty category name is passed when no category is set.
     */
    fun navigateToMaturation(product: Product, position: Int) {
        val categoryName = category?.name.orEmpty()
        _navigateToProductsLegacyAction.value = Event(ProductsLegacyActions.OpenMaturation(product, position, getProductSource(), categoryName))
    }

    /**
     * A later emission from the user flow overwrites this value.
     */
    fun setIsUserAuthenticated(isUserAuthenticated: Boolean) { this.isUserAuthenticated = isUserAuthenticated }

    /**
     * Sets the category without fetching it or running a search. It still affects product source,
     * list name and banner matching in searchSuccess.
     */
    fun setCategory(category: Category) { this.category = category }

    companion object {
        /**
         * Index 0 puts the banner at the top of the list.
         */
        private const val BANNER_POSITION = 0
    }
}
