/*
 * Drives the product detail screen: it loads one product, its related products and its
 * shopping-list status, and publishes each as LiveData that the view observes. getOrFetchUser
 * watches the user flow. Once the user is authenticated, it subscribes either to the edit-order
 * products or to the cart, and each emission refreshes the checkout quantity, the loaded product's
 * quantity and the related products' quantities. updateProduct writes a quantity change to the
 * order or the cart and then clears shouldNotifyCartChanges. The next flow emission then reports
 * the checkout total without pushing a product quantity back to the view. Navigation and
 * shopping-list requests are sent as Event-wrapped LiveData values.
 */
package mx.garsanex.search.products.detail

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
import mx.garsanex.analytics.domain.events.ProductsEvents
import mx.garsanex.analytics.domain.events.ScreenEvents
import mx.garsanex.analytics.domain.properties.PropertyCategoryId
import mx.garsanex.analytics.domain.properties.PropertyCategoryName
import mx.garsanex.analytics.domain.properties.PropertyName
import mx.garsanex.analytics.domain.properties.PropertyObjectId
import mx.garsanex.analytics.domain.properties.PropertyPosition
import mx.garsanex.analytics.domain.properties.PropertyPrice
import mx.garsanex.analytics.domain.properties.PropertyProductId
import mx.garsanex.analytics.domain.properties.PropertyProductIndex
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.analytics.domain.properties.PropertySku
import mx.garsanex.analytics.domain.properties.PropertyTitle
import mx.garsanex.android.analytics.toQuantityChangedEvent
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.nullIfBlank
import mx.garsanex.core.extensions.one
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.extensions.toFloatOrDefault
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.internationalization.rules.eventsConfigRules
import mx.garsanex.internationalization.rules.productsConfigRules
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase
import mx.garsanex.storage.account.cart.domain.Cart
import mx.garsanex.storage.account.cart.domain.GetCartUseCase
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase
import mx.garsanex.storage.account.user.domain.isLoyaltyClubJoined
import mx.garsanex.storage.account.user.domain.isUserAuthenticated
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase
import mx.garsanex.storage.orders.domain.GetOrderUseCase
import mx.garsanex.storage.orders.domain.UpdateOrderUseCase
import mx.garsanex.storage.products.domain.GetProductOnShoppingListFlowUseCase
import mx.garsanex.storage.products.domain.GetProductUseCase
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.getQuantity
import mx.garsanex.storage.products.domain.getSelectedVariant
import mx.garsanex.storage.products.domain.updateProductToCart
import mx.garsanex.storage.recommend.domain.GetRelatedProductsUseCase
import mx.garsanex.storage.shoppinglist.ui.ShoppingListAuthActions
import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.widget.product.OperationAction

/**
 * ViewModel for the Product detail.
 *
 * @param configurationProvider configuration for the app.
 * @param addProductsUseCase allows you to add products to the cart.
 * @param getCartUseCase allows you to get the shopping cart.
 * @param getProductUseCase allows you to get product details.
 * @param getUserFlowUseCase allows you to get the logged in user.
 * @param getProductOnShoppingListFlowUseCase allows you to get if the product is on the shopping list.
 * @param getOrderUseCase allows the order detail to be obtained.
 * @param updateOrderUseCase allows you to update the order with the selected product.
 * @param getLoyaltyClubUserUseCase allows you to get the user's loyalty club data.
 * @param getRelatedProductsUseCase allows you to get related products.
 * @param analyticsUseCase allows you to send analytics.
 * @param coroutinesDispatchers allows to run threads on different dispatchers.
 */
class ProductDetailViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val addProductsUseCase: AddProductsUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val getProductUseCase: GetProductUseCase,
    private val getUserFlowUseCase: GetUserFlowUseCase,
    private val getProductOnShoppingListFlowUseCase: GetProductOnShoppingListFlowUseCase,
    private val getOrderUseCase: GetOrderUseCase,
    private val updateOrderUseCase: UpdateOrderUseCase,
    private val getLoyaltyClubUserUseCase: GetLoyaltyClubUserUseCase,
    private val getRelatedProductsUseCase: GetRelatedProductsUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    internal val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    /**
     * Set from the user flow and by setIsUserAuthenticated. navigateToAuthOrCart and
     * navigateToAddShoppingList read it to choose between the auth screen and the real action.
     */
    internal var isUserAuthenticated = false
    /**
     * The product from the last successful getProduct call, and null before it.
     * updateProductQuantity and getSourceName read it, so they depend on a load having finished.
     */
    private var product: Product? = null
    /**
     * Read from the provider on first use only; later calls reuse that configuration.
     */
    private val configuration by lazy { configurationProvider.configuration }
    private val _productsConfigRulesUiModelState = MutableLiveData<ProductsConfigRules>()
    internal val _isUserAuthenticatedState = MutableLiveData<Boolean>()
    private val _productUiModelState = MutableLiveData<ProductUiModel>()
    private val _relatedProductsUiModelState = MutableLiveData<List<Product>>()
    private val _productQuantityUiModel = MutableLiveData<Event<ProductQuantityUiModel>>()
    private val _updateShoppingListUiState = MutableLiveData<Event<Boolean>>()
    private val _navigateToShoppingListAuthActions = MutableLiveData<Event<ShoppingListAuthActions>>()
    private val _navigateToProductDetailAction = MutableLiveData<Event<ProductDetailActions>>()
    /**
     * Kept so that each cart emission can resync these products' quantities against the new cart
     * contents and re-emit them.
     */
    private var relatedProducts = emptyList<Product>()
    /**
     * Empty until the first cart emission, and never set in edit-order mode, because only
     * consumeCartFlow assigns it. It is sent with quantity-changed analytics as it stands.
     */
    private var cartId = String.empty()
    /**
     * The latest products from the cart or edit-order flow, and empty before any emission. Product
     * and related-product quantities are matched against this list.
     */
    private var updatedProducts = emptyList<Product>()
    /**
     * Cleared after this ViewModel writes to the cart or order. The next read through
     * getShouldNotifyCartChanges consumes it and restores it to true.
     */
    private var shouldNotifyCartChanges = true
    /**
     * Holds the one active cart or order subscription so that it can be cancelled before a new one
     * starts.
     */
    private var productsFlowJob: Job? = null
    /**
     * Holds the shopping-list subscription for the loaded product; it is replaced whenever a
     * product loads.
     */
    private var shoppingListJob: Job? = null

    val productsConfigRulesUiModelState: LiveData<ProductsConfigRules> get() = _productsConfigRulesUiModelState
    val isUserAuthenticatedState: LiveData<Boolean> get() = _isUserAuthenticatedState
    val productUiModelState: LiveData<ProductUiModel> get() = _productUiModelState
    val relatedProductsUiModelState: LiveData<List<Product>> get() = _relatedProductsUiModelState
    val productQuantityUiModel: LiveData<Event<ProductQuantityUiModel>> get() = _productQuantityUiModel
    val updateShoppingListUiState: LiveData<Event<Boolean>> get() = _updateShoppingListUiState
    val navigateToShoppingListAuthActions: LiveData<Event<ShoppingListAuthActions>> get() = _navigateToShoppingListAuthActions
    val navigateToProductDetailAction: LiveData<Event<ProductDetailActions>> get() = _navigateToProductDetailAction

    companion object {
        /**
         * Sent as productInitialQuantity when a flow emission follows this ViewModel's own write
         * and the product quantities are withheld.
         */
        private const val PROHIBITED_RELATED_QUANTITY = 0
    }

    /**
     * Returns the current flag and resets it to true.
     */
    private fun getShouldNotifyCartChanges(): Boolean {
        // Reads once and then resets. If a write left the flag false, the first call returns false
        // and later calls return true until another write clears it again.
        return shouldNotifyCartChanges.also {
            shouldNotifyCartChanges = true
        }
    }

    /**
     * Publishes the product rules derived from the app configuration, so the view must call this
     * to receive them.
     */
    fun getConfiguration() {
        _productsConfigRulesUiModelState.value = configuration.productsConfigRules()
    }

    fun getOrFetchUser(
        isEditOrder: Boolean
    ) {
        // Collects on the io dispatcher but switches to main, because LiveData.value must be set
        // on the main thread. distinctUntilChanged skips repeated equal users, so an unchanged
        // user does not resubscribe the products flow.
        viewModelScope.launch(coroutinesDispatchers.io) {
            getUserFlowUseCase.getUserFlow()
                .distinctUntilChanged()
                .collect { user ->
                    withContext(coroutinesDispatchers.main) {
                        isUserAuthenticated = user.isUserAuthenticated()
                        // Only an authenticated user subscribes to the cart or order flow. The
                        // subscription starts before the auth state is published, so observers see
                        // the state after the subscription exists.
                        if (isUserAuthenticated) {
                            consumeProductsFlowByEntryPoint(isEditOrder)
                        }
                        _isUserAuthenticatedState.value = isUserAuthenticated
                    }
                }
        }
    }

    /**
     * Allows you to map flows according to the entry point of the products view.
     * - It subscribes to the edit order products flow or to the cart flow.
     */
    private fun consumeProductsFlowByEntryPoint(isEditOrder: Boolean) {
        // Cancelling first stops a repeated authenticated emission from leaving two collectors
        // writing the same quantities.
        productsFlowJob?.cancel()
        if (isEditOrder) {
            consumeEditOrderFlow()
        } else {
            consumeCartFlow()
        }
    }

    /**
     * Allows you to get the flow of products from the edit order.
     */
    private fun consumeEditOrderFlow() {
        // flowOn moves only the upstream order source to io. onEach runs in viewModelScope, so the
        // LiveData writes inside it stay on main.
        productsFlowJob = getOrderUseCase.getOrderProductsFlow()
            .flowOn(coroutinesDispatchers.io)
            .onEach { products ->
                updatedProducts = products
                // The order's total quantity becomes the checkout quantity shown by the view.
                updateProductQuantity(products.getQuantity())
            }
            .catch { it.printStackTrace() }
            .launchIn(viewModelScope)
    }

    /**
     * Allows you to get the flow of products from the cart.
     */
    private fun consumeCartFlow() {
        // catch below only prints the error, and collection ends there, so cart updates stop after
        // the first failure.
        productsFlowJob = getCartUseCase.cartFlow
            .flowOn(coroutinesDispatchers.io)
            .onEach { cart ->
                cartId = cart.cartId
                updatedProducts = cart.products
                syncCart(cart)
            }
            .catch { it.printStackTrace() }
            .launchIn(viewModelScope)
    }

    /**
     * Allows you to sync the customer's cart.
     */
    private fun syncCart(cart: Cart) {
        // The quantity update runs first. The related products are then matched against the same
        // cart products and re-emitted, so their steppers follow the cart.
        updateProductQuantity(cart.quantity)
        getUserFlowUseCase.updateProductsQuantities(
            products = relatedProducts,
            cartProducts = updatedProducts
        )
        emitRelatedProductsUiState(relatedProducts)
    }

    /**
     * Allows you to update the product and checkout quantities.
     */
    private fun updateProductQuantity(quantity: Int) {
        // Hands the loaded product and the latest cart or order products to the user use case, and
        // then reads product.quantity for the emitted model.
        getUserFlowUseCase.updateProductQuantity(
            product = product,
            cartProducts = updatedProducts
        )
        // With the flag true, the view gets the product quantity and its orderInitialQuantity, or
        // the orDefault value. After this ViewModel's own write, it gets null and 0, and the
        // checkout quantity is still sent.
        val shouldNotify = getShouldNotifyCartChanges()
        emitProductQuantityUiModel(
            checkoutQuantity = quantity,
            productQuantity = if (shouldNotify) product?.quantity else null,
            productInitialQuantity = if (shouldNotify) product?.orderInitialQuantity.orDefault() else PROHIBITED_RELATED_QUANTITY
        )
    }

    /**
     * Send the value the [ProductQuantityUiModel] to put the checkout quantity and add to cart quantity.
     */
    private fun emitProductQuantityUiModel(
        checkoutQuantity: Int? = null,
        productQuantity: Int? = null,
        productInitialQuantity: Int
    ) {
        // A new Event is built on every call, even when the numbers repeat those of the last
        // emission.
        _productQuantityUiModel.value = Event(
            ProductQuantityUiModel(
                checkoutQuantity = checkoutQuantity,
                productQuantity = productQuantity,
                productInitialQuantity = productInitialQuantity
            )
        )
    }

    /**
     * Update the shopping list state.
     * [alreadyOnShoppingList] or not.
     */
    private fun updateShoppingListUiState(alreadyOnShoppingList: Boolean) {
        // Fed by the shopping-list flow, with true or false for whether the product is already on
        // the list.
        _updateShoppingListUiState.value = Event(alreadyOnShoppingList)
    }

    /**
     * The loading state is emitted synchronously before the fetch. For example, isRefresh=false
     * gives showProgress=true and showRefresh=false, while a refresh shows only the refresh
     * indicator.
     */
    fun getProduct(
        id: String,
        zipCode: String,
        isRefresh: Boolean = false,
        position: Int
    ) {
        emitProductUiState(showProgress = !isRefresh, showRefresh = isRefresh)
        viewModelScope.launch(coroutinesDispatchers.io) {
            // With refresh=false the use case may return a cached product; with refresh=true it is
            // asked to fetch again.
            val result = getProductUseCase.getCacheOrFetchProduct(
                id = id,
                refresh = isRefresh,
                zipCode = zipCode,
            )
            // Results are handled on main because both branches set LiveData values.
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> getProductSuccess(result.data, isRefresh, position)
                    is Result.Error -> getProductError(isRefresh, result.exception)
                }
            }
        }
    }

    /**
     * Allows you to get the product details correctly.
     */
    internal fun getProductSuccess(
        product: Product,
        isRefresh: Boolean,
        position: Int
    ) {
        // Stores the product first, so that later cart emissions and getSourceName use it. The
        // shopping-list subscription is restarted for the new id, and the viewed event is tracked
        // only on a first load, not on a refresh.
        this.product = product
        getUserFlowUseCase.updateProductQuantity(product, updatedProducts)
        shoppingListJob?.cancel()
        shoppingListJob = getProductOnShoppingListFlow(product.id)
        if (!isRefresh) trackProductViewed(product, position)
        emitProductUiState(product = product)
    }

    /**
     * Allows you to get the flow from whether the product is in the shopping list or not.
     */
    private fun getProductOnShoppingListFlow(id: String) =
        getProductOnShoppingListFlowUseCase
            .getProductOnShoppingListFlow(id)
            .flowOn(coroutinesDispatchers.io)
            .catch { it.printStackTrace() }
            .onEach { updateShoppingListUiState(it) }
            .launchIn(viewModelScope)

    /**
     * Allows you to print the error and notify it to the view.
     */
    internal fun getProductError(isRefresh: Boolean, exception: Exception) {
        // Emits a state with no product and with both indicators off, carrying the exception and
        // whether the failed call was a refresh.
        exception.printStackTrace()
        emitProductUiState(isRefresh = isRefresh, exception = exception)
    }

    /**
     * Emits the [ProductUiModel] used for logic in the main view.
     */
    private fun emitProductUiState(
        showProgress: Boolean = false,
        showRefresh: Boolean = false,
        isRefresh: Boolean = false,
        product: Product? = null,
        exception: Exception? = null
    ) {
        // Each call replaces the whole model, and omitted arguments fall back to false or null. A
        // success emission therefore also hides the progress and refresh indicators.
        _productUiModelState.value = ProductUiModel(
            showProgress = showProgress,
            showRefresh = showRefresh,
            isRefresh = isRefresh,
            product = product,
            exception = exception
        )
    }

    /**
     * Returns the launched Job. If the loyalty fetch fails, success() gives null and the joined
     * flag takes its orDefault value, so the related-products request still runs.
     */
    fun getRelatedProducts(productId: String) =
        viewModelScope.launch(coroutinesDispatchers.io) {
            val loyalty = getLoyaltyClubUserUseCase.fetchLoyaltyClubUser().success()

            val userIsJoined = loyalty?.isLoyaltyClubJoined().orDefault()
            val response = getRelatedProductsUseCase.fetchRelatedProducts(productId, userIsJoined).success()

            withContext(coroutinesDispatchers.main) {
                // A missing response or an empty product list emits nothing, so any earlier
                // related products stay on screen.
                response
                    ?.productInfo
                    ?.products
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { getRelatedProductsSuccess(it) }
            }
        }

    /**
     * Allows you to get the correct related products.
     */
    internal fun getRelatedProductsSuccess(relatedProducts: List<Product>) {
        // Stored so that later cart emissions can resync it, and matched right away against the
        // cart or order products already known.
        this.relatedProducts = relatedProducts
        getUserFlowUseCase.updateProductsQuantities(
            products = relatedProducts,
            cartProducts = updatedProducts
        )
        emitRelatedProductsUiState(relatedProducts)
    }

    /**
     * Allows you to send the related products to the view.
     */
    private fun emitRelatedProductsUiState(relatedProducts: List<Product>) {
        // Replaces the whole list each time; the cart sync re-emits the same stored list.
        _relatedProductsUiModelState.value = relatedProducts
    }

    fun updateProduct(
        isEditOrder: Boolean,
        product: Product,
        variantId: String,
        quantity: Int,
        orderId: String,
        operationAction: OperationAction,
        position: Int,
        propertyProductSource: PropertyProductSource,
        queryId: String
    ) {
        // When the passed product is the loaded one, its quantity is changed at once, before the
        // cart or order write finishes.
        if (this.product?.id == product.id) this.product?.quantity = quantity
        // Builds the product to write from the chosen variant and the requested quantity.
        val updatedProduct = product.updateProductToCart(
            variantId = variantId,
            quantity = quantity
        )
        // The entry point picks the target: edit-order mode writes to the order by orderId, and
        // otherwise the write goes to the cart.
        if (isEditOrder) {
            updateEditOrderProduct(updatedProduct, orderId)
        } else {
            updateProductCart(updatedProduct, operationAction, position, propertyProductSource, queryId)
        }
    }

    /**
     * Allows to update the product and its quantity in the edit orders.
     */
    private fun updateEditOrderProduct(updatedProduct: Product, orderId: String) {
        // The flag is cleared only after the update call returns. The order flow emission that
        // follows then updates the checkout total without resending the product quantity.
        viewModelScope.launch(coroutinesDispatchers.io) {
            updateOrderUseCase.updateProduct(orderId, updatedProduct)
            shouldNotifyCartChanges = false
        }
    }

    /**
     * Allows you to update the product quantity in the shopping cart.
     */
    private fun updateProductCart(
        updatedProduct: Product,
        operationAction: OperationAction,
        position: Int,
        propertyProductSource: PropertyProductSource,
        queryId: String
    ) {
        // Tracking moves to main after the cart write and the flag change, so an event is sent
        // only once addProduct has returned without throwing.
        viewModelScope.launch(coroutinesDispatchers.io) {
            addProductsUseCase.addProduct(updatedProduct)
            shouldNotifyCartChanges = false
            withContext(coroutinesDispatchers.main) {
                trackProductQuantityChanged(updatedProduct, operationAction, position, propertyProductSource, queryId)
            }
        }
    }

    fun navigateToAuth() {
        // Always asks for authentication, whatever isUserAuthenticated holds.
        _navigateToProductDetailAction.value = Event(ProductDetailActions.OpenAuth)
    }

    fun navigateToAuthOrCart() {
        // An unauthenticated user is sent to the auth screen and an authenticated one to the cart.
        _navigateToProductDetailAction.value = if (!isUserAuthenticated) {
            Event(ProductDetailActions.OpenAuth)
        } else {
            Event(ProductDetailActions.OpenCart)
        }
    }

    fun navigateToMaturation(
        product: Product,
        position: Int,
        propertyProductSource: PropertyProductSource
    ) {
        // The source name is worked out now, so it reflects whichever product is loaded at the
        // time of the tap.
        _navigateToProductDetailAction.value = Event(
            ProductDetailActions.OpenMaturation(
                product = product,
                position = position,
                propertyProductSource = propertyProductSource,
                sourceName = getSourceName(propertyProductSource)
            )
        )
    }

    /**
     * Recommendation taps use the loaded product's name, or an empty string if none is loaded.
     * Every other source uses the PRODUCT_DETAIL value.
     */
    private fun getSourceName(propertyProductSource: PropertyProductSource): String =
        if (propertyProductSource == PropertyProductSource.PRODUCT_DETAIL_RECOMMENDATION) {
            product?.name.orEmpty()
        } else {
            PropertyProductSource.PRODUCT_DETAIL.getValue()
        }

    fun navigateToSimilarProducts(productId: String) {
        // Passes on the given id, which may differ from the loaded product's id.
        _navigateToProductDetailAction.value = Event(ProductDetailActions.OpenSimilarProducts(productId))
    }

    fun navigateToProductImage(imageUrl: String) {
        // Passes the image URL on unchanged to the navigation action.
        _navigateToProductDetailAction.value = Event(ProductDetailActions.OpenProductImage(imageUrl))
    }

    fun navigateToAddShoppingList(variantProductId: String) {
        // An unauthenticated user gets the Auth action instead of the add request, and the variant
        // id is then dropped.
        _navigateToShoppingListAuthActions.value = Event(
            if (isUserAuthenticated) {
                ShoppingListAuthActions.AddShoppingList(variantProductId)
            } else {
                ShoppingListAuthActions.Auth
            }
        )
    }

    internal fun trackProductQuantityChanged(
        product: Product,
        operationAction: OperationAction,
        position: Int,
        propertyProductSource: PropertyProductSource,
        queryId: String
    ) {
        // A blank queryId is sent as null. The analytics index comes from the events configuration
        // rules, and cartId is sent as it stands, which may be empty in edit-order mode.
        analyticsUseCase.trackEvent(
            product.toQuantityChangedEvent(
                operationAction = operationAction,
                cartId = cartId,
                index = configuration.eventsConfigRules().index,
                position = position,
                propertyProductSource = propertyProductSource,
                sourceName = getSourceName(propertyProductSource),
                queryId = queryId.nullIfBlank()
            )
        )
    }

    /**
     * Returns null and tracks nothing when product is null.
     */
    fun trackProductViewed(product: Product?, position: Int): Unit? =
        product?.let {
            // The position is zero-based and is sent one-based, so 0 is sent as 1. The SKU is
            // empty when no variant is selected, and the price goes through toFloatOrDefault.
            analyticsUseCase.trackEvent(
                ProductsEvents.ProductViewed(
                    propertyCategoryId = PropertyCategoryId(it.category.id),
                    propertyName = PropertyName(it.name),
                    propertyProductPosition = PropertyPosition(position + Int.one()),
                    propertyPrice = PropertyPrice(it.price.toFloatOrDefault()),
                    propertyProductId = PropertyProductId(it.id),
                    propertySku = PropertySku(it.getSelectedVariant()?.sku.orEmpty())
                )
            )
        }

    fun trackProductDetailScreen(productName: String) {
        // Sends a screen event carrying only the given product name, not the loaded product.
        analyticsUseCase.trackScreen(
            ScreenEvents.Product(
                propertyName = PropertyName(productName)
            )
        )
    }

    /**
     * Changes only the stored flag: no LiveData is emitted and no products flow is started or
     * cancelled.
     */
    fun setIsUserAuthenticated(isUserAuthenticated: Boolean) {
        this.isUserAuthenticated = isUserAuthenticated
    }
}
