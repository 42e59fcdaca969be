/*
 * Loads a department collection's products page by page, keeps their quantities in step with the
 * user's remote cart, and exposes screen state as StateFlows plus navigation commands as LiveData
 * events. Requests run on the io dispatcher, and their results are applied on the main dispatcher.
 * The fields remoteCart, collectionProductsUi and isUserAuthenticated are shared across methods:
 * the user flow sets the auth flag and triggers the cart fetch. Every cart change re-applies
 * quantities to the cached products and rebuilds the cart summary. Pagination mutates the
 * CollectionProductsUi it is given, and cart updates are debounced by cancelling the previous job.
 */
package mx.garsanex.search.departments.departmentsCollection.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import javax.inject.Inject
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
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.analytics.domain.properties.PropertyListName
import mx.garsanex.analytics.domain.properties.PropertyListType
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.analytics.domain.properties.PropertySourceName
import mx.garsanex.android.analytics.getProductListViewed
import mx.garsanex.android.analytics.toProductClicked
import mx.garsanex.android.analytics.toQuantityChangedEvent
import mx.garsanex.android.cart.CartLegacyUi
import mx.garsanex.android.cart.toCartSummaryUi
import mx.garsanex.android.cart.toCartUi
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.exceptions.toAddProductToRemoteCartException
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.isGreaterThan
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.flow.success
import mx.garsanex.internationalization.rules.cartConfigRules
import mx.garsanex.internationalization.rules.eventsConfigRules
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.categories.departments.domain.IGetDepartmentsCollectionsUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.Cart
import mx.garsanex.search.categories.ui.CategoryChipUi
import mx.garsanex.search.collections.ui.CollectionDataUiModel
import mx.garsanex.search.collections.ui.CollectionProductsUi
import mx.garsanex.search.collections.ui.CollectionUi
import mx.garsanex.search.collections.ui.CollectionUiModel
import mx.garsanex.search.collections.ui.toCollectionProductsUi
import mx.garsanex.search.collections.ui.toCollectionUi
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase
import mx.garsanex.storage.account.cart.domain.GetCartUseCase
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscovery
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscoveryRulesUseCase
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.account.user.domain.isLoyaltyClubJoined
import mx.garsanex.storage.account.user.domain.isUserAuthenticated
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.toProducts
import mx.garsanex.storage.products.domain.updateProductToCart
import mx.garsanex.android.home.adapter.product.getProducts
import mx.garsanex.android.home.adapter.product.updateQuantities
import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.widget.cart.CartSummaryUi
import mx.garsanex.styling.widget.product.OperationAction

class DepartmentsCollectionViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val getUserFlowUseCase: GetUserFlowUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val getDepartmentsCollectionsUseCase: IGetDepartmentsCollectionsUseCase,
    private val addProductsUseCase: AddProductsUseCase,
    internal val getLoyaltyClubUserUseCase: GetLoyaltyClubUserUseCase,
    internal val productDiscoveryRulesUseCase: ProductDiscoveryRulesUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers,
): ViewModel() {

    /**
     * Name from the latest getCollection call; used as the list name in product-list-viewed
     * analytics, or an empty string if getCollection was never called.
     */
    private var collectionName: String? = null
    /**
     * Products currently shown, assigned only in getCollectionSuccess; cart syncs and error states
     * reuse this object so the list stays visible.
     */
    private var collectionProductsUi: CollectionProductsUi? = null
    /**
     * Written by getConfiguration once the loyalty request finishes; stays false until then or
     * when no joined status is available.
     */
    private var isLoyaltyUser: Boolean = false
    private var productDiscovery: ProductDiscovery? = null
    /**
     * Set by getUserSuccess and setIsUserAuthenticated; gates the cart fetch and decides between
     * the auth and cart screens.
     */
    private var isUserAuthenticated: Boolean = false
    /**
     * Last cart returned by the server; source of item quantities, the cart summary and the cartId
     * sent with quantity-change analytics.
     */
    private var remoteCart: Cart? = null
    private val _isUserAuthenticatedState = MutableStateFlow(Boolean.default())
    val isUserAuthenticatedState: StateFlow<Boolean> get() = _isUserAuthenticatedState
    /**
     * Stays null until a cart is loaded, because getCartUi returns null without remoteCart.
     */
    private val _cartSummaryUiState: MutableStateFlow<CartSummaryUi?> = MutableStateFlow(null)
    val cartSummaryUiState: StateFlow<CartSummaryUi?> get() = _cartSummaryUiState
    /**
     * Replaced wholesale by emitCollectionsUiState; only loadMoreCollectionProductsSuccess copies
     * the previous value.
     */
    private val _collectionUiModelState: MutableStateFlow<CollectionUiModel> = MutableStateFlow(CollectionUiModel())
    val collectionUiModelState: StateFlow<CollectionUiModel> get() = _collectionUiModelState.asStateFlow()

    /**
     * Only replaced when a loaded collection has more than one chip, so a single-chip collection
     * leaves the previous list in place.
     */
    private val _subcategoryUiModelState: MutableStateFlow<List<CategoryChipUi>> =
        MutableStateFlow(listOf())
    val subcategoryUiModelState: StateFlow<List<CategoryChipUi>> get() = _subcategoryUiModelState.asStateFlow()

    /**
     * Header data for the screen: ids, name and banner of the collection being shown.
     */
    private val _collectionDataUiModelUiModelState: MutableStateFlow<CollectionDataUiModel> =
        MutableStateFlow(CollectionDataUiModel())
    val collectionDataUiModelUiModelState: StateFlow<CollectionDataUiModel>
        get() = _collectionDataUiModelUiModelState.asStateFlow()

    /**
     * Navigation commands; the value setter is used, so writes must happen on the main thread,
     * which is why navigateToProduct switches to main before setting it.
     */
    internal val _navigateToCollectionAction: MutableLiveData<Event<DepartmentsCollectionActions>> = MutableLiveData()
    val navigateToCollectionAction: LiveData<Event<DepartmentsCollectionActions>> get() = _navigateToCollectionAction

    /**
     * Resolved on first use; cartConfigRules in turn is read the first time a cart is converted to
     * UI.
     */
    private val configuration by lazy { configurationProvider.getConfiguration() }
    private val cartConfigRules by lazy { configuration.cartConfigRules() }

    /**
     * Latest cart-update coroutine, kept so the next updateProductCart call can cancel it.
     */
    private var addProductsJob: Job? = null
    /**
     * Last non-empty banner URL; getCollection passes it into the new header so a reload keeps
     * showing the previous banner until a new one arrives.
     */
    private var banner: String = String.empty()

    /**
     * Starts both requests concurrently with async and then awaits each. A result without joined
     * status becomes false through orDefault.
     */
    fun getConfiguration() {

        viewModelScope.launch(coroutinesDispatchers.io) {

            val getLoyaltyClubUserResultAsync = async { getLoyaltyClubUserUseCase.fetchLoyaltyClubUser() }
            val getProductDiscoveryRulesAsync = async { productDiscoveryRulesUseCase.getProductDiscoveryRules() }

            // Results
            isLoyaltyUser = getLoyaltyClubUserResultAsync.await().success()?.isLoyaltyClubJoined().orDefault()

            productDiscovery = getProductDiscoveryRulesAsync.await().success()
        }
    }

    /**
     * Returns the collecting Job. distinctUntilChanged drops repeated equal user lists, flowOn
     * moves only the upstream to io, and an exception is printed and ends collection. Each call
     * starts another collector.
     */
    fun getUserFlow() = getUserFlowUseCase.getUserFlow()
        .distinctUntilChanged()
        .flowOn(coroutinesDispatchers.io)
        .onEach(::getUserSuccess)
        .catch { exception -> exception.printStackTrace() }
        .launchIn(viewModelScope)

    /**
     * Publishes the auth flag, and for an authenticated user starts a cart fetch. Logging out does
     * not clear remoteCart here.
     */
    private fun getUserSuccess(users: List<User>) {
        isUserAuthenticated = users.isUserAuthenticated()
        _isUserAuthenticatedState.value = isUserAuthenticated
        if (isUserAuthenticated) {
            getRemoteCartMetadata()
        }
    }

    /**
     * The flag is checked again inside the coroutine, so a call made while signed out does
     * nothing. The result is handled on main.
     */
    fun getRemoteCartMetadata() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            if (!isUserAuthenticated) {
                return@launch
            }
            getCartUseCase.getCartV2().let { result ->
                withContext(coroutinesDispatchers.main) {
                    when (result) {
                        is Result.Success -> getRemoteCartMetadataSuccess(result.value)
                        is Result.Error -> getRemoteCartMetadataError(result.exception)
                    }
                }
            }
        }
    }

    /**
     * Stores the cart first, because syncCart and getCartUi both read remoteCart.
     */
    internal fun getRemoteCartMetadataSuccess(remoteCart: Cart) {
        this.remoteCart = remoteCart
        syncCart()
        _cartSummaryUiState.update {
            getCartUi()?.let{ cartUi->cartUi.toCartSummaryUi()}
        }
    }

    /**
     * Re-emits the current products with the error. The random forceUpdate makes the new state
     * differ from the previous one even when the other fields match, so collectors receive it.
     */
    internal fun getRemoteCartMetadataError(exception: Throwable) {
        exception.printStackTrace()
        emitCollectionsUiState(
            collectionProductsUi = collectionProductsUi, exception = exception, forceUpdate = UUID.randomUUID().toString()
        )
    }

    /**
     * Re-applies cart quantities to the cached products (if any) and rebuilds the summary from
     * remoteCart.
     */
    private fun syncCart() {
        collectionProductsUi?.let(::updateCollectionProductsUi)
        _cartSummaryUiState.update {
            getCartUi()?.let{ cartUi->cartUi.toCartSummaryUi()}
        }
    }

    /**
     * Passes the page's products and the cart's items to the use case; the items become an empty
     * list when there is no cart or the cart has no items. productUiList.updateQuantities is then
     * called on the UI list, so this order must be kept.
     */
    private fun updateCollectionProductsUi(collectionProductsUi: CollectionProductsUi) {
        getUserFlowUseCase.updateProductsQuantities(collectionProductsUi.productUiList.getProducts(),
            remoteCart?.let { cart ->
                cart.items?.toProducts()
            } ?: listOf())
        collectionProductsUi.productUiList.updateQuantities()
    }

    /**
     * Returns null when no cart has been loaded.
     */
    private fun getCartUi(): CartLegacyUi? {
        return remoteCart?.let { cart ->
            cart.toCartUi(cartConfigRules)
        }
    }

    /**
     * Resets the screen before fetching. Progress shows on a first load and refresh shows on a
     * pull-to-refresh, never both. collectionProductsUi is left null, so the list is cleared
     * meanwhile. The first page is requested with Int.default().
     */
    fun getCollection(
        collectionId: String,
        collectionName: String,
        subCollectionId: String = String.empty(),
        isRefresh: Boolean = false
    ) {
        this.collectionName = collectionName
        _collectionDataUiModelUiModelState.value =
            CollectionDataUiModel(collectionId, subCollectionId, collectionName, banner)
        emitCollectionsUiState(
            showProgress = !isRefresh,
            showRefresh = isRefresh
        )

        viewModelScope.launch(coroutinesDispatchers.io) {
            getDepartmentsCollectionsUseCase.fetchDepartmentsCollection(collectionId, subCollectionId, Int.default())
                .let { result ->
                    withContext(coroutinesDispatchers.main) {
                        when (result) {
                            is Result.Success -> getCollectionSuccess(result.value.toCollectionUi())
                            is Result.Error -> getCollectionError(result.exception)
                        }
                    }
                }
        }
    }

    /**
     * The banner updates only for a non-empty imageUrl. Quantities are synced into the new
     * products before they are cached and emitted, so the first frame already shows cart counts.
     * Analytics covers this page's products.
     */
    internal fun getCollectionSuccess(collectionUi: CollectionUi) {
        collectionUi.imageUrl.takeIf { it.isNotEmpty() }?.run {
            banner = this
            _collectionDataUiModelUiModelState.update {
                it.copy(collectionBanner = this)
            }
        }

        collectionUi.categoryChipUiList.takeIf { it.size.isGreaterThan(1) }?.let { categoryChipUiList ->
            _subcategoryUiModelState.update { categoryChipUiList }
        }
        updateCollectionProductsUi(collectionUi.collectionProductsUi)
        collectionProductsUi = collectionUi.collectionProductsUi
        emitCollectionsUiState(collectionProductsUi = collectionUi.collectionProductsUi)
        trackProductListViewed(collectionUi.collectionProductsUi.productUiList.getProducts())
    }

    /**
     * Emits a state holding only the exception, so the progress indicator and product list are
     * cleared.
     */
    internal fun getCollectionError(exception: Throwable) {
        exception.printStackTrace()
        emitCollectionsUiState(exception = exception)
    }

    /**
     * Increments currentPage on the passed object before the request and rolls it back on failure.
     * For example, page 2 becomes 3 for the call; if it fails it returns to 2, so a retry asks for
     * page 3 again.
     */
    fun loadMoreCollectionProducts(
        collectionProductsUi: CollectionProductsUi,
        collectionId: String,
        subCollectionId: String
    ) {

        viewModelScope.launch(coroutinesDispatchers.io) {
            collectionProductsUi.currentPage += 1

            getDepartmentsCollectionsUseCase.fetchDepartmentsCollection(
                collectionId,
                subCollectionId,
                collectionProductsUi.currentPage
            )
                .let { result ->
                    withContext(coroutinesDispatchers.main) {
                        when (result) {
                            is Result.Success -> loadMoreCollectionProductsSuccess(
                                collectionProductsUi, result.value.toCollectionProductsUi()
                            )

                            is Result.Error -> {
                                collectionProductsUi.currentPage -= 1
                                result.exception.printStackTrace()
                                emitCollectionsUiState(
                                    collectionProductsUi = collectionProductsUi, exception = result.exception
                                )
                            }
                        }
                    }
                }
        }
    }

    /**
     * Syncs the new page's quantities, appends it to the existing list, and copies page and
     * hasNextPage from the response. copy keeps the other fields of the current state. Analytics
     * receives only the newly loaded products.
     */
    internal fun loadMoreCollectionProductsSuccess(
        currentCollectionProductsUi: CollectionProductsUi,
        collectionProductsUi: CollectionProductsUi
    ) {
        updateCollectionProductsUi(collectionProductsUi)
        currentCollectionProductsUi.productUiList += collectionProductsUi.productUiList
        currentCollectionProductsUi.currentPage = collectionProductsUi.currentPage
        currentCollectionProductsUi.hasNextPage = collectionProductsUi.hasNextPage
        _collectionUiModelState.update {
            it.copy(collectionProductsUi = currentCollectionProductsUi)
        }
        trackProductListViewed(collectionProductsUi.productUiList.getProducts())
    }

    fun navigateToGoBack() {
        _navigateToCollectionAction.value = Event(DepartmentsCollectionActions.GoBack)
    }

    fun navigateToAuth() {
        _navigateToCollectionAction.value = Event(DepartmentsCollectionActions.OpenAuth)
    }

    /**
     * Unauthenticated users are sent to auth instead of the cart, and the cart source is dropped
     * in that case.
     */
    fun navigateToAuthOrCart(propertyCartSource: PropertyCartSource) {
        if (!isUserAuthenticated) {
            _navigateToCollectionAction.value = Event(DepartmentsCollectionActions.OpenAuth)
        } else {
            _navigateToCollectionAction.value = Event(DepartmentsCollectionActions.OpenCart(propertyCartSource))
        }
    }

    fun navigateToSimilarProducts(product: Product) {
        _navigateToCollectionAction.value = Event(
            DepartmentsCollectionActions.OpenSimilarProducts(
                product.id
            )
        )
    }

    /**
     * Tracking runs synchronously before navigation. The event itself is set on the main
     * dispatcher.
     */
    fun navigateToProduct(product: Product, position: Int) {
        trackProductClicked(product, position)

        viewModelScope.launch(coroutinesDispatchers.io) {
            withContext(coroutinesDispatchers.main) {
                _navigateToCollectionAction.value =
                    Event(DepartmentsCollectionActions.OpenProductDetail(product.id, position, null))
            }
        }
    }

    /**
     * The event carries the configured events index and the product's own name as source name.
     */
    private fun trackProductClicked(product: Product, position: Int) {
        analyticsUseCase.trackEvent(
            product.toProductClicked(configuration.eventsConfigRules().index, position, propertyProductSource = PropertyProductSource.COLLECTION, propertySourceName = PropertySourceName(product.name ))
        )
    }

    /**
     * Builds the product with the variant and quantity from the checkout line. Cancelling the
     * previous job drops its result if it is still waiting in the request or the 290 ms delay.
     * Rapid taps therefore apply only the latest response that survives that delay.
     */
    fun updateProductCart(
        product: Product,
        checkoutLine: CheckoutLine,
        operationAction: OperationAction,
        position: Int,
        collectionName: String
    ) {

        val productToUpdate = product.updateProductToCart(checkoutLine.variantId, checkoutLine.quantity)
        addProductsJob?.cancel()
        addProductsJob = viewModelScope.launch(coroutinesDispatchers.io) {
            addProductsUseCase.addProduct(productToUpdate).let { result ->
                delay(290)
                withContext(coroutinesDispatchers.main) {
                    when (result) {
                        is Result.Success -> updateProductCartSuccess(
                            result.value,
                            product,
                            operationAction,
                            position,
                            collectionName
                        )

                        is Result.Error -> updateProductCartError(result.exception)
                    }
                }
            }
        }
    }

    /**
     * Same cart sync as getRemoteCartMetadataSuccess, followed by a quantity-change analytics
     * event.
     */
    internal fun updateProductCartSuccess(
        remoteCart: Cart,
        product: Product,
        operationAction: OperationAction,
        position: Int,
        collectionName: String
    ) {
        this.remoteCart = remoteCart
        syncCart()
        _cartSummaryUiState.update {
            getCartUi()?.let{ cartUi->cartUi.toCartSummaryUi()}
        }
        trackProductQuantityChanged(product, operationAction, position, collectionName)
    }

    /**
     * The error is converted with toAddProductToRemoteCartException and re-emitted with the
     * current products. A fresh forceUpdate lets repeated failures still produce a new state.
     */
    internal fun updateProductCartError(exception: Throwable) {
        exception.printStackTrace()
        emitCollectionsUiState(
            collectionProductsUi = collectionProductsUi, exception = exception.toAddProductToRemoteCartException(), forceUpdate = UUID.randomUUID().toString()
        )
    }

    /**
     * Builds a brand-new model, so any argument left out resets to its default. Callers that want
     * the list kept visible must pass collectionProductsUi explicitly.
     */
    private fun emitCollectionsUiState(
        showProgress: Boolean = false,
        showRefresh: Boolean = false,
        collectionProductsUi: CollectionProductsUi? = null,
        exception: Throwable? = null,
        forceUpdate: String = String.empty()
    ) {
        _collectionUiModelState.update {
            CollectionUiModel(
                showProgress = showProgress,
                showRefresh = showRefresh,
                collectionProductsUi = collectionProductsUi,
                exception = exception,
                forceUpdate = forceUpdate
            )
        }
    }

    /**
     * cartId falls back to an empty string when no cart has been loaded.
     */
    private fun trackProductQuantityChanged(
        product: Product,
        operationAction: OperationAction,
        position: Int,
        collectionName: String
    ) {
        analyticsUseCase.trackEvent(
            product.toQuantityChangedEvent(
                operationAction = operationAction,
                cartId = remoteCart?.context?.cartId ?: "",
                index = configuration.eventsConfigRules().index,
                position = position,
                propertyProductSource = PropertyProductSource.COLLECTION,
                sourceName = collectionName
            )
        )
    }

    /**
     * Uses the stored collectionName, so pages loaded after a name change report the new name.
     */
    private fun trackProductListViewed(products: List<Product>) {
        analyticsUseCase.trackEvent(
            getProductListViewed(products,
                listNameProperty = PropertyListName(this.collectionName ?: ""), listType = PropertyListType.COLLECTION_DEPARTMENT_TYPE, index = configuration.eventsConfigRules().index
            )
        )
    }

    /**
     * Only sets the field. It neither updates isUserAuthenticatedState nor fetches the cart.
     */
    fun setIsUserAuthenticated(isUserAuthenticated: Boolean) {
        this.isUserAuthenticated = isUserAuthenticated
    }
}
