/*
 * Drives a checkout recommendation screen by loading a recommended product collection on the IO
 * dispatcher, publishing it or its error through LiveData, and keeping its quantities in step with
 * the cart flow. Cart emissions are dropped until a collection is stored, either by a successful
 * load or by setCheckoutRecommendProductCollection, so consumeCartFlow can start before the load
 * ends. Quantity edits go through a cancel-and-relaunch job that waits, clears
 * shouldNotifyCartChanges, writes the product and sends an analytics event. The next accepted cart
 * emission then updates quantities without re-emitting the UI model. Navigation requests are
 * posted as Event values.
 */
package mx.garsanex.shopping.cart.recommend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.android.analytics.toQuantityChangedEvent
import mx.garsanex.android.cart.ADD_PRODUCT_TIME_MILLISECONDS
import mx.garsanex.android.maturation.toMaturationUi
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.error
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.internationalization.rules.eventsConfigRules
import mx.garsanex.internationalization.rules.productsConfigRules
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase
import mx.garsanex.storage.account.cart.domain.GetCartUseCase
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.ProductCollection
import mx.garsanex.storage.products.domain.hasAddedProducts
import mx.garsanex.storage.products.domain.updateProductToCart
import mx.garsanex.storage.recommend.domain.GetCheckoutRecommendUseCase
import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.widget.product.OperationAction
import javax.inject.Inject

