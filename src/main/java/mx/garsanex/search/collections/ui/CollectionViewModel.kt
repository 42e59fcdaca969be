/*
 * Backs a product collection screen: it loads a collection and its later pages through the
 * collection use case, matches product quantities against the signed-in user's remote cart, and
 * publishes the result as StateFlows plus navigation events in LiveData. Requests run on the io
 * dispatcher, and their results are applied on the main dispatcher, where the shared fields
 * (remoteCart, collectionProductsUi, isUserAuthenticated) are read and written. getUserFlow drives
 * the authentication flag and, for signed-in users, the cart fetch. Each cart change reapplies
 * quantities to the cached products once getCollection has cached a list, and it rebuilds the cart
 * summary. List views, product clicks and quantity changes are sent to analytics.
 */
package mx.garsanex.search.collections.ui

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
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.analytics.domain.properties.PropertyListName
import mx.garsanex.analytics.domain.properties.PropertyListType
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.analytics.domain.properties.PropertySourceName
import mx.garsanex.android.analytics.getProductListViewed
import mx.garsanex.android.analytics.toProductClicked
import mx.garsanex.android.analytics.toQuantityChangedEvent
import mx.garsanex.android.cart.ADD_PRODUCT_TIME_MILLISECONDS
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
import mx.garsanex.core.extensions.isGreaterThan
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.flow.success
import mx.garsanex.internationalization.rules.CartConfigRules
import mx.garsanex.internationalization.rules.cartConfigRules
import mx.garsanex.internationalization.rules.eventsConfigRules
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.collections.domain.IGetCollectionUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.Cart
import mx.garsanex.search.categories.ui.CategoryChipUi
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase
import mx.garsanex.storage.account.cart.domain.GetCartUseCase
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscovery
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscoveryRulesUseCase
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase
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

