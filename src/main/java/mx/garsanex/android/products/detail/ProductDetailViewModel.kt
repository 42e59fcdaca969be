/*
 * Drives the product detail screen: it loads a product and then its related collection, and
 * publishes each result as a state flow that the UI collects. Cart quantities come from one of two
 * sources. In normal mode they come from the remote cart; after setEditOrderData(true, …) they
 * come from a flow of order products. Either source fills updatedProducts, and syncCart re-applies
 * it to whichever product and collection have been cached. setEditOrderData has to be called
 * before getUserFlow, because the user callback reads isEditOrder to pick the source. A stack of
 * opened product ids backs the go-back and refresh navigation, and analytics events are sent after
 * views, clicks, quantity changes and promotion clicks.
 */
package mx.garsanex.android.products.detail

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.PromotionEvents
import mx.garsanex.analytics.domain.properties.PropertyName
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.analytics.domain.properties.PropertyPromotionPosition
import mx.garsanex.analytics.domain.properties.PropertyPromotionSource
import mx.garsanex.android.analytics.toProductClickedGeneral
import mx.garsanex.android.analytics.toProductQuantityChanged
import mx.garsanex.android.analytics.toProductViewedGeneral
import mx.garsanex.android.cart.ADD_PRODUCT_TIME_MILLISECONDS
import mx.garsanex.android.home.adapter.product.getProducts
import mx.garsanex.android.home.adapter.product.updateQuantities
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.exceptions.toAddProductToRemoteCartException
import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.digitDecode
import mx.garsanex.core.extensions.empty
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.collections.domain.IGetCollectionUseCase
import mx.garsanex.mobile.features.product.domain.IGetProductDetailUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.Cart
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase
import mx.garsanex.storage.account.cart.domain.GetCartUseCase
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.account.user.domain.isUserAuthenticated
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.orders.domain.GetOrderUseCase
import mx.garsanex.storage.orders.domain.UpdateOrderUseCase
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.toProducts
import mx.garsanex.storage.products.domain.updateProductToCart
import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.widget.product.OperationAction

