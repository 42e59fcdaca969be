/*
 * Drives the orders screen: it loads the user's order list, keeps a cart badge count, and re-adds
 * a chosen past order's products to the remote cart. Use cases run on the io dispatcher, and their
 * results are switched to main before any LiveData is set, because the LiveData value setter must
 * run on the main thread. Order-list state, add-to-cart state and navigation are separate LiveData
 * streams, and each emission replaces the stream's model with a fresh one. getUser refreshes the
 * cart count whenever the user flow reports users. getOrder chains fetching an order, adding its
 * missing products, recounting the badge, tracking analytics and emitting success.
 */
package mx.garsanex.account.user.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.OrderEvents
import mx.garsanex.analytics.domain.properties.PropertyCartId
import mx.garsanex.analytics.domain.properties.PropertyOrderId
import mx.garsanex.analytics.domain.properties.PropertyOrderListType
import mx.garsanex.analytics.domain.properties.PropertyProductList
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.android.analytics.toProductAddedList
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.logger.napierLog
import mx.garsanex.internationalization.rules.eventsConfigRules
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.core.result.success
import mx.garsanex.mobile.features.shopping.cart.domain.Cart
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase
import mx.garsanex.storage.account.cart.domain.GetCartUseCase
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase
import mx.garsanex.storage.orders.domain.GetOrderUseCase
import mx.garsanex.storage.orders.domain.GetOrdersUseCase
import mx.garsanex.storage.orders.domain.Order
import mx.garsanex.storage.orders.domain.toProducts
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.filterNotInCart
import mx.garsanex.storage.products.domain.toProducts
import mx.garsanex.styling.livedata.Event

