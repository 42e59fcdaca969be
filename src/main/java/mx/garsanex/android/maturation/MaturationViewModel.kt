/*
 * Holds the state for a screen where the user picks a weight and maturation options for a product,
 * then saves that choice either to an existing order or to the cart. loadMaturation must run
 * first: updateProduct reads the stored MaturationUi and does nothing when it is still null.
 * Results go out through LiveData streams that are mostly wrapped in Event. Saves run on the io
 * dispatcher and switch back to main before posting, because LiveData's value setter must be
 * called on the main thread. Adding to the cart also fetches the cart id and sends an analytics
 * event before success is shown.
 */
package mx.garsanex.android.maturation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.mobile.core.result.success
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.android.analytics.toQuantityChangedEvent
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.internationalization.rules.eventsConfigRules
import mx.garsanex.internationalization.rules.productsConfigRules
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase
import mx.garsanex.storage.account.cart.domain.GetCartUseCase
import mx.garsanex.storage.orders.domain.UpdateOrderUseCase
import mx.garsanex.storage.products.domain.MaturationOption
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.getVariantId
import mx.garsanex.storage.products.domain.updateProductToCart
import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.widget.product.OperationAction
import mx.garsanex.styling.widget.product.WEIGHT

class MaturationViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val addProductsUseCase: AddProductsUseCase,
    private val updateOrderUseCase: UpdateOrderUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    /**
     * Set by loadMaturation and read by updateProduct, which returns null without emitting
     * anything while this is unset.
     */
    private var maturationUi: MaturationUi? = null
    /**
     * Public and writable, so setting it back to false from outside lets disableMaturationUi emit
     * its event again.
     */
    var isMaturationUpdated: Boolean = false

    /**
     * Unlike the other streams, this holds the plain rules value rather than an Event.
     */
    private val _productsConfigRulesUiModelState = MutableLiveData<ProductsConfigRules>()
    private val _maturationUiState = MutableLiveData<Event<MaturationUi>>()
    private val _weightState = MutableLiveData<Event<Int>>()
    private val _maturationProductCartUiModelState =
        MutableLiveData<Event<MaturationProductCartUiModel>>()
    private val _disableMaturationState = MutableLiveData<Event<Unit>>()

    /**
     * Lazy, so the provider is asked only on first use, either from getConfiguration or from
     * analytics tracking, and the same Configuration is then reused.
     */
    private val configuration: Configuration by lazy { configurationProvider.getConfiguration() }

    private val _shouldSetFocusOnSearchBarState = MutableLiveData<Event<Boolean>>()
    private val _shouldRefreshCartState = MutableLiveData<Event<Boolean>>()

    val productsConfigRulesUiModelState: LiveData<ProductsConfigRules>
        get() = _productsConfigRulesUiModelState

    val maturationUiState: LiveData<Event<MaturationUi>>
        get() = _maturationUiState

    val weightState: LiveData<Event<Int>>
        get() = _weightState

    val maturationProductCartUiModelState: LiveData<Event<MaturationProductCartUiModel>>
        get() = _maturationProductCartUiModelState

    val disableMaturationState: LiveData<Event<Unit>>
        get() = _disableMaturationState

    val shouldSetFocusToSearchBar: LiveData<Event<Boolean>>
        get() = _shouldSetFocusOnSearchBarState

    val shouldRefreshCartState: LiveData<Event<Boolean>>
        get() = _shouldRefreshCartState

    fun getConfiguration() {
        _productsConfigRulesUiModelState.value = configuration.productsConfigRules()
    }

    fun loadMaturation(maturationUi: MaturationUi) {
        _maturationUiState.value = Event(maturationUi)
        this.maturationUi = maturationUi
    }

    /**
     * The weight is posted in grams before the one-time disable signal, so observers get the
     * weight first on the first update.
     */
    fun updateMaturation(weightValue: Double, quantity: Int) {
        // roundToInt() rounds to the nearest gram after scaling by 1000, so 0.25 × 3 gives 750. A
        // product that lands at 2099.9999… becomes 2100.
        _weightState.value = Event((weightValue * quantity * 1000).roundToInt())
        disableMaturationUi()
    }

    /**
     * One-shot guard: the first call emits Event(Unit) and sets the flag, and later calls do
     * nothing while the flag stays true.
     */
    private fun disableMaturationUi() {
        if (!isMaturationUpdated) {
            _disableMaturationState.value = Event(Unit)
            isMaturationUpdated = true
        }
    }

    /**
     * Posts the progress state at once, then picks the variant matching weight.type and applies
     * maturationOptions to a copy. Success is posted later from a coroutine. Returns Unit when a
     * MaturationUi is loaded and null otherwise.
     */
    fun updateProduct(
        weight: WEIGHT,
        maturationOptions: List<MaturationOption>,
        isEditOrderMode: Boolean,
        orderId: String,
        position: Int,
        propertyProductSource: PropertyProductSource,
        sourceName: String,
        queryId: String?
    ) = maturationUi?.let {
        emitCheckoutUiState(shouldShowProgress = true, shouldShowSuccess = false)
        val variantId = it.product.variants.getVariantId(weight.type)
        val updatedProduct = it.product.updateProductToCart(
            variantId = variantId,
            maturationOptions = maturationOptions
        )
        // In edit-order mode, position, source, sourceName and queryId are ignored and no
        // analytics event is sent.
        if (isEditOrderMode) {
            updateEditOrderProduct(orderId = orderId, updatedProduct = updatedProduct)
        } else {
            updateProductCart(
                product = updatedProduct,
                position = position,
                propertyProductSource = propertyProductSource,
                sourceName = sourceName,
                queryId = queryId
            )
        }
    }

    /**
     * The success state is posted only after updateOrderUseCase.updateProduct returns, so progress
     * stays shown until then.
     */
    private fun updateEditOrderProduct(orderId: String, updatedProduct: Product) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            updateOrderUseCase.updateProduct(orderId, updatedProduct)
            withContext(coroutinesDispatchers.main) {
                emitCheckoutUiState(shouldShowProgress = false, shouldShowSuccess = true)
            }
        }
    }

    private fun updateProductCart(
        product: Product,
        position: Int,
        propertyProductSource: PropertyProductSource,
        sourceName: String,
        queryId: String?
    ) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            addProductsUseCase.addProduct(product)
            // If the cart fetch does not succeed, or context or cartId is null, cartId falls back
            // to an empty string, and tracking and the success state still go ahead.
            val cartId = getCartUseCase.getCartV2().success()?.context?.cartId.orEmpty()
            // Switches to main because updateCheckoutSuccess sets LiveData values, which must
            // happen on the main thread.
            withContext(coroutinesDispatchers.main) {
                updateCheckoutSuccess(
                    updatedProduct = product,
                    cartId = cartId,
                    position = position,
                    propertyProductSource = propertyProductSource,
                    sourceName = sourceName,
                    queryId = queryId
                )
            }
        }
    }

    /**
     * Internal rather than private, so it can be called directly, but only on the main thread. It
     * tracks the event before emitting success.
     */
    internal fun updateCheckoutSuccess(
        updatedProduct: Product,
        cartId: String,
        position: Int,
        propertyProductSource: PropertyProductSource,
        sourceName: String,
        queryId: String?
    ) {
        trackProductQuantityChanged(
            updatedProduct = updatedProduct,
            cartId = cartId,
            position = position,
            propertyProductSource = propertyProductSource,
            sourceName = sourceName,
            queryId = queryId
        )
        emitCheckoutUiState(shouldShowProgress = false, shouldShowSuccess = true)
    }

    private fun trackProductQuantityChanged(
        updatedProduct: Product,
        cartId: String,
        position: Int,
        propertyProductSource: PropertyProductSource,
        sourceName: String,
        queryId: String?
    ) {
        // Always reports an Add action, with the index taken from the events config rules.
        val event = updatedProduct.toQuantityChangedEvent(
            OperationAction.Add,
            cartId,
            configuration.eventsConfigRules().index,
            position,
            propertyProductSource,
            sourceName,
            queryId
        )
        analyticsUseCase.trackEvent(event)
    }

    /**
     * Both flags default to false. Each call replaces the previous value with a new Event holding
     * the pair.
     */
    private fun emitCheckoutUiState(shouldShowProgress: Boolean = false, shouldShowSuccess: Boolean = false) {
        _maturationProductCartUiModelState.value =
            Event(
                MaturationProductCartUiModel(
                    shouldShowProgress,
                    shouldShowSuccess
                )
            )
    }

    /**
     * Relays the focus flag unchanged as a new Event.
     */
    fun updateFocusOnSearchBar(hasFocus: Boolean) = emitFocusState(hasFocus)

    private fun emitFocusState(hasFocus: Boolean) {
        _shouldSetFocusOnSearchBarState.value = Event(hasFocus)
    }

    /**
     * Passes the caller's flag through as a new Event, so observers decide what a false value
     * means.
     */
    fun refreshCart(isRefresh: Boolean) {
        _shouldRefreshCartState.value = Event(isRefresh)
    }
}