class CollectionViewModel @Inject constructor(
  private val configurationProvider: ConfigurationProvider,
  private val getUserFlowUseCase: GetUserFlowUseCase,
  private val getCartUseCase: GetCartUseCase,
  private val getCollectionUseCase: IGetCollectionUseCase,
  private val addProductsUseCase: AddProductsUseCase,
  private val getLoyaltyClubUserUseCase: GetLoyaltyClubUserUseCase,
  private val productDiscoveryRulesUseCase: ProductDiscoveryRulesUseCase,
  private val analyticsUseCase: AnalyticsUseCase,
  private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {
  private var isLoyaltyUser = false
  private var isUserAuthenticated = false
  private var productDiscovery: ProductDiscovery? = null
  /**
   * Latest cart from getCartV2 or addProduct; while null, products sync against an empty cart list
   * and the summary state is set to null.
   */
  private var remoteCart: Cart? = null
  /**
   * Handle of the pending add-to-cart request, kept so that a newer quantity change can cancel it.
   */
  private var addProductsJob: Job? = null
  private var collectionName: String? = null
  /**
   * Products of the last successful getCollection, cached so that cart results and error states
   * can re-emit them; null until the first success.
   */
  private var collectionProductsUi: CollectionProductsUi? = null
  private val _isUserAuthenticatedState = MutableStateFlow(Boolean.default())
  val isUserAuthenticatedState: StateFlow<Boolean> = _isUserAuthenticatedState
  private val _cartSummaryUiState = MutableStateFlow<CartSummaryUi?>(null)
  val cartSummaryUiState: StateFlow<CartSummaryUi?> = _cartSummaryUiState
  private val _collectionUiModelState = MutableStateFlow(CollectionUiModel())
  val collectionUiModelState: StateFlow<CollectionUiModel> get() = _collectionUiModelState.asStateFlow()
  private val _subcategoryUiModelState = MutableStateFlow<List<CategoryChipUi>>(emptyList())
  val subcategoryUiModelState: StateFlow<List<CategoryChipUi>> get() = _subcategoryUiModelState.asStateFlow()
  private val _collectionDataUiModelUiModelState = MutableStateFlow(CollectionDataUiModel())
  val collectionDataUiModelUiModelState: StateFlow<CollectionDataUiModel>
    get() = _collectionDataUiModelUiModelState.asStateFlow()
  private val _navigateToCollectionAction = MutableLiveData<Event<CollectionActions>>()
  val navigateToCollectionAction: LiveData<Event<CollectionActions>> = _navigateToCollectionAction

  /**
   * Resolved on first access rather than at construction; the events index and the cart rules
   * below both read from it.
   */
  private val configuration: Configuration by lazy {
    configurationProvider.getConfiguration()
  }
  private val cartConfigRules: CartConfigRules by lazy {
    configuration.cartConfigRules()
  }

  /**
   * Both async calls start before either await, so loyalty status and discovery rules are fetched
   * in parallel. A failed or null loyalty result falls back through orDefault, and a failed
   * discovery result leaves productDiscovery null.
   */
  fun getConfiguration() {
    viewModelScope.launch(coroutinesDispatchers.io) {
      val getLoyaltyClubUserAsync = async { getLoyaltyClubUserUseCase.fetchLoyaltyClubUser() }
      val getProductDiscoveryRulesAsync = async { productDiscoveryRulesUseCase.getProductDiscoveryRules() }
      isLoyaltyUser = getLoyaltyClubUserAsync.await().success()?.isLoyaltyClubJoined().orDefault()
      productDiscovery = getProductDiscoveryRulesAsync.await().success()
    }
  }

  /**
   * Collects the user list until viewModelScope ends and returns the Job from launchIn.
   * distinctUntilChanged skips an equal list, so the cart is not fetched again for it. Because
   * catch sits after onEach, an exception thrown in getUserSuccess is also caught there, and the
   * collection then stops.
   */
  fun getUserFlow() = getUserFlowUseCase.getUserFlow()
    .distinctUntilChanged()
    .flowOn(coroutinesDispatchers.io)
    .onEach(this::getUserSuccess)
    .catch { error -> error.printStackTrace() }
    .launchIn(viewModelScope)

  /**
   * Publishes the flag and starts the cart fetch only for signed-in users; a signed-out result
   * leaves the last remoteCart in place.
   */
  private fun getUserSuccess(users: List<User>) {
    isUserAuthenticated = users.isUserAuthenticated()
    _isUserAuthenticatedState.value = isUserAuthenticated
    if (isUserAuthenticated) getRemoteCartMetadata()
  }

  fun getRemoteCartMetadata() {
    viewModelScope.launch(coroutinesDispatchers.io) {
      // The flag is read again inside the coroutine, so a value set through setIsUserAuthenticated
      // or a newer user emission before the coroutine runs decides whether the cart is fetched.
      if (isUserAuthenticated.not()) return@launch
      when (val result = getCartUseCase.getCartV2()) {
        is Result.Success -> withContext(coroutinesDispatchers.main) { getRemoteCartMetadataSuccess(result.value) }
        is Result.Error -> withContext(coroutinesDispatchers.main) { getRemoteCartMetadataError(result.exception) }
      }
    }
  }

  /**
   * Stores the cart first, because updateCollectionProductsUi and getCartUi both read the field.
   */
  private fun getRemoteCartMetadataSuccess(remoteCart: Cart) {
    this.remoteCart = remoteCart
    syncCart()
    _cartSummaryUiState.update { getCartUi()?.toCartSummaryUi() }
  }

  /**
   * Re-emits the cached products with the error so the list stays visible. The random forceUpdate
   * makes the new state differ from the previous one, so StateFlow, which drops a value equal to
   * its current one, still delivers a repeated error.
   */
  private fun getRemoteCartMetadataError(exception: Throwable) {
    exception.printStackTrace()
    emitCollectionsUiState(
      collectionProductsUi = collectionProductsUi,
      exception = exception,
      forceUpdate = UUID.randomUUID().toString()
    )
  }

  /**
   * Without a cached collection, only the summary is rebuilt.
   */
  private fun syncCart() {
    collectionProductsUi?.let { updateCollectionProductsUi(it) }
    _cartSummaryUiState.update { getCartUi()?.toCartSummaryUi() }
  }

  /**
   * Passes the products and the cart's products to updateProductsQuantities, then calls
   * updateQuantities on the UI list. With no cart, an empty list is passed rather than skipping
   * the call. Nothing is emitted here; callers emit afterwards.
   */
  private fun updateCollectionProductsUi(collectionProductsUi: CollectionProductsUi) {
    val products = collectionProductsUi.productUiList.getProducts()
    val remoteCartProducts = remoteCart?.items?.toProducts() ?: emptyList()

    getUserFlowUseCase.updateProductsQuantities(products, remoteCartProducts)
    collectionProductsUi.productUiList.updateQuantities()
  }

  /**
   * Null while no cart is loaded, which makes every summary update set the summary state to null.
   */
  private fun getCartUi() = remoteCart?.toCartUi(cartConfigRules)

  fun getCollection(
    collectionId: String,
    collectionName: String,
    collectionBanner: String,
    subCollectionId: String = String.empty(),
    subCollectionType: String = String.empty(),
    isRefresh: Boolean = false
  ) {
    // Stored for the list name sent with product-list analytics.
    this@CollectionViewModel.collectionName = collectionName
    _collectionDataUiModelUiModelState.value = CollectionDataUiModel(
      collectionName = collectionName,
      collectionBanner = collectionBanner,
      collectionId = collectionId,
      subCollectionId = subCollectionId
    )
    // A refresh shows only the refresh indicator, and any other load shows only the progress
    // indicator. Through the defaults, this call also clears collectionProductsUi and exception in
    // the UI state while the request runs; the cached field is kept.
    emitCollectionsUiState(showProgress = isRefresh.not(), showRefresh = isRefresh)

    viewModelScope.launch(coroutinesDispatchers.io) {
      // A sub-collection id equal to the string form of Int.default() counts as none, and the
      // request then goes out with an empty sub-collection id and type. Both branches ask for page
      // Int.default().
      val result = if (subCollectionId != Int.default().toString()) {
        getCollectionUseCase.fetchCollection(
          collectionId = collectionId,
          subCollectionId = subCollectionId,
          subCollectionType = subCollectionType,
          page = Int.default()
        )
      } else {
        getCollectionUseCase.fetchCollection(
          collectionId = collectionId,
          subCollectionId = String.empty(),
          subCollectionType = String.empty(),
          page = Int.default()
        )
      }
      // Results are applied on main because the handlers write shared fields and StateFlows.
      withContext(coroutinesDispatchers.main) {
        when (result) {
          is Result.Success -> getCollectionSuccess(result.value.toCollectionUi())
          is Result.Error -> getCollectionError(result.exception)
        }
      }
    }
  }

  /**
   * Quantities are synced against the cart before the list is cached and emitted, so the first
   * rendered page already carries cart quantities.
   */
  private fun getCollectionSuccess(collectionUi: CollectionUi) {
    // An empty image URL keeps the banner that was passed to getCollection.
    collectionUi.imageUrl.takeIf { it.isNotEmpty() }?.let { imageUrl ->
      _collectionDataUiModelUiModelState.update { it.copy(collectionBanner = imageUrl) }
    }
    // Chips are published only when there are more than one. With zero or one chip, the previous
    // chip list stays; for example, a collection returning a single chip does not replace earlier
    // chips.
    collectionUi.categoryChipUiList.takeIf { it.size.isGreaterThan(1) }?.let { subCollections ->
      _subcategoryUiModelState.update { subCollections }
    }
    updateCollectionProductsUi(collectionUi.collectionProductsUi)
    collectionProductsUi = collectionUi.collectionProductsUi
    emitCollectionsUiState(collectionProductsUi = collectionProductsUi)
    trackProductListViewed(collectionUi.collectionProductsUi.productUiList.getProducts())
  }

  private fun getCollectionError(exception: Throwable) {
    exception.printStackTrace()
    // No products are passed, so this state clears the list held in the UI model.
    emitCollectionsUiState(exception = exception)
  }

  /**
   * The caller passes the UI list it holds, and that object, not the cached field, is mutated and
   * re-emitted.
   */
  fun loadMoreCollectionProducts(
    collectionProductsUi: CollectionProductsUi,
    collectionId: String,
    subCollectionId: String
  ) {
    viewModelScope.launch(coroutinesDispatchers.io) {
      // The counter is advanced before the request: currentPage 1 asks for page 2, and on failure
      // it is decremented back to 1, so a retry asks for page 2 again. The sub-collection type is
      // always empty here.
      val page = ++collectionProductsUi.currentPage
      val result = getCollectionUseCase.fetchCollection(
        collectionId = collectionId,
        subCollectionId = subCollectionId,
        subCollectionType = String.empty(),
        page = page
      )
      withContext(coroutinesDispatchers.main) {
        when (result) {
          is Result.Success -> loadMoreCollectionProductsSuccess(
            currentCollectionProductsUi = collectionProductsUi,
            collectionProductsUi = result.value.toCollectionProductsUi()
          )
          is Result.Error -> {
            result.exception.printStackTrace()
            collectionProductsUi.currentPage--
            emitCollectionsUiState(
              collectionProductsUi = collectionProductsUi,
              exception = result.exception,
              forceUpdate = UUID.randomUUID().toString()
            )
          }
        }
      }
    }
  }

  /**
   * Syncs quantities and tracks analytics only for the new page's products. It then appends them
   * to the existing list and copies the paging values from the response, so hasNextPage follows
   * the last page loaded.
   */
  private fun loadMoreCollectionProductsSuccess(
    currentCollectionProductsUi: CollectionProductsUi,
    collectionProductsUi: CollectionProductsUi
  ) {
    updateCollectionProductsUi(collectionProductsUi)

    trackProductListViewed(collectionProductsUi.productUiList.getProducts())

    currentCollectionProductsUi.productUiList += collectionProductsUi.productUiList
    currentCollectionProductsUi.currentPage = collectionProductsUi.currentPage
    currentCollectionProductsUi.hasNextPage = collectionProductsUi.hasNextPage
    // Only collectionProductsUi is replaced; progress, refresh, exception and forceUpdate keep
    // their current values.
    _collectionUiModelState.update { it.copy(collectionProductsUi = currentCollectionProductsUi) }
  }

  fun navigateToGoBack() {
    _navigateToCollectionAction.value = Event(CollectionActions.GoBack)
  }

  fun navigateToAuth() {
    _navigateToCollectionAction.value = Event(CollectionActions.OpenAuth)
  }

  /**
   * Signed-out users are sent to authentication instead of the cart.
   */
  fun navigateToAuthOrCart(propertyCartSource: PropertyCartSource) {
    _navigateToCollectionAction.value = if (isUserAuthenticated.not()) {
      Event(CollectionActions.OpenAuth)
    } else {
      Event(CollectionActions.OpenCart(propertyCartSource))
    }
  }

  fun navigateToSimilarProducts(product: Product) {
    _navigateToCollectionAction.value = Event(CollectionActions.OpenSimilarProducts(product.id))
  }

  /**
   * Analytics are sent before the event is posted; the event carries the product id, the position
   * and null as its third argument.
   */
  fun navigateToProduct(product: Product, position: Int) {
    trackProductClicked(product = product, position = position)
    viewModelScope.launch(coroutinesDispatchers.io) {
      withContext(coroutinesDispatchers.main) {
        _navigateToCollectionAction.value = Event(
          CollectionActions.OpenProductDetail(
            product.id,
            position,
            null
          )
        )
      }
    }
  }

  private fun trackProductClicked(product: Product, position: Int) {
    analyticsUseCase.trackEvent(
      analyticsEventsValue = product.toProductClicked(
        index = configuration.eventsConfigRules().index,
        position = position,
        propertyProductSource = PropertyProductSource.COLLECTION,
        propertySourceName = PropertySourceName(product.name)
      )
    )
  }

  private fun trackProductListViewed(products: List<Product>) {
    analyticsUseCase.trackEvent(
      analyticsEventsValue = getProductListViewed(products,
        listNameProperty = PropertyListName(collectionName.orEmpty()),
        listType = PropertyListType.COLLECTION_TYPE,
        index = configuration.eventsConfigRules().index
      )
    )
  }

  /**
   * Builds the cart product from the checkout line's variant and quantity, then cancels any
   * pending request, so the result of an older change is not applied once a newer one starts.
   */
  fun updateProductCart(
    product: Product,
    checkoutLine: CheckoutLine,
    operationAction: OperationAction,
    position: Int
  ) {
    val checkoutLineProduct = product.updateProductToCart(
      variantId = checkoutLine.variantId,
      quantity = checkoutLine.quantity
    )
    addProductsJob?.cancel()
    addProductsJob = viewModelScope.launch(coroutinesDispatchers.io) {
      val result = addProductsUseCase.addProduct(checkoutLineProduct)
      // A cancellation during this pause drops the older result, so for taps closer together than
      // ADD_PRODUCT_TIME_MILLISECONDS only the last response is applied.
      delay(ADD_PRODUCT_TIME_MILLISECONDS) // short pause before the result is delivered
      withContext(coroutinesDispatchers.main) {
        when (result) {
          is Result.Success -> updateProductCartSuccess(result.value, product, operationAction, position)
          is Result.Error -> updateProductCartError(result.exception)
        }
      }
    }
  }

  /**
   * The response cart replaces remoteCart before syncing, so the quantity event below reads its
   * cartId.
   */
  private fun updateProductCartSuccess(
    remoteCart: Cart,
    product: Product,
    operationAction: OperationAction,
    position: Int
  ) {
    this.remoteCart = remoteCart
    syncCart()

    _cartSummaryUiState.update { getCartUi()?.toCartSummaryUi() }
    trackProductQuantityChanged(product, operationAction, position)
  }

  /**
   * The error is converted with toAddProductToRemoteCartException before emission, and the cached
   * products are passed so the list stays on screen.
   */
  private fun updateProductCartError(exception: Throwable) {
    exception.printStackTrace()
    emitCollectionsUiState(
      collectionProductsUi = collectionProductsUi,
      exception = exception.toAddProductToRemoteCartException(),
      forceUpdate = UUID.randomUUID().toString()
    )
  }

  /**
   * Sets every field named here on each call, so omitted arguments reset: showProgress and
   * showRefresh to false, exception and collectionProductsUi to null, and forceUpdate to the empty
   * string. Callers that want the list to stay must pass the cached collectionProductsUi.
   */
  private fun emitCollectionsUiState(
    showProgress: Boolean = false,
    showRefresh: Boolean = false,
    collectionProductsUi: CollectionProductsUi? = null,
    exception: Throwable? = null,
    forceUpdate: String = String.empty()
  ) {
    _collectionUiModelState.update {
      it.copy(
        showProgress = showProgress,
        showRefresh = showRefresh,
        collectionProductsUi = collectionProductsUi,
        exception = exception,
        forceUpdate = forceUpdate
      )
    }
  }

  /**
   * cartId falls back to an empty string when no cart is loaded.
   */
  private fun trackProductQuantityChanged(product: Product, operationAction: OperationAction, position: Int) {
    analyticsUseCase.trackEvent(
      analyticsEventsValue = product.toQuantityChangedEvent(
        operationAction = operationAction,
        cartId = remoteCart?.context?.cartId.orEmpty(),
        index = configuration.eventsConfigRules().index,
        position = position,
        propertyProductSource = PropertyProductSource.COLLECTION,
        sourceName = product.name
      )
    )
  }

  /**
   * Sets only the field: unlike the user-flow path, it neither publishes isUserAuthenticatedState
   * nor fetches the cart.
   */
  fun setIsUserAuthenticated(isUserAuthenticated: Boolean) {
    this.isUserAuthenticated = isUserAuthenticated
  }
}
