/*
 * Drives the search suggestions screen: it loads search rules, decides per country whether the
 * search panel is on, and then serves either plain text suggestions or a panel of highlighted
 * suggestions plus related products for the typed query. Typing goes through getSuggestions, which
 * debounces and routes to one of the two fetch paths, and each path moves back to the main
 * dispatcher before writing LiveData. When the panel is on, getConfiguration also loads zip code,
 * store id and loyalty state. It then follows the user flow and, for an authenticated user, the
 * cart flow, so each new cart re-syncs quantities in the current panel and re-emits it.
 * getConfiguration should run before getSuggestions, because isSearchPanelEnabled, storeId,
 * zipCode and isLoyalty keep their defaults until it finishes.
 */
package mx.garsanex.search.suggestions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.util.VisibleForTesting
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.ABExperimentEvents
import mx.garsanex.analytics.domain.events.PromotionEvents
import mx.garsanex.analytics.domain.properties.PropertyABExperiment
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.analytics.domain.properties.PropertyPromotionSource
import mx.garsanex.analytics.domain.properties.PropertyPromotionType
import mx.garsanex.analytics.domain.properties.PropertyQuery
import mx.garsanex.analytics.domain.properties.PropertySourceName
import mx.garsanex.android.analytics.toProductClicked
import mx.garsanex.android.analytics.toQuantityChangedEvent
import mx.garsanex.compose.highlightList
import mx.garsanex.compose.justo100
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.featureflag.domain.FeatureFlag
import mx.garsanex.featureflag.domain.FeatureFlagUseCase
import mx.garsanex.internationalization.rules.eventsConfigRules
import mx.garsanex.internationalization.rules.getCountry
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.internationalization.rules.SearchConfigRules
import mx.garsanex.internationalization.rules.productsConfigRules
import mx.garsanex.internationalization.rules.searchConfigRules
import mx.garsanex.search.suggestions.data.toSearchSuggestionUi
import mx.garsanex.search.suggestions.data.toSearchSuggestionUiList
import mx.garsanex.search.suggestions.legacy.SearchPanelUi
import mx.garsanex.search.suggestions.legacy.SuggestionsUiModel
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase
import mx.garsanex.storage.account.cart.domain.Cart
import mx.garsanex.storage.account.cart.domain.GetCartUseCase
import mx.garsanex.storage.account.location.domain.GetStoreIdByZipCodeUseCase
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase
import mx.garsanex.storage.account.user.domain.LoyaltyUserState
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.account.user.domain.isLoyaltyClubJoined
import mx.garsanex.storage.account.user.domain.isUserAuthenticated
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.filters.domain.StoreFilterQueryUseCase
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.updateProductToCart
import mx.garsanex.storage.suggestions.domain.GetSearchPanelUseCase
import mx.garsanex.storage.suggestions.domain.GetSuggestionsUseCase
import mx.garsanex.storage.suggestions.domain.RecentSearchesUseCase
import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Collaborators arrive by injection. viewModelScope runs the one-shot work, and flowScope runs the
 * long-lived user and cart collectors.
 */
