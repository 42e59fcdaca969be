/*
 * Drives a brand's product listing screen: it loads the brand collection page by page, keeps each
 * listed product's quantity in step with the user's remote cart, sends quantity changes to the
 * cart, records analytics and emits navigation events. getBrand fetches on the io dispatcher,
 * switches to main, stores the result in brandsProductsUi, applies cart quantities and publishes a
 * BrandsUiModel. loadMoreBrandProducts appends later pages onto the object it is given. The cart
 * path starts at getUserFlow, whose user emissions set isUserAuthenticated and trigger
 * getRemoteCartMetadata. The fetched Cart is kept in remoteCart, and syncCart reapplies it to the
 * listing and the cart summary; updateProductCart replaces remoteCart with the cart the server
 * returns.
 */
package mx.garsanex.search.brands.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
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
import mx.garsanex.analytics.domain.events.AnalyticsEventsValue
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.analytics.domain.properties.PropertyListName
import mx.garsanex.analytics.domain.properties.PropertyListType
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.analytics.domain.properties.PropertySourceName
import mx.garsanex.android.analytics.getProductListViewed
import mx.garsanex.android.analytics.toProductClicked
import mx.garsanex.android.analytics.toQuantityChangedEvent
import mx.garsanex.android.cart.ADD_PRODUCT_TIME_MILLISECONDS
import mx.garsanex.android.cart.CartLegacyUi
import mx.garsanex.android.cart.toCartSummaryUi
import mx.garsanex.android.cart.toCartUi
import mx.garsanex.android.home.adapter.product.getProducts
import mx.garsanex.android.home.adapter.product.updateQuantities
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.exceptions.toAddProductToRemoteCartException
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.flow.success
import mx.garsanex.internationalization.rules.CartConfigRules
import mx.garsanex.internationalization.rules.cartConfigRules
import mx.garsanex.internationalization.rules.eventsConfigRules
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.collections.domain.IGetCollectionUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.Cart
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase
import mx.garsanex.storage.account.cart.domain.GetCartUseCase
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscovery
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscoveryRulesUseCase
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase
import mx.garsanex.storage.account.user.domain.GetUserUseCase
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.account.user.domain.isLoyaltyClubJoined
import mx.garsanex.storage.account.user.domain.isUserAuthenticated
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.toProducts
import mx.garsanex.storage.products.domain.updateProductToCart
import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.widget.cart.CartSummaryUi
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Most use case calls run in viewModelScope on coroutinesDispatchers.io and switch to
 * coroutinesDispatchers.main before the fields below are changed.
 */
class BrandsViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val getUserFlowUseCase: GetUserFlowUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val addProductsUseCase: AddProductsUseCase,
    private val getCollectionUseCase: IGetCollectionUseCase,
    private val getLoyaltyClubUserUseCase: GetLoyaltyClubUserUseCase,
    private val productDiscoveryRulesUseCase: ProductDiscoveryRulesUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
): ViewModel() {

    /**
     * Holds the first page set by getBrandSuccess; syncCart reapplies cart quantities to it, and
     * error paths re-emit it so the list stays on screen.
     */
    private var brandsProductsUi: BrandsProductsUi? = null
    /**
     * Holds the latest cart from getCartV2 or addProduct and is null until one succeeds; while it
     * is null, quantities sync against an empty item list and the cart summary is null.
     */
    private var remoteCart: Cart? = null
    /**
     * Gates getRemoteCartMetadata and decides between cart and auth in navigateToAuthOrCart; only
     * getUserSuccess and setIsUserAuthenticated write it.
     */
    private var isUserAuthenticated: Boolean = false

    private val _isUserAuthenticatedState: MutableStateFlow<Boolean> = MutableStateFlow(Boolean.default())
    private val _cartSummaryUiState: MutableStateFlow<CartSummaryUi?> = MutableStateFlow(null)
    /**
     * Holds the screen's whole UI state; most emits replace the model entirely, so any field not
     * passed falls back to its default.
     */
    private val _brandUiModelState: MutableStateFlow<BrandsUiModel> = MutableStateFlow(BrandsUiModel())
    /**
     * Set before the fetch starts because trackProductListViewed reads it as the list name.
     */
    private val _brandName: MutableStateFlow<String> = MutableStateFlow(String())
    /**
     * Carries one navigation request per Event; every navigate method sets a new value on the main
     * thread.
     */
    private val _navigateToBrandsAction: MutableLiveData<Event<BrandsActions>> = MutableLiveData()

    private var addProductsJob: Job? = null
    private var productDiscovery: ProductDiscovery? = null
    private var isLoyaltyUser: Boolean = false

    /**
     * Lazy, so the provider is queried on first use; cartConfigRules and the events rules are
     * derived from this one instance.
     */
    private val configuration: Configuration by lazy { configurationProvider.getConfiguration() }
    private val cartConfigRules: CartConfigRules by lazy { configuration.cartConfigRules() }
    val isUserAuthenticatedState: StateFlow<Boolean> get() = _isUserAuthenticatedState
    val cartSummaryUiState: StateFlow<CartSummaryUi?> get() = _cartSummaryUiState
    val brandUiModelState: StateFlow<BrandsUiModel> get() = _brandUiModelState.asStateFlow()
    val brandName: StateFlow<String> get() = _brandName.asStateFlow()
    val navigateToBrandsAction: LiveData<Event<BrandsActions>> get() = _navigateToBrandsAction

    fun getConfiguration() {
        // Both fetches start concurrently through async, so awaiting the loyalty result first does
        // not serialize them; a failed loyalty fetch yields null, which orDefault turns into the
        // default flag.
        viewModelScope.launch(coroutinesDispatchers.io) {
            val loyaltyClubUserResult = async { getLoyaltyClubUserUseCase.fetchLoyaltyClubUser() }
            val productDiscoveryRulesResult = async { productDiscoveryRulesUseCase.getProductDiscoveryRules() }
            val loyaltyUser = loyaltyClubUserResult.await().success()
            isLoyaltyUser = loyaltyUser?.isLoyaltyClubJoined().orDefault()
            productDiscovery = productDiscoveryRulesResult.await().success()
        }
    }

    fun getRemoteCartMetadata() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            // Returns before any network call when the user is not known to be authenticated.
            if (!isUserAuthenticated) { return@launch }
            val result = getCartUseCase.getCartV2()
            // Results are handled on main, because they mutate remoteCart and emit UI state.
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> getRemoteCartMetadataSuccess(result.value)
                    is Result.Error -> getRemoteCartMetadataError(result.exception)
                }
            }
        }
    }

    private fun getRemoteCartMetadataSuccess(remoteCart: Cart) {
        this.remoteCart = remoteCart
        syncCart()
    }

    private fun getRemoteCartMetadataError(exception: Throwable) {
        exception.printStackTrace()
        // Keeps the current listing in the state and attaches the error, so the list is not
        // cleared.
        emitCollectionBrandsUiState(
            brandsProductsUi = brandsProductsUi,
            exception = exception,
            // A fresh value makes the state differ from the previous one
            forceUpdate = UUID.randomUUID().toString()
        )
    }

    fun getUserFlow() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            // Reads the user once; the continuous user flow is only subscribed when that user is
            // authenticated.
            val success = getUserUseCase.getUser().success()
            if (success.isUserAuthenticated()) {
                withContext(coroutinesDispatchers.main) {
                    // distinctUntilChanged skips repeated equal user lists, so no cart refetch
                    // happens for them; flowOn moves the upstream to io while onEach runs in
                    // viewModelScope on the main thread.
                    getUserFlowUseCase.getUserFlow()
                        .distinctUntilChanged()
                        .flowOn(coroutinesDispatchers.io)
                        .onEach {
                            // Any exception thrown here travels to catch below, which prints it
                            // and ends the collection.
                            getUserSuccess(users = it)
                        }
                        .catch { throwable ->
                            throwable.printStackTrace()
                        }
                        .launchIn(viewModelScope)
                }
            }
        }
    }

    private fun getUserSuccess(users: List<User>) {
        // Re-evaluated on every distinct emission; a true result triggers a fresh cart fetch each
        // time.
        isUserAuthenticated = users.isUserAuthenticated()
        _isUserAuthenticatedState.value = isUserAuthenticated
        if (isUserAuthenticated) { getRemoteCartMetadata() }
    }

    private fun syncCart() {
        // Quantities are reapplied to the listing before the summary is rebuilt from the same
        // remoteCart.
        this.brandsProductsUi?.let { updateSearchResultUi(it) }
        _cartSummaryUiState.update { getCartUi()?.toCartSummaryUi() }
    }

    private fun updateSearchResultUi(brandsProductsUi: BrandsProductsUi) {
        // Passes the listed products and the cart's items, or an empty list without a cart, to
        // updateProductsQuantities; updateQuantities then refreshes the UI list.
        getUserFlowUseCase.updateProductsQuantities(
            brandsProductsUi.productUiList.getProducts(),
            remoteCart?.items?.toProducts().orEmpty(),
        )

        brandsProductsUi.productUiList.updateQuantities()
    }

    private fun getCartUi(): CartLegacyUi? {
        return remoteCart?.toCartUi(cartConfigRules)
    }

    fun getBrand(brandName: String, isRefresh: Boolean = false) {
        _brandName.value = brandName
        // Exactly one indicator is on: a first load (isRefresh false) emits showProgress true and
        // showRefresh false, and a refresh emits the reverse.
        emitCollectionBrandsUiState(!isRefresh, isRefresh)
        viewModelScope.launch(coroutinesDispatchers.io) {
            // Always requests the page given by Int.default(); later pages come from
            // loadMoreBrandProducts.
            val result = getCollectionUseCase.fetchBrandCollection(brandName, Int.default())
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> getBrandSuccess(result.value.toBrandsProductsUi())
                    is Result.Error -> getBrandError(result.exception)
                }
            }
        }
    }

    private fun getBrandSuccess(brandsProductsUi: BrandsProductsUi) {
        // Stored before syncing, so later cart updates reapply their quantities to this listing.
        this.brandsProductsUi = brandsProductsUi
        updateSearchResultUi(brandsProductsUi)
        emitCollectionBrandsUiState(brandsProductsUi = brandsProductsUi)
        trackProductListViewed(brandsProductsUi.productUiList.getProducts())
    }

    private fun getBrandError(exception: Throwable) {
        exception.printStackTrace()
        emitCollectionBrandsUiState(exception = exception)
    }

    /**
     * Builds a fresh model from only these arguments; the previous value is ignored, and
     * forceUpdate defaults to an empty string.
     */
    private fun emitCollectionBrandsUiState(
        showProgress: Boolean = false,
        showRefresh: Boolean = false,
        brandsProductsUi: BrandsProductsUi? = null,
        exception: Throwable? = null,
        forceUpdate: String = String.empty()
    ) {
        _brandUiModelState.update {
            BrandsUiModel(
                showProgress = showProgress,
                showRefresh = showRefresh,
                brandsProductsUi = brandsProductsUi,
                exception = exception,
                forceUpdate = forceUpdate
            )
        }
    }

    fun loadMoreBrandProducts(
        brandsProductsUi: BrandsProductsUi,
        brandName: String
    ): Job {
        // The Job is returned so the caller can track or cancel the page load.
        return viewModelScope.launch(coroutinesDispatchers.io) {
            // The page counter is incremented on the passed object before the request: currentPage
            // 1 requests page 2, and on error it drops back to 1 so a retry asks for page 2 again.
            val result = getCollectionUseCase.fetchBrandCollection(
                brandName = brandName,
                page = ++brandsProductsUi.currentPage
            )
            // Unlike getBrand, this does not switch to main here: the success path switches inside
            // loadMoreBrandProductsSuccess, while the error branch emits its state from the io
            // dispatcher.
            when (result) {
                is Result.Success -> loadMoreBrandProductsSuccess(brandsProductsUi, result.value.toBrandsProductsUi())
                is Result.Error -> {
                    result.exception.printStackTrace()
                    brandsProductsUi.currentPage--
                    emitCollectionBrandsUiState(
                        brandsProductsUi = brandsProductsUi,
                        exception = result.exception,
                        forceUpdate = UUID.randomUUID().toString()
                    )
                }
            }
        }
    }

    private suspend fun loadMoreBrandProductsSuccess(
        currentBrandProductsUi: BrandsProductsUi,
        brandsProductsUi: BrandsProductsUi
    ) {
        withContext(coroutinesDispatchers.main) {
            // The new page gets cart quantities before it is merged into the existing list.
            updateSearchResultUi(brandsProductsUi)
            // Appends the new products in place, then takes the page number and hasNextPage from
            // the response.
            currentBrandProductsUi.productUiList += brandsProductsUi.productUiList
            currentBrandProductsUi.currentPage = brandsProductsUi.currentPage
            currentBrandProductsUi.hasNextPage = brandsProductsUi.hasNextPage
            // copy keeps the other fields of the current model and swaps in the grown listing.
            _brandUiModelState.update { it.copy(brandsProductsUi = currentBrandProductsUi) }
            // Only the newly loaded page's products are reported as viewed.
            trackProductListViewed(brandsProductsUi.productUiList.getProducts())
        }
    }

    fun navigateToGoBack() { _navigateToBrandsAction.value = Event(BrandsActions.GoBack) }

    fun navigateToAuth() { _navigateToBrandsAction.value = Event(BrandsActions.OpenAuth) }

    fun navigateToAuthOrCart(propertyCartSource: PropertyCartSource) {
        // A guest is sent to authentication instead of the cart.
        _navigateToBrandsAction.value = Event(
            if (isUserAuthenticated) {
                BrandsActions.OpenCart(propertyCartSource)
            } else {
                BrandsActions.OpenAuth
            }
        )
    }

    fun navigateToSimilarProducts(product: Product) {
        _navigateToBrandsAction.value = Event(BrandsActions.OpenSimilarProducts(product.id))
    }

    fun navigateToProduct(product: Product, position: Int) {
        // The click is tracked synchronously, before the navigation event is posted from main.
        trackProductClicked(product, position)
        viewModelScope.launch(coroutinesDispatchers.io) {
            withContext(coroutinesDispatchers.main) {
                // The third argument of OpenProductDetail is passed as null.
                _navigateToBrandsAction.value = Event(BrandsActions.OpenProductDetail(product.id, position, null))
            }
        }
    }

    private fun trackProductClicked(product: Product, position: Int) {
        // Uses the collection source, the product name as source name and the index from the
        // events config rules.
        val event: AnalyticsEventsValue = product.toProductClicked(
            configuration.eventsConfigRules().index,
            position,
            propertyProductSource = PropertyProductSource.COLLECTION,
            propertySourceName = PropertySourceName(product.name)
        )
        analyticsUseCase.trackEvent(analyticsEventsValue = event)
    }

    fun updateProductCart(
        product: Product,
        checkoutLine: CheckoutLine,
        operationAction: OperationAction,
        position: Int
    ) {
        // Builds the product to send from the checkout line's variant and quantity.
        val toProduct = product.updateProductToCart(
            variantId = checkoutLine.variantId,
            quantity = checkoutLine.quantity
        )
        // Only the most recent quantity change is kept running
        addProductsJob?.cancel()
        addProductsJob = viewModelScope.launch(coroutinesDispatchers.io) {
            // The delay runs after the request returns; cancelling this job during the delay means
            // that earlier response is never applied to remoteCart or tracked.
            val result = addProductsUseCase.addProduct(toProduct)
            delay(ADD_PRODUCT_TIME_MILLISECONDS)
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> updateProductCartSuccess(result.value, toProduct, operationAction, position)
                    is Result.Error -> updateProductCartError(result.exception)
                }
            }
        }
    }

    private fun updateProductCartSuccess(
        remoteCart: Cart,
        product: Product,
        operationAction: OperationAction,
        position: Int
    ) {
        // The server's cart replaces the local copy before syncing, so the listing and summary
        // show the confirmed quantities.
        this.remoteCart = remoteCart
        syncCart()
        // Tracked after the cart is stored, so the event uses the new cart's id.
        trackProductQuantityChanged(product, operationAction, position)
    }

    private fun updateProductCartError(exception: Throwable) {
        exception.printStackTrace()
        // The error is converted with toAddProductToRemoteCartException, and the current listing
        // stays in the state.
        emitCollectionBrandsUiState(
            brandsProductsUi = brandsProductsUi,
            exception = exception.toAddProductToRemoteCartException(),
            forceUpdate = UUID.randomUUID().toString()
        )
    }

    private fun trackProductQuantityChanged(
        product: Product,
        operationAction: OperationAction,
        position: Int
    ) {
        // Without a cart, the cart id passed is an empty string.
        val event: AnalyticsEventsValue = product.toQuantityChangedEvent(
            operationAction,
            remoteCart?.context?.cartId.orEmpty(),
            configuration.eventsConfigRules().index,
            position,
            PropertyProductSource.COLLECTION,
            product.name
        )
        analyticsUseCase.trackEvent(analyticsEventsValue = event)
    }

    private fun trackProductListViewed(products: List<Product>) {
        // The current brand name is used as the list name with the brand list type.
        val event: AnalyticsEventsValue = getProductListViewed(products,
            PropertyListName(_brandName.value),
            PropertyListType.BRAND_TYPE,
            configuration.eventsConfigRules().index
        )
        analyticsUseCase.trackEvent(analyticsEventsValue = event)
    }

    /**
     * Only sets the flag: it neither updates isUserAuthenticatedState nor fetches the cart.
     */
    fun setIsUserAuthenticated(isUserAuthenticated: Boolean) {
        this.isUserAuthenticated = isUserAuthenticated
    }
}
