/*
 * Drives a collection screen: it loads a product collection page by page, keeps the product list
 * in step with the user's cart and shopping list, and publishes each result to the view through
 * LiveData. getOrFetchUser collects the user flow. For an authenticated user it loads product
 * discovery rules and then, whether or not that succeeds, starts collecting the cart flow, whose
 * emissions reach syncCart. fetchCollection and loadMoreCollection run their use cases on the io
 * dispatcher and switch to main before writing products, cursor and the LiveData values. The
 * one-shot shouldNotifyCartChanges flag lets the cart emission that follows this screen's own add
 * skip re-sending the product list.
 */
package mx.garsanex.search.collections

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
import mx.garsanex.analytics.domain.properties.PropertySourceName
import mx.garsanex.analytics.domain.properties.PropertyName
import mx.garsanex.android.analytics.getProductListViewed
import mx.garsanex.android.analytics.toProductClicked
import mx.garsanex.android.cart.CartLegacyUi
import mx.garsanex.android.cart.toCartUi
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.internationalization.rules.CartConfigRules
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.internationalization.rules.cartConfigRules
import mx.garsanex.internationalization.rules.eventsConfigRules
import mx.garsanex.internationalization.rules.productsConfigRules
import mx.garsanex.search.products.legacy.SyncCartProductsUiModel
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase
import mx.garsanex.storage.account.cart.domain.Cart
import mx.garsanex.storage.account.cart.domain.GetCartUseCase
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscovery
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscoveryRulesUseCase
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase
import mx.garsanex.storage.account.user.domain.isLoyaltyClubJoined
import mx.garsanex.storage.account.user.domain.isUserAuthenticated
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase
import mx.garsanex.storage.products.ProductAdapterItem
import mx.garsanex.storage.products.domain.GetCollectionUseCase
import mx.garsanex.storage.products.domain.GetProductOnShoppingListFlowUseCase
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.ProductCollection
import mx.garsanex.storage.products.domain.findProduct
import mx.garsanex.storage.products.domain.getFirstVariantId
import mx.garsanex.storage.products.domain.toProductItems
import mx.garsanex.storage.products.domain.updateProductToCart
import mx.garsanex.storage.shoppinglist.ui.ShoppingListAuthActions
import mx.garsanex.styling.livedata.Event

class CollectionLegacyViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val addProductsUseCase: AddProductsUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val getUserFlowUseCase: GetUserFlowUseCase,
    private val getLoyaltyClubUserUseCase: GetLoyaltyClubUserUseCase,
    private val getCollectionUseCase: GetCollectionUseCase,
    private val productDiscoveryRulesUseCase: ProductDiscoveryRulesUseCase,
    private val getProductOnShoppingListFlowUseCase: GetProductOnShoppingListFlowUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    internal val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    /**
     * Resolved on first access, so the provider is queried once per ViewModel; the lazy
     * cartConfiguration below reads through it.
     */
    private val configuration: Configuration by lazy {
        configurationProvider.getConfiguration()
    }

    private val cartConfiguration: CartConfigRules by lazy {
        configuration.cartConfigRules()
    }

    /**
     * Latest cart from the cart flow. It stays null until the first emission, and the collection
     * callbacks then treat the cart as having no products.
     */
    private var cart: Cart? = null
    /**
     * The cursor and hasNextPage come from the last fetched page. loadMoreCollection only asks for
     * another page when hasNextPage is true and the cursor is not empty, so these defaults block
     * paging until a first page arrives.
     */
    private var cursor: String = String.empty()
    private var hasNextPage: Boolean = false

    private var isLoyaltyUser: Boolean = false
    internal var isUserAuthenticated: Boolean = false

    /**
     * Products of all loaded pages. The cart, shopping-list and load-more paths all rebuild their
     * adapter items from this list.
     */
    private var products: List<Product> = listOf()
    private var productDiscovery: ProductDiscovery? = null
    /**
     * Stays false until a collection loads or setProducts is called, so cart emissions before that
     * send a null cart UI.
     */
    private var shouldNotifyCartUiChanges: Boolean = false
    /**
     * Read only through getShouldNotifyCartChanges. When it is false, the next synced cart is sent
     * without the product list.
     */
    private var shouldNotifyCartChanges: Boolean = true
    /**
     * Handles to the running collectors. Starting a new collector cancels the previous one, so
     * collectors do not stack.
     */
    private var updateProductJob: Job? = null
    private var cartFlowJob: Job? = null

    private var collectionName: String = String.empty()

    private val _productsConfigRulesUiModelState: MutableLiveData<ProductsConfigRules> =
        MutableLiveData()

    val productsConfigRulesUiModelState: LiveData<ProductsConfigRules>
        get() = _productsConfigRulesUiModelState

    internal val _isUserAuthenticatedState: MutableLiveData<Boolean> = MutableLiveData()
    val isUserAuthenticatedState: LiveData<Boolean>
        get() = _isUserAuthenticatedState

    private val _collectionLegacyUiModelState: MutableLiveData<CollectionLegacyUiModel> =
        MutableLiveData()

    val collectionLegacyUiModelState: LiveData<CollectionLegacyUiModel>
        get() = _collectionLegacyUiModelState

    private val _loadMoreCollectionLegacyUiModelState: MutableLiveData<CollectionLegacyUiModel> =
        MutableLiveData()

    val loadMoreCollectionLegacyUiModelState: LiveData<CollectionLegacyUiModel>
        get() = _loadMoreCollectionLegacyUiModelState

    /**
     * Carries the cart UI and, when the flag allows, the refreshed product items; either part may
     * be null.
     */
    private val _syncCartUiModelState: MutableLiveData<Event<SyncCartProductsUiModel>> =
        MutableLiveData()

    val syncCartUiModelState: LiveData<Event<SyncCartProductsUiModel>>
        get() = _syncCartUiModelState

    private val _updateProductsOnShoppingListUiState: MutableLiveData<Event<List<ProductAdapterItem>>> =
        MutableLiveData()

    val updateProductsOnShoppingListUiState: LiveData<Event<List<ProductAdapterItem>>>
        get() = _updateProductsOnShoppingListUiState

    // Returns the current flag and resets it to true for the next read.
    private fun getShouldNotifyCartChanges(): Boolean {
        val value = shouldNotifyCartChanges
        shouldNotifyCartChanges = true
        return value
    }

    private val _navigateToShoppingListAuthActions: MutableLiveData<Event<ShoppingListAuthActions>> =
        MutableLiveData()

    val navigateToShoppingListAuthActions: LiveData<Event<ShoppingListAuthActions>>
        get() = _navigateToShoppingListAuthActions

    private val _navigateToCollectionAction: MutableLiveData<Event<CollectionActions>> =
        MutableLiveData()

    val navigateToCollectionAction: LiveData<Event<CollectionActions>>
        get() = _navigateToCollectionAction

    /**
     * Sets the LiveData value directly, so it must be called on the main thread.
     */
    fun getConfiguration() {
        _productsConfigRulesUiModelState.value = configuration.productsConfigRules()
    }

    /**
     * distinctUntilChanged drops repeated equal user values, so identical emissions do not restart
     * discovery and cart collection. Each new authenticated value calls getLoyaltyDiscovery again,
     * which restarts the cart collector. A user who is not authenticated never starts the cart
     * collector from here. State is written inside withContext(main) because LiveData.value must
     * be set on the main thread.
     */
    fun getOrFetchUser() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            getUserFlowUseCase.getUserFlow().distinctUntilChanged().collect { users ->
                withContext(coroutinesDispatchers.main) {
                    isUserAuthenticated = users.isUserAuthenticated()
                    if (isUserAuthenticated) {
                        getLoyaltyDiscovery()
                    }
                    _isUserAuthenticatedState.value = isUserAuthenticated
                }
            }
        }
    }

    /**
     * Discovery rules are optional for the cart. On error the cart flow still starts, and
     * productDiscovery keeps its earlier value, which is null unless a previous call succeeded.
     */
    private fun getLoyaltyDiscovery() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            when (val result = productDiscoveryRulesUseCase.getProductDiscoveryRules()) {
                is Result.Success -> {
                    withContext(coroutinesDispatchers.main) {
                        getLoyaltyDiscoverySuccess(result.data)
                    }
                }

                is Result.Error -> {
                    withContext(coroutinesDispatchers.main) {
                        consumeCartFlow()
                    }
                }
            }
        }
    }

    private fun getLoyaltyDiscoverySuccess(productDiscovery: ProductDiscovery) {
        this.productDiscovery = productDiscovery
        consumeCartFlow()
    }

    /**
     * flowOn(io) moves only the upstream cart flow; onEach and syncCart run in viewModelScope,
     * where LiveData can be set. Because catch comes after onEach, it also catches exceptions
     * thrown by syncCart. Any error ends the collection until consumeCartFlow is called again.
     */
    private fun consumeCartFlow() {
        cartFlowJob?.cancel()
        cartFlowJob = getCartUseCase.cartFlow
            .flowOn(coroutinesDispatchers.io)
            .onEach { cart ->
                syncCart(cart)
            }.catch { error ->
                error.printStackTrace()
            }.launchIn(viewModelScope)
    }

    /**
     * Example: after updateProductCart sets the flag to false, the next emission sends the cart UI
     * with a null product list and the flag returns to true. The emission after that sends both
     * the cart UI and the product list.
     */
    private fun syncCart(cart: Cart) {
        this.cart = cart
        getUserFlowUseCase.updateProductsQuantities(products, cart.products)
        emitSyncCartUiModelState(getCartUi(cart), if (getShouldNotifyCartChanges()) products.toProductItems() else null)
    }

    /**
     * Returns null before a collection or setProducts has enabled cart UI changes, and also when
     * no cart has arrived yet.
     */
    private fun getCartUi(cart: Cart?): CartLegacyUi? = if (shouldNotifyCartUiChanges && cart != null) {
        cart.toCartUi(
            isLoyaltyUser = isLoyaltyUser,
            cartConfigRules = cartConfiguration,
            productDiscovery = productDiscovery
        )
    } else {
        null
    }

    private fun emitSyncCartUiModelState(
        cartUi: CartLegacyUi?,
        products: List<ProductAdapterItem>? = null
    ) {
        _syncCartUiModelState.value = Event(SyncCartProductsUiModel(cartUi, products))
    }

    /**
     * isRefresh picks the indicator: a refresh shows only the refresh state, and a first load
     * shows only progress. The loyalty lookup runs first because its result, which falls back
     * through orDefault when there is no success value, is passed to fetchCollection and reused by
     * loadMoreCollection.
     */
    fun fetchCollection(id: String, isRefresh: Boolean = false) {
        val showProgress = !isRefresh

        emitCollectionUiState(showProgress = showProgress, showRefresh = isRefresh)

        viewModelScope.launch(coroutinesDispatchers.io) {
            val loyaltyUserState = getLoyaltyClubUserUseCase.fetchLoyaltyClubUser().success()
            isLoyaltyUser = loyaltyUserState?.let {
                loyaltyUserState.isLoyaltyClubJoined()
            }.orDefault()

            when (val result = getCollectionUseCase.fetchCollection(id, isLoyaltyUser = isLoyaltyUser)) {
                is Result.Success -> {
                    withContext(coroutinesDispatchers.main) {
                        collectionSuccess(result.data)
                    }
                }

                is Result.Error -> {
                    withContext(coroutinesDispatchers.main) {
                        collectionError(result.exception)
                    }
                }
            }
        }
    }

    /**
     * Analytics are sent before any state changes. Products, cursor and the paging flag are
     * replaced with the first page, so a refresh discards pages loaded earlier. The cart UI is
     * emitted here without a product list, because the full list goes out in the collection state
     * right after.
     */
    private fun collectionSuccess(productCollection: ProductCollection) {
        trackProductListViewed(productCollection)

        shouldNotifyCartUiChanges = true
        products = productCollection.productInfo.products
        cursor = productCollection.productInfo.endCursor
        hasNextPage = productCollection.productInfo.hasNextPage
        collectionName = productCollection.name

        // If the cart flow has not emitted yet, cart is null and an empty product list is passed.
        getUserFlowUseCase.updateProductsQuantities(products, cart?.products.orEmpty())
        emitSyncCartUiModelState(getCartUi(cart))

        emitCollectionUiState(
            productCollection = productCollection,
            products = products.toProductItems()
        )
    }

    /**
     * Emits a state with every other field at its default, which clears both the progress and
     * refresh indicators.
     */
    private fun collectionError(exception: Exception) {
        exception.printStackTrace()
        emitCollectionUiState(exception = exception)
    }

    private fun emitCollectionUiState(
        showProgress: Boolean = false,
        showRefresh: Boolean = false,
        productCollection: ProductCollection? = null,
        products: List<ProductAdapterItem>? = null,
        exception: Exception? = null
    ) {
        _collectionLegacyUiModelState.value =
            CollectionLegacyUiModel(showProgress, showRefresh, productCollection, products, exception)
    }

    /**
     * With no next page or no cursor, the call does nothing and emits no state. It reuses the
     * isLoyaltyUser value stored by the last fetchCollection.
     */
    fun loadMoreCollection(id: String) {
        if (hasNextPage && cursor.isNotEmpty()) {
            emitLoadMoreCollectionUiState(showProgress = true)
            viewModelScope.launch(coroutinesDispatchers.io) {
                when (val result = getCollectionUseCase.fetchCollection(id, cursor, isLoyaltyUser)) {
                    is Result.Success -> {
                        withContext(coroutinesDispatchers.main) {
                            loadMoreCollectionSuccess(result.data)
                        }
                    }

                    is Result.Error -> {
                        withContext(coroutinesDispatchers.main) {
                            loadMoreCollectionError(result.exception)
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends the new page and writes the whole accumulated list back into the received
     * collection, so load-more observers see every product so far. Example: 20 loaded products
     * plus 20 fetched gives 40 in both products and productInfo.products. The cursor and
     * hasNextPage then come from this page.
     */
    private fun loadMoreCollectionSuccess(productCollection: ProductCollection) {
        products = products + productCollection.productInfo.products
        productCollection.productInfo.products = products
        cursor = productCollection.productInfo.endCursor
        hasNextPage = productCollection.productInfo.hasNextPage
        getUserFlowUseCase.updateProductsQuantities(products, cart?.products.orEmpty())
        emitLoadMoreCollectionUiState(
            productCollection = productCollection,
            products = products.toProductItems()
        )
    }

    /**
     * The paging fields are left unchanged, so the same page can be requested again.
     */
    private fun loadMoreCollectionError(exception: Exception) {
        exception.printStackTrace()
        emitLoadMoreCollectionUiState(exception = exception)
    }

    private fun emitLoadMoreCollectionUiState(
        showProgress: Boolean = false,
        showRefresh: Boolean = false,
        productCollection: ProductCollection? = null,
        products: List<ProductAdapterItem>? = null,
        exception: Exception? = null
    ) {
        _loadMoreCollectionLegacyUiModelState.value =
            CollectionLegacyUiModel(showProgress, showRefresh, productCollection, products, exception)
    }

    /**
     * updateProductToCart builds a product for the checkout line's variant and quantity. The add
     * runs on io and its result is not observed here; the resulting cart reaches this screen
     * through the cart flow and syncCart.
     */
    fun updateProductCart(product: Product, checkoutLine: CheckoutLine) {
        val newProduct = product.updateProductToCart(
            variantId = checkoutLine.variantId,
            quantity = checkoutLine.quantity
        )
        // Set before the add starts. Whichever cart emission syncCart handles next skips the
        // product list and resets the flag to true.
        shouldNotifyCartChanges = false
        viewModelScope.launch(coroutinesDispatchers.io) {
            addProductsUseCase.addProduct(newProduct)
        }
    }

    /**
     * Uses the cached authentication flag, which stays false until getOrFetchUser or
     * setIsUserAuthenticated sets it.
     */
    fun navigateToAuthOrCart(source: PropertyCartSource) {
        val action = if (isUserAuthenticated.not()) {
            CollectionActions.OpenAuth
        } else {
            CollectionActions.OpenCart(source)
        }
        _navigateToCollectionAction.value = Event(action)
    }

    /**
     * Starts observing this product's shopping-list state before navigating, so later changes to
     * it refresh the list. The variant from getFirstVariantId is the one passed to
     * AddShoppingList.
     */
    fun navigateToAddShoppingList(product: Product) {
        getProductOnShoppingListFlow(product.id)

        val variantId = product.getFirstVariantId()

        val actions = if (isUserAuthenticated) {
            ShoppingListAuthActions.AddShoppingList(variantId)
        } else {
            ShoppingListAuthActions.Auth
        }
        _navigateToShoppingListAuthActions.value = Event(actions)
    }

    fun navigateToMaturation(product: Product) {
        // Passes collectionName, which stays empty until a collection loads or setCollectioName is
        // called.
        _navigateToCollectionAction.value = Event(CollectionActions.OpenMaturation(product, collectionName))
    }

    fun navigateToAuth() {
        _navigateToCollectionAction.value = Event(CollectionActions.OpenAuth)
    }

    fun navigateToSimilarProducts(productId: String) {
        _navigateToCollectionAction.value = Event(CollectionActions.OpenSimilarProducts(productId))
    }

    /**
     * position is reported in the click event. The shopping-list observer is started so that later
     * changes to this product's shopping-list state reach this list.
     */
    fun navigateToProduct(product: Product, position: Int) {
        getProductOnShoppingListFlow(product.id)
        trackProductClicked(product, position)
        _navigateToCollectionAction.value = Event(CollectionActions.OpenProductDetail(product.id))
    }

    /**
     * Only one product is observed at a time, because a new call cancels the collector for the
     * previous product. Here catch comes before onEach, so it handles only upstream errors.
     */
    private fun getProductOnShoppingListFlow(productId: String) {
        updateProductJob?.cancel()
        updateProductJob =
            getProductOnShoppingListFlowUseCase.getProductOnShoppingListFlow(productId)
                .flowOn(coroutinesDispatchers.io)
                .catch {
                    it.printStackTrace()
                }
                .onEach { alreadyOnShoppingList ->
                    updateShoppingListUiState(productId, alreadyOnShoppingList)
                }
                .launchIn(viewModelScope)
    }

    /**
     * Sets the flag on the matching product in place and re-emits the whole list. If no product
     * matches, the unchanged list is still emitted.
     */
    private fun updateShoppingListUiState(productId: String, alreadyOnShoppingList: Boolean) {
        products.findProduct(productId)?.let { product ->
            product.alreadyOnShoppingList = alreadyOnShoppingList
        }
        _updateProductsOnShoppingListUiState.value = Event(products.toProductItems())
    }

    /**
     * Called only from collectionSuccess, so only the first page's products are reported. The
     * index comes from the events config rules.
     */
    private fun trackProductListViewed(productCollection: ProductCollection) {
        analyticsUseCase.trackEvent(getProductListViewed(
            products = productCollection.productInfo.products,
            listNameProperty = PropertyListName(productCollection.name),
            listType = PropertyListType.COLLECTION_TYPE,
            index = configuration.eventsConfigRules().index
        ))
    }

    private fun trackProductClicked(product: Product, position: Int) {
        analyticsUseCase.trackEvent(product.toProductClicked(
            index = configuration.eventsConfigRules().index,
            position = position,
            propertyProductSource = PropertyProductSource.COLLECTION,
            propertySourceName = PropertySourceName(product.category.name)
        ))
    }

    /**
     * Empty names are skipped, so no screen event is sent without a name.
     */
    fun trackCollectionScreen(collectionName: String) {
        if (collectionName.isNotEmpty()) {
            analyticsUseCase.trackScreen(ScreenEvents.Collection(propertyName = PropertyName(collectionName)))
        }
    }

    fun setIsUserAuthenticated(isUserAuthenticated: Boolean) {
        this.isUserAuthenticated = isUserAuthenticated
    }

    /**
     * Enables cart UI emission the way a loaded collection does, but leaves cursor and hasNextPage
     * as they are, so paging follows whatever page was last fetched.
     */
    fun setProducts(products: List<Product>) {
        shouldNotifyCartUiChanges = true
        this.products = products
    }

    fun setCollectioName(collectionName: String) {
        this.collectionName = collectionName
    }
}
