/*
 * Loads a collection or brand product list for the current store, keeps it in step with the cart,
 * and publishes each result through LiveData. getStoreId first looks up loyalty membership and the
 * store id on the io dispatcher, then getStoreIdSuccess subscribes to the collection use case's
 * loading, success and error flows and starts the fetch. Results update the shared products list,
 * are written to the product cache, and go to the LiveData chosen by collectionAction. A separate
 * path runs getUserFlow, then discovery rules for authenticated users, then the cart flow, whose
 * emissions feed syncCart. Flags such as shouldNotifyCartChanges and shouldNotifyCartUiChanges
 * coordinate the two paths.
 */
package mx.garsanex.search.collections.algolia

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
import mx.garsanex.analytics.domain.events.ScreenEvents
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.analytics.domain.properties.PropertyListName
import mx.garsanex.analytics.domain.properties.PropertyListType
import mx.garsanex.analytics.domain.properties.PropertyProductSource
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
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.nullIfBlank
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.internationalization.rules.CartConfigRules
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.internationalization.rules.cartConfigRules
import mx.garsanex.internationalization.rules.eventsConfigRules
import mx.garsanex.internationalization.rules.productsConfigRules
import mx.garsanex.search.collections.CollectionAction
import mx.garsanex.search.collections.CollectionActions
import mx.garsanex.search.collections.CollectionActions.OpenAuth
import mx.garsanex.search.collections.CollectionActions.OpenCart
import mx.garsanex.search.collections.CollectionActions.OpenMaturation
import mx.garsanex.search.collections.CollectionActions.OpenProductDetail
import mx.garsanex.search.collections.CollectionActions.OpenSimilarProducts
import mx.garsanex.search.collections.CollectionUiModel
import mx.garsanex.search.products.legacy.SyncCartProductsUiModel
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
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase
import mx.garsanex.storage.products.ProductAdapterItem
import mx.garsanex.storage.products.data.datasource.local.CacheProductType
import mx.garsanex.storage.products.data.model.buildAnalyticsTags
import mx.garsanex.storage.products.data.model.CollectionResult
import mx.garsanex.storage.products.domain.GetCollectionUseCase
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.StoreProductUseCase
import mx.garsanex.storage.products.domain.toProductItems
import mx.garsanex.storage.products.domain.updateProductToCart
import mx.garsanex.storage.search.domain.ProductBanner
import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Every dependency comes in through the injected constructor, and state is exposed only as
 * read-only LiveData backed by private mutable fields.
 */
class CollectionViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val getCollectionUseCase: GetCollectionUseCase,
    private val getUserFlowUseCase: GetUserFlowUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val storeIdByZipCodeUseCase: GetStoreIdByZipCodeUseCase,
    private val getLoyaltyClubUserUseCase: GetLoyaltyClubUserUseCase,
    private val addProductsUseCase: AddProductsUseCase,
    private val productDiscoveryRulesUseCase: ProductDiscoveryRulesUseCase,
    private val storeProductUseCase: StoreProductUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    /**
     * Fetched from the provider on first use and reused by every later rule lookup and analytics
     * index read.
     */
    private val configuration: Configuration by lazy {
        configurationProvider.getConfiguration()
    }

    /**
     * Built from the same lazily loaded configuration and used only when getCartUi maps a cart to
     * its UI model.
     */
    private val cartConfiguration: CartConfigRules by lazy {
        configuration.cartConfigRules()
    }

    /**
     * Filled only when emitProductsConfigRules is called; it uses setValue, so that call must run
     * on the main thread.
     */
    private val _productsConfigRulesUiModelState: MutableLiveData<ProductsConfigRules> = MutableLiveData()
    val productsConfigRulesUiModelState: LiveData<ProductsConfigRules>
        get() = _productsConfigRulesUiModelState

    /**
     * Each cart sync is wrapped in a new Event and carries the cart UI, the product list, or both,
     * either of which may be null.
     */
    private val _syncCartUiModelState: MutableLiveData<Event<SyncCartProductsUiModel>> = MutableLiveData()
    val syncCartUiModelState: LiveData<Event<SyncCartProductsUiModel>>
        get() = _syncCartUiModelState

    /**
     * Receives results while collectionAction is SEARCH; the load-more and refresh LiveData below
     * take the LOAD_MORE and REFRESH cases.
     */
    private val _collectionUiModelState: MutableLiveData<CollectionUiModel> = MutableLiveData()
    val collectionUiModelState: LiveData<CollectionUiModel>
        get() = _collectionUiModelState

    private val _loadMoreCollectionUiModelState: MutableLiveData<CollectionUiModel> = MutableLiveData()
    val loadMoreCollectionUiModelState: LiveData<CollectionUiModel>
        get() = _loadMoreCollectionUiModelState

    private val _refreshCollectionUiModelState: MutableLiveData<CollectionUiModel> = MutableLiveData()
    val refreshCollectionUiModelState: LiveData<CollectionUiModel>
        get() = _refreshCollectionUiModelState

    /**
     * Set to false when a request starts and back to true after a success or an error, so the
     * screen can block input while loading.
     */
    private val _enableOrDisableViewUiModelState: MutableLiveData<Boolean> = MutableLiveData()
    val enableOrDisableViewUiModelState: LiveData<Boolean>
        get() = _enableOrDisableViewUiModelState

    /**
     * Emitted by searchByCategoryLvl1 just before a new category filter is requested.
     */
    private var _clearProductList: MutableLiveData<Event<Unit>> = MutableLiveData()
    val clearProductList: LiveData<Event<Unit>>
        get() = _clearProductList

    private val _navigateToCollectionAction: MutableLiveData<Event<CollectionActions>> = MutableLiveData()
    val navigateToCollectionAction: LiveData<Event<CollectionActions>>
        get() = _navigateToCollectionAction

    private val _isUserAuthenticatedState: MutableLiveData<Boolean> = MutableLiveData()
    val isUserAuthenticatedState: LiveData<Boolean>
        get() = _isUserAuthenticatedState

    /**
     * Taken from the last collection result or from setQueryId, and sent with product clicks,
     * quantity changes and maturation navigation.
     */
    private var searchQueryId = String.empty()
    private var cart: Cart? = null
    private var products: List<Product> = emptyList()
    private var collectionName = String.empty()
    /**
     * Read only through getShouldNotifyCartChanges, which turns it back to true after every read.
     */
    private var shouldNotifyCartChanges = true
    /**
     * Stays false until a collection result arrives or setProducts is called, so getCartUi returns
     * null before then.
     */
    private var shouldNotifyCartUiChanges = false
    /**
     * True only for the result that first fills categoriesLvl1, so the categories reach the UI
     * once.
     */
    private var shouldNotifyCategoriesLvl1 = false
    /**
     * Once a fetch has started, refreshCollection asks the use case to refresh instead of
     * resolving the store id again.
     */
    private var initialFiltersApplied = false
    /**
     * Chooses which LiveData receives results and whether updateCartProducts appends to the list
     * or replaces it.
     */
    private var collectionAction: CollectionAction = CollectionAction.SEARCH
    private var isLoyaltyUser = false
    private var isUserAuthenticated = false
    private var storeId = String.empty()
    private var productDiscovery: ProductDiscovery? = null
    /**
     * Updated from each success result; loadMoreCollection does nothing while it is false.
     */
    private var hasNextPage: Boolean = Boolean.default()
    private var categoriesLvl1: List<Category> = emptyList()
    /**
     * Kept so consumeCartFlow can cancel the previous cart subscription before starting another.
     */
    private var cartFlowJob: Job? = null

    // Returns the current flag and resets it to true for the next read.
    private fun getShouldNotifyCartChanges(): Boolean {
        val shouldNotify = shouldNotifyCartChanges
        shouldNotifyCartChanges = true
        return shouldNotify
    }

    fun emitProductsConfigRules() = _productsConfigRulesUiModelState.setValue(configuration.productsConfigRules())

    /**
     * Stores the collection name used by analytics, then collects users on io;
     * distinctUntilChanged skips an emission equal to the previous one, and a thrown error is
     * printed and ends the collection.
     */
    fun getUserFlow(collectionName: String) {
        this.collectionName = collectionName
        getUserFlowUseCase.getUserFlow()
            .distinctUntilChanged()
            .flowOn(coroutinesDispatchers.io)
            .onEach { userList -> getUserSuccess(userList) }
            .catch { it.printStackTrace() }
            .launchIn(viewModelScope)
    }

    /**
     * Only an authenticated user starts the discovery-rules and cart-sync path; an unauthenticated
     * user just has false published.
     */
    private fun getUserSuccess(userList: List<User>) {
        isUserAuthenticated = userList.isUserAuthenticated()
        if (isUserAuthenticated) getLoyaltyDiscovery()
        _isUserAuthenticatedState.value = isUserAuthenticated
    }

    /**
     * Both outcomes start the cart flow; on an error productDiscovery keeps its previous value,
     * null if never set. The result is handled on main because the follow-up code calls setValue.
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

    /**
     * Stores the rules that getCartUi passes to toCartUi, then starts cart syncing.
     */
    internal fun getLoyaltyDiscoverySuccess(productDiscovery: ProductDiscovery) {
        this.productDiscovery = productDiscovery
        consumeCartFlow()
    }

    /**
     * Cancelling first means repeated authenticated user emissions leave one active cart
     * collector.
     */
    internal fun consumeCartFlow() {
        cartFlowJob?.cancel()
        cartFlowJob = getCartUseCase.getCartFlow()
            .flowOn(coroutinesDispatchers.io)
            .onEach { cart -> syncCart(cart) }
            .catch { it.printStackTrace() }
            .launchIn(viewModelScope)
    }

    /**
     * Writes the cart's quantities onto the held products, then emits one sync event. For example,
     * after updateProductCart has set the notify flag to false, the next cart emission sends the
     * cart UI with a null product list and the flag returns to true, so the emission after that
     * includes the list again.
     */
    private fun syncCart(cart: Cart) {
        this.cart = cart
        getUserFlowUseCase.updateProductsQuantities(this.products, cart.products)
        emitSyncCartUiModelState(
            cartUi = getCartUi(cart),
            products = if (getShouldNotifyCartChanges()) this.products.toProductItems() else null
        )
    }

    private fun emitSyncCartUiModelState(
        cartUi: CartLegacyUi?, products: List<ProductAdapterItem>? = null
    ) = _syncCartUiModelState.setValue(Event(SyncCartProductsUiModel(cartUi, products)))

    /**
     * Returns null when no cart has arrived yet or when neither a collection result nor
     * setProducts has enabled cart UI updates.
     */
    private fun getCartUi(cart: Cart?): CartLegacyUi? {
        if (shouldNotifyCartUiChanges && cart != null) {
            return cart.toCartUi(
                isLoyaltyUser = isLoyaltyUser,
                cartConfigRules = cartConfiguration,
                productDiscovery = productDiscovery
            )
        }
        return null
    }

    /**
     * Tags are built from the current authentication flag, so calling this before the user flow
     * reports uses the default of false.
     */
    fun applyAnalyticsTags() = getCollectionUseCase.enableAnalyticsTags(
        buildAnalyticsTags(
            isUserAuthenticated = isUserAuthenticated,
            isShortQuery = true,
            isSearch = false
        )
    )

    /**
     * Disables the view and shows progress on the LiveData for the current action. On io it reads
     * loyalty membership, falling back to the default when the fetch fails, then resolves the
     * store id, and switches to main before handling the result.
     */
    fun getStoreId(collectionId: String, brand: String) {
        emitEnableOrDisableViewUiState(false)
        emitCollectionUiState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            isLoyaltyUser = getLoyaltyClubUserUseCase.fetchLoyaltyClubUser().success()?.isLoyaltyClubJoined().orDefault()
            val result = storeIdByZipCodeUseCase.getOrFetchStoreIdByZipCode()
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> getStoreIdSuccess(result.data, collectionId, brand)
                    is Result.Error -> getStoreIdError(result.exception)
                }
            }
        }
    }

    /**
     * When both collectionId and brand are non-empty, both fetches run; when both are empty,
     * nothing is fetched and the view stays disabled.
     */
    internal fun getStoreIdSuccess(storeId: String, collectionId: String, brand: String) {
        this.storeId = storeId
        if (collectionId.isNotEmpty()) fetchCollection(collectionId)
        if (brand.isNotEmpty()) fetchBrand(brand)
    }

    /**
     * Re-enables the view and routes the error to the LiveData for the current action;
     * initialFiltersApplied stays false, so a later refresh resolves the store id again.
     */
    internal fun getStoreIdError(exception: Exception) {
        exception.printStackTrace()
        emitEnableOrDisableViewUiState(true)
        emitCollectionUiState(exception = exception)
    }

    /**
     * Setting the flag to false before the add lets the next cart emission skip rebuilding the
     * product list. The quantity-changed event is tracked on main after addProduct returns.
     */
    fun updateProductCart(
        product: Product, checkoutLine: CheckoutLine, operationAction: OperationAction, position: Int
    ) {
        shouldNotifyCartChanges = false
        viewModelScope.launch(coroutinesDispatchers.io) {
            val productLineCart: Product =
                product.updateProductToCart(checkoutLine.variantId, checkoutLine.quantity)
            addProductsUseCase.addProduct(productLineCart)
            withContext(coroutinesDispatchers.main) {
                trackProductQuantityChanged(productLineCart, operationAction, position)
            }
        }
    }

    /**
     * Resets the action to SEARCH and subscribes to the result flows before requesting, so the
     * first emissions of this fetch reach collectionSuccess and collectionError.
     */
    private fun fetchCollection(collectionId: String) {
        collectionAction = CollectionAction.SEARCH
        initCollectionFlows()
        getCollectionUseCase.fetchCollection(storeId, collectionId)
        initialFiltersApplied = true
    }

    /**
     * Follows the same order as fetchCollection, but requests products by brand for the resolved
     * store.
     */
    private fun fetchBrand(brand: String) {
        collectionAction = CollectionAction.SEARCH
        initCollectionFlows()
        getCollectionUseCase.fetchBrandProducts(brand, storeId)
        initialFiltersApplied = true
    }

    /**
     * Only true loading values are forwarded; a false value is dropped, and progress ends when the
     * success or error state replaces it. The success flow receives the storeId and isLoyaltyUser
     * held at subscription time.
     */
    private fun initCollectionFlows() {
        getCollectionUseCase.onLoadingFlow()
            .flowOn(coroutinesDispatchers.io)
            .onEach { showProgress -> if (showProgress) emitCollectionUiState(showProgress = showProgress) }
            .launchIn(viewModelScope)

        getCollectionUseCase.onSuccessFlow(storeId, isLoyaltyUser)
            .flowOn(coroutinesDispatchers.io)
            .onEach { collectionResult -> collectionSuccess(collectionResult) }
            .launchIn(viewModelScope)

        getCollectionUseCase.onErrorFlow()
            .flowOn(coroutinesDispatchers.io)
            .onEach { collectionError(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Results are appended to the held list and sent to the load-more LiveData; the view is
     * re-enabled when the page or an error arrives.
     */
    fun loadMoreCollection() {
        if (hasNextPage) {
            collectionAction = CollectionAction.LOAD_MORE
            emitEnableOrDisableViewUiState(false)
            getCollectionUseCase.loadMoreCollection()
        }
    }

    /**
     * If no fetch has started, for example after a store id error, the whole getStoreId path runs
     * again. Its progress state goes to the refresh LiveData, but fetchCollection then switches
     * the action to SEARCH, so the results arrive on collectionUiModelState.
     */
    fun refreshCollection(collectionId: String, brand: String) {
        collectionAction = CollectionAction.REFRESH
        emitEnableOrDisableViewUiState(false)
        if (!initialFiltersApplied) {
            getStoreId(collectionId, brand)
        } else {
            getCollectionUseCase.refreshCollection()
        }
    }

    /**
     * Clears the shown list first, and the SEARCH action makes the filtered result replace the
     * held products.
     */
    fun searchByCategoryLvl1(selectedCategoryLvl1: String) {
        collectionAction = CollectionAction.SEARCH
        emitEnableOrDisableViewUiState(false)
        emitClearProductList()
        getCollectionUseCase.filterByCategoryLvl1(selectedCategoryLvl1)
    }

    /**
     * A null result is ignored. Quantities are applied and products cached before any emission,
     * and the cart UI is sent with a null product list because the products travel in the
     * collection state. hasNextPage falls back to the default when the result lacks it.
     */
    private fun collectionSuccess(collectionResult: CollectionResult?) {
        collectionResult ?: return
        trackProductListViewed(collectionResult.products)
        shouldNotifyCartUiChanges = true
        hasNextPage = collectionResult.hasNextPage.orDefault()
        searchQueryId = collectionResult.queryId.orEmpty()
        updateCartProducts(collectionResult.products)
        storeProducts()
        updateCategoriesLevel1(collectionResult.categoriesLvl1)
        emitSyncCartUiModelState(cartUi = getCartUi(cart))
        emitCollectionUiState(collectionResult = collectionResult)
        emitEnableOrDisableViewUiState(true)
    }

    /**
     * Cart quantities are applied only to the new page. For example, with 20 held products and a
     * LOAD_MORE page of 10, the list becomes 30; for SEARCH or REFRESH it becomes the 10 new
     * products.
     */
    private fun updateCartProducts(newProducts: List<Product>) {
        val products: List<Product> = cart?.products.orEmpty()
        getUserFlowUseCase.updateProductsQuantities(newProducts, products)
        this.products = if (collectionAction == CollectionAction.LOAD_MORE) {
            this.products + newProducts
        } else newProducts
    }

    private fun storeProducts() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            // The cache is replaced with the whole list held here, so it matches that list.
            storeProductUseCase.storeProductUseCase(
                products = products,
                cacheProductType = CacheProductType.COLLECTION,
                resetCache = true
            )
        }
    }

    /**
     * A null list changes nothing. Only the first non-null list is kept; for example, a first
     * result with categories A and B stores them and sets the flag to true, and any later result
     * sets the flag to false, so the UI receives null categories.
     */
    private fun updateCategoriesLevel1(categoriesLvl1: List<Category>?) {
        categoriesLvl1 ?: return
        shouldNotifyCategoriesLvl1 = this.categoriesLvl1.isEmpty()
        if (this.categoriesLvl1.isEmpty()) this.categoriesLvl1 = categoriesLvl1
    }

    /**
     * Leaves products, hasNextPage and the query id unchanged, so a failed page does not disturb
     * the list already shown.
     */
    private fun collectionError(exception: Exception?) {
        emitCollectionUiState(exception = exception)
        emitEnableOrDisableViewUiState(true)
    }

    /**
     * The same inputs go to the LiveData for the current action, except that load-more states
     * leave out the banner and categories.
     */
    private fun emitCollectionUiState(
        showProgress: Boolean = false,
        collectionResult: CollectionResult? = null,
        exception: Exception? = null,
    ) {
        when (collectionAction) {
            CollectionAction.SEARCH -> {
                emitNewCollectionUiState(
                    showProgress = showProgress,
                    products = collectionResult?.products?.toProductItems(),
                    productBanner = collectionResult?.productBanner,
                    categoriesLvl1 = if (shouldNotifyCategoriesLvl1) categoriesLvl1 else null,
                    exception = exception
                )
            }

            CollectionAction.LOAD_MORE -> {
                emitLoadMoreCollectionUiState(
                    showProgress = showProgress,
                    products = collectionResult?.products?.toProductItems(),
                    exception = exception
                )
            }

            CollectionAction.REFRESH -> {
                emitRefreshCollectionUiState(
                    showProgress = showProgress,
                    products = collectionResult?.products?.toProductItems(),
                    productBanner = collectionResult?.productBanner,
                    categoriesLvl1 = if (shouldNotifyCategoriesLvl1) categoriesLvl1 else null,
                    exception = exception
                )
            }
        }
    }

    /**
     * The three emitters differ only in their target LiveData, and each uses setValue, so every
     * caller must be on the main thread.
     */
    private fun emitNewCollectionUiState(
        showProgress: Boolean = false,
        products: List<ProductAdapterItem>? = null,
        productBanner: ProductBanner? = null,
        categoriesLvl1: List<Category>? = null,
        exception: Exception? = null,
    ) = _collectionUiModelState.setValue(
        CollectionUiModel(showProgress, products, productBanner, categoriesLvl1, exception)
    )

    private fun emitLoadMoreCollectionUiState(
        showProgress: Boolean = false,
        products: List<ProductAdapterItem>? = null,
        productBanner: ProductBanner? = null,
        categoriesLvl1: List<Category>? = null,
        exception: Exception? = null,
    ) = _loadMoreCollectionUiModelState.setValue(
        CollectionUiModel(showProgress, products, productBanner, categoriesLvl1, exception)
    )

    private fun emitRefreshCollectionUiState(
        showProgress: Boolean = false,
        products: List<ProductAdapterItem>? = null,
        productBanner: ProductBanner? = null,
        categoriesLvl1: List<Category>? = null,
        exception: Exception? = null,
    ) = _refreshCollectionUiModelState.setValue(
        CollectionUiModel(showProgress, products, productBanner, categoriesLvl1, exception)
    )

    private fun emitEnableOrDisableViewUiState(enable: Boolean) =
        _enableOrDisableViewUiModelState.setValue(enable)

    private fun emitClearProductList() = _clearProductList.setValue(Event(Unit))
    /**
     * Reads the cached authentication flag, which getUserSuccess or setIsUserAuthenticated keeps
     * current.
     */
    fun navigateToAuthOrCart(source: PropertyCartSource) {
        _navigateToCollectionAction.value = Event(
            if (!isUserAuthenticated) OpenAuth else OpenCart(source)
        )
    }

    fun navigateToAuth() {
        _navigateToCollectionAction.value = Event(OpenAuth)
    }

    /**
     * The click is tracked before the navigation event is published, and the query id is passed
     * even when it is empty.
     */
    fun navigateToProduct(product: Product, position: Int) {
        trackProductClicked(product, position)
        _navigateToCollectionAction.value = Event(
            OpenProductDetail(product.id, position, searchQueryId)
        )
    }

    fun navigateToSimilarProducts(product: Product) {
        _navigateToCollectionAction.value = Event(OpenSimilarProducts(product.id))
    }

    /**
     * Unlike product detail, a blank query id is sent as null.
     */
    fun navigateToMaturation(product: Product, position: Int) {
        _navigateToCollectionAction.value = Event(
            OpenMaturation(product, collectionName, position, searchQueryId.nullIfBlank())
        )
    }

    /**
     * Reports only the products in the current result, not the accumulated list, with the index
     * taken from the events rules.
     */
    private fun trackProductListViewed(products: List<Product>) {
        analyticsUseCase.trackEvent(
            getProductListViewed(
                products = products,
                listNameProperty = PropertyListName(collectionName),
                listType = PropertyListType.COLLECTION_TYPE,
                index = configuration.eventsConfigRules().index
            )
        )
    }

    /**
     * An empty cart id is sent when no cart has been received, and a blank query id becomes null.
     */
    internal fun trackProductQuantityChanged(
        product: Product, operationAction: OperationAction, position: Int
    ) = analyticsUseCase.trackEvent(
        analyticsEventsValue = product.toQuantityChangedEvent(
            operationAction = operationAction,
            cartId = cart?.cartId.orEmpty(),
            index = configuration.eventsConfigRules().index,
            position = position,
            propertyProductSource = PropertyProductSource.COLLECTION,
            sourceName = collectionName,
            queryId = searchQueryId.nullIfBlank(),
        )
    )

    private fun trackProductClicked(product: Product, position: Int) =
        analyticsUseCase.trackEvent(
            analyticsEventsValue = product.toProductClicked(
                index = configuration.eventsConfigRules().index,
                position = position,
                propertySearchQueryId = PropertySearchQueryId(searchQueryId),
                propertyProductSource = PropertyProductSource.COLLECTION,
                propertySourceName = PropertySourceName(collectionName)
            )
        )

    /**
     * An empty collection name is not tracked.
     */
    fun trackCollectionScreen(collectionName: String) {
        if (collectionName.isNotEmpty()) {
            analyticsUseCase.trackScreen(ScreenEvents.Collection(PropertyName(collectionName)))
        }
    }

    /**
     * The setters below set internal state directly without fetching anything, which allows held
     * state to be restored.
     */
    fun setIsUserAuthenticated(isUserAuthenticated: Boolean) {
        this.isUserAuthenticated = isUserAuthenticated
    }

    /**
     * Also enables cart UI updates, so the next cart emission produces a cart UI model for these
     * products.
     */
    fun setProducts(products: List<Product>) {
        shouldNotifyCartUiChanges = true
        this.products = products
    }

    fun setCollectionName(collectionName: String) {
        this.collectionName = collectionName
    }

    fun setQueryId(queryId: String) {
        this.searchQueryId = queryId
    }
}
