/*
 * Drives a screen of recently viewed products with a cart summary and the navigation that leaves
 * it. Collecting the user flow stores the decoded user id and sign-in state, and for a signed-in
 * user loads the remote cart and the first page of recent products. Use case calls run on the io
 * dispatcher, and most results switch to main before they are written to the state flows. Each
 * product emission replaces the whole RecentProductsUiModel. A cart change cancels the pending
 * one, waits, then stores the returned cart and syncs product quantities against it.
 */
package mx.garsanex.android.products.recent.view

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.GenericTrackingEvent
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.analytics.domain.properties.PropertySourceName
import mx.garsanex.android.analytics.toGenericTrackingEvent
import mx.garsanex.android.analytics.toProductClicked
import mx.garsanex.android.analytics.toQuantityChangedEvent
import mx.garsanex.android.cart.ADD_PRODUCT_TIME_MILLISECONDS
import mx.garsanex.android.cart.CartLegacyUi
import mx.garsanex.android.cart.toCartSummaryUi
import mx.garsanex.android.cart.toCartUi
import mx.garsanex.android.home.adapter.product.ProductUi
import mx.garsanex.android.home.adapter.product.getProducts
import mx.garsanex.android.home.adapter.product.updateQuantities
import mx.garsanex.android.products.recent.data.RecentAction
import mx.garsanex.android.products.recent.data.RecentProductUi
import mx.garsanex.android.products.recent.data.RecentProductsUiModel
import mx.garsanex.android.products.recent.data.toRecentProductsUiModel
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.encoding.Base64Encoder
import mx.garsanex.core.exceptions.toAddProductToRemoteCartException
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.internationalization.rules.CartConfigRules
import mx.garsanex.internationalization.rules.cartConfigRules
import mx.garsanex.internationalization.rules.eventsConfigRules
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.core.result.error
import mx.garsanex.mobile.core.result.success
import mx.garsanex.mobile.features.collections.domain.IGetCollectionUseCase
import mx.garsanex.mobile.features.collections.domain.RecentCollection
import mx.garsanex.mobile.features.shopping.cart.domain.Cart
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase
import mx.garsanex.storage.account.cart.domain.GetCartUseCase
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.account.user.domain.isUserAuthenticated
import mx.garsanex.storage.account.user.domain.userId
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.toProducts
import mx.garsanex.storage.products.domain.updateProductToCart
import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.widget.cart.CartSummaryUi
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Every dependency is injected, and the screen only reads the exposed flows and LiveData; all
 * writes happen inside this class.
 */
