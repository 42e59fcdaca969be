/*
 * Backs a product detail screen by loading one product, its related products and the user's cart
 * or order quantities, and exposing each to the view as LiveData along with one-shot navigation
 * events. getOrFetchUser drives the flow: once the user is authenticated it starts collecting
 * either the edit-order product flow or the cart flow, and each emission stores updatedProducts
 * and copies quantities into the current and related products. getProduct and getRelatedProducts
 * fetch on the io dispatcher and switch to main before writing state. updateProduct writes a
 * quantity change to the order, or to the cart after a delay, and then clears
 * shouldNotifyCartChanges so the next quantity emission carries only the checkout total.
 */
package mx.garsanex.search.products.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.ABExperimentEvents
import mx.garsanex.analytics.domain.events.ProductsEvents
import mx.garsanex.analytics.domain.events.ScreenEvents
import mx.garsanex.analytics.domain.properties.PropertyABExperiment
import mx.garsanex.analytics.domain.properties.PropertyCategoryId
import mx.garsanex.analytics.domain.properties.PropertyName
import mx.garsanex.analytics.domain.properties.PropertyPosition
import mx.garsanex.analytics.domain.properties.PropertyPrice
import mx.garsanex.analytics.domain.properties.PropertyProductId
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.analytics.domain.properties.PropertySku
import mx.garsanex.android.analytics.toQuantityChangedEvent
import mx.garsanex.android.cart.ADD_PRODUCT_TIME_MILLISECONDS
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.nullIfBlank
import mx.garsanex.core.extensions.one
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.extensions.toFloatOrDefault
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.featureflag.domain.FeatureFlagUseCase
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
import mx.garsanex.storage.products.domain.GetProductUseCase
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.getSelectedVariant
import mx.garsanex.storage.products.domain.getQuantity
import mx.garsanex.storage.products.domain.updateProductToCart
import mx.garsanex.storage.recommend.domain.GetRelatedProductsUseCase
import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.widget.product.OperationAction

/**
 * coroutinesDispatchers is internal rather than private, so code in the same module can reach the
 * dispatchers used here.
 */
class ProductDetailLegacyViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val addProductsUseCase: AddProductsUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val getProductUseCase: GetProductUseCase,
    private val getUserFlowUseCase: GetUserFlowUseCase,
    private val getOrderUseCase: GetOrderUseCase,
    private val updateOrderUseCase: UpdateOrderUseCase,
    private val getLoyaltyClubUserUseCase: GetLoyaltyClubUserUseCase,
    private val getRelatedProductsUseCase: GetRelatedProductsUseCase,
    private val featureFlagUseCase: FeatureFlagUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    internal val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    /**
     * Holds the pending delayed cart write, so a newer change can cancel it while it is still
     * waiting.
     */
    private var addProductsJob: Job? = null
    /**
     * The one running cart or order collector; it is cancelled before another starts, so only one
     * flow feeds updatedProducts.
     */
    private var productsFlowJob: Job? = null
    /**
     * Set from the user flow or setIsUserAuthenticated, and read by navigateToAuthOrCart to choose
     * between the cart and auth.
     */
    private var isUserAuthenticated: Boolean = false
    /**
     * Null until getProduct first succeeds. Its quantity is changed in place by updateProduct and
     * by the use case calls that copy cart quantities into it.
     */
    private var product: Product? = null

    private val _productsConfigRulesUiModelState = MutableLiveData<ProductsConfigRules>()
    val productsConfigRulesUiModelState: LiveData<ProductsConfigRules> = _productsConfigRulesUiModelState
    private val _isUserAuthenticatedState = MutableLiveData<Boolean>()
    val isUserAuthenticatedState: LiveData<Boolean> = _isUserAuthenticatedState
    private val _productUiModelState = MutableLiveData<ProductUiModel>()
    val productUiModelState: LiveData<ProductUiModel> = _productUiModelState
    private val _relatedProductsUiModelState = MutableLiveData<List<Product>>()
    val relatedProductsUiModelState: LiveData<List<Product>> = _relatedProductsUiModelState

    private val _productQuantityUiModel = MutableLiveData<Event<ProductQuantityUiModel>>()
    val productQuantityUiModel: LiveData<Event<ProductQuantityUiModel>> = _productQuantityUiModel

    private val _navigateToProductDetailAction = MutableLiveData<Event<ProductDetailLegacyActions>>()
    val navigateToProductDetailAction: LiveData<Event<ProductDetailLegacyActions>> =
        _navigateToProductDetailAction

    /**
     * Kept so that every cart emission can reapply quantities to the same list and emit it again.
     */
    private var relatedProducts: List<Product> = emptyList()
    /**
     * Stays String.empty() until the cart flow emits; the edit-order flow never sets it.
     */
    private var cartId: String = String.empty()
    /**
     * Latest product lines from the cart or order, used as the source of quantities for the
     * product and related products.
     */
    private var updatedProducts: List<Product> = emptyList()

    // Reading the flag resets it to true
    private var shouldNotifyCartChanges = true
        get() {
            // For example, after a cart write sets it to false, the next read returns false and
            // resets the field, so only that one quantity emission drops the product quantity.
            val value = field
            field = true
            return value
        }

    /**
     * Read from the provider on first use and reused afterwards by getConfiguration and quantity
     * tracking.
     */
    private val configuration by lazy { configurationProvider.configuration }

    fun getConfiguration() {
        _productsConfigRulesUiModelState.value = configuration.productsConfigRules()
    }

    /**
     * Collects for the life of viewModelScope; distinctUntilChanged skips equal user values, so
     * the products flow is not restarted for the same user.
     */
    fun getOrFetchUser(isEditOrder: Boolean) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            getUserFlowUseCase.getUserFlow().distinctUntilChanged().collect { users ->
                withContext(coroutinesDispatchers.main) {
                    // Switches to main before touching the fields and LiveData. An unauthenticated
                    // emission leaves any running products collector as it is.
                    isUserAuthenticated = users.isUserAuthenticated()
                    if (isUserAuthenticated) {
                        // The products collector is started before the authenticated state is
                        // emitted to the view.
                        consumeProductsFlowByEntryPoint(isEditOrder)
                    }
                    _isUserAuthenticatedState.value = isUserAuthenticated
                }
            }
        }
    }

    private fun consumeProductsFlowByEntryPoint(isEditOrder: Boolean) {
        // Without this cancel, each new authenticated emission would stack another collector.
        productsFlowJob?.cancel()
        if (isEditOrder) consumeEditOrderFlow() else consumeCartFlow()
    }

    private fun consumeEditOrderFlow() {
        // flowOn moves only the upstream onto io, so onEach and catch run in viewModelScope. After
        // an error, catch ends collection and no more quantities arrive until the flow is started
        // again.
        productsFlowJob = getOrderUseCase.getOrderProductsFlow()
            .flowOn(coroutinesDispatchers.io)
            .onEach { products ->
                updatedProducts = products
                updateProductQuantity(products.getQuantity())
            }
            .catch { it.printStackTrace() }
            .launchIn(viewModelScope)
    }

    private fun consumeCartFlow() {
        productsFlowJob = getCartUseCase.cartFlow
            .flowOn(coroutinesDispatchers.io)
            .onEach {
                // Both fields are stored before syncCart, which reads updatedProducts.
                cartId = it.cartId
                updatedProducts = it.products
                syncCart(it)
            }
            .catch { it.printStackTrace() }
            .launchIn(viewModelScope)
    }

    private fun syncCart(cart: Cart) {
        // The checkout quantity is the sum over all cart lines, so lines of 2 and 3 give 5.
        updateProductQuantity(cart.products.sumOf { it.quantity })
        // Related quantities are refreshed and the list is emitted again; before any related
        // products arrive, this emits an empty list.
        getUserFlowUseCase.updateProductsQuantities(relatedProducts, updatedProducts)
        emitRelatedProductsUiState(relatedProducts)
    }

    private fun updateProductQuantity(quantity: Int) {
        // Copies quantities from updatedProducts into product before product?.quantity is read
        // below; a null product is passed as it is.
        getUserFlowUseCase.updateProductQuantity(product, updatedProducts)
        // Read exactly once, because every read resets the field; reading it for each argument
        // would return true the second time.
        val notifyCartChanges = shouldNotifyCartChanges
        // When the flag was false, productQuantity is null and the initial quantity is 0, while
        // the checkout quantity is still sent.
        emitProductQuantityUiModel(
            checkoutQuantity = quantity,
            productQuantity = if (notifyCartChanges) product?.quantity else null,
            productInitialQuantity = if (notifyCartChanges) product?.orderInitialQuantity.orDefault() else 0
        )
    }

    private fun emitProductQuantityUiModel(checkoutQuantity: Int? = null, productQuantity: Int? = null, productInitialQuantity: Int) {
        _productQuantityUiModel.value = Event(
            ProductQuantityUiModel(checkoutQuantity, productQuantity, productInitialQuantity)
        )
    }

    /**
     * Emitted before the fetch starts: a first load shows progress, while a refresh (isRefresh =
     * true) shows only the refresh indicator.
     */
    fun getProduct(id: String, zipCode: String, isRefresh: Boolean = false, position: Int) {
        emitProductUiState(showProgress = !isRefresh, showRefresh = isRefresh)
        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = getProductUseCase.getCacheOrFetchProduct(id, isRefresh, zipCode)
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> getProductSuccess(result.data, isRefresh, position)
                    is Result.Error -> getProductError(isRefresh, result.exception)
                }
            }
        }
    }

    private fun getProductSuccess(productDomain: Product, isRefresh: Boolean, position: Int) {
        product = productDomain
        // Applies the latest cart or order quantities, so the product reflects lines that arrived
        // before it loaded.
        getUserFlowUseCase.updateProductQuantity(product, updatedProducts)
        // A product view is tracked only on the first load, not on a refresh.
        if (!isRefresh) trackProductViewed(product, position)
        emitProductUiState(product = product)
    }

    private fun getProductError(isRefresh: Boolean, exception: Exception) {
        exception.printStackTrace()
        // The progress flags default to false, so this clears both indicators and carries a null
        // product with the exception.
        emitProductUiState(isRefresh = isRefresh, exception = exception)
    }

    private fun emitProductUiState(showProgress: Boolean = false, showRefresh: Boolean = false, isRefresh: Boolean = false, product: Product? = null, exception: Exception? = null) {
        _productUiModelState.value = ProductUiModel(showProgress, showRefresh, isRefresh, product, exception)
    }

    /**
     * Returns the Job so callers can wait for or cancel it. A failed loyalty lookup gives null,
     * which is then defaulted by orDefault. A missing or empty product list emits nothing and
     * leaves the previous list in place.
     */
    fun getRelatedProducts(productId: String): Job = viewModelScope.launch(coroutinesDispatchers.io) {
        val userState = getLoyaltyClubUserUseCase.fetchLoyaltyClubUser().success()
        val isLoyaltyClubJoined = userState?.isLoyaltyClubJoined().orDefault()
        val relatedProductsCollection = getRelatedProductsUseCase.fetchRelatedProducts(productId, isLoyaltyClubJoined).success()
        withContext(coroutinesDispatchers.main) {
            relatedProductsCollection?.productInfo?.products?.takeIf { it.isNotEmpty() }?.let { products -> getRelatedProductsSuccess(products) }
        }
    }

    private fun getRelatedProductsSuccess(relatedProductsDomain: List<Product>) {
        relatedProducts = relatedProductsDomain
        // Quantities from updatedProducts are applied before the list is emitted.
        getUserFlowUseCase.updateProductsQuantities(relatedProducts, updatedProducts)
        emitRelatedProductsUiState(relatedProductsDomain)
    }

    private fun emitRelatedProductsUiState(products: List<Product>) {
        _relatedProductsUiModelState.value = products
    }

    fun updateProduct(isEditOrder: Boolean, product: Product, variantId: String, quantity: Int, orderId: String, operationAction: OperationAction, position: Int, propertyProductSource: PropertyProductSource, queryId: String) {
        // Sets the displayed product's quantity right away when it is the passed one, before the
        // write below completes.
        if (this.product?.id == product.id) this.product?.quantity = quantity
        // Builds the product sent to the order or cart from the chosen variant and quantity.
        val updatedProduct = product.updateProductToCart(variantId, quantity)
        if (isEditOrder) {
            updateEditOrderProduct(updatedProduct, orderId)
        } else {
            updateProductCart(updatedProduct, operationAction, position, propertyProductSource, queryId)
        }
    }

    private fun updateEditOrderProduct(updatedProduct: Product, orderId: String) {
        // Order writes are not delayed or cancelled: each call launches its own write, and the
        // flag is cleared only after that write returns.
        viewModelScope.launch(coroutinesDispatchers.io) {
            updateOrderUseCase.updateProduct(orderId, updatedProduct)
            shouldNotifyCartChanges = false
        }
    }

    private fun updateProductCart(updatedProduct: Product, operationAction: OperationAction, position: Int, productSource: PropertyProductSource, queryId: String) {
        // Cancelling the previous job drops a change still in its delay, so taps in quick
        // succession send only the last quantity.
        addProductsJob?.cancel()
        addProductsJob = viewModelScope.launch(coroutinesDispatchers.io) {
            delay(ADD_PRODUCT_TIME_MILLISECONDS)
            addProductsUseCase.addProduct(updatedProduct)
            // Cleared after addProduct returns, so the next quantity emission that reads it leaves
            // productQuantity null.
            shouldNotifyCartChanges = false
            withContext(coroutinesDispatchers.main) {
                // The quantity change is tracked only once the write has run and the job was not
                // cancelled first, and it is sent from main.
                trackProductQuantityChanged(updatedProduct, operationAction, position, productSource, queryId)
            }
        }
    }

    fun navigateToAuth() {
        _navigateToProductDetailAction.value = Event(ProductDetailLegacyActions.OpenAuth)
    }

    fun navigateToAuthOrCart() {
        // The flag is read on io. The experiment exposure is tracked on every call, whether or not
        // the user is authenticated.
        viewModelScope.launch(coroutinesDispatchers.io) {
            val isCartV2Enabled = isCartV2Enabled()
            val openCartAction = if (isCartV2Enabled) {
                ProductDetailLegacyActions.OpenCart
            } else {
                ProductDetailLegacyActions.OpenCartLegacy
            }
            withContext(coroutinesDispatchers.main) {
                trackCartV2Experiment(isCartV2Enabled)
                // An unauthenticated user is sent to auth whichever cart variant is enabled.
                val action = if (isUserAuthenticated) openCartAction else ProductDetailLegacyActions.OpenAuth
                _navigateToProductDetailAction.value = Event(action)
            }
        }
    }

    private suspend fun isCartV2Enabled(): Boolean {
        // A failed or missing flag value goes through success() and orDefault().
        return featureFlagUseCase.getFeatureValueV2("mobile_cart_v2")
            .success()
            .orDefault()
    }

    fun navigateToMaturation(product: Product, position: Int, propertyProductSource: PropertyProductSource) {
        _navigateToProductDetailAction.value = Event(
            ProductDetailLegacyActions.OpenMaturation(product, position, propertyProductSource, getSourceName(propertyProductSource))
        )
    }

    private fun getSourceName(productSource: PropertyProductSource): String {
        // For recommendations, the source name is the name of the product shown on this screen, or
        // "" if none has loaded; every other source uses the PRODUCT_DETAIL value.
        return if (productSource == PropertyProductSource.PRODUCT_DETAIL_RECOMMENDATION) {
            product?.name ?: ""
        } else {
            PropertyProductSource.PRODUCT_DETAIL.getValue()
        }
    }

    fun navigateToSimilarProducts(productId: String) {
        _navigateToProductDetailAction.value = Event(ProductDetailLegacyActions.OpenSimilarProducts(productId))
    }

    fun navigateToProductImage(imageUrl: String) {
        _navigateToProductDetailAction.value = Event(ProductDetailLegacyActions.OpenProductImageLegacy(imageUrl))
    }

    private fun trackProductQuantityChanged(product: Product, operationAction: OperationAction, position: Int, productSource: PropertyProductSource, queryId: String) {
        // Uses the current cartId, which stays at its initial value while editing an order, and
        // sends a blank queryId as null.
        analyticsUseCase.trackEvent(
            product.toQuantityChangedEvent(
                operationAction,
                cartId,
                configuration.eventsConfigRules().index,
                position,
                productSource,
                getSourceName(productSource),
                queryId.nullIfBlank()
            )
        )
    }

    /**
     * Returns null when product is null and Unit after tracking. The position is shifted by
     * Int.one() before it is sent, and the SKU is empty when no variant is selected.
     */
    fun trackProductViewed(product: Product?, position: Int): Unit? =
        product?.let { product ->
            val selectedVariantSku = product.getSelectedVariant()?.sku.orEmpty()
            analyticsUseCase.trackEvent(
                ProductsEvents.ProductViewed(
                    PropertyCategoryId(product.category.id),
                    PropertyName(product.name),
                    PropertyPosition(position + Int.one()),
                    PropertyPrice(product.price.toFloatOrDefault()),
                    PropertyProductId(product.id),
                    PropertySku(selectedVariantSku)
                )
            )
        }

    fun trackProductDetailScreen(productName: String) {
        analyticsUseCase.trackScreen(ScreenEvents.Product(PropertyName(productName)))
    }

    private fun trackCartV2Experiment(cartV2Enabled: Boolean) {
        analyticsUseCase.trackEvent(
            ABExperimentEvents(PropertyABExperiment("mobile_cart_v2"), cartV2Enabled)
        )
    }

    /**
     * The next user flow emission overwrites this value.
     */
    fun setIsUserAuthenticated(isAuth: Boolean) {
        isUserAuthenticated = isAuth
    }
}