class SuggestionsViewModel @Inject constructor(
  private val configurationProvider: ConfigurationProvider,
  private val getSuggestionsUseCase: GetSuggestionsUseCase,
  private val getCartUseCase: GetCartUseCase,
  private val getSearchPanelUseCase: GetSearchPanelUseCase,
  private val getStoreIdByZipCodeUseCase: GetStoreIdByZipCodeUseCase,
  private val locationAddressUseCase: LocationAddressUseCase,
  private val getLoyaltyClubUserUseCase: GetLoyaltyClubUserUseCase,
  private val getUserFlowUseCase: GetUserFlowUseCase,
  private val storeFilterQueryUseCase: StoreFilterQueryUseCase,
  private val recentSearchesUseCase: RecentSearchesUseCase,
  private val addProductsUseCase: AddProductsUseCase,
  private val featureFlagUseCase: FeatureFlagUseCase,
  private val analyticsUseCase: AnalyticsUseCase,
  private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

  /**
   * getConfiguration sets this synchronously on the caller's thread, so that call must come from
   * the main thread.
   */
  private val _searchConfigRulesUiModelState: MutableLiveData<SearchConfigRules> = MutableLiveData<SearchConfigRules>()
  val searchConfigRulesUiModelState: LiveData<SearchConfigRules> get() = _searchConfigRulesUiModelState

  /**
   * Emitted for each distinct user list. It stays unset when the panel is off, because the user
   * flow is started only on the panel path.
   */
  private val _isUserAuthenticatedState: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
  val isUserAuthenticatedState: LiveData<Boolean> get() = _isUserAuthenticatedState

  /**
   * Recent and top searches state: a progress model first, then one model per emission, each
   * carrying only the list that produced it.
   */
  private val _suggestionsSearchUiModelState: MutableLiveData<SuggestionsSearchUiModel> = MutableLiveData<SuggestionsSearchUiModel>()
  val suggestionsSearchUiModelState: LiveData<SuggestionsSearchUiModel> get() = _suggestionsSearchUiModelState

  /**
   * Panel state: a progress model with a null panel while a fetch runs, then the synced panel.
   * navigateToNewSearch resets it to an empty model.
   */
  private val _suggestionsSearchPanelUiModelState: MutableLiveData<SuggestionsSearchPanelUiModel> = MutableLiveData<SuggestionsSearchPanelUiModel>()
  val suggestionsSearchPanelUiModelState: LiveData<SuggestionsSearchPanelUiModel> get() = _suggestionsSearchPanelUiModelState

  /**
   * Plain suggestion results for the non-panel path, holding either a list with its query or an
   * exception.
   */
  private val _suggestionsUiModelState: MutableLiveData<Event<SuggestionsUiModel>> =
    MutableLiveData<Event<SuggestionsUiModel>>()

  val suggestionsUiModelState: LiveData<Event<SuggestionsUiModel>> get() = _suggestionsUiModelState

  /**
   * Carries a submitted query and is posted only after storeFilterQuery has stored it.
   */
  private val _querySearchState: MutableLiveData<Event<String>> = MutableLiveData<Event<String>>()
  val querySearchState: LiveData<Event<String>> get() = _querySearchState

  private val _navigateToSuggestionsAction: MutableLiveData<Event<SuggestionsActions>> =
    MutableLiveData<Event<SuggestionsActions>>()
  val navigateToSuggestionsAction: LiveData<Event<SuggestionsActions>>
    get() = _navigateToSuggestionsAction

  private val _navigateToSearchPanelAction: MutableLiveData<Event<SearchPanelActions>> =
    MutableLiveData<Event<SearchPanelActions>>()

  val navigateToSearchPanelAction: LiveData<Event<SearchPanelActions>>
    get() = _navigateToSearchPanelAction

  /**
   * Read lazily, so configurationProvider is queried on first use rather than at construction;
   * productsConfigRules builds on it.
   */
  private val configuration: Configuration by lazy {
    configurationProvider.getConfiguration()
  }

  private val productsConfigRules: ProductsConfigRules by lazy {
    configuration.productsConfigRules()
  }

  /**
   * Latest cart from the cart flow, null until the first emission. syncCart and the quantity
   * analytics read it.
   */
  private var cart: Cart? = null

  /**
   * storeId, zipCode and isLoyalty are filled only by getConfigurationSuccess. fetchSearchPanel
   * sends whatever values they hold, including these defaults if a query arrives first.
   */
  private var storeId: String = String.empty()
  private var zipCode: String = String.empty()
  private var isLoyalty: Boolean = Boolean.default()
  private var isSearchPanelEnabled: Boolean = false
  private var isUserAuthenticated: Boolean = false
  /**
   * Last panel built for a query. syncCart re-emits it on every cart change until
   * clearSearchPanelUi sets it to null.
   */
  private var searchPanelUi: SearchPanelUi? = null
  /**
   * Jobs are kept so they can be cancelled: cartJob by consumeCartFlow, searchJob by
   * getSuggestions and clear, suggestionsSearchUiJob by clear.
   */
  private var cartJob: Job? = null
  private var searchJob: Job? = null
  private var suggestionsSearchUiJob: Job? = null

  // Reading the flag hands back its value and resets it to true.
  private var shouldNotifyCartChanges: Boolean = true
    get() {
      val shouldNotifyCartChanges = field

      field = true

      return shouldNotifyCartChanges
    }

  /**
   * Flows started here outlive clear(), which cancels only the viewModelScope jobs it holds, not
   * this scope. Main is required because onEach writes LiveData.value, and flowOn(io) moves only
   * the upstream work.
   */
  private val flowScope = CoroutineScope(Job() + Dispatchers.Main)

  /**
   * Publishes the search rules at once, then on io picks the panel mode. Only when the panel is on
   * does it load location and loyalty data and start the user flow. With isLegacySearch true the
   * flag is never read and the panel stays off.
   */
  fun getConfiguration(
    isLegacySearch: Boolean
  ) {
    _searchConfigRulesUiModelState.value = configuration.searchConfigRules()

    viewModelScope.launch(coroutinesDispatchers.io) {
      // This must be assigned before the tracking call, because that call reads this field into
      // the experiment event.
      isSearchPanelEnabled = if (isLegacySearch) false else isFeatureSearchPanelEnabled()
      trackSearchSuggestionExperiment()
      if (isSearchPanelEnabled) {
        // The three lookups start together and are awaited in getConfigurationSuccess, so the wait
        // is about the slowest one rather than their sum.
        val zipCodeDeferredResult = async { locationAddressUseCase.getZipCode() }

        val storeIdDeferredResult = async { getStoreIdByZipCodeUseCase.getOrFetchStoreIdByZipCode() }

        val loyaltyUserStateDeferredResult = async { getLoyaltyClubUserUseCase.fetchLoyaltyClubUser() }

        getConfigurationSuccess(zipCodeDeferredResult, storeIdDeferredResult, loyaltyUserStateDeferredResult)
      }
    }
  }

  /**
   * Picks the flag entry whose countryCode matches the configured country. A failed fetch, a
   * missing entry or a null enabled value all fall through to orDefault.
   */
  private suspend fun isFeatureSearchPanelEnabled(): Boolean = featureFlagUseCase
    .getFeatureValue("mobile_search_panel", Array<FeatureFlag>::class.java)
    .success()?.find { featureFlag ->
      featureFlag.countryCode == configuration.getCountry().code
    }?.enabled.orDefault()

  private suspend fun getConfigurationSuccess(
    zipCodeDeferredResult: Deferred<String>,
    storeIdDeferredResult: Deferred<Result<String>>,
    loyaltyUserStateDeferredResult: Deferred<Result<LoyaltyUserState>>
  ) {
    // A failed store id result becomes an empty string, and a failed loyalty result falls to
    // orDefault.
    zipCode = zipCodeDeferredResult.await()
    storeId = storeIdDeferredResult.await().success().orEmpty()
    isLoyalty = loyaltyUserStateDeferredResult.await().success()?.isLoyaltyClubJoined().orDefault()

    // The user flow starts only after all three values are set, so cart syncing begins once panel
    // requests have their location data.
    getUserFlow()
  }

  /**
   * distinctUntilChanged drops repeated user lists, so an unchanged user does not restart the cart
   * collector. An exception from the flow or from getUserSuccess is printed and ends the
   * collection.
   */
  private fun getUserFlow() {
    getUserFlowUseCase
      .getUserFlow()
      .distinctUntilChanged()
      .flowOn(coroutinesDispatchers.io)
      .onEach(::getUserSuccess)
      .catch { it.printStackTrace() }
      .launchIn(flowScope)
  }

  /**
   * Only an authenticated user list starts a cart collector.
   */
  private fun getUserSuccess(users: List<User>) {
    isUserAuthenticated = users.isUserAuthenticated()
    _isUserAuthenticatedState.value = isUserAuthenticated

    if (isUserAuthenticated) {
      consumeCartFlow()
    }
  }

  private fun consumeCartFlow() {
    // Cancelled first, so a changed user never leaves two collectors writing cart.
    cartJob?.cancel()
    cartJob = getCartUseCase
      .getCartFlow()
      .flowOn(coroutinesDispatchers.io)
      .onEach(::consumeCartFlowSuccess)
      .catch { it.printStackTrace() }
      .launchIn(flowScope)
  }

  /**
   * Runs on Main through flowScope, which syncCart needs because it may write LiveData.
   */
  private fun consumeCartFlowSuccess(cart: Cart) {
    this@SuggestionsViewModel.cart = cart

    syncCart()
  }

  /**
   * Passes the current panel's related products together with the cart's products to
   * updateProductsQuantities, then re-emits the panel if one exists. With no panel, the product
   * list passed is empty.
   */
  private fun syncCart() {
    getUserFlowUseCase.updateProductsQuantities(
      products = searchPanelUi?.relatedProducts.orEmpty(),
      cartProducts = cart?.products.orEmpty()
    )

    searchPanelUi?.let(::searchPanelSuccess)
  }

  /**
   * Emits a progress model on start, then one model per channelFlow emission. It is collected in
   * viewModelScope, so onEach runs on its Main dispatcher, and the job is kept for clear().
   */
  fun getSuggestionsSearchUi(): Job = getSuggestionsUiFlow()
    .onStart { emitSuggestionsSearchUiState(true) }
    .onEach { emitSuggestionsSearchUiState(suggestionsSearchUi = it) }
    .launchIn(viewModelScope)
    .also { suggestionsSearchUiJob = it }

  @VisibleForTesting
  fun getSuggestionsUiFlow(): Flow<SuggestionsSearchUi> = channelFlow {
    launchAndSendRecentSearches()

    launchAndSendTopSearches()
  }

  /**
   * A failed recent-search result sends nothing. Otherwise every list update becomes a new model
   * with only recentSearches set.
   */
  private fun ProducerScope<SuggestionsSearchUi>.launchAndSendRecentSearches() = launch(coroutinesDispatchers.io) {
    recentSearchesUseCase
      .getRecentSearchListFlow()
      .success()
      ?.collect { recentSearches ->
        send(SuggestionsSearchUi(recentSearches = recentSearches.toSearchSuggestionUiList()))
      }
  }

  /**
   * Sends one model even when the fetch fails, with topSearches null in that case.
   */
  private fun ProducerScope<SuggestionsSearchUi>.launchAndSendTopSearches() = launch(coroutinesDispatchers.io) {
    val topSearchList = getSuggestionsUseCase
      .fetchTrendingSearchSuggestions()
      .success()
      ?.toSearchSuggestionUi()

    val topSearches = SuggestionsSearchUi(
      topSearches = topSearchList
    )

    send(topSearches)
  }

  /**
   * Each call replaces the whole model, so the progress flag and a list are never shown together.
   */
  private fun emitSuggestionsSearchUiState(
    showProgress: Boolean = false,
    suggestionsSearchUi: SuggestionsSearchUi? = null
  ) {
    val suggestionsSearchUiModel = SuggestionsSearchUiModel(
      showProgress = showProgress,
      suggestionsSearchUi = suggestionsSearchUi
    )

    _suggestionsSearchUiModelState.value = suggestionsSearchUiModel
  }

  fun getSuggestions(query: String) {
    // Queries shorter than two characters cancel the pending lookup and show an empty result
    // immediately instead of searching.
    if (query.length < MIN_SEARCH_CHARACTERS) {
      searchJob?.cancel()

      // The empty result is routed by mode. The panel path stores an empty panel and syncs the
      // cart, while the plain path emits an empty list with the short query.
      if (isSearchPanelEnabled) {
        fetchSearchPanelSuccess(SearchPanelUi.empty(productsConfigRules))
      } else {
        fetchSuggestionsSuccess(emptyList(), query)
      }

      return
    }

    // Each call cancels the earlier delayed request and starts its own. For
    // example, "ab" is fetched 290 ms after the call, while "a" never reaches the network.
    searchJob?.cancel()
    searchJob = viewModelScope.launch(coroutinesDispatchers.io) {
      // Waits on io. Cancelling searchJob during this delay drops the query before any request is
      // made.
      delay(TIME_MILLISECONDS)

      if (isSearchPanelEnabled) fetchSearchPanel(query) else fetchSuggestions(query)
    }
  }

  /**
   * Runs on io, and the switch to main is required before the handlers write LiveData.
   */
  private suspend fun fetchSuggestions(query: String) {
    getSuggestionsUseCase
      .fetchSuggestions(query)
      .also { result ->
        withContext(coroutinesDispatchers.main) {
          when (result) {
            is Result.Success -> fetchSuggestionsSuccess(result.data, query)
            is Result.Error -> fetchSuggestionsError(result.exception)
          }
        }
      }
  }

  private fun fetchSuggestionsSuccess(suggestionList: List<String>, query: String) {
    emitSuggestionsSearchBarUiState(suggestionList = suggestionList, query = query)
  }

  /**
   * The error model has a null list and a null query.
   */
  private fun fetchSuggestionsError(exception: Exception) {
    exception.printStackTrace()

    emitSuggestionsSearchBarUiState(exception = exception)
  }

  private fun emitSuggestionsSearchBarUiState(
    suggestionList: List<String>? = null,
    query: String? = null,
    exception: Exception? = null
  ) {
    val suggestionsUiModel = SuggestionsUiModel(
      suggestionList = suggestionList,
      query = query,
      exception = exception
    )

    _suggestionsUiModelState.value = Event(suggestionsUiModel)
  }

  /**
   * Shows progress on main before the request, so the UI marks loading while the request runs on
   * io.
   */
  private suspend fun fetchSearchPanel(query: String) {
    withContext(coroutinesDispatchers.main) {
      emitSuggestionsSearchPanelUiState(showProgress = true)
    }

    getSearchPanelUseCase
      .fetchSearchPanel(storeId, zipCode, query, isLoyalty)
      .also { result ->
        withContext(coroutinesDispatchers.main) {
          // A failure is shown as an empty panel, the same as a too-short query. On success,
          // suggestions are highlighted against the query with justo100.
          when (result) {
            is Result.Success -> fetchSearchPanelSuccess(SearchPanelUi(result.data.suggestions.highlightList(query, justo100), result.data.relatedProducts, query, productsConfigRules))
            is Result.Error -> fetchSearchPanelSuccess(SearchPanelUi.empty(productsConfigRules))
          }
        }
      }
  }

  /**
   * Every panel, success or empty, goes through syncCart, which both adjusts quantities and emits
   * it. Nothing here emits directly.
   */
  private fun fetchSearchPanelSuccess(searchPanelUi: SearchPanelUi) {
    this@SuggestionsViewModel.searchPanelUi = searchPanelUi

    syncCart()
  }

  /**
   * Emits with showProgress false, replacing any progress model.
   */
  private fun searchPanelSuccess(searchPanelUi: SearchPanelUi) {
    emitSuggestionsSearchPanelUiState(searchPanelUi = searchPanelUi)
  }

  private fun emitSuggestionsSearchPanelUiState(
    showProgress: Boolean = false,
    searchPanelUi: SearchPanelUi? = null
  ) {
    val suggestionsSearchPanelUiModel = SuggestionsSearchPanelUiModel(
      showProgress = showProgress,
      searchPanelUi = searchPanelUi
    )

    _suggestionsSearchPanelUiModelState.value = suggestionsSearchPanelUiModel
  }

  /**
   * Builds the product with the line's variant and quantity and stores it on io. It then tracks
   * the change on main once addProduct returns.
   */
  fun updateProductCart(
    product: Product,
    checkoutLine: CheckoutLine,
    operationAction: OperationAction,
    position: Int,
    sourceName: String
  ) {
    val newProduct = product.updateProductToCart(checkoutLine.variantId, checkoutLine.quantity)

    viewModelScope.launch(coroutinesDispatchers.io) {
      addProductsUseCase.addProduct(newProduct)
      shouldNotifyCartChanges = false

      withContext(coroutinesDispatchers.main) {
        updateProductCartSuccess(newProduct, operationAction, position, sourceName)
      }
    }
  }

  private fun updateProductCartSuccess(
    product: Product,
    operationAction: OperationAction,
    position: Int,
    sourceName: String
  ) {
    trackProductQuantityChanged(product, operationAction, position, sourceName)
  }

  /**
   * The query is stored before its event is posted, so observers of querySearchState act after the
   * filter query is saved.
   */
  fun search(query: String) {
    viewModelScope.launch(coroutinesDispatchers.io) {
      storeFilterQueryUseCase.storeFilterQuery(query)

      withContext(coroutinesDispatchers.main) {
        _querySearchState.value = Event(query)
      }
    }
  }

  /**
   * Returns the launched Job. It runs on io and posts no state itself.
   */
  fun deleteRecentSearch(id: Long) = viewModelScope.launch(coroutinesDispatchers.io) {
    recentSearchesUseCase.deleteRecentSearch(id)
  }

  /**
   * In panel mode it also emits an empty model without progress. searchPanelUi stays set, so a
   * later cart emission re-emits the old panel unless clearSearchPanelUi runs.
   */
  fun navigateToNewSearch(query: String) {
    _navigateToSuggestionsAction.value = Event(SuggestionsActions.OpenNewSearch(query))

    if (isSearchPanelEnabled) emitSuggestionsSearchPanelUiState()
  }

  fun navigateToCancelSearch() {
    _navigateToSuggestionsAction.value = Event(SuggestionsActions.CancelSearch)
  }

  fun navigateToAuth() {
    _navigateToSearchPanelAction.value = Event(SearchPanelActions.OpenAuth)
  }

  /**
   * Posts navigation first, then tracks the click, passing the same index as the position.
   */
  fun navigateToProduct(product: Product, index: Int, sourceName: String) {
    _navigateToSearchPanelAction.value = Event(SearchPanelActions.OpenProductDetail(product.id, index))

    trackProductClicked(product, index, sourceName)
  }

  fun navigateToSimilarProducts(product: Product) {
    _navigateToSearchPanelAction.value = Event(SearchPanelActions.OpenSimilarProducts(product.id))
  }

  fun navigateToMaturation(product: Product, position: Int) {
    _navigateToSearchPanelAction.value = Event(SearchPanelActions.OpenMaturation(product, position))
  }

  /**
   * This cancels the pending lookup and the recent-search collector that getSuggestionsSearchUi
   * started. An in-flight cart update, a pending search() and a running getConfiguration() go on,
   * as do the user and cart flows on flowScope.
   */
  fun clear() {
    searchJob?.cancel()
    suggestionsSearchUiJob?.cancel()
  }

  /**
   * Cancels flowScope, ending user and cart collection, which the ViewModel's own scope
   * cancellation does not reach.
   */
  override fun onCleared() {
    flowScope.cancel()
    super.onCleared()
  }

  fun clearSearchPanelUi() {
    searchPanelUi = null
  }

  /**
   * The source is fixed to SEARCH; only the promotion type and the query vary.
   */
  fun trackPromotionClicked(query: String, propertyPromotionType: PropertyPromotionType) {
    analyticsUseCase.trackEvent(
      PromotionEvents.SearchPromotionClicked(
        propertyPromotionSource = PropertyPromotionSource.SEARCH,
        propertyPromotionType = propertyPromotionType,
        propertyQuery = PropertyQuery(query)
      )
    )
  }

  /**
   * Reports the panel flag's current value under the same key used to read the flag.
   */
  private fun trackSearchSuggestionExperiment() {
    val event = ABExperimentEvents(
      propertyABExperiment = PropertyABExperiment("mobile_search_panel"),
      isABExperimentEnabled = isSearchPanelEnabled
    )

    analyticsUseCase.trackEvent(event)
  }

  /**
   * cartId comes from the last cart received and is empty when no cart has arrived yet.
   */
  private fun trackProductQuantityChanged(
    product: Product,
    operationAction: OperationAction,
    position: Int,
    sourceName: String
  ) {
    analyticsUseCase.trackEvent(
      product.toQuantityChangedEvent(
        operationAction = operationAction,
        cartId = cart?.cartId.orEmpty(),
        index = configuration.eventsConfigRules().index,
        position = position,
        propertyProductSource = PropertyProductSource.SEARCH_PANEL,
        sourceName = sourceName
      )
    )
  }

  /**
   * Uses the same index rule and SEARCH_PANEL source as quantity changes.
   */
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

  @VisibleForTesting
  fun getCart(cart: Cart) {
    this.cart = cart
  }

  companion object {
    /**
     * Queries need at least this many characters before they are fetched.
     */
    private const val MIN_SEARCH_CHARACTERS = 2
    /**
     * Debounce delay in milliseconds before a query is fetched.
     */
    private const val TIME_MILLISECONDS = 290L
  }
}