class RecentViewModel @Inject constructor(
  private val configurationProvider: ConfigurationProvider,
  private val getCartUseCase: GetCartUseCase,
  private val getUserFlowUseCase: GetUserFlowUseCase,
  private val getCollectionUseCase: IGetCollectionUseCase,
  private val addProductsUseCase: AddProductsUseCase,
  private val analyticsUseCase: AnalyticsUseCase,
  private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

  /**
   * Stays null until a cart comes back from getCartV2 or from an add-product call.
   */
  private val _cartSummaryUiModelState = MutableStateFlow<CartSummaryUi?>(null)
  val cartSummaryUiModelState: StateFlow<CartSummaryUi?>
    get() = _cartSummaryUiModelState.asStateFlow()

  /**
   * Replaced whole on every emission, so flags such as showProgress fall back to false unless the
   * caller passes them again.
   */
  private val _recentProductsUiModelState = MutableStateFlow(RecentProductsUiModel())
  val recentProductsUiModelState: StateFlow<RecentProductsUiModel>
    get() = _recentProductsUiModelState.asStateFlow()

  /**
   * Mirrors the isUserAuthenticated field so the screen can observe sign-in changes.
   */
  private val _isUserAuthenticatedState = MutableStateFlow(Boolean.default())
  val isUserAuthenticatedState: StateFlow<Boolean>
    get() = _isUserAuthenticatedState.asStateFlow()

  /**
   * Every navigation call stores a new Event here; LiveData keeps the last one until it is
   * replaced.
   */
  private val _navigateToRecentsAction = MutableLiveData<Event<RecentAction>>()
  val navigateToRecentsAction: LiveData<Event<RecentAction>>
    get() = _navigateToRecentsAction

  /**
   * Read on first use and then cached for the life of the view model; the cart rules and event
   * index come from it.
   */
  private val configuration: Configuration by lazy { configurationProvider.getConfiguration() }
  private val cartConfiguration: CartConfigRules by lazy { configuration.cartConfigRules() }

  /**
   * Empty until the user flow emits, so a page fetched before that is requested with an empty id.
   */
  private var userId: String = String.empty()
  /**
   * Used as the default context for getProducts and as the context for every load-more request.
   */
  private var initialContext: String = String.empty()

  /**
   * Last cart received; quantity syncing and the cartId in quantity events both read it, so before
   * any cart arrives they see no items and an empty id.
   */
  private var remoteCart: Cart? = null
  /**
   * Last loaded product model, resent with error emissions so the list stays on screen.
   */
  private var recentProductsUi: RecentProductUi? = null
  private var isUserAuthenticated: Boolean = Boolean.default()
  /**
   * Runs the user flow collection on the main dispatcher, apart from viewModelScope; getUserFlow
   * returns the Job so it can be cancelled.
   */
  private val flowScope = CoroutineScope(Job() + Dispatchers.Main)
  private var addProductsJob: Job? = null
  /**
   * Cleared by a successful cart update and set back to true by the next read.
   */
  private var shouldNotifyCartChanges = true

  /**
   * Returns the current flag and resets it, so a false value is seen by one read only.
   */
  private fun getShouldNotifyCartChanges(): Boolean {
    val shouldNotify = shouldNotifyCartChanges
    shouldNotifyCartChanges = true

    return shouldNotify
  }

  /**
   * The sign-in check runs on the io dispatcher, and a signed-out user gets no request and no
   * emission.
   */
  fun getRemoteCartMetadata() {
    viewModelScope.launch(coroutinesDispatchers.io) {
      if (!isUserAuthenticated) {
        return@launch
      }

      val result = getCartUseCase.getCartV2()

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
    emitSyncCartUiModelState(remoteCart.toCartUi(cartConfiguration))
  }

  @VisibleForTesting
  internal fun getRemoteCartMetadataError(exception: Throwable) {
    // The list is kept on error; the error is passed along with it in the model rather than
    // thrown.
    exception.printStackTrace()

    val recentProductsUi = recentProductsUi
    // StateFlow drops a value equal to the one it holds; a fresh random forceUpdate makes this
    // model differ from the held one, so repeated errors still reach the screen.
    val forceUpdate = UUID.randomUUID().toString()
    emitRecentProducts(exception = exception, data = recentProductsUi, forceUpdate = forceUpdate)
  }

  /**
   * flowOn moves only the upstream to io, so getUserSuccess runs on flowScope's main dispatcher;
   * the catch also covers exceptions thrown in getUserSuccess, and any caught exception ends the
   * collection.
   */
  fun getUserFlow(): Job = getUserFlowUseCase.getUserFlow()
    .distinctUntilChanged()
    .flowOn(coroutinesDispatchers.io)
    .onEach(::getUserSuccess)
    .catch { exception -> exception.printStackTrace() }
    .launchIn(flowScope)

  /**
   * Changing the context does not reload anything; the next getProducts or load-more call picks it
   * up.
   */
  fun setInitialContext(value: String) {
    if (initialContext != value) {
      initialContext = value
    }
  }

  private fun getUserSuccess(users: List<User>) {
    userId = Base64Encoder().digitDecode(users.userId())
    isUserAuthenticated = users.isUserAuthenticated()

    _isUserAuthenticatedState.value = isUserAuthenticated

    // Only a signed-in user triggers the cart fetch and the page 1 load, which run in parallel.
    if (isUserAuthenticated) {
      getRemoteCartMetadata()
      getProducts(page = 1)
    }
  }

  private fun emitSyncCartUiModelState(cartLegacyUi: CartLegacyUi?) {
    _cartSummaryUiModelState.value = cartLegacyUi?.toCartSummaryUi()
  }

  /**
   * The default context is read when the call is made, so it tracks the latest setInitialContext
   * value.
   */
  fun getProducts(
    context: String = initialContext,
    page: Int,
    showRefresh: Boolean = false,
    showProgress: Boolean = true
  ) {
    // Emitted before the fetch on the caller's thread, which also clears the shown data until the
    // result arrives.
    emitRecentProducts(showRefresh = showRefresh, showProgress = showProgress)

    viewModelScope.launch(coroutinesDispatchers.io) {
      val result = getCollectionUseCase.fetchRecentCollection(userId, context, page)

      withContext(coroutinesDispatchers.main) {
        when (result) {
          is Result.Success -> recentProductSuccess(result.value)
          is Result.Error -> recentProductsError(result.error())
        }
      }
    }
  }

  @VisibleForTesting
  internal fun recentProductSuccess(data: RecentCollection) {
    val recentProductsUiModel = data.toRecentProductsUiModel()
    recentProductsUi = recentProductsUiModel.recentProductUi

    // Passes the new products and the remote cart items to the quantity update before
    // updateQuantities runs on the list.
    updateProductQuantities(recentProductsUi?.productUiList.orEmpty())
    // A viewed event is tracked only when the collection carries one.
    trackGenericTrackingEvent(data.tracking.viewed?.toGenericTrackingEvent())

    // Update product quantities with remote cart info.
    recentProductsUi?.productUiList?.updateQuantities()

    // Emitted with progress and refresh off.
    emitRecentProducts(data = recentProductsUi)
  }

  @VisibleForTesting
  internal fun recentProductsError(exception: Throwable?) {
    // Data is null here, so a failed page load replaces the list with only the error.
    emitRecentProducts(exception = exception)
  }

  private fun emitRecentProducts(
    showProgress: Boolean = false,
    showRefresh: Boolean = false,
    data: RecentProductUi? = null,
    exception: Throwable? = null,
    forceUpdate: String = String.empty()
  ) {
    val recentProductsUiModel = RecentProductsUiModel(
      showProgress,
      showRefresh,
      data,
      exception,
      forceUpdate
    )
    _recentProductsUiModelState.value = recentProductsUiModel
  }

  fun loadMoreRecentProducts(recentProductsUi: RecentProductUi) {
    viewModelScope.launch(coroutinesDispatchers.io) {
      // With currentPage 2, the request asks for page 3.
      val nextPage = recentProductsUi.currentPage.plus(1).orDefault()
      val result = getCollectionUseCase.fetchRecentCollection(userId, initialContext, nextPage)

      // This branch runs on the io thread: the error path writes the state flow directly, while
      // the success path switches to main inside emitLoadMoreProducts.
      when (result) {
        is Result.Success -> handleLoadMoreRecentProducts(result.success(), recentProductsUi)
        is Result.Error -> emitRecentProducts(exception = result.error(), data = recentProductsUi)
      }
    }
  }

  @VisibleForTesting
  internal suspend fun handleLoadMoreRecentProducts(
    data: RecentCollection?,
    actualValue: RecentProductUi
  ) {
    // A null collection emits nothing, so the screen keeps its current state.
    data?.also { recentCollection ->
      val recentProductsUiModel = recentCollection.toRecentProductsUiModel(false, false)

      // Appends the new page to the existing list, so 20 shown items plus 20 fetched gives 40.
      val productUiList = actualValue.productUiList.plus(
        recentProductsUiModel.recentProductUi?.productUiList.orEmpty()
      )
      // Mutates the passed-in object in place, so any other holder of that object also sees the
      // appended list and the new page data.
      actualValue.productUiList = productUiList
      actualValue.currentPage = recentProductsUiModel.recentProductUi?.currentPage.orDefault()
      actualValue.hasNextPage = recentProductsUiModel.recentProductUi?.hasNextPage.orDefault()

      updateProductQuantities(actualValue.productUiList)
      // Update product quantities with remote cart info.
      actualValue.productUiList.updateQuantities()

      // Only the product data is set, so progress, refresh and error go to their defaults.
      emitLoadMoreProducts(
        RecentProductsUiModel(
          recentProductUi = actualValue
        )
      )
    }
  }

  private suspend fun emitLoadMoreProducts(recentProductsUiModel: RecentProductsUiModel) {
    withContext(coroutinesDispatchers.main) {
      _recentProductsUiModelState.value = recentProductsUiModel
    }
  }

  fun updateProductCart(
    product: Product,
    checkoutLine: CheckoutLine,
    operationAction: OperationAction,
    position: Int,
    sourceName: String
  ) {
    val productToCart = product.updateProductToCart(checkoutLine.variantId, checkoutLine.quantity)

    // Cancels the previous cart update so that only the newest result reaches the screen; an
    // addProduct call already sent by the cancelled job is not undone.
    addProductsJob?.cancel()
    addProductsJob = viewModelScope.launch(coroutinesDispatchers.io) {
      // The product is sent first and the delay follows, so a second tap within
      // ADD_PRODUCT_TIME_MILLISECONDS of this response drops this result.
      val result = addProductsUseCase.addProduct(productToCart)

      // A newer cart update can cancel this job during the pause, so only its result is shown.
      delay(ADD_PRODUCT_TIME_MILLISECONDS)

      withContext(coroutinesDispatchers.main) {
        when (result) {
          is Result.Success -> {
            val cart = result.value
            updateProductCartSuccess(cart, productToCart, operationAction, position, sourceName)
          }

          is Result.Error -> updateProductCartError(result.exception)
        }
      }
    }
  }

  /**
   * Products are matched against the remote cart items; before any cart is loaded the remote list
   * is empty.
   */
  private fun updateProductQuantities(currentList: List<ProductUi>) {
    val currentProducts = currentList.getProducts()
    val remoteProducts = remoteCart?.items?.toProducts().orEmpty()

    getUserFlowUseCase.updateProductsQuantities(currentProducts, remoteProducts)
  }

  @VisibleForTesting
  internal fun updateProductCartSuccess(
    remoteCart: Cart,
    product: Product,
    operationAction: OperationAction,
    position: Int,
    sourceName: String
  ) {
    this.remoteCart = remoteCart

    emitSyncCartUiModelState(remoteCart.toCartUi(cartConfiguration))

    // Cleared before the quantity sync so the next read of the flag reports false once.
    shouldNotifyCartChanges = false
    updateProductQuantities(recentProductsUi?.productUiList.orEmpty())
    // Runs after remoteCart is stored, so the event carries the new cart's id.
    trackProductQuantityChanged(product, operationAction, position, sourceName)
  }

  @VisibleForTesting
  internal fun updateProductCartError(exception: Throwable) {
    exception.printStackTrace()

    val forceUpdate = UUID.randomUUID().toString()
    // The error is converted to the add-product exception type, and the list is kept on screen.
    emitRecentProducts(
      exception = exception.toAddProductToRemoteCartException(),
      data = recentProductsUi,
      forceUpdate = forceUpdate
    )
  }

  fun navigateToAuth() {
    _navigateToRecentsAction.value = Event(RecentAction.OpenAuth)
  }

  fun navigateToBack() {
    _navigateToRecentsAction.value = Event(RecentAction.GoBack)
  }

  fun navigateToSimilarProducts(product: Product) {
    _navigateToRecentsAction.value = Event(RecentAction.OpenSimilarProducts(product.id))
  }

  fun navigateToProduct(product: Product, index: Int, sourceName: String) {
    // The click is tracked before the navigation event is posted.
    trackProductClicked(product, index, sourceName)

    // The navigation write goes through io and then back to main, so it lands after this call
    // returns.
    viewModelScope.launch(coroutinesDispatchers.io) {
      withContext(coroutinesDispatchers.main) {
        _navigateToRecentsAction.value = Event(RecentAction.OpenProductDetail(product.id, index))
      }
    }
  }

  fun navigateToCart(propertyCartSource: PropertyCartSource) {
    _navigateToRecentsAction.value = Event(RecentAction.Cart(propertyCartSource))
  }

  private fun trackProductClicked(product: Product, position: Int, sourceName: String) {
    analyticsUseCase.trackEvent(
      product.toProductClicked(
        index = configuration.eventsConfigRules().index,
        position = position,
        propertyProductSource = PropertyProductSource.SEARCH_PANEL,
        propertySourceName = PropertySourceName(sourceName)
      )
    )
  }

  private fun trackProductQuantityChanged(
    product: Product,
    operationAction: OperationAction,
    position: Int,
    sourceName: String
  ) {
    analyticsUseCase.trackEvent(
      product.toQuantityChangedEvent(
        operationAction = operationAction,
        position = position,
        index = configuration.eventsConfigRules().index,
        cartId = remoteCart?.context?.cartId.orEmpty(),
        propertyProductSource = PropertyProductSource.SEARCH_PANEL,
        sourceName = sourceName
      )
    )
  }

  private fun trackGenericTrackingEvent(genericTrackingEvent: GenericTrackingEvent?) {
    // A null event tracks nothing.
    genericTrackingEvent?.also { analyticsUseCase.trackEvent(it) }
  }
}
