/*
 * Drives a collection or brand product listing by resolving the loyalty status and store id,
 * starting the collection use case's loading, success and error flows, and turning their results
 * into LiveData states for the view. The current action (search, load more or refresh) picks which
 * of three collection states gets each result; load more appends to the kept product list and the
 * other two actions replace it. In parallel, the user flow sets the authentication state, and an
 * authenticated user leads to fetching discovery rules and then collecting the cart flow. Each
 * cart emission updates product quantities and emits a sync event. Boolean flags decide whether
 * those sync events carry the cart UI, the product list and the first-level categories. Analytics
 * events use the collection name and the query id of the last result.
 */
package mx.garsanex.search.collections.legacy.algolia

import androidx.annotation.VisibleForTesting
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
import mx.garsanex.search.collections.legacy.CollectionAlgoliaAction
import mx.garsanex.search.collections.legacy.CollectionAlgoliaUiModel
import mx.garsanex.search.collections.legacy.CollectionLegacyActions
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
 * LiveData is only written from main-thread code: io work hands back through withContext(main),
 * and flowOn(io) moves only the upstream, so each onEach runs in viewModelScope's own dispatcher.
 */
class CollectionAlgoliaViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val getCollectionUseCase: GetCollectionUseCase,
    private val getUserFlowUseCase: GetUserFlowUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val storeIdByZipCodeUseCase: GetStoreIdByZipCodeUseCase,
    private val getLoyaltyClubUserUseCase: GetLoyaltyClubUserUseCase,
    @VisibleForTesting
    internal val addProductsUseCase: AddProductsUseCase,
    private val productDiscoveryRulesUseCase: ProductDiscoveryRulesUseCase,
    private val storeProductUseCase: StoreProductUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    @VisibleForTesting
    internal val coroutinesDispatchers: CoroutinesDispatchers,
) : ViewModel() {
    /**
     * Lazy, so the provider is asked once, on first use by getConfiguration, analytics tracking or
     * cart UI building.
     */
    private val configuration: Configuration by lazy {
        configurationProvider.getConfiguration()
    }

    /**
     * Only read by getCartUi, so it is not built until the first cart UI is built.
     */
    private val cartConfiguration: CartConfigRules by lazy {
        configuration.cartConfigRules()
    }

    private val _productsConfigRulesUiModelState = MutableLiveData<ProductsConfigRules>()
    val productsConfigRulesUiModelState: LiveData<ProductsConfigRules>
        get() = _productsConfigRulesUiModelState

    /**
     * Each event carries the cart UI, which is null while cart UI changes are off, and optionally
     * the product list with synced quantities.
     */
    private val _syncCartUiModelState = MutableLiveData<Event<SyncCartProductsUiModel>>()
    val syncCartUiModelState: LiveData<Event<SyncCartProductsUiModel>>
        get() = _syncCartUiModelState

    /**
     * Receives SEARCH results. loadMore and refresh results go to the next two states, and
     * emitCollectionUiState picks the target.
     */
    private val _collectionAlgoliaUiModelState = MutableLiveData<CollectionAlgoliaUiModel>()
    val collectionAlgoliaUiModelState: LiveData<CollectionAlgoliaUiModel>
        get() = _collectionAlgoliaUiModelState

    private val _loadMoreCollectionAlgoliaUiModelState =
        MutableLiveData<CollectionAlgoliaUiModel>()
    val loadMoreCollectionAlgoliaUiModelState: LiveData<CollectionAlgoliaUiModel>
        get() = _loadMoreCollectionAlgoliaUiModelState

    private val _refreshCollectionAlgoliaUiModelState = MutableLiveData<CollectionAlgoliaUiModel>()
    val refreshCollectionAlgoliaUiModelState: LiveData<CollectionAlgoliaUiModel>
        get() = _refreshCollectionAlgoliaUiModelState

    /**
     * Set to false when a request starts and to true after a collection success, a collection
     * error or a store id error.
     */
    private val _enableOrDisableViewUiModelState = MutableLiveData<Boolean>()
    val enableOrDisableViewUiModelState: LiveData<Boolean>
        get() = _enableOrDisableViewUiModelState

    /**
     * Emitted by searchByCategoryLvl1 before the filtered request, so the view can empty its list
     * before the new results arrive.
     */
    private var _clearProductList = MutableLiveData<Event<Unit>>()
    val clearProductList: LiveData<Event<Unit>>
        get() = _clearProductList

    private val _navigateToCollectionAction =
        MutableLiveData<Event<CollectionLegacyActions>>()
    val navigateToCollectionAction: LiveData<Event<CollectionLegacyActions>>
        get() = _navigateToCollectionAction

    private val _isUserAuthenticatedState = MutableLiveData<Boolean>()
    val isUserAuthenticatedState: LiveData<Boolean>
        get() = _isUserAuthenticatedState

    /**
     * Set from each result's queryId (empty when null) or by setQueryId. A blank value is sent as
     * null in maturation and quantity events through nullIfBlank.
     */
    private var searchQueryId: String = String.empty()

    private var collectionName: String = String.empty()

    /**
     * Latest cart from the cart flow. It is null until the first emission, so updateCartProducts
     * syncs against an empty list and the quantity event's cartId is empty.
     */
    private var cart: Cart? = null
    /**
     * Kept so consumeCartFlow can cancel the previous collector; each authenticated user emission
     * restarts the cart collection instead of adding a second one.
     */
    private var cartFlowJob: Job? = null
    private var isUserAuthenticated: Boolean = false
    /**
     * Product list that is shown. Search and refresh results replace it, load more appends to it,
     * and setProducts overwrites it.
     */
    private var products: List<Product> = listOf()
    /**
     * Written on the io thread in getStoreId before the store id is fetched, so onSuccessFlow and
     * the cart UI see it once the collection starts.
     */
    private var  isLoyaltyUser = false

    /**
     * True by default. updateProductCart sets it to false, and the next syncCart reads it and
     * resets it.
     */
    @VisibleForTesting
    internal var shouldNotifyCartChanges = true

    /**
     * False until the first collection success or setProducts. Until then getCartUi returns null,
     * so sync events carry no cart UI.
     */
    private var shouldNotifyCartUiChanges = false
    /**
     * True only while the latest non-null categories were the first ones stored. It is passed to
     * the SEARCH and REFRESH states only while true.
     */
    private var shouldNotifyCategoriesLvl1 = false

    // Returns the current flag and resets it to true for the next read.
    private fun consumeShouldNotifyCartChanges(): Boolean = shouldNotifyCartChanges.also {
        shouldNotifyCartChanges = true
    }

    /**
     * Chooses the target LiveData in emitCollectionUiState and whether updateCartProducts appends
     * or replaces.
     */
    private var collectionAction = CollectionAlgoliaAction.SEARCH

    private var productDiscovery: ProductDiscovery? = null

    private var storeId: String = String.empty()

    /**
     * Becomes true once a collection or brand fetch has started. After that, refreshCollection
     * asks the use case to refresh instead of running the store id lookup again.
     */
    private var initialFiltersApplied = false

    /**
     * Comes from the last result. While it is false, loadMoreCollection does nothing.
     */
    private var hasNextPage: Boolean = Boolean.default()

    /**
     * Filled from the first non-null category list that arrives while it is empty, and not
     * replaced afterwards.
     */
    private var categoriesLvl1: List<Category> = listOf()

    /**
     * The first call also triggers the lazy configuration load.
     */
    fun getConfiguration() {
        _productsConfigRulesUiModelState.value = configuration.productsConfigRules()
    }

    /**
     * distinctUntilChanged drops repeated equal user lists, so authentication is only re-evaluated
     * when the list changes. After an error the stack trace is printed and this collection ends.
     */
    fun getUserFlow(collectionName: String) {
        this.collectionName = collectionName
        getUserFlowUseCase.getUserFlow()
            .distinctUntilChanged()
            .flowOn(coroutinesDispatchers.io)
            .onEach {
                getUserSuccess(it)
            }
            .catch {
                it.printStackTrace()
            }
            .launchIn(viewModelScope)
    }

    /**
     * Only an authenticated user starts the discovery and cart chain. An unauthenticated list just
     * updates the flag and the exposed state.
     */
    private fun getUserSuccess(users: List<User>) {
        isUserAuthenticated = users.isUserAuthenticated()
        if (isUserAuthenticated) {
            getLoyaltyDiscovery()
        }
        _isUserAuthenticatedState.value = isUserAuthenticated
    }

    /**
     * The rules are fetched on io and the result is handled on main. On error, the cart flow still
     * starts, and productDiscovery keeps its earlier value, which is null on the first run.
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

    @VisibleForTesting
    internal fun getLoyaltyDiscoverySuccess(productDiscovery: ProductDiscovery) {
        this.productDiscovery = productDiscovery
        consumeCartFlow()
    }

    /**
     * Cancels any earlier collector before starting a new one. Cart emissions arrive in
     * viewModelScope, so syncCart writes LiveData on main.
     */
    @VisibleForTesting
    internal fun consumeCartFlow() {
        cartFlowJob?.cancel()
        cartFlowJob = getCartUseCase.getCartFlow()
            .flowOn(coroutinesDispatchers.io)
            .onEach { cart ->
                syncCart(cart)
            }
            .catch {
                it.printStackTrace()
            }
            .launchIn(viewModelScope)
    }

    /**
     * Example: after a quantity change, the flag is false, so this sync emits the cart UI with
     * products = null and resets the flag. The following sync then includes the full product item
     * list again.
     */
    private fun syncCart(cart: Cart) {
        this.cart = cart
        getUserFlowUseCase.updateProductsQuantities(products, cart.products)
        emitSyncCartUiModelState(
            cartUi = getCartUi(cart = this.cart),
            products = if (consumeShouldNotifyCartChanges()) {
                products.toProductItems()
            } else {
                null
            }
        )
    }

    private fun emitSyncCartUiModelState(
        cartUi: CartLegacyUi?,
        products: List<ProductAdapterItem>? = null
    ) {
        _syncCartUiModelState.value = Event(
            SyncCartProductsUiModel(
                cartUi = cartUi,
                products = products
            )
        )
    }

    /**
     * Needs both the flag and a loaded cart. The discovery and loyalty values are read at call
     * time, so later changes apply to the next build.
     */
    private fun getCartUi(cart: Cart?): CartLegacyUi? {
        return if (shouldNotifyCartUiChanges && cart != null) {
            cart.toCartUi(
                cartConfigRules = cartConfiguration,
                isLoyaltyUser = isLoyaltyUser,
                productDiscovery = productDiscovery,
            )
        } else {
            null
        }
    }

    /**
     * Uses whatever isUserAuthenticated holds now, which comes from either the user flow or
     * setIsUserAuthenticated, whichever wrote last.
     */
    fun applyAnalyticsTags() {
        getCollectionUseCase.enableAnalyticsTags(
            buildAnalyticsTags(this.isUserAuthenticated, true, false)
        )
    }

    /**
     * Progress goes to the state of the current action: SEARCH on a first load, and REFRESH when
     * refreshCollection calls this. The loyalty check runs before the store id lookup. If it
     * returns no user, isLoyaltyUser takes orDefault's fallback.
     */
    fun getStoreId(collectionId: String, brand: String) {
        emitEnableOrDisableViewUiState(false)
        emitCollectionUiState(true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            isLoyaltyUser = with(getLoyaltyClubUserUseCase.fetchLoyaltyClubUser().success()) {
                this?.isLoyaltyClubJoined().orDefault()
            }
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
     * An empty id skips its fetch, and when both are empty no request is made. The store id is
     * saved first because both fetches read it.
     */
    @VisibleForTesting
    internal fun getStoreIdSuccess(storeId: String, collectionId: String, brand: String) {
        this.storeId = storeId
        if (collectionId.isNotEmpty()) {
            fetchCollection(collectionId)
        }
        if (brand.isNotEmpty()) {
            fetchBrand(brand)
        }
    }

    /**
     * Re-enables the view and routes the exception to the state of the current action.
     */
    @VisibleForTesting
    internal fun getStoreIdError(exception: Exception) {
        exception.printStackTrace()
        emitEnableOrDisableViewUiState(true)
        emitCollectionUiState(exception = exception)
    }

    /**
     * The add runs on io, and tracking switches to main only after addProduct returns. The updated
     * quantities then reach the view through the cart flow's next emission.
     */
    fun updateProductCart(
        product: Product,
        checkoutLine: CheckoutLine,
        operationAction: OperationAction,
        position: Int
    ) {
        // Cleared before the add starts. The next syncCart then emits cart UI without the
        // product list, and consumeShouldNotifyCartChanges sets it back to true.
        shouldNotifyCartChanges = false
        viewModelScope.launch(coroutinesDispatchers.io) {
            val newProduct = product.updateProductToCart(
                variantId = checkoutLine.variantId,
                quantity = checkoutLine.quantity
            )
            addProductsUseCase.addProduct(newProduct)
            withContext(coroutinesDispatchers.main) {
                trackProductQuantityChanged(newProduct, operationAction, position)
            }
        }
    }

    /**
     * The flows are started before the fetch so that its first emissions are collected. The action
     * is reset to SEARCH so results replace the list.
     */
    private fun fetchCollection(collectionId: String) {
        collectionAction = CollectionAlgoliaAction.SEARCH
        initCollectionFlows()
        getCollectionUseCase.fetchCollection(storeId, collectionId)
        initialFiltersApplied = true
    }

    private fun fetchBrand(brand: String) {
        collectionAction = CollectionAlgoliaAction.SEARCH
        initCollectionFlows()
        getCollectionUseCase.fetchBrandProducts(brand, storeId)
        initialFiltersApplied = true
    }

    /**
     * Starts three collectors in viewModelScope on each call. Only true loading values are
     * forwarded; progress is cleared by the success or error emission, whose showProgress defaults
     * to false. storeId and isLoyaltyUser are captured when this runs.
     */
    private fun initCollectionFlows() {
        getCollectionUseCase.onLoadingFlow()
            .flowOn(coroutinesDispatchers.io)
            .onEach {
                if (it) {
                    emitCollectionUiState(it)
                }
            }
            .launchIn(viewModelScope)

        getCollectionUseCase.onSuccessFlow(storeId, isLoyaltyUser)
            .flowOn(coroutinesDispatchers.io)
            .onEach { collectionResult ->
                collectionSuccess(collectionResult)
            }
            .launchIn(viewModelScope)

        getCollectionUseCase.onErrorFlow()
            .flowOn(coroutinesDispatchers.io)
            .onEach { exception ->
                collectionError(exception)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Sets LOAD_MORE so the next success appends to products and goes to the load-more state.
     */
    fun loadMoreCollection() {
        if (hasNextPage) {
            collectionAction = CollectionAlgoliaAction.LOAD_MORE
            emitEnableOrDisableViewUiState(false)
            getCollectionUseCase.loadMoreCollection()
        }
    }

    /**
     * If no fetch has started yet, for example because the store id failed, the whole lookup runs
     * again under REFRESH. Otherwise the use case refreshes the existing query.
     */
    fun refreshCollection(collectionId: String, brand: String) {
        collectionAction = CollectionAlgoliaAction.REFRESH
        emitEnableOrDisableViewUiState(false)
        if (!initialFiltersApplied) {
            getStoreId(collectionId, brand)
        } else {
            getCollectionUseCase.refreshCollection()
        }
    }

    /**
     * Uses SEARCH so the filtered results replace the product list and go to the main collection
     * state.
     */
    fun searchByCategoryLvl1(selectedCategoryLvl1: String) {
        collectionAction = CollectionAlgoliaAction.SEARCH
        emitEnableOrDisableViewUiState(false)
        emitClearProductList()
        getCollectionUseCase.filterByCategoryLvl1(selectedCategoryLvl1)
    }

    /**
     * A null result is ignored. The order matters: shouldNotifyCartUiChanges is set before
     * getCartUi, and products are merged before storeProducts and the sync event read them. That
     * sync event carries only the cart UI, and the page's items go out through
     * emitCollectionUiState.
     */
    private fun collectionSuccess(collectionResult: CollectionResult?) {
        collectionResult?.let { result ->
            trackProductListViewed(result.products)

            shouldNotifyCartUiChanges = true
            hasNextPage = result.hasNextPage.orDefault()
            searchQueryId = result.queryId.orEmpty()
            updateCartProducts(result.products)
            storeProducts()
            updateCategoriesLevel1(result.categoriesLvl1)
            emitSyncCartUiModelState(getCartUi(this.cart))

            emitCollectionUiState(collectionResult = result)
            emitEnableOrDisableViewUiState(true)
        }
    }

    /**
     * Quantities from the current cart are applied to the new page first. Example: 20 shown and a
     * LOAD_MORE page of 20 gives 40, while a SEARCH or REFRESH result of 20 leaves 20.
     */
    private fun updateCartProducts(newProducts: List<Product>) {
        getUserFlowUseCase.updateProductsQuantities(
            newProducts,
            cart?.products.orEmpty()
        )
        this@CollectionAlgoliaViewModel.products = if (collectionAction == CollectionAlgoliaAction.LOAD_MORE) {
            this@CollectionAlgoliaViewModel.products + newProducts
        } else {
            newProducts
        }
    }

    /**
     * The arguments are evaluated when the coroutine runs, so it sends the whole accumulated list,
     * not just the latest page; the cache is replaced with it so it matches that list.
     */
    private fun storeProducts() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            storeProductUseCase.storeProductUseCase(
                products = products,
                cacheProductType = CacheProductType.COLLECTION,
                resetCache = true
            )
        }
    }

    /**
     * A null list changes nothing. Example: the first result brings 5 categories, which are stored
     * and the flag is set to true; a later result with 7 categories is ignored and the flag
     * becomes false, so the states send null categories.
     */
    private fun updateCategoriesLevel1(categoriesLvl1: List<Category>?) {
        categoriesLvl1?.let {
            if (this.categoriesLvl1.isEmpty()) {
                this.categoriesLvl1 = categoriesLvl1
                shouldNotifyCategoriesLvl1 = true
            } else {
                shouldNotifyCategoriesLvl1 = false
            }
        }
    }

    /**
     * Clears progress, because showProgress defaults to false, and re-enables the view.
     */
    private fun collectionError(exception: Exception) {
        emitCollectionUiState(exception = exception)
        emitEnableOrDisableViewUiState(true)
    }

    /**
     * The products sent are only this result's page, not the accumulated list. LOAD_MORE leaves
     * out the banner and categories; the other two actions pass categories only while
     * shouldNotifyCategoriesLvl1 is true.
     */
    private fun emitCollectionUiState(
        showProgress: Boolean = false,
        collectionResult: CollectionResult? = null,
        exception: Exception? = null
    ) {
        when (collectionAction) {
            CollectionAlgoliaAction.SEARCH -> emitNewCollectionUiState(
                showProgress = showProgress,
                products = collectionResult?.products?.toProductItems(),
                productBanner = collectionResult?.productBanner,
                categoriesLvl1 = if (shouldNotifyCategoriesLvl1) categoriesLvl1 else null,
                exception = exception
            )
            CollectionAlgoliaAction.LOAD_MORE -> emitLoadMoreCollectionUiState(
                showProgress = showProgress,
                products = collectionResult?.products?.toProductItems(),
                exception = exception
            )
            CollectionAlgoliaAction.REFRESH -> emitRefreshCollectionUiState(
                showProgress = showProgress,
                products = collectionResult?.products?.toProductItems(),
                productBanner = collectionResult?.productBanner,
                categoriesLvl1 = if (shouldNotifyCategoriesLvl1) categoriesLvl1 else null,
                exception = exception
            )
        }
    }

    private fun emitNewCollectionUiState(
        showProgress: Boolean = false,
        products: List<ProductAdapterItem>? = null,
        productBanner: ProductBanner? = null,
        categoriesLvl1: List<Category>? = null,
        exception: Exception? = null
    ) {
        val model = CollectionAlgoliaUiModel(
            showProgress = showProgress,
            products = products,
            productBanner = productBanner,
            categoriesLvl1 = categoriesLvl1,
            exception = exception
        )
        _collectionAlgoliaUiModelState.value = model
    }

    /**
     * Same model shape as the other two emitters. Its only caller leaves productBanner and
     * categoriesLvl1 null.
     */
    private fun emitLoadMoreCollectionUiState(
        showProgress: Boolean = false,
        products: List<ProductAdapterItem>? = null,
        productBanner: ProductBanner? = null,
        categoriesLvl1: List<Category>? = null,
        exception: Exception? = null
    ) {
        val model = CollectionAlgoliaUiModel(
            showProgress = showProgress,
            products = products,
            productBanner = productBanner,
            categoriesLvl1 = categoriesLvl1,
            exception = exception
        )
        _loadMoreCollectionAlgoliaUiModelState.value = model
    }

    private fun emitRefreshCollectionUiState(
        showProgress: Boolean = false,
        products: List<ProductAdapterItem>? = null,
        productBanner: ProductBanner? = null,
        categoriesLvl1: List<Category>? = null,
        exception: Exception? = null
    ) {
        val model = CollectionAlgoliaUiModel(
            showProgress = showProgress,
            products = products,
            productBanner = productBanner,
            categoriesLvl1 = categoriesLvl1,
            exception = exception
        )
        _refreshCollectionAlgoliaUiModelState.value = model
    }

    private fun emitEnableOrDisableViewUiState(enable: Boolean) {
        _enableOrDisableViewUiModelState.value = enable
    }

    private fun emitClearProductList() {
        _clearProductList.value = Event(Unit)
    }

    /**
     * Uses the flag set by the user flow or setIsUserAuthenticated. An unauthenticated user is
     * sent to authentication instead of the cart.
     */
    fun navigateToAuthOrCart(source: PropertyCartSource) {
        _navigateToCollectionAction.value = Event(
            if (!isUserAuthenticated) {
                CollectionLegacyActions.OpenAuth
            } else {
                CollectionLegacyActions.OpenCart(source)
            }
        )
    }

    fun navigateToAuth() {
        _navigateToCollectionAction.value = Event(CollectionLegacyActions.OpenAuth)
    }

    /**
     * The click is tracked before the navigation event. The query id is passed as is, so it can be
     * empty, unlike maturation, which sends null for a blank id.
     */
    fun navigateToProduct(product: Product, position: Int) {
        trackProductClicked(product, position)
        _navigateToCollectionAction.value = Event(
            CollectionLegacyActions.OpenProductDetail(product.id, position, searchQueryId)
        )
    }

    fun navigateToSimilarProducts(product: Product) {
        _navigateToCollectionAction.value = Event(CollectionLegacyActions.OpenSimilarProducts(product.id))
    }

    /**
     * sourceName and queryId describe the listing this product was opened from.
     */
    fun navigateToMaturation(product: Product, position: Int) {
        _navigateToCollectionAction.value = Event(
            CollectionLegacyActions.OpenMaturation(
                product = product,
                sourceName = collectionName,
                position = position,
                queryId = searchQueryId.nullIfBlank()
            )
        )
    }

    /**
     * Called once per result with only that page's products, so each load-more page is reported
     * separately.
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
     * Called after the add completes. The cart id is empty until the cart flow has emitted.
     */
    @VisibleForTesting
    internal fun trackProductQuantityChanged(product: Product, action: OperationAction, position: Int) {
        analyticsUseCase.trackEvent(
            product.toQuantityChangedEvent(
                operationAction = action,
                cartId = cart?.cartId.orEmpty(),
                index = configuration.eventsConfigRules().index,
                position = position,
                propertyProductSource = PropertyProductSource.COLLECTION,
                queryId = searchQueryId.nullIfBlank(),
                sourceName = collectionName
            )
        )
    }

    private fun trackProductClicked(product: Product, position: Int) {
        analyticsUseCase.trackEvent(
            product.toProductClicked(
                index = configuration.eventsConfigRules().index,
                position = position,
                propertySearchQueryId = PropertySearchQueryId(searchQueryId),
                propertyProductSource = PropertyProductSource.COLLECTION,
                propertySourceName = PropertySourceName(collectionName)
            )
        )
    }

    /**
     * Uses the argument instead of the stored collectionName. An empty name sends no screen event.
     */
    fun trackCollectionScreen(collectionName: String) {
        if (collectionName.isNotEmpty()) {
            analyticsUseCase.trackScreen(
                ScreenEvents.Collection(PropertyName(collectionName))
            )
        }
    }

    /**
     * Only sets the field and emits nothing. A later user flow emission overwrites it.
     */
    fun setIsUserAuthenticated(isUserAuthenticated: Boolean) {
        this.isUserAuthenticated = isUserAuthenticated
    }

    /**
     * Also turns on cart UI changes, so the next cart sync builds cart UI even before any
     * collection result arrives.
     */
    fun setProducts(products: List<Product>) {
        shouldNotifyCartUiChanges = true
        this.products = products
    }

    fun setCollectionName(collectionName: String) {
        this.collectionName = collectionName
    }

    /**
     * Overwritten by the queryId of the next collection result.
     */
    fun setQueryId(queryId: String) {
        this.searchQueryId = queryId
    }
}
