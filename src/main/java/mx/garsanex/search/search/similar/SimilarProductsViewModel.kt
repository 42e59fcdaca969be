/*
 * Drives a screen of similar products: it loads them for a product and zip code, keeps their cart
 * quantities in line with the remote cart, sends quantity changes to the cart and reports them to
 * analytics. Callers start the flow with getOrFetchUser, whose user updates fetch the cart
 * metadata, and with fetchSimilarProducts. Work runs on the io dispatcher and moves to main before
 * any LiveData value or shared field is changed. The fields products, remoteCart, cartId and
 * source are shared between these paths, so a cart or product result is matched against whatever
 * the other path has stored so far.
 */
package mx.garsanex.search.search.similar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged

import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.SegmentIdentifier
import mx.garsanex.analytics.domain.events.SubstitutesEvents
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.analytics.domain.properties.PropertySource
import mx.garsanex.analytics.domain.properties.PropertySubstitutesSource
import mx.garsanex.android.analytics.toQuantityChangedEvent
import mx.garsanex.android.cart.ADD_PRODUCT_TIME_MILLISECONDS
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.exceptions.toAddProductToRemoteCartException
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.digitDecode
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.flow.success
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.internationalization.rules.eventsConfigRules
import mx.garsanex.internationalization.rules.productsConfigRules
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.cart.domain.Cart
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase
import mx.garsanex.storage.account.cart.domain.GetCartUseCase
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase
import mx.garsanex.storage.account.user.domain.isLoyaltyClubJoined
import mx.garsanex.storage.account.user.domain.isUserAuthenticated
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.toProducts
import mx.garsanex.storage.products.domain.updateProductToCart
import mx.garsanex.storage.similar.domain.GetSimilarProductsUseCase
import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.widget.product.OperationAction

class SimilarProductsViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val locationAddressUseCase: LocationAddressUseCase,
    private val addProductsUseCase: AddProductsUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val getSimilarProductsUseCase: GetSimilarProductsUseCase,
    private val getLoyaltyClubUserUseCase: GetLoyaltyClubUserUseCase,
    private val getUserFlowUseCase: GetUserFlowUseCase,
    private val segmentIdentifier: SegmentIdentifier,
    private val analyticsUseCase: AnalyticsUseCase,
    internal val coroutinesDispatchers: CoroutinesDispatchers,
) : ViewModel() {

    /**
     * Holds only the most recent cart update, so a new tap can cancel a pending one.
     */
    private var addProductsJob: Job? = null
    private var isLoyaltyUser = false
    private var isUserAuthenticated: Boolean = false
    private var remoteCart: Cart? = null
    private val _productsConfigRulesUiModelState = MutableLiveData<ProductsConfigRules>()
    val productsConfigRulesUiModelState: LiveData<ProductsConfigRules> get() = _productsConfigRulesUiModelState

    internal val _isUserAuthenticatedState = MutableLiveData<Boolean>()
    val isUserAuthenticatedState: LiveData<Boolean> get() = _isUserAuthenticatedState

    private val _similarProductsUiModelState = MutableLiveData<Event<SimilarProductsUiModel>>()
    val similarProductsUiModelState: LiveData<Event<SimilarProductsUiModel>> get() = _similarProductsUiModelState

    private val _syncCartUiModelState = MutableLiveData<Event<List<Product>>>()
    val syncCartUiModelState: LiveData<Event<List<Product>>> get() = _syncCartUiModelState

    private val _navigateToSimilarProductsAction = MutableLiveData<Event<SimilarProductsActions>>()
    val navigateToSimilarProductsAction: LiveData<Event<SimilarProductsActions>> get() = _navigateToSimilarProductsAction

    /**
     * Last loaded list, re-sent with error states so the screen keeps showing it.
     */
    private var products: List<Product> = listOf()
    private var cartId = String.empty()
    /**
     * Set on the first quantity change and never cleared, then reported when the screen closes.
     */
    private var anyCartChanges = Boolean.default()
    private var userId = String.empty()
    /**
     * Read from the provider once, on first use, and reused for config rules and analytics.
     */
    private val configuration: Configuration by lazy { configurationProvider.getConfiguration() }
    private var source = String.empty()

    // Reading the flag resets it to true, so a skipped notification only applies once
    private var shouldNotifyCartChanges = true
        get() {
            val value = field
            field = true
            return value
        }

    /**
     * Config
     */

    fun updateProductsConfigRules() {
        // Sets LiveData directly, so this must be called on the main thread.
        _productsConfigRulesUiModelState.value = configuration.productsConfigRules()
    }

    /**
     * Cart
     */

    fun getRemoteCartMetadata() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            // The guard reads the flag on the io thread; getOrFetchUser sets it before calling
            // here, so a login is seen by the call it triggers.
            if (!isUserAuthenticated) return@launch
            when (val result = getCartUseCase.getCartV2()) {
                is Result.Success -> {
                    withContext(coroutinesDispatchers.main) { getRemoteCartMetadataSuccess(result.value) }
                }

                is Result.Error -> {
                    withContext(coroutinesDispatchers.main) { getRemoteCartMetadataError(result.exception) }
                }
            }
        }
    }

    internal fun getRemoteCartMetadataSuccess(remoteCart: Cart) {
        this.remoteCart = remoteCart
        // trackProductQuantityChanged reads this later; before any cart succeeds it stays empty.
        this.cartId = remoteCart.context.cartId
        updateProductsQuantities()
    }

    internal fun getRemoteCartMetadataError(exception: Throwable) {
        exception.printStackTrace()
        // forceUpdate gives each error model a new random value, so two identical errors still
        // differ from each other.
        emitSimilarProductsUiState(
            products = products,
            kmpException = exception,
            forceUpdate = UUID.randomUUID().toString()
        )
    }

    fun getOrFetchUser() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            getUserFlowUseCase.getUserFlow()
                .distinctUntilChanged()
                .collect { userModels ->
                    withContext(coroutinesDispatchers.main) {
                        // Runs on main for each distinct user list, so the fields and the cart
                        // fetch below follow every login or logout.
                        isUserAuthenticated = userModels.isUserAuthenticated()
                        userId = userModels.firstOrNull()
                            ?.id
                            ?.digitDecode() ?: ""

                        getRemoteCartMetadata()
                        _isUserAuthenticatedState.value = isUserAuthenticated
                    }
                }
        }
    }

    private fun updateProductsQuantities() {
        // Pairs the loaded products with the remote cart items, using an empty list when no cart
        // has arrived yet.
        getUserFlowUseCase.updateProductsQuantities(products, remoteCart?.items?.toProducts() ?: listOf())
        // Reading the flag consumes it: after a local cart update it yields false once, so this
        // sync posts null instead of an event, and the next sync posts normally.
        _syncCartUiModelState.value = when (shouldNotifyCartChanges) {
            true -> Event(this@SimilarProductsViewModel.products)
            false -> null
        }
    }

    /**
     * Similar Products
     */

    fun fetchSimilarProducts(productId: String, isRefresh: Boolean = false) {
        // For example, isRefresh true emits showProgress false, showRefresh true and null products
        // before the request starts.
        emitSimilarProductsUiState(showProgress = !isRefresh, showRefresh = isRefresh)
        viewModelScope.launch(coroutinesDispatchers.io) {
            val zipCode = locationAddressUseCase.getZipCode()
            // Loyalty membership is fetched on each load, and the nullable chain is resolved by
            // orDefault.
            isLoyaltyUser = getLoyaltyClubUserUseCase.fetchLoyaltyClubUser()
                .success()
                ?.isLoyaltyClubJoined()
                .orDefault()

            val result = getSimilarProductsUseCase.fetchSimilarProducts(zipCode, productId, isLoyaltyUser, getUserId())
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is mx.garsanex.core.flow.Result.Success -> fetchSimilarProductsSuccess(result.data.first, result.data.second)
                    is mx.garsanex.core.flow.Result.Error -> fetchSimilarProductsError(result.exception)
                }
            }
        }
    }

    private fun getUserId(): String {
        // Signed-in users send their stored id; anyone else sends the anonymous id from
        // segmentIdentifier.
        return if (isUserAuthenticated) userId else segmentIdentifier.getAnonymousId()
    }

    internal fun fetchSimilarProductsSuccess(products: List<Product>, source: String) {
        this.products = products
        this.source = source
        // Quantities are matched against whatever cart is stored now; if the cart arrives later,
        // getRemoteCartMetadataSuccess matches them again.
        getUserFlowUseCase.updateProductsQuantities(products, remoteCart?.items?.toProducts() ?: listOf())
        emitSimilarProductsUiState(products = products)
    }

    internal fun fetchSimilarProductsError(exception: Exception) {
        exception.printStackTrace()
        emitSimilarProductsUiState(exception = exception)
    }

    /**
     * Update cart
     */

    fun updateProductCart(product: Product, checkoutLine: CheckoutLine, operationAction: OperationAction, position: Int, sourceName: String) {
        // Marked before the request, so a failed update still counts as a change when closing.
        anyCartChanges = true
        val updateProduct = product.updateProductToCart(checkoutLine.variantId, checkoutLine.quantity)
        // Cancelling the previous job means only the latest tap reaches the result handling, for
        // example two quick taps within the delay leave only the second one handled.
        addProductsJob?.cancel()
        addProductsJob = viewModelScope.launch(coroutinesDispatchers.io) {
            val result = addProductsUseCase.addProduct(updateProduct)
            // The wait after the request leaves room for a following tap to cancel this job before
            // its result is applied.
            delay(ADD_PRODUCT_TIME_MILLISECONDS)
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> updateProductCartSuccess(result.value, product, operationAction, position, sourceName)
                    is Result.Error -> updateProductCartError(result.exception)
                }
            }
        }
    }

    internal fun updateProductCartSuccess(remoteCart: Cart, product: Product, operationAction: OperationAction, position: Int, sourceName: String) {
        // Setting false makes the next updateProductsQuantities skip one sync event, since the
        // screen already reflects this change.
        shouldNotifyCartChanges = false
        // Only the cart is stored here; cartId keeps the value from the last metadata fetch.
        this.remoteCart = remoteCart
        trackProductQuantityChanged(product, operationAction, position, sourceName)
    }

    internal fun updateProductCartError(exception: Throwable) {
        exception.printStackTrace()
        // The exception is converted to the add-to-cart error type, and the current list is kept
        // so the rows stay visible.
        emitSimilarProductsUiState(
            products = products,
            kmpException = exception.toAddProductToRemoteCartException(),
            forceUpdate = UUID.randomUUID().toString()
        )
    }

    /**
     * Ui
     */

    private fun emitSimilarProductsUiState(
        showProgress: Boolean = false,
        showRefresh: Boolean = false,
        products: List<Product>? = null,
        exception: Exception? = null,
        kmpException: Throwable? = null,
        forceUpdate: String = String.empty()
    ) {
        // Fields left out take their defaults, so each call describes one whole state rather than
        // patching the previous one.
        val model = SimilarProductsUiModel(
            showProgress = showProgress,
            showRefresh = showRefresh,
            products = products,
            exception = exception,
            kmpException = kmpException,
            forceUpdate = forceUpdate
        )
        // Wrapped in Event so each state is delivered as its own one-off value.
        _similarProductsUiModelState.value = Event(model)
    }

    /**
     * Analytics
     */

    fun trackSubstituteProducts() {
        // Uses the source stored by the last successful load or by setSource, empty if neither
        // happened.
        analyticsUseCase.trackEvent(SubstitutesEvents.SubstituteProducts(PropertySource.SUBSTITUTES_VIEWED, PropertySubstitutesSource(source)))
    }

    private fun trackProductQuantityChanged(product: Product, operationAction: OperationAction, position: Int, sourceName: String) {
        // The index comes from the events config rules and the product source is always
        // SIMILAR_PRODUCT for this screen.
        val event = product.toQuantityChangedEvent(
            operationAction = operationAction,
            cartId = cartId,
            index = configuration.eventsConfigRules().index,
            position = position,
            propertyProductSource = PropertyProductSource.SIMILAR_PRODUCT,
            sourceName = sourceName
        )
        analyticsUseCase.trackEvent(event)
    }

    /**
     * Navigation
     */

    fun closeSimilarProducts() {
        // Tells the caller whether any quantity was changed while the screen was open.
        _navigateToSimilarProductsAction.value = Event(SimilarProductsActions.CloseSimilarProducts(anyCartChanges))
    }

    fun navigateToAuth() {
        _navigateToSimilarProductsAction.value = Event(SimilarProductsActions.OpenAuth)
    }

    fun setIsUserAuthenticated(isUserAuthenticated: Boolean) {
        // Changes both the guard in getRemoteCartMetadata and which id getUserId returns, until
        // the user flow emits again.
        this.isUserAuthenticated = isUserAuthenticated
    }

    fun setUserId(userId: String) {
        // Overwritten by the next emission collected in getOrFetchUser.
        this.userId = userId
    }

    fun setSource(source: String) {
        // Overwritten when fetchSimilarProductsSuccess stores the source from the response.
        this.source = source
    }
}