class CheckoutRecommendViewModel @Inject constructor(
  private val configurationProvider: ConfigurationProvider,
  private val checkoutRecommendUseCase: GetCheckoutRecommendUseCase,
  private val getCartUseCase: GetCartUseCase,
  private val getUserFlowUseCase: GetUserFlowUseCase,
  private val addProductsUseCase: AddProductsUseCase,
  private val analyticsUseCase: AnalyticsUseCase,
  private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

  /**
   * Holds the pending delayed add, cancelled by each new quantity change so only the last change
   * inside the delay window reaches addProduct.
   */
  private var addProductsJob: Job? = null
  /**
   * Null until a load succeeds or the setter runs; while null, the filter in consumeCartFlow drops
   * every cart emission.
   */
  private var checkoutRecommendProductCollection: ProductCollection? = null
  private val _productsConfigRulesUiModelState = MutableLiveData<ProductsConfigRules>()
  private val _checkoutRecommendUiModelState = MutableLiveData<CheckoutRecommendUiModel>()
  private val _navigateToCheckoutRecommendActions =
    MutableLiveData<Event<CheckoutRecommendActions>>()
  private val _hasAddedProducts = MutableLiveData<Event<Boolean>>()
  /**
   * Copied from each accepted cart emission and sent with quantity-change events; stays empty
   * until the first such emission.
   */
  private var cartId = String.empty()
  private var cartProducts: List<Product> = emptyList()
  /**
   * Only updateProductCart sets this false; getShouldNotifyCartChanges puts it back to true on
   * every read.
   */
  private var shouldNotifyCartChanges = true

  /**
   * Resolved on first use, so getConfiguration and the analytics events read the same
   * configuration object.
   */
  private val configuration by lazy {
    configurationProvider.getConfiguration()
  }

  val productsConfigRulesUiModelState: LiveData<ProductsConfigRules>
    get() = _productsConfigRulesUiModelState

  val checkoutRecommendUiModelState: LiveData<CheckoutRecommendUiModel>
    get() = _checkoutRecommendUiModelState

  val navigateToCheckoutRecommendActions: LiveData<Event<CheckoutRecommendActions>>
    get() = _navigateToCheckoutRecommendActions

  val hasAddedProducts: LiveData<Event<Boolean>>
    get() = _hasAddedProducts


  fun getConfiguration() {
    _productsConfigRulesUiModelState.value = configuration.productsConfigRules()
  }

  /**
   * Upstream runs on IO, but the onEach body runs in viewModelScope on the main dispatcher, so it
   * may set LiveData values directly. An exception is printed and ends the collection for good,
   * and each call starts another collector.
   */
  fun consumeCartFlow() {
    getCartUseCase
      .getCartFlow()
      .flowOn(coroutinesDispatchers.io)
      .filter {
        checkoutRecommendProductCollection != null
      }
      .onEach { cart ->
        cartId = cart.cartId
        cartProducts = cart.products
        updateProductsQuantities()
      }
      .catch {
        it.printStackTrace()
      }
      .launchIn(viewModelScope)
  }

  /**
   * Hands the collection's products and the cart products to getUserFlowUseCase, then re-emits the
   * collection unless a pending add cleared the flag; hasAddedProducts is posted on every call
   * either way.
   */
  private fun updateProductsQuantities() {
    checkoutRecommendProductCollection?.let { collection ->
      getUserFlowUseCase.updateProductsQuantities(collection.productInfo.products, cartProducts)
      if (getShouldNotifyCartChanges()) {
        emitCheckoutRecommendUiState(collection)
      }
      _hasAddedProducts.value = Event(collection.productInfo.products.hasAddedProducts())
    }
  }

  // Returns the current flag and resets it so only one cart change is skipped.
  private fun getShouldNotifyCartChanges() = shouldNotifyCartChanges.also {
    this.shouldNotifyCartChanges = true
  }

  /**
   * The fetch runs on IO and the result is handled on main, because both handlers assign
   * LiveData.value.
   */
  fun getCheckoutRecommend() {
    viewModelScope.launch(coroutinesDispatchers.io) {
      val checkoutRecommendProductResult =
        checkoutRecommendUseCase.getCheckoutRecommendProductCollection()

      withContext(coroutinesDispatchers.main) {
        when (checkoutRecommendProductResult) {
          is Result.Success -> getCheckoutRecommendSuccess(
            checkoutRecommendProductResult.data
          )
          is Result.Error -> getCheckoutRecommendError(
            checkoutRecommendProductResult.error()
          )
        }
      }
    }
  }

  /**
   * Storing the collection here opens the cart filter, so every later cart emission reconciles its
   * quantities.
   */
  internal fun getCheckoutRecommendSuccess(productCollection: ProductCollection) {
    checkoutRecommendProductCollection = productCollection
    emitCheckoutRecommendUiState(productCollection)
  }

  internal fun getCheckoutRecommendError(exception: Exception) {
    exception.printStackTrace()
    emitCheckoutRecommendUiState(exception = exception)
  }

  /**
   * Success passes only a collection and error passes only an exception, so each emitted model
   * carries one and leaves the other null.
   */
  private fun emitCheckoutRecommendUiState(
    productCollection: ProductCollection? = null,
    exception: Exception? = null
  ) {
    _checkoutRecommendUiModelState.value =
      CheckoutRecommendUiModel(productCollection, exception)
  }

  fun updateProductCart(
    product: Product,
    checkoutLine: CheckoutLine,
    operationAction: OperationAction,
    position: Int
  ) {
    // Built before the delay, so each call captures its own line's variant and quantity.
    val updatedProduct = product.updateProductToCart(
      checkoutLine.variantId,
      checkoutLine.quantity
    )

    // Example: if two changes arrive closer together than ADD_PRODUCT_TIME_MILLISECONDS, the first
    // job is cancelled inside delay and only the second product is added and tracked.
    addProductsJob?.cancel()

    // Debounces quick successive quantity changes before updating the cart.
    addProductsJob = viewModelScope.launch(coroutinesDispatchers.io) {
      delay(ADD_PRODUCT_TIME_MILLISECONDS)
      // Set on main before addProduct, so the next accepted cart emission updates quantities
      // without re-emitting the UI state for a change the list already shows. The flag resets on
      // that read, so only one emission is skipped.
      withContext(coroutinesDispatchers.main) {
        shouldNotifyCartChanges = false
      }
      addProductsUseCase.addProduct(updatedProduct)
      // Runs after addProduct returns; a job cancelled during delay sends neither the write nor
      // the event.
      trackProductQuantityChanged(updatedProduct, operationAction, position)
    }
  }

  private fun trackProductQuantityChanged(
    product: Product,
    operationAction: OperationAction,
    position: Int
  ) {
    // cartId comes from the last cart emission, so it is empty if none has arrived, and the index
    // comes from the events rules of the shared configuration.
    val event = product.toQuantityChangedEvent(
      operationAction,
      cartId,
      configuration.eventsConfigRules().index,
      position,
      PropertyProductSource.CHECKOUT_RECOMMENDATION,
      PropertyProductSource.CHECKOUT_RECOMMENDATION.getValue()
    )

    analyticsUseCase.trackEvent(event)
  }

  fun navigateToMaturation(product: Product, position: Int) {
    _navigateToCheckoutRecommendActions.value = Event(
      CheckoutRecommendActions.OpenMaturation(
        maturationUi = product.toMaturationUi(),
        position = position
      )
    )
  }

  fun navigateToCheckout(isCheckoutRecommendAdded: Boolean) {
    _navigateToCheckoutRecommendActions.value = Event(
      CheckoutRecommendActions.OpenCheckout(isCheckoutRecommendAdded)
    )
  }

  /**
   * Stores the collection without emitting UI state; the next accepted cart emission emits it,
   * because the flag is true unless an add is pending.
   */
  fun setCheckoutRecommendProductCollection(productCollection: ProductCollection) {
    this.checkoutRecommendProductCollection = productCollection
  }
}