class OrdersViewModel
@Inject constructor(
  private val addProductsUseCase: AddProductsUseCase,
  private val getCartUseCase: GetCartUseCase,
  private val getUserFlowUseCase: GetUserFlowUseCase,
  private val getOrderUseCase: GetOrderUseCase,
  private val getOrdersUseCase: GetOrdersUseCase,
  private val configurationProvider: ConfigurationProvider,
  private val analyticsUseCase: AnalyticsUseCase,
  internal val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

  // Last cart received by getRemoteCartMetadataSuccess; stays null until a cart fetch succeeds.
  private var remoteCart: Cart? = null

  // Cart badge count, set both by the cart metadata fetch and after an order's products are added
  // to the cart.
  internal val _updateCartCountState = MutableLiveData<Int>()
  val updateCartCountState: LiveData<Int>
    get() = _updateCartCountState

  private val _ordersUiModelState = MutableLiveData<OrdersUiModel>()
  val ordersUiModelState: LiveData<OrdersUiModel>
    get() = _ordersUiModelState

  private val _addOrderToCartUiState = MutableLiveData<Event<AddOrderToCartUiModel>>()
  val addOrderToCartUiState: LiveData<Event<AddOrderToCartUiModel>>
    get() = _addOrderToCartUiState

  private val _navigateToOrdersActions = MutableLiveData<Event<OrdersActions>>()
  val navigateToOrdersActions: LiveData<Event<OrdersActions>>
    get() = _navigateToOrdersActions

  // Read on first use, which in this class is when an add-to-cart event is tracked.
  private val configuration: Configuration by lazy {
    configurationProvider.getConfiguration()
  }

  fun getUser() {
    viewModelScope.launch(coroutinesDispatchers.io) {

      // Every emission of the flow, not just the first, refetches the cart when the list is
      // non-empty; an empty list triggers nothing.
      getUserFlowUseCase.getUserFlow()
        .collect { users ->
          withContext(coroutinesDispatchers.main) {
            if (users.isNotEmpty()) getRemoteCartMetadata()
          }
        }
    }
  }

  // Fetches the cart on io and hands the Result to the success or error handler on main.
  internal fun getRemoteCartMetadata() {
    viewModelScope.launch(coroutinesDispatchers.io) {
      val result = getCartUseCase.getCartV2()
      withContext(coroutinesDispatchers.main) {
        when (result) {
          is Result.Success -> getRemoteCartMetadataSuccess(result.value)
          is Result.Error -> getRemoteCartMetadataError(result.exception)
        }
      }
    }
  }

  internal fun getRemoteCartMetadataSuccess(remoteCart: Cart) {
    this.remoteCart = remoteCart
    // The badge is the total number of units, so items with quantities 2 and 3 give 5.
    _updateCartCountState.value =
      remoteCart.items.sumOf { product -> product.quantity }.orDefault()
  }

  internal fun getRemoteCartMetadataError(exception: Throwable) {
    exception.printStackTrace()
    // Reports the cart failure through the order-list stream; since that model is rebuilt from
    // defaults, any shown orders and progress flags are cleared.
    emitOrdersUiState(kmpException = exception)
  }

  fun getOrders(isRefresh: Boolean = false) {
    // Exactly one indicator is turned on: the progress flag for a first load, or the refresh flag
    // when isRefresh is true.
    emitOrdersUiState(showProgress = !isRefresh, showRefresh = isRefresh)

    viewModelScope.launch(coroutinesDispatchers.io) {

      val result = getOrdersUseCase.fetchOrders()

      withContext(coroutinesDispatchers.main) {

        when (result) {
          is mx.garsanex.core.flow.Result.Success -> ordersSuccess(result.data)
          is mx.garsanex.core.flow.Result.Error -> ordersError(result.exception)
        }
      }
    }
  }

  internal fun ordersSuccess(orders: List<Order>) {
    emitOrdersUiState(orders = orders)
  }

  internal fun ordersError(exception: Exception) {
    exception.printStackTrace()
    emitOrdersUiState(error = exception)
  }

  // Any argument left out takes its default, so each emission replaces the whole order-list state
  // rather than patching it. It must run on main because it sets the LiveData value directly.
  private fun emitOrdersUiState(
    showProgress: Boolean = false,
    showRefresh: Boolean = false,
    orders: List<Order>? = null,
    error: Exception? = null,
    kmpException: Throwable? = null
  ) {
    val model = OrdersUiModel(
      showProgress = showProgress,
      showRefresh = showRefresh,
      orders = orders,
      exception = error,
      kmpException = kmpException
    )
    _ordersUiModelState.value = model
  }

  fun getOrder(orderId: String) {
    emitAddOrderToCartUiState(showProgress = true)

    viewModelScope.launch(coroutinesDispatchers.io) {

      // The result is handled while still on io; orderError switches to main itself, and
      // orderSuccess reaches main only after adding products to the cart.
      val result = getOrderUseCase.fetchOrder(orderId)

      when (result) {
        is mx.garsanex.core.flow.Result.Success -> orderSuccess(result.data)
        is mx.garsanex.core.flow.Result.Error -> orderError(result.exception)
      }
    }
  }

  private suspend fun orderSuccess(order: Order) {
    // Order lines are turned into products before the ones missing from the cart are added.
    order.orderLines.toProducts().let { products ->

      addOrderProductsToCart(order.id, products)
    }
  }

  private suspend fun orderError(exception: Exception) {
    withContext(coroutinesDispatchers.main) {
      exception.printStackTrace()
      emitAddOrderToCartUiState(showProgress = false, showSuccess = false, error = exception)
    }
  }

  private suspend fun addOrderProductsToCart(orderId: String, products: List<Product>) {
    // Refetches the cart instead of using remoteCart, so the filter compares against the cart as
    // it is now. When success() yields null, no product counts as already in the cart, and the
    // cart id falls back through orEmpty.
    getCartUseCase.getCartV2().success().let { remoteCart ->
      val remoteCartProducts = remoteCart?.items?.toProducts().orEmpty()
      val remoteCartId = remoteCart?.context?.cartId.orEmpty()
      // Only the products that are not already in the remote cart get added
      products
        .filterNotInCart(remoteCartProducts)
        .let { productsNotInCart -> addProductsUseCase.addProducts(productsNotInCart) }

      // The badge update and the success handling run on main because both set LiveData.
      withContext(coroutinesDispatchers.main) {

        // The badge counts every unit already in the cart plus the units of the products added
        // above. For example, a cart of 4 units and new order lines of 2 and 3 units give 9.
        _updateCartCountState.value =
          remoteCart?.items?.sumOf { product -> product.quantity }.orDefault() +
            products.filterNotInCart(remoteCartProducts)
              .sumOf { product -> product.quantity }.orDefault()

        // Passes the full product list, including products already in the cart, on to tracking.
        addOrderProductsToCartSuccess(orderId, products, remoteCartId)
      }
    }
  }

  internal fun addOrderProductsToCartSuccess(
    orderId: String,
    products: List<Product>,
    cartId: String
  ) {
    // Tracking runs before the success emission, and its own catch keeps a tracking failure from
    // stopping that emission.
    trackOrderAddedToCart(orderId, products, cartId)
    // Emitting success with the other arguments left at their defaults also turns the progress
    // flag off.
    emitAddOrderToCartUiState(showSuccess = true)
  }

  private fun trackOrderAddedToCart(orderId: String, products: List<Product>, cartId: String) {
    try {
      // Products are reported with source ORDER_PREVIOUS_ALL, the order id as the source name, and
      // the list index taken from the configured event rules.
      analyticsUseCase.trackEvent(
        analyticsEventsValue = OrderEvents.OrderAddedToCart(
          propertyOrderId = PropertyOrderId(orderId),
          propertyCartId = PropertyCartId(cartId, isFromProductEvent = true),
          propertyProductList = PropertyProductList(
            products = products
              .toProductAddedList(
                cartId = cartId,
                index = configuration.eventsConfigRules().index,
                propertyProductSource = PropertyProductSource.ORDER_PREVIOUS_ALL,
                sourceName = orderId
              )
          ),
          propertyOrderListType = PropertyOrderListType.ORDER_LIST
        )
      )
    } catch (e: Exception) {
      e.printStackTrace()
      e.napierLog()
    }
  }

  private fun emitAddOrderToCartUiState(
    showProgress: Boolean = false,
    showSuccess: Boolean = false,
    error: Exception? = null
  ) {
    val model = AddOrderToCartUiModel(
      showProgress = showProgress,
      showSuccess = showSuccess,
      exception = error
    )
    // Each emission wraps a new model in a new Event.
    _addOrderToCartUiState.value = Event(model)
  }

  // Always emits OpenCart; no other destination is chosen here.
  fun navigateToAccountOrCart() {
    _navigateToOrdersActions.value = Event(OrdersActions.OpenCart)
  }

  // Each navigation call replaces the previously set action with a new Event.
  fun navigateToOrderDetail(order: Order) {
    _navigateToOrdersActions.value = Event(OrdersActions.OpenOrderDetail(order))
  }

  fun navigateToEditOrder(order: Order) {
    _navigateToOrdersActions.value = Event(OrdersActions.OpenEditOrder(order))
  }
}