class ProductDetailViewModel @Inject constructor(
    private val getUserFlowUseCase: GetUserFlowUseCase,
    private val getOrderUseCase: GetOrderUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val getProductDetailUseCase: IGetProductDetailUseCase,
    private val getCollectionsUseCase: IGetCollectionUseCase,
    private val addProductsUseCase: AddProductsUseCase,
    private val updateOrderUseCase: UpdateOrderUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    /**
     * Each of these three jobs holds the coroutine most recently launched for its task, so the
     * next request can cancel the previous one before it starts.
     */
    private var addProductsJob: Job? = null
    private var editOrderJob: Job? = null
    private var productDetailJob: Job? = null
    /**
     * Set by setEditOrderData; it routes both the quantity source in getUserSuccess and the write
     * path in updateProduct.
     */
    private var isEditOrder = false
    /**
     * A cached copy of the last authentication result, re-checked inside getRemoteCartMetadata's
     * coroutine.
     */
    private var isUserAuthenticated = false

    /**
     * The last product detail fetched successfully. syncCart, the cart error state and the
     * promotion tracking all read it; it stays null until the first success.
     */
    private var productDetailUi: ProductDetailUi? = null
    /**
     * Null while the collection is not loaded. getProductDetail resets it, so a cart sync during
     * loading does not re-emit the previous product's collection.
     */
    private var relatedCollectionUiList: List<RelatedCollectionUi>? = null
    private var remoteCart: Cart? = null

    private val _isUserAuthenticatedState = MutableStateFlow(Boolean.default_())
    val isUserAuthenticatedState: StateFlow<Boolean> get() = _isUserAuthenticatedState

    private val _productDetailUiModelState = MutableStateFlow(ProductDetailUiModel())
    val productDetailUiModelState: MutableStateFlow<ProductDetailUiModel> get() = _productDetailUiModelState

    private val _relatedCollectionsUiModelState = MutableStateFlow(RelatedCollectionsUiModel())
    val relatedCollectionsUiModelState: MutableStateFlow<RelatedCollectionsUiModel> get() = _relatedCollectionsUiModelState

    private val _navigateToProductDetailAction = MutableLiveData<Event<ProductDetailActions>>()
    val navigateToProductDetailAction: LiveData<Event<ProductDetailActions>> get() = _navigateToProductDetailAction

    /**
     * A stack of opened product ids. An id is pushed only when it differs from the top, so opening
     * A, B, B gives [A, B].
     */
    private val _productsOpened = mutableListOf<String>()
    val productsOpened: List<String> get() = _productsOpened

    private var shouldNotifyCartChanges = true
    /**
     * Stays empty until setEditOrderData supplies an order id.
     */
    private var orderId: String = String.empty()
    /**
     * Filled from the remote cart and sent with quantity-changed events; it is empty if no cart
     * has loaded yet.
     */
    private var cartId: String = String.empty()
    /**
     * The latest cart or order lines; quantities are copied from here onto the displayed products.
     */
    private var updatedProducts: List<Product> = listOf()

    /**
     * A read-and-reset: it returns the current flag and sets it back to true, so a false value is
     * seen by one read only.
     */
    private fun getShouldNotifyCartChanges(): Boolean {
        val shouldNotifyCartChanges = this.shouldNotifyCartChanges
        this.shouldNotifyCartChanges = true
        return shouldNotifyCartChanges
    }

    /**
     * Must run before getUserFlow emits, or the first user emission uses the default normal-cart
     * mode.
     */
    fun setEditOrderData(isEditOrder: Boolean, orderId: String) {
        this.isEditOrder = isEditOrder
        this.orderId = orderId
    }

    /**
     * distinctUntilChanged skips repeated identical user lists. An exception is printed and ends
     * the collection, and each call launches a separate collector in viewModelScope.
     */
    fun getUserFlow() = getUserFlowUseCase.getUserFlow()
        .distinctUntilChanged()
        .flowOn(coroutinesDispatchers.io)
        .onEach { getUserSuccess(it) }
        .catch { it.printStackTrace() }
        .launchIn(viewModelScope)

    private fun getUserSuccess(users: List<User>) {
        isUserAuthenticated = users.isUserAuthenticated()
        _isUserAuthenticatedState.value = isUserAuthenticated

        // An unauthenticated user triggers no cart or order loading. In edit mode the previous
        // order collector is cancelled before a new one starts, so only one feeds updatedProducts.
        if (_isUserAuthenticatedState.value) {
            if (isEditOrder) {
                editOrderJob?.cancel()
                editOrderJob = consumeEditOrderFlow()
            }
            else getRemoteCartMetadata()
        }
    }

    /**
     * Public, so it can be re-run; authentication is checked again inside the coroutine and
     * returns early when false.
     */
    fun getRemoteCartMetadata() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            if (!isUserAuthenticated) return@launch

            val result = getCartUseCase.getCartV2()
            // The result handlers change shared fields and emit UI state, so they run on the main
            // dispatcher.
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> getRemoteCartMetadataSuccess(result.value)
                    is Result.Error -> getRemoteCartMetadataError(result.exception)
                }
            }
        }
    }

    @VisibleForTesting
    internal fun getRemoteCartMetadataSuccess(remoteCart: Cart) {
        this.remoteCart = remoteCart
        cartId = remoteCart.context.cartId

        updatedProducts = remoteCart.items.toProducts()
        syncCart()
    }

    @VisibleForTesting
    internal fun getRemoteCartMetadataError(exception: Throwable) {
        exception.printStackTrace()

        // Keeps the product already shown and attaches the error. A fresh random forceUpdate lets
        // the same error be shown again.
        val productDetailUi = ProductDetailInfoUi(productDetailUi, exception)
        emitProductDetailUiState(forceUpdate = UUID.randomUUID().toString(), productDetailInfoUi = productDetailUi)
    }

    /**
     * Each emitted list of order products replaces updatedProducts and triggers a sync; errors are
     * printed and stop the collection.
     */
    private fun consumeEditOrderFlow() = getOrderUseCase.getOrderProductsFlow()
        .flowOn(coroutinesDispatchers.io)
        .onEach { consumeEditOrderFlowSuccess(it) }
        .catch { it.printStackTrace() }
        .launchIn(viewModelScope)

    private fun consumeEditOrderFlowSuccess(orderProducts: List<Product>) {
        updatedProducts = orderProducts
        syncCart()
    }

    /**
     * Does nothing for a part that is not loaded yet, so quantities received early are applied
     * later, when the fetch succeeds.
     */
    private fun syncCart() {
        productDetailUi?.let { updateProductDetailUi(it) }
        relatedCollectionUiList?.let { updateRelatedCollectionsUi(it) }
    }

    /**
     * Passes the product and the current lines to the use case without emitting any state; callers
     * emit when they need to.
     */
    private fun updateProductDetailUi(productDetailUi: ProductDetailUi) {
        getUserFlowUseCase.updateProductQuantity(productDetailUi.product, updatedProducts)
    }

    /**
     * Unlike updateProductDetailUi, this emits the related collections state after updating each
     * product list's quantities.
     */
    private fun updateRelatedCollectionsUi(relatedCollectionUiList: List<RelatedCollectionUi>) {
        relatedCollectionUiList.forEach {
            getUserFlowUseCase.updateProductsQuantities(it.productListUi.getProducts(), updatedProducts)
            it.productListUi.updateQuantities()
        }
        emitRelatedCollectionsUiState(relatedCollectionUiList = relatedCollectionUiList)
    }

    /**
     * Pushes the id, shows progress on both sections, and cancels any earlier load so a stale
     * result cannot overwrite the new one.
     */
    fun getProductDetail(id: String, position: Int) {
        if (_productsOpened.lastOrNull() != id) _productsOpened.add(id)
        relatedCollectionUiList = null

        emitProductDetailUiState(showProgress = true)
        emitRelatedCollectionsUiState(showProgress = true)
        productDetailJob?.cancel()
        // The two fetches run in sequence: the related collection is requested only after the
        // product result has been handled, even when that result is an error.
        productDetailJob = viewModelScope.launch(coroutinesDispatchers.io) {
            fetchProductDetail(id, position)
            fetchRelatedCollection(id)
        }
    }

    private suspend fun fetchProductDetail(id: String, position: Int) {
        // The id goes through digitDecode before the request; the stack keeps the undecoded id.
        val result = getProductDetailUseCase.fetchProductDetail(id.digitDecode())
        withContext(coroutinesDispatchers.main) {
            when (result) {
                is Result.Success -> fetchProductDetailSuccess(result.value.toProductDetailUi(), position)
                is Result.Error -> fetchProductDetailError(result.exception)
            }
        }
    }

    @VisibleForTesting
    internal fun fetchProductDetailSuccess(productDetailUi: ProductDetailUi, position: Int) {
        updateProductDetailUi(productDetailUi)
        this.productDetailUi = productDetailUi

        val productDetailInfoUi = ProductDetailInfoUi(productDetailUi = productDetailUi)
        emitProductDetailUiState(productDetailInfoUi = productDetailInfoUi)

        // the event is sent only once the product detail has been fetched by the id
        trackProductViewed(product = productDetailUi.product, position = position)
    }

    @VisibleForTesting
    internal fun fetchProductDetailError(exception: Throwable) {
        exception.printStackTrace()

        val productDetailUi = ProductDetailInfoUi(exception = exception)
        emitProductDetailUiState(productDetailInfoUi = productDetailUi)
    }

    /**
     * Builds a copy of the product with the checkout line's variant and quantity, then writes it
     * to the order in edit mode or to the cart otherwise.
     */
    fun updateProduct(
        operationAction: OperationAction,
        checkoutLine: CheckoutLine,
        product: Product,
        position: Int,
        propertyProductSource: PropertyProductSource,
        sourceName: String
    ) {
        val updatedProduct = product.updateProductToCart(
            variantId = checkoutLine.variantId,
            quantity = checkoutLine.quantity
        )

        if (isEditOrder) {
            updateEditOrderProduct(updatedProduct, orderId)
        } else {
            updateProductCart(operationAction, updatedProduct, position, propertyProductSource, sourceName)
        }
    }

    /**
     * Not cancelled by later calls and not tracked in analytics; any result of the update call is
     * ignored.
     */
    private fun updateEditOrderProduct(updatedProduct: Product, orderId: String) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            updateOrderUseCase.updateProduct(orderId, updatedProduct)
            shouldNotifyCartChanges = false
        }
    }

    /**
     * Cancels the previous add. A job cancelled before it reaches the main dispatcher, for example
     * during the delay, never publishes a state or an analytics event.
     */
    private fun updateProductCart(
        operationAction: OperationAction,
        updatedProduct: Product,
        position: Int,
        propertyProductSource: PropertyProductSource,
        sourceName: String
    ) {
        addProductsJob?.cancel()
        addProductsJob = viewModelScope.launch(coroutinesDispatchers.io) {
            val result = addProductsUseCase.addProduct(updatedProduct)

            // short pause before the result is published
            delay(ADD_PRODUCT_TIME_MILLISECONDS)

            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> updateProductCartSuccess(result.value, updatedProduct, operationAction, position, propertyProductSource, sourceName)
                    is Result.Error -> updateProductCartError(result.exception)
                }
            }
        }
    }

    @VisibleForTesting
    internal fun updateProductCartSuccess(
        remoteCart: Cart?,
        updatedProduct: Product,
        operationAction: OperationAction,
        position: Int,
        propertyProductSource: PropertyProductSource,
        sourceName: String
    ) {
        this.remoteCart = remoteCart
        updatedProducts = remoteCart?.items?.toProducts().orEmpty()
        syncCart()
        shouldNotifyCartChanges = false

        trackProductQuantityChanged(updatedProduct, operationAction, position, propertyProductSource, sourceName)
    }

    @VisibleForTesting
    internal fun updateProductCartError(exception: Throwable) {
        exception.printStackTrace()

        val productDetailUi = ProductDetailInfoUi(productDetailUi, exception.toAddProductToRemoteCartException())
        emitProductDetailUiState(forceUpdate = UUID.randomUUID().toString(), productDetailInfoUi = productDetailUi)
    }

    /**
     * Replaces the whole model, so any argument left out resets to its default: no progress, no
     * info, empty forceUpdate.
     */
    private fun emitProductDetailUiState(
        showProgress: Boolean = false,
        productDetailInfoUi: ProductDetailInfoUi? = null,
        forceUpdate: String = String.empty() // this is done because the [productDetailInfoUi] does not change but it could show a similar dialog error
    ) {
        _productDetailUiModelState.value = ProductDetailUiModel(showProgress, productDetailInfoUi, forceUpdate)
    }

    private suspend fun fetchRelatedCollection(id: String) {
        // Uses the same digitDecode conversion of the id as the product detail request.
        val result = getCollectionsUseCase.fetchRelatedCollection(id.digitDecode())
        withContext(coroutinesDispatchers.main) {
            when (result) {
                is Result.Success -> fetchRelatedCollectionSuccess(result.value.toRelatedCollectionUi())
                is Result.Error -> fetchRelatedCollectionError(result.exception)
            }
        }
    }

    @VisibleForTesting
    internal fun fetchRelatedCollectionSuccess(relatedCollectionUi: RelatedCollectionUi) {
        val relatedCollectionUiList = listOfNotNull(
            relatedCollectionUi.takeIf { it.productListUi.isEmpty().not() }
        )
        updateRelatedCollectionsUi(relatedCollectionUiList)
        this.relatedCollectionUiList = relatedCollectionUiList
        emitRelatedCollectionsUiState(relatedCollectionUiList = relatedCollectionUiList)
    }

    @VisibleForTesting
    internal fun fetchRelatedCollectionError(exception: Throwable) {
        exception.printStackTrace()

        // Related collection Does not block the UI
        emitRelatedCollectionsUiState()
    }

    private fun emitRelatedCollectionsUiState(
        showProgress: Boolean = false,
        relatedCollectionUiList: List<RelatedCollectionUi> = emptyList()
    ) {
        // The previous value is ignored; every call builds a new model from the arguments.
        _relatedCollectionsUiModelState.update {
            RelatedCollectionsUiModel(showProgress, relatedCollectionUiList)
        }
    }

    /**
     * Needs at least two ids on the stack; fewer makes removeLast or last throw. From [A, B, C] it
     * pops C and reloads B, and B is not pushed again because it is already on top.
     */
    fun navigateToGoBack() {
        _productsOpened.removeLast()
        getProductDetail(_productsOpened.last(), position = 0)
    }

    fun navigateToClose() {
        // Wrapping the action in an Event lets the observer handle each navigation once.
        _navigateToProductDetailAction.value = Event(ProductDetailActions.Close)
    }

    fun navigateToAuth() {
        _navigateToProductDetailAction.value = Event(ProductDetailActions.OpenAuth)
    }

    /**
     * Loads the clicked product and tracks the click, always with the
     * PRODUCT_DETAIL_RECOMMENDATION source.
     */
    fun navigateToProduct(product: Product, position: Int, sourceName: String) {
        getProductDetail(product.id, position)
        trackProductClicked(product, position, sourceName)
    }

    fun navigateToRefreshProduct() {
        // Reloads the product on top of the stack with position 0; the stack must not be empty.
        getProductDetail(_productsOpened.last(), position = 0)
    }

    fun navigateToSimilarProducts(product: Product) {
        _navigateToProductDetailAction.value = Event(ProductDetailActions.OpenSimilarProducts(product.id))
    }

    private fun trackProductViewed(product: Product, position: Int) {
        val event = product.toProductViewedGeneral(position = position)
        analyticsUseCase.trackEvent(event)
    }

    private fun trackProductClicked(product: Product, position: Int, sourceName: String) {
        val event = product.toProductClickedGeneral(position, PropertyProductSource.PRODUCT_DETAIL_RECOMMENDATION, sourceName)
        analyticsUseCase.trackEvent(event)
    }

    private fun trackProductQuantityChanged(
        product: Product,
        operationAction: OperationAction,
        position: Int,
        propertyProductSource: PropertyProductSource,
        sourceName: String
    ) {
        val event = product.toProductQuantityChanged(operationAction = operationAction, cartId = cartId, position = position, propertyProductSource = propertyProductSource, sourceName = sourceName)
        analyticsUseCase.trackEvent(event)
    }

    /**
     * Returns null and sends nothing when no product has loaded; otherwise it tracks a promotion
     * click named after the product title.
     */
    fun trackDescriptionPromotionClicked() = productDetailUi?.let { productDetailUi ->
        val event = PromotionEvents.PromotionClicked(
            propertyPromotionPosition = PropertyPromotionPosition.PRODUCT_DETAIL_DESCRIPTION,
            propertyPromotionSource = PropertyPromotionSource.PRODUCT_DETAIL,
            propertyName = PropertyName(productDetailUi.title)
        )

        analyticsUseCase.trackEvent(event)
    }
}
