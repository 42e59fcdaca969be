/*
 * Drives the similar-products screen: it loads substitutes for one product, keeps their cart
 * quantities in step with the user's cart, and debounces quantity changes before saving and
 * tracking them. getOrFetchUser must run first, because it sets the authentication state and user
 * id that fetchSimilarProducts uses, and it starts the cart collection only for authenticated
 * users. Each cart emission rewrites the quantities of the last loaded products and posts them as
 * a sync event, unless a save made here has just switched that notice off. Results reach the UI
 * through LiveData, and one-shot results are wrapped in Event.
 */
package mx.garsanex.search.products.similar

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
import mx.garsanex.analytics.domain.SegmentIdentifier
import mx.garsanex.analytics.domain.events.SubstitutesEvents
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.analytics.domain.properties.PropertySource
import mx.garsanex.analytics.domain.properties.PropertySubstitutesSource
import mx.garsanex.android.analytics.toQuantityChangedEvent
import mx.garsanex.android.cart.ADD_PRODUCT_TIME_MILLISECONDS
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.digitDecode
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.internationalization.rules.eventsConfigRules
import mx.garsanex.internationalization.rules.productsConfigRules
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase
import mx.garsanex.storage.account.cart.domain.GetCartUseCase
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase
import mx.garsanex.storage.account.user.domain.isLoyaltyClubJoined
import mx.garsanex.storage.account.user.domain.isUserAuthenticated
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase
import mx.garsanex.storage.products.domain.Product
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
  private val coroutinesDispatchers: CoroutinesDispatchers,
) : ViewModel() {
  private val _productsConfigRulesUiModelState = MutableLiveData<ProductsConfigRules>()
  val productsConfigRulesUiModelState: LiveData<ProductsConfigRules> = _productsConfigRulesUiModelState

  private val _isUserAuthenticatedState = MutableLiveData<Boolean>()
  val isUserAuthenticatedState: LiveData<Boolean> = _isUserAuthenticatedState

  private val _similarProductsUiModelState = MutableLiveData<Event<SimilarProductsUiModel>>()
  val similarProductsUiModelState: LiveData<Event<SimilarProductsUiModel>> = _similarProductsUiModelState

  private val _syncCartUiModelState = MutableLiveData<Event<List<Product>>>()
  val syncCartUiModelState: LiveData<Event<List<Product>>> = _syncCartUiModelState

  private val _navigateToSimilarProductsAction = MutableLiveData<Event<SimilarProductsActions>>()
  val navigateToSimilarProductsAction: LiveData<Event<SimilarProductsActions>> = _navigateToSimilarProductsAction

  private var products = listOf<Product>()
  private var cartId: String = String.empty()
  private var cartProducts = listOf<Product>()
  private var anyCartChanges: Boolean = Boolean.default()
  private var isUserAuthenticated: Boolean = false
  private var userId: String = String.empty()
  private var source: String = String.empty()
  private var isLoyaltyUser: Boolean = false
  private var addProductsJob: Job? = null
  /**
   * Pending save jobs, keyed by variant id, so each variant is debounced on its own. Entries stay
   * after a job ends, and cancelling a finished job does nothing.
   */
  private val addProductsJobs = mutableMapOf<Any?, Job>()
  private var cartFlowJob: Job? = null

  /**
   * Read once on first use, then shared by getConfiguration and quantity tracking.
   */
  private val configuration by lazy { configurationProvider.getConfiguration() }

  // Reading the flag resets it, so a suppressed notification only skips a single cart update.
  private var shouldNotifyCartChanges = true
    get() {
      val value = field
      field = true
      return value
    }

  fun getConfiguration() {
    _productsConfigRulesUiModelState.value = configuration.productsConfigRules()
  }

  fun getOrFetchUser() {
    // The user flow is collected on IO, but every state write switches to Main, so LiveData values
    // are set on the main thread.
    viewModelScope.launch(coroutinesDispatchers.getIo()) {
      getUserFlowUseCase.userFlow.distinctUntilChanged().collect {
        withContext(coroutinesDispatchers.getMain()) {
          isUserAuthenticated = it.isUserAuthenticated()
          // An empty user list gives an empty id.
          userId = it.firstOrNull()?.id?.digitDecode() ?: ""
          // Runs on every distinct authenticated emission, so consumeCartFlow cancels any earlier
          // collector to keep only one cart subscription.
          if (isUserAuthenticated) consumeCartFlow()
          _isUserAuthenticatedState.value = isUserAuthenticated
        }
      }
    }
  }

  private fun consumeCartFlow() {
    cartFlowJob?.cancel()
    // flowOn moves only the upstream to IO. onEach runs in viewModelScope, so the fields and
    // LiveData are written on the main thread. catch sits after onEach, so it also catches
    // failures there, and collection then stops.
    cartFlowJob = getCartUseCase.getCartFlow().flowOn(coroutinesDispatchers.getIo()).onEach {
      cartId = it.cartId
      cartProducts = it.products
      updateProductsQuantities()
    }.catch {
      it.printStackTrace()
    }.launchIn(viewModelScope)
  }

  private fun updateProductsQuantities() {
    getUserFlowUseCase.updateProductsQuantities(products, cartProducts)
    // When a save has switched notification off, null is posted instead of an Event. Reading the
    // flag also turns it back on.
    val event = if (shouldNotifyCartChanges) Event(products) else null
    _syncCartUiModelState.value = event
  }

  fun fetchSimilarProducts(productId: String, isRefresh: Boolean = false) {
    // A first load shows progress and a refresh shows the refresh indicator. For example,
    // isRefresh=false gives showProgress=true and showRefresh=false.
    emitSimilarProductsUiState(!isRefresh, isRefresh)
    viewModelScope.launch(coroutinesDispatchers.getIo()) {
      val zipCode = locationAddressUseCase.getZipCode()
      // A failed or empty loyalty lookup falls back through orDefault instead of failing the
      // fetch.
      isLoyaltyUser = getLoyaltyClubUserUseCase.fetchLoyaltyClubUser().success()?.isLoyaltyClubJoined().orDefault()
      val result = getSimilarProductsUseCase.fetchSimilarProducts(zipCode, productId, isLoyaltyUser, getUserId())
      withContext(coroutinesDispatchers.getMain()) {
        // The success payload is a pair: first is the product list, second is the source string
        // kept for tracking.
        when (result) {
          is Result.Success -> fetchSimilarProductsSuccess(result.data.first, result.data.second)
          is Result.Error -> fetchSimilarProductsError(result.exception)
        }
      }
    }
  }

  /**
   * Guests are identified by the analytics anonymous id, so the request always carries some id.
   */
  private fun getUserId() = if (isUserAuthenticated) userId else segmentIdentifier.getAnonymousId()

  private fun fetchSimilarProductsSuccess(products: List<Product>, source: String) {
    // Kept so that later cart emissions can update these same items in updateProductsQuantities.
    this.products = products
    this.source = source
    // Applies the current cart quantities before the first emission, so the items show what is
    // already in the cart.
    getUserFlowUseCase.updateProductsQuantities(products, cartProducts)
    emitSimilarProductsUiState(products = products)
  }

  private fun fetchSimilarProductsError(exception: Exception) {
    exception.printStackTrace()
    emitSimilarProductsUiState(exception = exception)
  }

  private fun emitSimilarProductsUiState(
    showProgress: Boolean = false,
    showRefresh: Boolean = false,
    products: List<Product>? = null,
    exception: Exception? = null
  ) {
    // Only the arguments given are set. A success or error emission therefore also clears the
    // progress and refresh flags.
    val model = SimilarProductsUiModel(showProgress, showRefresh, products, exception)
    _similarProductsUiModelState.value = Event(model)
  }

  fun updateProductCart(product: Product, checkoutLine: CheckoutLine, operationAction: OperationAction, position: Int, sourceName: String) {
    // Set at once, even if this change is later cancelled by a newer tap. closeSimilarProducts
    // reports it.
    anyCartChanges = true
    val newProduct = product.updateProductToCart(checkoutLine.variantId, checkoutLine.quantity)
    // Debounces quantity taps. Each call cancels the pending job for the same variant, so only the
    // last change within 290 ms reaches addProduct. Earlier cancelled changes are neither saved nor tracked.
    addProductsJobs[checkoutLine.variantId]?.cancel()
    addProductsJob = viewModelScope.launch(coroutinesDispatchers.getIo()) {
      delay(ADD_PRODUCT_TIME_MILLISECONDS)
      // Switches off the sync notice before saving, so the next cart emission updates quantities
      // without posting the list back to the UI. The write runs on Main, where the flag is read.
      withContext(coroutinesDispatchers.getMain()) { shouldNotifyCartChanges = false }
      addProductsUseCase.addProduct(newProduct)
      withContext(coroutinesDispatchers.getMain()) {
        // Tracking happens only after addProduct returns, so a cancelled change is never tracked.
        // cartId is read at that moment.
        updateProductCartSuccess(newProduct, operationAction, position, sourceName)
      }
    }.also { addProductsJobs[checkoutLine.variantId] = it }
  }

  private fun updateProductCartSuccess(product: Product, operationAction: OperationAction, position: Int, sourceName: String) {
    trackProductQuantityChanged(product, operationAction, position, sourceName)
  }

  /**
   * Uses the source from the last successful fetch, or the one given to setSource.
   */
  fun trackSubstituteProducts() {
    analyticsUseCase.trackEvent(
      SubstitutesEvents.SubstituteProducts(
        propertySource = PropertySource.SUBSTITUTES_VIEWED,
        propertySubstitutesSource = PropertySubstitutesSource(source),
      ),
    )
  }

  /**
   * The event combines the action, the current cart id, the configured events index, the item's
   * position and the SIMILAR_PRODUCT source.
   */
  private fun trackProductQuantityChanged(product: Product, operationAction: OperationAction, position: Int, sourceName: String) {
    analyticsUseCase.trackEvent(
      product.toQuantityChangedEvent(
        operationAction,
        cartId,
        configuration.eventsConfigRules().index,
        position,
        PropertyProductSource.SIMILAR_PRODUCT,
        sourceName,
      ),
    )
  }

  fun closeSimilarProducts() {
    // Passes whether any quantity was changed on this screen, so the receiver can decide whether
    // to refresh.
    _navigateToSimilarProductsAction.value = Event(SimilarProductsActions.CloseSimilarProducts(anyCartChanges))
  }

  fun navigateToAuth() {
    _navigateToSimilarProductsAction.value = Event(SimilarProductsActions.OpenAuth)
  }

  fun navigateToMaturation(product: Product, position: Int) {
    _navigateToSimilarProductsAction.value = Event(SimilarProductsActions.OpenMaturation(product, position))
  }

  /**
   * Presets the state for fetches made before the user flow emits. Each later emission from
   * getOrFetchUser overwrites it.
   */
  fun setIsUserAuthenticated(isUserAuthenticated: Boolean) {
    this.isUserAuthenticated = isUserAuthenticated
  }

  /**
   * Overwritten by getOrFetchUser on each distinct user emission.
   */
  fun setUserId(userId: String) {
    this.userId = userId
  }

  /**
   * Replaced by the source from the next successful fetch.
   */
  fun setSource(source: String) {
    this.source = source
  }
}
