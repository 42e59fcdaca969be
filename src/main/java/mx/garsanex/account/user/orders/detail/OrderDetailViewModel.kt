/*
 * Backs an order detail screen: it publishes configuration rules, keeps a cart item count, loads
 * an order with a reschedule flag, re-adds an order's products to the cart, fetches a customer
 * support contact and emits navigation requests. Each network call runs on the io dispatcher and
 * switches to main before writing LiveData, because the setters use value, which must run on the
 * main thread. Order results, errors and cart-fetch failures all flow through emitOrderUiState,
 * which rebuilds the whole OrderUiModel on every call. Add-to-cart, support and navigation results
 * are wrapped in Event objects so each emission is a separate one-shot message.
 */
package mx.garsanex.account.user.orders.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.account.user.orders.AddOrderToCartUiModel
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.OrderEvents
import mx.garsanex.analytics.domain.properties.PropertyCartId
import mx.garsanex.analytics.domain.properties.PropertyOrderId
import mx.garsanex.analytics.domain.properties.PropertyOrderListType
import mx.garsanex.analytics.domain.properties.PropertyProductList
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.android.analytics.toProductAddedList
import mx.garsanex.android.home.CustomerSupportUiModel
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.Text
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.extensions.toStringUri
import mx.garsanex.core.flow.success
import mx.garsanex.internationalization.rules.AccountConfigRules
import mx.garsanex.internationalization.rules.OrderConfigRules
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.internationalization.rules.accountConfigRules
import mx.garsanex.internationalization.rules.eventsConfigRules
import mx.garsanex.internationalization.rules.getCountry
import mx.garsanex.internationalization.rules.orderConfigRules
import mx.garsanex.internationalization.rules.productsConfigRules
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.core.result.success
import mx.garsanex.mobile.features.shopping.cart.domain.Cart
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase
import mx.garsanex.storage.account.cart.domain.GetCartUseCase
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase
import mx.garsanex.storage.orders.domain.GetOrderUseCase
import mx.garsanex.storage.orders.domain.Order
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.filterNotInCart
import mx.garsanex.storage.products.domain.toProducts
import mx.garsanex.storage.support.domain.GetCustomerSupportInfoUseCase
import mx.garsanex.styling.livedata.Event
import mx.garsanex.toggle.data.model.ToggleFeatureApiResponse
import mx.garsanex.toggle.data.model.isEnabled
import mx.garsanex.toggle.domain.ToggleUseCase

/**
 * Dependencies come through constructor injection; the dispatchers are internal so the io/main
 * switching can be replaced from the same module.
 */
class OrderDetailViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val addProductsUseCase: AddProductsUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val getUserFlowUseCase: GetUserFlowUseCase,
    private val getOrderUseCase: GetOrderUseCase,
    private val getCustomerSupportInfoUseCase: GetCustomerSupportInfoUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val toggleUseCase: ToggleUseCase,
    internal val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    /**
     * Holds the cart from the latest successful getCartV2 call made through getRemoteCartMetadata;
     * it stays null until that succeeds.
     */
    private var remoteCart: Cart? = null

    private val _productsConfigRulesUiModelState = MutableLiveData<ProductsConfigRules>()
    private val _orderConfigRulesUiModelState = MutableLiveData<OrderConfigRules>()
    private val _accountConfigRulesUiModelState = MutableLiveData<AccountConfigRules>()
    /**
     * Total cart quantity, written by both the cart metadata path and addOrderProductsToCart, so
     * whichever finishes last wins.
     */
    internal val _updateCartCountState = MutableLiveData<Int>()
    private val _orderUiModelState = MutableLiveData<OrderUiModel>()
    private val _addOrderToCartUiState = MutableLiveData<Event<AddOrderToCartUiModel>>()
    private val _navigateToOrderDetailActions = MutableLiveData<Event<OrderDetailActions>>()
    private val _openCustomerSupport = MutableLiveData<Event<CustomerSupportUiModel>>()

    /**
     * Read from the provider once, on first access, and then shared by getConfiguration, the
     * reschedule toggle, wallet text and analytics.
     */
    private val configuration: Configuration by lazy {
        configurationProvider.getConfiguration()
    }
    /**
     * Derived from the lazy configuration and used only for the wallet balance text in
     * orderSuccess.
     */
    private val accountConfiguration: AccountConfigRules by lazy {
        configuration.accountConfigRules()
    }

    val productsConfigRulesUiModelState: LiveData<ProductsConfigRules> = _productsConfigRulesUiModelState
    val orderConfigRulesUiModelState: LiveData<OrderConfigRules> = _orderConfigRulesUiModelState
    val accountConfigRulesUiModelState: LiveData<AccountConfigRules> = _accountConfigRulesUiModelState
    val updateCartCountState: LiveData<Int> = _updateCartCountState
    val orderUiModelState: LiveData<OrderUiModel> = _orderUiModelState
    val addOrderToCartUiState: LiveData<Event<AddOrderToCartUiModel>> = _addOrderToCartUiState
    val navigateToOrderDetailActions: LiveData<Event<OrderDetailActions>> = _navigateToOrderDetailActions
    val openCustomerSupport: LiveData<Event<CustomerSupportUiModel>> = _openCustomerSupport

    /**
     * get config values
     */
    fun getConfiguration() {
        // Assigns values directly, so this must be called on the main thread.
        _productsConfigRulesUiModelState.value = configuration.productsConfigRules()
        _orderConfigRulesUiModelState.value = configuration.orderConfigRules()
        _accountConfigRulesUiModelState.value = configuration.accountConfigRules()
    }

    /**
     * Observe users and fetch the remote cart when there is one
     */
    fun getUser() {
        // The collect keeps running for the ViewModel's lifetime, so every new user emission
        // starts another cart fetch.
        viewModelScope.launch(coroutinesDispatchers.io) {
            getUserFlowUseCase.getUserFlow().collect { user ->
                withContext(coroutinesDispatchers.main) {
                    // An empty user skips the fetch and leaves the current cart count unchanged.
                    if (user.isNotEmpty()) {
                        getRemoteCartMetadata()
                    }
                }
            }
        }
    }

    /**
     * Fetch cart remote data
     */
    internal fun getRemoteCartMetadata() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            // getCartV2 returns the mobile core Result, unlike the core.flow Result handled by
            // getOrder and getCustomerSupport.
            val result = getCartUseCase.getCartV2()
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> getRemoteCartMetadataSuccess(result.value)
                    is Result.Error -> getRemoteCartMetadataError(result.exception)
                }
            }
        }
    }

    /**
     * @param remoteCart: fetched [Cart]
     */
    internal fun getRemoteCartMetadataSuccess(remoteCart: Cart) {
        this.remoteCart = remoteCart
        // Adds up quantities across cart items; for example, items with quantities 2 and 3 publish
        // 5.
        _updateCartCountState.value = remoteCart.items.sumOf { it.quantity }.orDefault()
    }

    /**
     * @param exception Throwable: exception throw in get remote cart
     */
    internal fun getRemoteCartMetadataError(exception: Throwable) {
        exception.printStackTrace()
        // A cart failure is reported through the order state as kmpException, which replaces the
        // state with one whose order and childOrder are null.
        emitOrderUiState(kmpException = exception)
    }

    /**
     * @param orderId [String]: order identifier
     * @param isChildOrder [Boolean]
     */
    fun getOrder(orderId: String, isChildOrder: Boolean) {
        // Emitted synchronously before the coroutine starts, so any order already shown is cleared
        // while loading.
        emitOrderUiState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            val orderResult = getOrderUseCase.fetchOrder(orderId)
            // The toggle is fetched after the order finishes, and both results must be ready
            // before anything is emitted.
            val isRescheduleEnabled = getRescheduleToggle()
            withContext(coroutinesDispatchers.main) {
                when (orderResult) {
                    is mx.garsanex.core.flow.Result.Success -> orderSuccess(orderResult.data, isChildOrder, isRescheduleEnabled)
                    is mx.garsanex.core.flow.Result.Error -> orderError(orderResult.exception)
                }
            }
        }
    }

    private suspend fun getRescheduleToggle() : Boolean {
        val toggleResponse = toggleUseCase.getObjectValue(
            key = "app_reschedule",
            clazz = Array<ToggleFeatureApiResponse>::class.java
        )
        // The success value of the toggle response is checked against the configured country's
        // code, so the flag can differ by country.
        return toggleResponse.success().isEnabled(configuration.getCountry().code)
    }

    /**
     * @param order [Order]: fetched order
     * @param isChildOrder [Boolean]
     * @param isRescheduleEnable [Boolean]
     */
    internal fun orderSuccess(order: Order, isChildOrder: Boolean, isRescheduleEnable: Boolean) {
        val walletBalance = Text.StringResource(accountConfiguration.walletBalanceText)
        // A parent order can be rescheduled only when both the toggle and the order allow it; for
        // example, toggle true with order.canBeRescheduled false gives false. A child order is
        // stored in childOrder and keeps the default false.
        if (!isChildOrder)
            emitOrderUiState(order = order, walletBalanceText = walletBalance, canBeRescheduled = isRescheduleEnable && order.canBeRescheduled)
        else
            emitOrderUiState(childOrder = order, walletBalanceText = walletBalance)
    }

    /**
     * @param exception Exception: exception throw in get order
     */
    internal fun orderError(exception: Exception) {
        exception.printStackTrace()
        // Emits a state that has only the error set, which drops progress and any order.
        emitOrderUiState(error = exception)
    }

    /**
     * emit an order UI state
     */
    private fun emitOrderUiState(
        showProgress: Boolean = false,
        order: Order? = null,
        childOrder: Order? = null,
        walletBalanceText: Text? = null,
        canBeRescheduled: Boolean? = false,
        error: Exception? = null,
        kmpException: Throwable? = null
    ) {
        // Arguments are passed by position, so their order must match OrderUiModel's constructor.
        // Fields left out fall back to their defaults, so each call fully replaces the earlier
        // state.
        _orderUiModelState.value = OrderUiModel(showProgress, order, childOrder, walletBalanceText, canBeRescheduled, error, kmpException)
    }

    /**
     * @param orderId [String]
     * @param products [List] of [Product]
     */
    fun addOrderProductsToCart(orderId: String, products: List<Product>) {
        // Progress is emitted as an Event before the cart is read.
        emitAddOrderToCartUiState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            // The cart is fetched again here instead of reusing remoteCart. A failed fetch yields
            // a null cart, which is treated as an empty cart with an empty cartId.
            val cart = getCartUseCase.getCartV2().success()
            val cartItems = cart?.items?.toProducts().orEmpty()
            val cartId = cart?.context?.cartId.orEmpty()
            // Only order products not already in the cart are sent, so repeating the action does
            // not add duplicates of lines already present.
            val orderItemsToAdd = products.filterNotInCart(cartItems)
            addProductsUseCase.addProducts(orderItemsToAdd)
            withContext(coroutinesDispatchers.main) {
                // The count is the existing cart quantity plus the quantities of the order products
                // that were added; products already in the cart are counted once.
                _updateCartCountState.value = cart?.items?.sumOf { it.quantity }.orDefault() + orderItemsToAdd.sumOf { it.quantity }
                // Worked example: cart quantities 2 and 1 give 3, and order products A (quantity
                // 2, already in cart) and B (quantity 4) add only B, giving 7. Tracking receives
                // the full products list, not just the filtered items.
                addOrderProductsToCartSuccess(orderId, products, cartId)
            }
        }
    }

    /**
     * @param orderId [String]
     * @param products [List] of [Product]
     * @param cartId Cart remote identifier
     */
    internal fun addOrderProductsToCartSuccess(orderId: String, products: List<Product>, cartId: String) {
        // The analytics event is sent before the success state, and only on this path.
        trackOrderAddedToCart(orderId, products, cartId)
        emitAddOrderToCartUiState(showSuccess = true)
    }

    /**
     * Track order added to cart
     */
    private fun trackOrderAddedToCart(orderId: String, products: List<Product>, cartId: String) {
        // Every product is tagged with the cartId, the events index from configuration, the
        // ORDER_PREVIOUS_ALL source and the order id, and the list type is fixed to ORDER_DETAIL.
        analyticsUseCase.trackEvent(
            OrderEvents.OrderAddedToCart(
                propertyOrderId = PropertyOrderId(orderId),
                propertyCartId = PropertyCartId(cartId, true),
                propertyProductList = PropertyProductList(products.toProductAddedList(cartId, configuration.eventsConfigRules().index, PropertyProductSource.ORDER_PREVIOUS_ALL, orderId)),
                propertyOrderListType = PropertyOrderListType.ORDER_DETAIL
            )
        )
    }

    /**
     * @param showProgress [Boolean]
     * @param showSuccess [Boolean]
     */
    private fun emitAddOrderToCartUiState(showProgress: Boolean = false, showSuccess: Boolean = false) {
        // Both flags default to false, so a call that sets only one flag clears the other.
        _addOrderToCartUiState.value = Event(AddOrderToCartUiModel(showProgress, showSuccess))
    }

    /**
     * Fetch customer support contact info
     * @param message [String]
     * @param orderId [String]
     */
    fun getCustomerSupport(message: String, orderId: String) {
        // Progress is emitted before the fetch, and the later success or error replaces it,
        // because each call builds a new model.
        emitCustomerSupportState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            val contactResult = getCustomerSupportInfoUseCase.fetchCustomerSupportContact()
            withContext(coroutinesDispatchers.main) {
                when (contactResult) {
                    is mx.garsanex.core.flow.Result.Success -> customerSupportSuccess(contactResult.data, message, orderId)
                    is mx.garsanex.core.flow.Result.Error -> customerSupportError(contactResult.exception)
                }
            }
        }
    }

    /**
     * @param supportContactUri [String]: successful fetched support contact data
     * @param message [String]
     * @param orderId [String]
     */
    internal fun customerSupportSuccess(supportContactUri: String, message: String, orderId: String) {
        // The fetched contact string is combined with the user's message through toStringUri under
        // the "text" key.
        val supportUri = supportContactUri.toStringUri("text", message)
        // OrderEdited is tracked only when the contact was fetched, not on error.
        trackOrderEdited(orderId)
        emitCustomerSupportState(supportContactUri = supportUri)
    }

    /**
     * Track order edit
     */
    private fun trackOrderEdited(orderId: String) {
        analyticsUseCase.trackEvent(
            OrderEvents.OrderEdited(
                propertyOrderId = PropertyOrderId(orderId),
                propertyOrderListType = PropertyOrderListType.ORDER_DETAIL
            )
        )
    }

    /**
     * @param exception Exception: error throw in get support contact
     */
    internal fun customerSupportError(exception: Exception) {
        exception.printStackTrace()
        // Emits a model with only the error set, so progress turns off and no URI is sent.
        emitCustomerSupportState(showError = exception)
    }

    /**
     * @param showProgress [Boolean]
     * @param supportContactUri [String]
     * @param showError [Exception]
     */
    private fun emitCustomerSupportState(showProgress: Boolean = false, supportContactUri: String? = null, showError: Exception? = null) {
        // Unset fields default to false or null, so progress, URI and error never appear together
        // in one emission.
        _openCustomerSupport.value = Event(CustomerSupportUiModel(showProgress, supportContactUri, showError))
    }

    fun navigateToAccountOrCart() {
        // Always emits OpenCart, whatever the state of the order or account.
        _navigateToOrderDetailActions.value = Event(OrderDetailActions.OpenCart)
    }

    fun navigateToEditOrder() {
        // No order data is attached; the observer must supply whatever the edit screen needs.
        _navigateToOrderDetailActions.value = Event(OrderDetailActions.OpenEditOrder)
    }

    /**
     * @param childOrderId [String]
     */
    fun navigateToChildOrder(childOrderId: String) {
        // Only the child order's id is passed; the observer is expected to load it, for example by
        // calling getOrder with isChildOrder true.
        _navigateToOrderDetailActions.value = Event(OrderDetailActions.OpenChildOrder(childOrderId))
    }

    fun navigateToRescheduleOrder(deliveryDate: String, deliveryTime: String, deliveryPlace: String, canBeReschedule: Boolean) {
        // All four values are passed through unchanged; canBeReschedule is not checked against the
        // reschedule toggle here.
        _navigateToOrderDetailActions.value = Event(OrderDetailActions.OpenRescheduleOrder(deliveryDate, deliveryTime, deliveryPlace, canBeReschedule))
    }
}
