/*
 * Drives the home screen by loading home collections, location, cart, loyalty, active order,
 * recent items, voucher wallet and support contact through use cases, and publishing the results
 * as LiveData UI models. Fetches are launched on the io dispatcher, and their results are applied
 * on main before any field or LiveData changes. `collections` is the shared list the screen
 * renders: later fetches swap their entry in place by type and emit the position, so one item can
 * be redrawn. The remote cart drives product quantities, because every cart or discovery-rules
 * change runs syncCart, which reapplies quantities to the product lists and re-emits both
 * collections and cart state. Navigation goes out as one-shot Event values on one actions
 * LiveData, and most user actions also send an analytics event.
 */
package mx.garsanex.android.home

import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.LoyaltyEvents
import mx.garsanex.analytics.domain.events.OrderTrackingEvents
import mx.garsanex.analytics.domain.events.PromotionEvents
import mx.garsanex.analytics.domain.events.ReferralEvents
import mx.garsanex.analytics.domain.events.ScreenEvents
import mx.garsanex.analytics.domain.properties.PropertyBannerId
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.analytics.domain.properties.PropertyName
import mx.garsanex.analytics.domain.properties.PropertyOrderSource
import mx.garsanex.analytics.domain.properties.PropertyPage
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.analytics.domain.properties.PropertyPromotionPosition
import mx.garsanex.analytics.domain.properties.PropertyPromotionSource
import mx.garsanex.analytics.domain.properties.PropertySourceName
import mx.garsanex.analytics.domain.properties.PropertyUserStatus
import mx.garsanex.android.analytics.toProductClicked
import mx.garsanex.android.analytics.toQuantityChangedEvent
import mx.garsanex.android.cart.CartLegacyUi
import mx.garsanex.android.cart.toCartSummaryUi
import mx.garsanex.android.cart.toCartUi
import mx.garsanex.android.home.adapter.userBar.data.toHeaderUi
import mx.garsanex.android.loyalty.toLoyaltyClubState
import mx.garsanex.compose.brands.BrandUi
import mx.garsanex.compose.carousel.BannerUi
import mx.garsanex.compose.header.HeaderUiModel
import mx.garsanex.compose.tracking.TrackingEventUi
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.encoding.Base64Encoder
import mx.garsanex.core.exceptions.toAddProductToRemoteCartException
import mx.garsanex.core.extensions.formatDate
import mx.garsanex.core.extensions.Text
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.one
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.extensions.orDefaultDouble
import mx.garsanex.core.extensions.toStringTwoDecimals
import mx.garsanex.core.preferences.set
import mx.garsanex.internationalization.rules.AboutConfigRules
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.internationalization.rules.accountConfigRules
import mx.garsanex.internationalization.rules.aboutConfigRules
import mx.garsanex.internationalization.rules.cartConfigRules
import mx.garsanex.internationalization.rules.currencyConfigRules
import mx.garsanex.internationalization.rules.eventsConfigRules
import mx.garsanex.internationalization.rules.getCountry
import mx.garsanex.internationalization.rules.productsConfigRules
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.core.result.success
import mx.garsanex.mobile.features.shopping.cart.domain.Cart
import mx.garsanex.mobile.features.shopping.voucher.domain.IFetchVoucherWalletUseCase
import mx.garsanex.mobile.features.shopping.voucher.domain.Voucher
import mx.garsanex.mobile.features.shopping.voucher.domain.VoucherType
import mx.garsanex.mobile.features.user.information.domain.IGetUserInformationUseCase
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.address.domain.LocationAddress
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase
import mx.garsanex.storage.account.cart.domain.GetCartUseCase
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscovery
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscoveryRulesUseCase
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase
import mx.garsanex.storage.account.user.domain.LoyaltyUserInfo
import mx.garsanex.storage.account.user.domain.LoyaltyUserState
import mx.garsanex.storage.account.user.domain.isLoyaltyClubEligible
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.home.domain.model.header.HeaderData
import mx.garsanex.storage.home.domain.usecase.GetHomeDataUseCase
import mx.garsanex.storage.loyalty.domain.GetLoyaltyBannersUseCase
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase
import mx.garsanex.storage.loyalty.domain.LoyaltyBalance
import mx.garsanex.storage.loyalty.domain.LoyaltyBanner
import mx.garsanex.storage.loyalty.domain.LoyaltyClubState
import mx.garsanex.storage.loyalty.domain.LoyaltyUserCounter
import mx.garsanex.storage.loyalty.domain.isLoyaltyClubJoined
import mx.garsanex.storage.loyalty.domain.isLoyaltyClubNotEligible
import mx.garsanex.storage.orders.domain.ActiveOrderTracking
import mx.garsanex.storage.orders.domain.FetchLastOrderTrackingUseCase
import mx.garsanex.storage.products.domain.BannerCollection
import mx.garsanex.storage.products.domain.CollectionType
import mx.garsanex.storage.products.domain.toOrderTracking
import mx.garsanex.storage.products.domain.toRecentSection
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.ProductCollection
import mx.garsanex.storage.products.domain.hasRedirectUrl
import mx.garsanex.storage.products.domain.toProducts
import mx.garsanex.storage.products.domain.updateProductToCart
import mx.garsanex.storage.recommend.domain.GetRecentCollectionUseCase
import mx.garsanex.storage.support.domain.GetCustomerSupportInfoUseCase
import mx.garsanex.storage.voucher.domain.GetVoucherCodeUseCase
import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.widget.cart.CartSummaryUi
import mx.garsanex.styling.widget.categories.CategoryUi
import mx.garsanex.styling.widget.product.OperationAction
import mx.garsanex.toggle.data.model.ToggleRulesApiResponse
import mx.garsanex.toggle.data.model.getVersion
import mx.garsanex.toggle.domain.ToggleUseCase

/**
 * All dependencies come through the constructor. The internal members, such as isUserAuthenticated
 * and _isUserAuthenticatedState, can also be written by other classes in the module, which is how
 * the user collector passed in getOrFetchUser can reach this view model.
 */
class HomeViewModel @Inject constructor(
  private val configurationProvider: ConfigurationProvider,
  private val addProductsUseCase: AddProductsUseCase,
  private val getCartUseCase: GetCartUseCase,
  private val locationAddressUseCase: LocationAddressUseCase,
  private val getCustomerSupportInfoUseCase: GetCustomerSupportInfoUseCase,
  private val getUserFlowUseCase: GetUserFlowUseCase,
  private val productDiscoveryRulesUseCase: ProductDiscoveryRulesUseCase,
  private val analyticsUseCase: AnalyticsUseCase,
  private val fetchLastOrderTrackingUseCase: FetchLastOrderTrackingUseCase,
  private val getLoyaltyBannersUseCase: GetLoyaltyBannersUseCase,
  private val getLoyaltyClubUserUseCase: GetLoyaltyClubUserUseCase,
  private val getUserInformationUseCase: IGetUserInformationUseCase,
  private val getRecentCollectionUseCase: GetRecentCollectionUseCase,
  private val getVoucherCodeUseCase: GetVoucherCodeUseCase,
  private val fetchVoucherWalletUseCase: IFetchVoucherWalletUseCase,
  private val sharedPreferences: SharedPreferences,
  private val toggleUseCase: ToggleUseCase,
  internal val getHomeDataUseCase: GetHomeDataUseCase,
  internal val base64Encoder: Base64Encoder,
  internal val coroutinesDispatchers: CoroutinesDispatchers,
) : ViewModel() {

  /**
   * Holds the latest add-to-cart coroutine, so a new quantity change can cancel one still pending.
   * A cancelled job never applies its cart or sends its analytics event.
   */
  private var addProductsJob: Job? = null
  /**
   * Kept across reloads. It is replaced only on the first successful load or on a refresh, and the
   * header entry is always stripped out of `collections`, so it is shown only through the header
   * LiveData.
   */
  private var header: CollectionType.Header? = null
  /**
   * This flag and the top flag make each "viewed" promotion event fire once. They are cleared
   * again on a refresh or through their setters.
   */
  private var isBottomHomeViewedTracked = false
  /**
   * Derived from loyaltyClubState in getCollections before the home data is awaited. It is read
   * when the recent collection is requested.
   */
  private var isLoyaltyUser = false
  private var isTopHomeViewedTracked = false
  /**
   * Gates the cart fetch, the follow-up fetches after collections load, auth-versus-cart
   * navigation and the account check. It is written from outside this class.
   */
  internal var isUserAuthenticated = false
  /**
   * Set first by getCollections or setLoyaltyClubState. Any earlier read, such as from
   * navigateToReferralsActivity, the loyalty tracking calls or getLoyaltyBalance, throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var loyaltyClubState: LoyaltyClubState
  private var productDiscovery: ProductDiscovery? = null
  /**
   * Last cart returned by the server, or null before the first fetch or add. It supplies the
   * product quantities, the header badge count, the cart id for analytics and the synced cart UI.
   */
  private var remoteCart: Cart? = null
  private var shouldNotifyCartUiChanges = false

  //region Private live data
  private val _aboutConfigRulesUiModelState = MutableLiveData<AboutConfigRules>()
  private val _productsConfigRulesUiModelState = MutableLiveData<ProductsConfigRules>()
  internal val _isUserAuthenticatedState = MutableLiveData<Boolean>()
  private val _syncCartUiModelState = MutableLiveData<SyncCartHomeUiModel>()
  private val _cartSummaryUiModelState = MutableLiveData<CartSummaryUi>()
  private val _locationAddressState = MutableLiveData<HomeLocationAddressUiModel>()
  private val _collectionsUiModelState = MutableLiveData<HomeUiModel>()
  private val _activeOrderUiModelState = MutableLiveData<ActiveOrderUiModel>()
  private val _loyaltyClubUiModelState = MutableLiveData<LoyaltyClubUiModel>()
  private val _recentSectionUiModelState = MutableLiveData<RecentSectionUiModel>()
  private val _updateProductUiModelState = MutableLiveData<Event<String>>()
  private val _openCustomerSupport = MutableLiveData<Event<CustomerSupportUiModel>>()
  /**
   * One channel for every navigation request. Each value is wrapped in Event so that it is handled
   * once, and it is internal so other classes in the module can post to it.
   */
  internal val _navigateToHomeFragmentActions = MutableLiveData<Event<HomeFragmentActions>>()
  private val _headerUiModelState = MutableLiveData<HeaderUiModel>()
  private val _isUserScrolling = MutableLiveData<Boolean>()

  /**
   * Loading state for the recent section, kept apart from RecentSectionUiModel. It is set true
   * when a fetch starts and false on both success and error.
   */
  private val _recentIsLoading = MutableLiveData<Boolean>()
  //endregion

  //region Config
  private val configuration by lazy {
    // Resolved on first use and then reused for the life of the view model. The lazy rule sets
    // below all derive from this single configuration.
    configurationProvider.getConfiguration()
  }

  private val cartConfiguration by lazy {
    configuration.cartConfigRules()
  }
  private val currencyConfiguration by lazy {
    configuration.currencyConfigRules()
  }
  private val accountConfiguration by lazy {
    configuration.accountConfigRules()
  }
  //endregion

  internal var userId: String = String.empty()
  /**
   * The home list without its header entry. It is reassigned to new lists rather than mutated, and
   * it stays empty until the first successful load or setCollections.
   */
  private var collections: List<CollectionType> = listOf()

  // Reading the flag resets it to true
  private var shouldNotifyCartChanges = true
    get() {
      val shouldNotifyChanges = field
      field = true
      return shouldNotifyChanges
    }

  //region Public live data
  val aboutConfigRulesUiModelState: LiveData<AboutConfigRules> get() =
    _aboutConfigRulesUiModelState
  val productsConfigRulesUiModelState: LiveData<ProductsConfigRules> get() =
    _productsConfigRulesUiModelState
  val isUserAuthenticatedState: LiveData<Boolean> get() = _isUserAuthenticatedState
  val syncCartUiModelState: LiveData<SyncCartHomeUiModel> get() = _syncCartUiModelState
  val cartSummaryUiModelState: LiveData<CartSummaryUi> get() = _cartSummaryUiModelState
  val locationAddressState: LiveData<HomeLocationAddressUiModel> get() = _locationAddressState
  val collectionsUiModelState: LiveData<HomeUiModel> get() = _collectionsUiModelState
  val activeOrderUiModelState: LiveData<ActiveOrderUiModel> get() = _activeOrderUiModelState
  val loyaltyClubUiModelState: LiveData<LoyaltyClubUiModel> get() = _loyaltyClubUiModelState
  val recentSectionUiModelState: LiveData<RecentSectionUiModel> get() = _recentSectionUiModelState
  val updateProductUiModelState: LiveData<Event<String>> get() = _updateProductUiModelState
  val openCustomerSupport: LiveData<Event<CustomerSupportUiModel>> get() = _openCustomerSupport
  val navigateToHomeFragmentActions: LiveData<Event<HomeFragmentActions>>
    get() = _navigateToHomeFragmentActions
  val headerUiModelState: LiveData<HeaderUiModel> get() = _headerUiModelState
  val isUserScrolling: LiveData<Boolean> get() = _isUserScrolling


  val recentIsLoading: LiveData<Boolean> get() =
    _recentIsLoading
  //endregion


  fun fetchVoucherWallet() {
    // When the requested flag is already set, the coroutine returns before any network call. Only
    // a successful fetch sets the flag, so after an error the next call tries again.
    viewModelScope.launch(coroutinesDispatchers.io) {
      if (isVoucherBottomSheetRequested()) return@launch
      val result = fetchVoucherWalletUseCase.fetchVoucherWallet(userId)
      withContext(coroutinesDispatchers.main) {
        when (result) {
          is Result.Success -> fetchVoucherWalletSuccess(result.data)
          is Result.Error -> fetchVoucherWallerError(result.exception)
        }
      }
    }
  }

  private fun isVoucherBottomSheetRequested() =
    sharedPreferences.getBoolean("is_voucher_bottom_sheet_requested", false)

  /**
   * The flag is written before branching, so the bottom sheet is requested once even if the later
   * code lookup fails. The return type is Any because the wallet branch yields Unit while the
   * coupon branch yields the launched Job.
   */
  internal fun fetchVoucherWalletSuccess(voucher: Voucher): Any {
    sharedPreferences["is_voucher_bottom_sheet_requested"] = true
    return if (voucher.type == VoucherType.WALLET) {
      navigateToVoucherViewBottomSheet(voucher)
    } else {
      handleCouponMessageType(voucher)
    }
  }

  /**
   * Fetches the voucher code on io, then navigates on main. With no code, the voucher is shown
   * unchanged; otherwise a copy carries the code and the formatted expiration.
   */
  private fun handleCouponMessageType(voucher: Voucher) =
    viewModelScope.launch(coroutinesDispatchers.io) {
      val code = getVoucherCodeUseCase.getVoucherCode()
      withContext(coroutinesDispatchers.main) {
        if (code == null) {
          navigateToVoucherViewBottomSheet(voucher)
          return@withContext
        }
        navigateToVoucherViewBottomSheet(
          voucher.copy(
            expiration = voucher.getExpirationDateFormatted(),
            code = code
          )
        )
      }
    }

  /**
   * Only logs the error. The requested flag stays unset, and nothing is emitted.
   */
  internal fun fetchVoucherWallerError(exception: Throwable) {
    exception.printStackTrace()
  }

  /**
   * Assigns both LiveData values synchronously, so this must be called on the main thread.
   */
  fun getConfiguration() {
    _aboutConfigRulesUiModelState.value = configuration.aboutConfigRules()
    _productsConfigRulesUiModelState.value = configuration.productsConfigRules()
  }

  /**
   * The auth check runs inside the coroutine, so it uses isUserAuthenticated as it stands when the
   * coroutine starts. Anonymous users get no fetch and no emission.
   */
  fun getRemoteCartMetadata() {
    viewModelScope.launch(coroutinesDispatchers.io) {
      if (!isUserAuthenticated) return@launch
      val result = getCartUseCase.getCartV2()
      withContext(coroutinesDispatchers.main) {
        when (result) {
          is Result.Error -> getRemoteCartMetadataError(result.exception)
          is Result.Success -> getRemoteCartMetadataSuccess(result.data)
        }
      }
    }
  }

  /**
   * Observers see two emissions here. The first is the new cart with shouldUpdateAdapter false;
   * the second comes from syncCart after quantities are reapplied, and it may ask for an adapter
   * refresh.
   */
  internal fun getRemoteCartMetadataSuccess(remoteCart: Cart) {
    this.remoteCart = remoteCart
    emitSyncCartUiModelState(remoteCart.toCartUi(cartConfiguration), exception = null)
    syncCart()
  }

  /**
   * Re-emits the last known cart, or null if none was loaded, together with the error. The UI can
   * therefore keep showing the previous cart while reporting the failure.
   */
  internal fun getRemoteCartMetadataError(exception: Throwable) {
    exception.printStackTrace()
    emitSyncCartUiModelState(remoteCart?.toCartUi(cartConfiguration), exception = exception)
  }

  fun getOrFetchUser() {
    viewModelScope.launch(coroutinesDispatchers.io) {
      // Only distinct user lists pass. Each one updates the auth state on main and reloads the
      // cart metadata and discovery rules (see GetOrFetchUserCollector).
      getUserFlowUseCase.getUserFlow().distinctUntilChanged().collect(GetOrFetchUserCollector(this@HomeViewModel))
    }
  }

  /**
   * Picks a rules version from the toggle, then fetches the discovery rules for it. Errors are
   * only logged, and the stored productDiscovery keeps its previous value.
   */
  internal fun getLoyaltyDiscovery() {
    viewModelScope.launch(coroutinesDispatchers.io) {
      val result = productDiscoveryRulesUseCase.getProductDiscoveryRules(
        getVersionDiscoveryRulesToggle()
      )
      withContext(coroutinesDispatchers.main) {
        when (result) {
          is mx.garsanex.core.flow.Result.Error -> result.exception.printStackTrace()
          is mx.garsanex.core.flow.Result.Success -> getLoyaltyDiscoverySuccess(result.data)
        }
      }
    }
  }

  /**
   * The version is looked up in the toggle's rule array by the configured country's code.
   */
  private suspend fun getVersionDiscoveryRulesToggle(): Int {
    val productDiscovery = toggleUseCase.getObjectValue(
      "product_discover_rule",
      Array<ToggleRulesApiResponse>::class.java
    ).success()
    return productDiscovery.getVersion(configuration.getCountry().code)
  }

  /**
   * The rules arrive from a separate fetch, so the cart is synced again to reflect them on screen.
   */
  internal fun getLoyaltyDiscoverySuccess(productDiscovery: ProductDiscovery) {
    this.productDiscovery = productDiscovery
    syncCart()
  }

  /**
   * Returns before emitting anything while no collections are loaded. Otherwise it refreshes
   * quantities in the product, recent and frequents lists, then re-emits the same list with
   * progress and refreshing both false.
   */
  private fun updateCollectionsProductsQuantities() {
    if (collections.isEmpty()) return
    val collections = this.collections
    collections.filterIsInstance<CollectionType.ProductsCollection>().forEach {  productCollection ->
      updateProducts(
        productInfo = productCollection.productInfo.products
      )
    }
    collections.filterIsInstance<CollectionType.RecentSection>().forEach { recentSection ->
      updateProducts(
        productInfo = recentSection.products
      )
    }
    collections.filterIsInstance<CollectionType.Frequents>().forEach { frequentsBottomSheet ->
      updateProducts(
        productInfo = frequentsBottomSheet.frequentsCollection.products
      )
    }
    emitHomeUiState(collections = collections)
  }


  /**
   * The address is emitted before the collections reload starts. isUpdatedZipCode is passed
   * through to fetchHomeData.
   */
  fun getLocationAddress(refreshCollections: Boolean = false, isUpdatedZipCode: Boolean = false) {
    viewModelScope.launch(coroutinesDispatchers.io) {
      val locationAddress = locationAddressUseCase.getLocationAddress()
      withContext(coroutinesDispatchers.main) {
        emitLocationAddressUiState(locationAddress)
        if (refreshCollections) {
          // getCollections assigns LiveData values directly, so it has to be called from this
          // main-thread block.
          getCollections(refresh = true, isUpdatedZipCode)
        }
      }
    }
  }

  /**
   * Wraps the address as-is. Nothing here checks whether it changed.
   */
  internal fun emitLocationAddressUiState(locationAddress: LocationAddress) {
    _locationAddressState.value = HomeLocationAddressUiModel(
      locationAddress = locationAddress
    )
  }

  /**
   * The progress models for home and header are set synchronously on the caller's thread, which
   * must be main. The home data request runs concurrently with the user-information request. The
   * loyalty state falls back to the empty user's state when the loyalty part is absent.
   */
  fun getCollections(refresh: Boolean = false, isUpdatedZipCode: Boolean = false) {
    emitHomeUiState(showProgress = true, isRefreshing = refresh)
    emitHeaderUiState(showProgress = true)
    viewModelScope.launch(coroutinesDispatchers.io) {
      val getHomeScreenDataAsync = async {
        getHomeDataUseCase.fetchHomeData(isUpdatedZipCode)
      }
      loyaltyClubState = getUserInformationUseCase.getUserInformation(
        listOf("loyalty")
      ).success()?.loyalty?.toLoyaltyClubState()
        ?: LoyaltyUserInfo.empty().loyaltyClubState
      // Computed before the home data is awaited. The recent fetch started from collectionsSuccess
      // therefore already sees the loyalty status for this load.
      isLoyaltyUser = loyaltyClubState.isLoyaltyClubJoined().orDefault()
      val collections = getHomeScreenDataAsync.await()
      withContext(coroutinesDispatchers.main) {
        when (collections) {
          is mx.garsanex.core.flow.Result.Error -> collectionsError(collections, refresh)
          is mx.garsanex.core.flow.Result.Success -> collectionsSuccess(collections.data, refresh)
        }
      }
    }
  }

  /**
   * Example: given [Header, Banner, Products], the header is kept and `collections` becomes
   * [Banner, Products]. If a refresh returns no header, `header` becomes null and the header UI is
   * emitted without data. Without a refresh, the old header is kept.
   */
  internal fun collectionsSuccess(collections: List<CollectionType>, refresh: Boolean) {
    if (header == null || refresh) {
      header = collections.firstOrNull { it is CollectionType.Header } as? CollectionType.Header
    }
    val collectionsList = collections.toMutableList()
    // The index is taken from the incoming list, which the copy mirrors. Only the first header
    // entry is removed.
    val headerCollectionIndex = collections.indexOfFirst { it is CollectionType.Header }
    if (headerCollectionIndex > -1) {
      collectionsList.removeAt(headerCollectionIndex)
    }
    this.collections = collectionsList
    shouldNotifyCartUiChanges = true

    emitHeaderUiState(
      data = header?.data,
      showProgress = false
    )
    // After a pull-to-refresh, the top and bottom viewed events may fire again.
    if (refresh) resetHomeViewedTrackingFlags()
    // Quantities are applied before the list is emitted, so the first render already shows what is
    // in the cart.
    updateCollectionsQuantities(this.collections)
    emitHomeUiState(
      collections = this.collections,
      isRefreshing = refresh
    )
    // The cart is re-emitted with shouldUpdateAdapter false, so the cart UI matches the newly
    // loaded list without forcing an adapter refresh.
    emitSyncCartUiModelState(remoteCart?.toCartUi(cartConfiguration), exception = null)
    // The follow-up fetches run only for signed-in users. Each one later replaces its placeholder
    // entry by type: active order, loyalty club counter and recent section.
    if (isUserAuthenticated) {
      val orderTracking = this.collections.firstOrNull {
        it is CollectionType.OrderTracking
      } as? CollectionType.OrderTracking
      // The order tracking fetch starts only when the placeholder carries a fetch URL. The same
      // applies to the recent section below.
      orderTracking?.fetch?.url?.let { url -> fetchActiveOrder(url) }
      if (this.collections.any { it is CollectionType.LoyaltyClub }) {
        fetchLoyaltyClubUserCounter()
      }
      this.collections.firstOrNull {
        it is CollectionType.RecentSection
      }?.let {
        (it as? CollectionType.RecentSection)?.fetch?.url?.let { urlPath -> fetchRecentCollection(urlPath = urlPath) }
      }
      val genericPromotionTracking = this.collections.firstOrNull {
        it is CollectionType.UserBar
      }?.let {
        (it as? CollectionType.UserBar)?.data?.tracking
      }
      // Sends the user bar's "viewed" values. A missing values map becomes an empty map, so the
      // event is still sent.
      genericPromotionTracking?.let { trackGenericPromotionViewed(it.viewed?.values ?: mapOf()) }
    }
  }

  /**
   * The badge count is the sum of item quantities in the remote cart; for example, items with
   * quantities 2 and 3 give 5. Passing no data yields a model with a null headerUi, which is the
   * progress state.
   */
  private fun emitHeaderUiState(data: HeaderData? = null, showProgress: Boolean = false) {
    _headerUiModelState.value = HeaderUiModel(
      showProgress = showProgress,
      headerUi = data?.toHeaderUi(remoteCart?.items?.sumOf { it.quantity }.orDefault())
    )
  }

  private fun resetHomeViewedTrackingFlags() {
    isTopHomeViewedTracked = false
    isBottomHomeViewedTracked = false
  }

  /**
   * Same three collection kinds as updateCollectionsProductsQuantities, but it works on the given
   * list, has no empty check and emits nothing. collectionsSuccess emits the list itself
   * afterwards.
   */
  private fun updateCollectionsQuantities(collections: List<CollectionType>) {
    collections.forEach { collection ->
      when (collection) {
        is CollectionType.ProductsCollection -> updateProducts(
          collection.productInfo.products
        )
        is CollectionType.RecentSection -> updateProducts(collection.products)
        is CollectionType.Frequents -> updateProducts(collection.frequentsCollection.products)
        else -> Unit
      }
    }
  }

  /**
   * The cart's items are turned into products to compare against. With no remote cart, the
   * comparison is against an empty list. The use case's return value is not kept, so any change
   * must happen on the passed products.
   */
  private fun updateProducts(productInfo: List<Product>) {
    getUserFlowUseCase.updateProductsQuantities(
      productInfo,
      remoteCart?.items?.toProducts().orEmpty()
    )
  }

  /**
   * The stored collections and header are left untouched. The emitted model carries only the error
   * and the refresh flag, with collections null.
   */
  internal fun collectionsError(
    resultError: mx.garsanex.core.flow.Result.Error,
    refresh: Boolean
  ) {
    resultError.exception.printStackTrace()
    emitHomeUiState(
      showError = Event(resultError.exception),
      isRefreshing = refresh)
  }

  /**
   * Each call replaces the whole model, and omitted arguments fall back to their defaults. For
   * example, a call with only collections also clears showProgress and isRefreshing.
   */
  private fun emitHomeUiState(
    showProgress: Boolean = false,
    showError: Event<out Exception>? = null,
    collections: List<CollectionType>? = null,
    isRefreshing: Boolean = false
  ) {
    _collectionsUiModelState.value = HomeUiModel(
      showProgress = showProgress,
      showError = showError,
      collections = collections,
      isRefreshing = isRefreshing
    )
  }

  /**
   * replaceFirst drops the first "/" in the string; for example, "/orders/last" becomes
   * "orders/last".
   */
  private fun fetchActiveOrder(urlPath: String) {
    val url = urlPath.replaceFirst("/", "")
    viewModelScope.launch(coroutinesDispatchers.io) {
      val result = fetchLastOrderTrackingUseCase.fetchLastOrderTracking(url)
      withContext(coroutinesDispatchers.main) {
        when (result) {
          is mx.garsanex.core.flow.Result.Success -> fetchActiveOrderSuccess(result.data.toOrderTracking())
          is mx.garsanex.core.flow.Result.Error -> fetchActiveOrderError(result.exception)
        }
      }
    }
  }

  /**
   * The emitted position is the list index where the order entry now sits, so the screen can
   * redraw just that item.
   */
  internal fun fetchActiveOrderSuccess(orderTracking: CollectionType.OrderTracking) {
    emitActiveOrderUiState(
      orderTracking = orderTracking,
      position = addOrderTracking(orderTracking)
    )

  }

  /**
   * Emits only the exception. The order and the position stay null, and the list is not changed.
   */
  internal fun fetchActiveOrderError(exception: Exception) {
    exception.printStackTrace()
    emitActiveOrderUiState(exception = exception)
  }

  /**
   * Example: in [Banner, OrderTracking, Products], index 1 is replaced and 1 is returned. When no
   * order entry exists, takeIf yields null, and orDefault decides both the index written and the
   * position returned.
   */
  private fun addOrderTracking(orderTracking: CollectionType.OrderTracking): Int {
    val list = collections.toMutableList()
    val orderListIndex = collections.indexOfFirst { it is CollectionType.OrderTracking }
      .takeIf { it > -1 }.orDefault()
    if (orderListIndex > -1) list[orderListIndex] = orderTracking
    collections = list
    return collections.indexOfFirst { it is CollectionType.OrderTracking }
      .takeIf { it > -1 }.orDefault()
  }

  private fun emitActiveOrderUiState(
    orderTracking: CollectionType.OrderTracking? = null,
    position: Int? = null,
    exception: Exception? = null
  ) {
    _activeOrderUiModelState.value = ActiveOrderUiModel(
      orderTracking = orderTracking,
      position = position,
      exception = exception
    )
  }

  /**
   * Stops silently, with no emission, when the counter fetch fails or the counter has no user
   * state. The banner is fetched only for eligible users.
   */
  private fun fetchLoyaltyClubUserCounter() {
    viewModelScope.launch(coroutinesDispatchers.io) {
      val loyaltyClubUserCounter = getLoyaltyClubUserUseCase.fetchLoyaltyClubUserCounter().success()
        ?: return@launch
      val loyaltyUserState = loyaltyClubUserCounter.loyaltyUserState ?: return@launch
      val loyaltyBanner = retrieveHomeLoyaltyBanner(loyaltyUserState)
      fetchLoyaltyClubUserCounterSuccess(loyaltyBanner, loyaltyClubUserCounter)
    }
  }

  /**
   * Ineligible users get no banner. The banner request uses loyaltyClubState from getCollections,
   * not the state inside the counter.
   */
  private suspend fun retrieveHomeLoyaltyBanner(loyaltyUserState: LoyaltyUserState): LoyaltyBanner?  {
    if (!loyaltyUserState.isLoyaltyClubEligible()) return null
    return getLoyaltyBannersUseCase.fetchHomeLoyaltyBanner(loyaltyClubState).success()
  }



  /**
   * Called from the IO thread. The collections update and the LiveData emission switch to main.
   */
  private suspend fun fetchLoyaltyClubUserCounterSuccess(
    loyaltyBanner: LoyaltyBanner?,
    loyaltyUserCounter: LoyaltyUserCounter,
  ) {
    // The club entry combines the optional banner, the formatted wallet balance, the raw counter
    // and the wallet text resource from the account configuration.
    val loyaltyClubUiModel = CollectionType.LoyaltyClub(
      loyaltyBanner = loyaltyBanner,
      loyaltyBalance = getLoyaltyBalance(loyaltyUserCounter),
      loyaltyUserCounter = loyaltyUserCounter,
      walletBalanceText = Text.StringResource(
        resId = accountConfiguration.walletBalanceText
      )
    )
    withContext(coroutinesDispatchers.main) {
      val collectionsList = collections.toMutableList()
      val loyaltyClubIndex = collections.indexOfFirst { it is CollectionType.LoyaltyClub }
      // The lookup by type matches addOrderTracking. The position emitted is the same index that
      // was replaced.
      val loyaltyClubIndexPositive = loyaltyClubIndex.takeIf { it > -1 }.orDefault()
      if (loyaltyClubIndexPositive > -1) {
        collectionsList[loyaltyClubIndexPositive] = loyaltyClubUiModel
      }
      collections = collectionsList
      emitLoyaltyClubUiState(loyaltyClubUiModel, position = loyaltyClubIndexPositive)
    }
  }

  /**
   * A missing wallet amount goes through orDefaultDouble. The amount is formatted with two
   * decimals in the currency locale and passed as the argument of the currency string resource.
   */
  private fun getLoyaltyBalance(loyaltyUserCounter: LoyaltyUserCounter): LoyaltyBalance {
    val walletBalanceAmount = loyaltyUserCounter.loyaltyUserState?.walletBalance?.amount.orDefaultDouble()
    return LoyaltyBalance(
      balanceAmount = Text.StringResource(
        resId = currencyConfiguration.amountRes,
        arguments = *arrayOf(walletBalanceAmount.toStringTwoDecimals(currencyConfiguration.locale))
      ),
      loyaltyClubState = loyaltyClubState
    )
  }

  private fun emitLoyaltyClubUiState(loyaltyClub: CollectionType.LoyaltyClub? = null, position: Int? = null) {
    _loyaltyClubUiModelState.value = LoyaltyClubUiModel(
      loyaltyClub = loyaltyClub,
      position = position
    )
  }

  /**
   * Public, and also called from collectionsSuccess with a URL path only. The loading flag is set
   * on the caller's thread before the request is launched. orderDate is forwarded both to the
   * request and to the mapping into a recent section.
   */
  fun fetchRecentCollection(orderDate: String = String.empty(), urlPath: String = String.empty()) {
    // Only the first "/" is removed, as in fetchActiveOrder.
    val url = urlPath.replaceFirst("/", "")
    _recentIsLoading.value = true
    viewModelScope.launch(coroutinesDispatchers.io) {
      val result = fetchRecentCollectionResult(orderDate, url)
      withContext(coroutinesDispatchers.main) {
        when (result) {
          is mx.garsanex.core.flow.Result.Success -> fetchRecentCollectionSuccess(
            result.data.toRecentSection(orderDate)
          )
          is mx.garsanex.core.flow.Result.Error -> fetchRecentCollectionError(result.exception)
        }
      }
    }
  }

  /**
   * isLoyaltyUser is read when the request is made, so a getCollections still in progress may not
   * have set it yet.
   */
  private suspend fun fetchRecentCollectionResult(
    orderDate: String, path: String
  ): mx.garsanex.core.flow.Result<ProductCollection> = getRecentCollectionUseCase.fetchRecentCollection(
    orderDate,
    isLoyaltyUser,
    path
  )

  /**
   * Quantities are applied only when the section has products. The loading flag is cleared before
   * the section model is emitted.
   */
  internal fun fetchRecentCollectionSuccess(recentSection: CollectionType.RecentSection) {
    if (recentSection.products.isNotEmpty()) {
      updateProducts(recentSection.products)
    }
    _recentIsLoading.value = false
    emitRecentSectionUiState(
      recentSection = recentSection,
      position = addOrReplaceRecentSection(recentSection)
    )
  }

  /**
   * Follows the same pattern as addOrderTracking: the first RecentSection entry is replaced, and
   * its index becomes the emitted position.
   */
  private fun addOrReplaceRecentSection(recentSection: CollectionType.RecentSection): Int {
    val list = collections.toMutableList()
    val recentSectionListIndex = collections.indexOfFirst { it is CollectionType.RecentSection }
      .takeIf { it > -1 }.orDefault()

    if (recentSectionListIndex > -1) list[recentSectionListIndex] = recentSection
    collections = list
    return collections.indexOfFirst { it is CollectionType.RecentSection }
      .takeIf { it > -1 }.orDefault()
  }

  /**
   * The list keeps its old recent entry. Only the exception is emitted, with section and position
   * null.
   */
  internal fun fetchRecentCollectionError(exception: Exception) {
    exception.printStackTrace()
    _recentIsLoading.value = false
    emitRecentSectionUiState(exception = exception)
  }

  private fun emitRecentSectionUiState(
    recentSection: CollectionType.RecentSection? = null,
    position: Int? = null,
    exception: Exception? = null,
    isLoading: Boolean = false
  ) {
    _recentSectionUiModelState.value = RecentSectionUiModel(
      recentSection = recentSection,
      position = position,
      exception = exception,
      isLoading = isLoading
    )
  }

  /**
   * The cart product takes the variant and quantity of the checkout line. Any previous add still
   * pending is cancelled before the new one starts.
   */
  fun updateProductCart(
    product: Product,
    checkoutLine: CheckoutLine,
    operationAction: OperationAction,
    propertyProductSource: PropertyProductSource,
    sourceName: String,
    position: Int
  ) {
    val productCart = product.updateProductToCart(variantId = checkoutLine.variantId, quantity = checkoutLine.quantity)
    addProductsJob?.cancel()
    addProductsJob = viewModelScope.launch(coroutinesDispatchers.io) {
      val addProductToCartResult = addProductsUseCase.addProduct(productCart)
      // Waits 290 milliseconds before the result is applied. This suspension can be cancelled, so
      // a newer change within that window discards this job's result.
      delay(290)
      withContext(coroutinesDispatchers.main) {
        when (addProductToCartResult) {
          is Result.Error -> updateProductCartError(addProductToCartResult.exception)
          is Result.Success -> trackProductCartSuccess(
            addProductToCartResult.data,
            productCart,
            operationAction,
            propertyProductSource,
            sourceName,
            position
          )
        }
      }
    }
  }

  /**
   * Stores the new cart, syncs without asking for an adapter refresh, then sends the
   * quantity-changed event built from the product that was sent.
   */
  internal fun trackProductCartSuccess(
    remoteCart: Cart,
    productCart: Product,
    operationAction: OperationAction,
    propertyProductSource: PropertyProductSource,
    sourceName: String,
    position: Int
  ) {
    this.remoteCart = remoteCart
    // This runs before syncCart reads the flag, so this sync for the user's own change emits
    // shouldUpdateAdapter = false once, then the getter restores true.
    shouldNotifyCartChanges = false
    syncCart()
    trackProductCartSuccess(productCart, operationAction, position, propertyProductSource, sourceName)

  }

  /**
   * Keeps the last known cart in the UI. The failure is wrapped by
   * toAddProductToRemoteCartException before it is emitted.
   */
  internal fun updateProductCartError(exception: Throwable) {
    exception.printStackTrace()
    emitSyncCartUiModelState(
      remoteCart?.toCartUi(cartConfiguration),
      exception = exception.toAddProductToRemoteCartException()
    )
  }

  /**
   * Quantities are reapplied first, and collections are emitted with them; the cart state is
   * emitted afterwards. Because && short-circuits, the flag getter runs only when collections are
   * non-empty. For example, if trackProductCartSuccess sets the flag false while the list is still
   * empty, false survives until the next sync that has collections.
   */
  internal fun syncCart() {
    updateCollectionsProductsQuantities()
    val syncCartUi = remoteCart?.toCartUi(cartConfiguration)
    emitSyncCartUiModelState(
      syncCartUi = syncCartUi,
      shouldUpdateAdapter = collections.isNotEmpty() && shouldNotifyCartChanges,
      exception = null
    )
  }

  /**
   * A thin wrapper that only reorders the arguments for trackProductQuantityChanged.
   */
  private fun trackProductCartSuccess(
    product: Product,
    operationAction: OperationAction,
    position: Int,
    propertyProductSource: PropertyProductSource,
    sourceName: String
  ) {
    trackProductQuantityChanged(product, operationAction, position, propertyProductSource, sourceName)
  }

  /**
   * Both LiveData values come from the same cart. A null cart gives a null summary, while the sync
   * model still carries the flags and the exception.
   */
  private fun emitSyncCartUiModelState(
    syncCartUi: CartLegacyUi?,
    shouldUpdateAdapter: Boolean = false,
    exception: Throwable? = null
  ) {
    _syncCartUiModelState.value = SyncCartHomeUiModel(
      cartLegacyUi = syncCartUi,
      shouldUpdateAdapter = shouldUpdateAdapter,
      exception = exception
    )
    _cartSummaryUiModelState.value = syncCartUi?.toCartSummaryUi()
  }

  /**
   * Observers first get a progress event, then a second event with either the contact URI or the
   * error.
   */
  fun getCustomerSupport() {
    emitCustomerSupportState(showProgress = true)
    viewModelScope.launch(coroutinesDispatchers.io) {
      val result = getCustomerSupportInfoUseCase.fetchCustomerSupportContact()
      withContext(coroutinesDispatchers.main) {
        when (result) {
          is mx.garsanex.core.flow.Result.Error -> customerSupportError(result.exception)
          is mx.garsanex.core.flow.Result.Success -> customerSupportSuccess(result.data)
        }
      }
    }
  }

  internal fun customerSupportSuccess(supportContactUri: String) {
    emitCustomerSupportState(supportContactUri = supportContactUri)
  }

  internal fun customerSupportError(exception: Exception) {
    exception.printStackTrace()
    emitCustomerSupportState(
      showError = exception
    )
  }

  private fun emitCustomerSupportState(
    showProgress: Boolean = false,
    supportContactUri: String? = null,
    showError: Exception? = null
  ) {
    // Every state is wrapped in a new Event, so each step is delivered once, even when its content
    // repeats.
    _openCustomerSupport.value = Event(
      CustomerSupportUiModel(
        showProgress = showProgress,
        supportContactURL = supportContactUri,
        error = showError
      )
    )
  }

  /**
   * Each non-null argument tracks its own click and posts its own navigation. Passing both posts
   * two actions in order, the banner collection first.
   */
  fun navigateToBannerCollection(
    bannerCollection: BannerCollection? = null,
    bannerUi: BannerUi? = null,
    itemIndex: Int = Int.default()
  ) {
    bannerCollection?.let {
      // The banner id is 1-based: an itemIndex of 0 is reported as 1.
      trackCollectionClicked(
        bannerCollection = bannerCollection,
        itemIndex = itemIndex
      )
      _navigateToHomeFragmentActions.value = Event(getBannerCollectionAction(bannerCollection))
    }

    bannerUi?.let {
      trackCollectionClicked(
        bannerUi = bannerUi,
        itemIndex = itemIndex
      )

      _navigateToHomeFragmentActions.value = Event(getBannerCollectionAction(bannerUi))
    }
  }

  /**
   * A banner collection with a redirect URL opens that URL through OpenChromeIntent. Otherwise it
   * opens the collection by id, name and image.
   */
  private fun getBannerCollectionAction(bannerCollection: BannerCollection): HomeFragmentActions =
    if (bannerCollection.hasRedirectUrl()) {
      HomeFragmentActions.OpenChromeIntent(bannerCollection.url)
    } else {
      HomeFragmentActions.OpenCollection(
        collectionId = bannerCollection.id,
        collectionName = bannerCollection.name,
        collectionBanner = bannerCollection.image
      )
    }

  /**
   * A non-empty banner URL is treated as a deep link. An empty URL opens the collection instead.
   */
  private fun getBannerCollectionAction(bannerUi: BannerUi): HomeFragmentActions =
    if (bannerUi.url.isNotEmpty()) {
      HomeFragmentActions.OpenDeepLink(bannerUi.url)
    } else {
      HomeFragmentActions.OpenCollection(
        collectionId = bannerUi.id,
        collectionName = bannerUi.name,
        collectionBanner = bannerUi.image
      )
    }

  /**
   * The brand position is reported as the banner id unchanged, without the +1 used for banner
   * clicks. The click event and the brand screen event are both sent before navigation.
   */
  fun navigateToBrand(brandUi: BrandUi, position: Int) {
    trackBrandClicked(brandUi.name, position)
    trackBrandScreen(brandUi.name)
    _navigateToHomeFragmentActions.value = Event(
      HomeFragmentActions.OpenBrand(
        url = brandUi.url,
        brandName = brandUi.name,
        brandBanner = brandUi.banner
      )
    )
  }

  /**
   * The click is always tracked. Navigation happens only when the loyalty state is not "not
   * eligible", so loyaltyClubState must already be set.
   */
  fun navigateToReferralsActivity() {
    trackReferralBannerClicked()
    if (!loyaltyClubState.isLoyaltyClubNotEligible()) {
      _navigateToHomeFragmentActions.value = Event(HomeFragmentActions.OpenReferrals)
    }
  }

  fun navigateToOrderDetail(activeOrderTracking: ActiveOrderTracking) {
    trackOrderStatusClicked(propertyOrderSource = PropertyOrderSource.ORDER_PREVIEW)
    _navigateToHomeFragmentActions.value = Event(HomeFragmentActions.OpenOrderDetail(activeOrderTracking))
  }

  fun navigateToReschedule(
    activeOrderTracking: ActiveOrderTracking, canBeRescheduled: Boolean
  ) {
    trackOrderStatusClicked(propertyOrderSource = PropertyOrderSource.RESCHEDULE)
    _navigateToHomeFragmentActions.value = Event(
      HomeFragmentActions.OpenReschedule(activeOrderTracking,canBeRescheduled)
    )
  }

  /**
   * USER_BAR is the default, and it skips the promotion event because navigateToUserBar sends its
   * own generic click event first.
   */
  private fun navigateToDeepLink(
    url: String, position: PropertyPromotionPosition = PropertyPromotionPosition.USER_BAR
  ) {
    if (position != PropertyPromotionPosition.USER_BAR) {
      trackPromotionClicked(position)
    }
    _navigateToHomeFragmentActions.value = Event(HomeFragmentActions.OpenDeepLink(url))
  }


  fun navigateToLoyaltyForm() {
    _navigateToHomeFragmentActions.value = Event(HomeFragmentActions.OpenLoyaltyForm)
  }

  fun navigateToWallet() {
    _navigateToHomeFragmentActions.value = Event(HomeFragmentActions.OpenWallet)
  }

  /**
   * If any product is a recommendation, nothing happens at all, neither tracking nor navigation. A
   * non-empty deeplink wins over opening the collection.
   */
  fun navigateToProductCollection(productsCollection: CollectionType.ProductsCollection) {
    with(productsCollection) {
      if (productInfo.products.any { it.isRecommend }) return
      if (deeplink.isNotEmpty()) {
        navigateToDeepLink(deeplink, PropertyPromotionPosition.PRODUCT_COLLECTION)
      } else {
        trackProductCollectionClicked(productsCollection)
        _navigateToHomeFragmentActions.value = Event(
          HomeFragmentActions.OpenCollection(
            collectionId = id,
            collectionName = name
          )
        )
      }
    }
  }

  /**
   * Signed-out users are sent to auth. Signed-in users open the cart with the given source.
   */
  fun navigateToAuthOrCart(source: PropertyCartSource) {
    _navigateToHomeFragmentActions.value = Event(
      when {
        !isUserAuthenticated -> HomeFragmentActions.OpenAuth
        else -> HomeFragmentActions.OpenCart(source)
      }
    )
  }

  fun navigateToAuth() {
    _navigateToHomeFragmentActions.value = Event(HomeFragmentActions.OpenAuth)
  }

  fun navigateToAuthHeader() {
    _navigateToHomeFragmentActions.value = Event(
      HomeFragmentActions.OpenAuthHeader
    )
  }

  fun navigateToSimilarProducts(productId: String) {
    _navigateToHomeFragmentActions.value = Event(
      HomeFragmentActions.OpenSimilarProducts(productId)
    )
  }

  /**
   * The click is tracked at once. The navigation event is set from a coroutine that switches to
   * the main dispatcher rather than inside this call.
   */
  fun navigateToProduct(
    product: Product, position: Int
  ) {
    trackProductClicked(product, position)
    viewModelScope.launch(coroutinesDispatchers.io) {
      withContext(coroutinesDispatchers.main) {
        _navigateToHomeFragmentActions.value = Event(
          HomeFragmentActions.OpenProductDetail(product.id, position)
        )
      }
    }
  }

  /**
   * Navigation is posted before the category click is tracked.
   */
  fun navigateToCategory(categoryUi: CategoryUi) {
    _navigateToHomeFragmentActions.value = Event(
      HomeFragmentActions.OpenCategoryTree(categoryUi.id)
    )
    trackCategoryClicked(categoryUi.name)
  }

  fun navigateToSearchSuggestions() {
    viewModelScope.launch(coroutinesDispatchers.io) {
      withContext(coroutinesDispatchers.main) {
        _navigateToHomeFragmentActions.value = Event(
          HomeFragmentActions.OpenSearchSuggestions
        )
      }
    }
  }

  fun navigateToZipCode() {
    _navigateToHomeFragmentActions.value = Event(
      HomeFragmentActions.OpenZipCode
    )
  }

  internal fun navigateToVoucherViewBottomSheet(voucher: Voucher) {
    _navigateToHomeFragmentActions.value = Event(HomeFragmentActions.OpenVoucherViewBottomSheet(voucher))
  }

  /**
   * The click values come from the first UserBar entry's tracking data, or an empty map when it is
   * missing. Navigation then goes through the USER_BAR default, so no second promotion event is
   * sent.
   */
  fun navigateToUserBar(url: String) {
    val genericPromotionTracking = this.collections.firstOrNull {
      it is CollectionType.UserBar
    }?.let {
      (it as? CollectionType.UserBar)?.data?.tracking
    }
    trackGenericPromotionClicked(genericPromotionTracking?.clicked?.values ?: mapOf())
    navigateToDeepLink(url)
  }

  /**
   * Only signed-in users are asked to complete their account information.
   */
  fun verifyRequiredAccountInfo() {
    if (!isUserAuthenticated) return
    _navigateToHomeFragmentActions.value = Event(HomeFragmentActions.VerifyRequiredAccountInfo)
  }

  fun isUserScrolling(state: Boolean) { _isUserScrolling.value = state }

  /**
   * The cart id is empty when no remote cart is loaded. The index comes from the events
   * configuration rules.
   */
  private fun trackProductQuantityChanged(
    product: Product,
    operationAction: OperationAction,
    position: Int,
    propertyProductSource: PropertyProductSource,
    sourceName: String
  ) {
    analyticsUseCase.trackEvent(
      product.toQuantityChangedEvent(
        operationAction = operationAction,
        cartId = remoteCart?.context?.cartId.orEmpty(),
        index = configuration.eventsConfigRules().index,
        position = position,
        propertyProductSource = propertyProductSource,
        sourceName = sourceName
      )
    )
  }

  private fun trackCollectionClicked(
    bannerCollection: BannerCollection, itemIndex: Int
  ) {
    analyticsUseCase.trackEvent(
      PromotionEvents.PromotionClicked(
        propertyPromotionPosition = PropertyPromotionPosition.MAIN_BANNER,
        propertyBannerId = PropertyBannerId(itemIndex + Int.one()),
        propertyPromotionSource = PropertyPromotionSource.HOME,
        propertyName = PropertyName(bannerCollection.name),
      )
    )
  }

  private fun trackCollectionClicked(bannerUi: BannerUi, itemIndex: Int) {
    analyticsUseCase.trackEvent(
      PromotionEvents.PromotionClicked(
        propertyPromotionPosition = getBannerPositionType(bannerUi),
        propertyBannerId = PropertyBannerId(itemIndex + Int.one()),
        propertyPromotionSource = PropertyPromotionSource.HOME,
        propertyName = PropertyName(bannerUi.name),
      )
    )
  }

  /**
   * "static" and "text" map to their own positions. Any other type is reported as the main banner.
   */
  private fun getBannerPositionType(bannerUi: BannerUi): PropertyPromotionPosition {
    return when (bannerUi.type) {
      "static" -> PropertyPromotionPosition.STATIC_BANNER
      "text" -> PropertyPromotionPosition.TEXT_BANNER
      else -> PropertyPromotionPosition.MAIN_BANNER
    }
  }

  private fun trackProductCollectionClicked(productsCollection: CollectionType.ProductsCollection) {
    analyticsUseCase.trackEvent(
      PromotionEvents.PromotionClicked(
        propertyPromotionPosition = PropertyPromotionPosition.PRODUCT_COLLECTION,
        propertyPromotionSource = PropertyPromotionSource.HOME,
        propertyName = PropertyName(productsCollection.name)
      )
    )
  }

  /**
   * Sends the given position with an empty promotion name.
   */
  private fun trackPromotionClicked(position: PropertyPromotionPosition) {
    analyticsUseCase.trackEvent(
      PromotionEvents.PromotionClicked(
        propertyPromotionPosition = position,
        propertyPromotionSource = PropertyPromotionSource.HOME,
        propertyName = PropertyName(String.empty())
      )
    )
  }

  private fun trackReferralBannerClicked() {
    analyticsUseCase.trackEvent(
      ReferralEvents.ReferralBannerClicked
    )
  }

  private fun trackProductClicked(product: Product, position: Int) {
    analyticsUseCase.trackEvent(
      product.toProductClicked(
        index = configuration.eventsConfigRules().index,
        position = position,
        propertyProductSource = PropertyProductSource.HOME_COLLECTION,
        propertySourceName = PropertySourceName(product.category.name)
      )
    )
  }

  private fun trackOrderStatusClicked(propertyOrderSource: PropertyOrderSource) {
    analyticsUseCase.trackEvent(OrderTrackingEvents.OrderStatusClicked(propertyOrderSource))
  }

  /**
   * Sent only for users who have not joined the club. The user status is taken from the current
   * loyalty state.
   */
  fun trackRegisterForFreeClicked() {
    if (!loyaltyClubState.isLoyaltyClubJoined()) {
      analyticsUseCase.trackEvent(
        LoyaltyEvents.RegisterForFreeClicked(
          page = PropertyPage.HOME,
          userStatus = PropertyUserStatus(loyaltyClubState.state)
        )
      )
    }
  }

  fun trackForCounterClicked() {
    analyticsUseCase.trackEvent(
      LoyaltyEvents.CounterClicked(
        page = PropertyPage.HOME,
        userStatus = PropertyUserStatus(loyaltyClubState.state)
      )
    )
  }

  fun trackLoyaltyClubClicked() {
    analyticsUseCase.trackEvent(
      PromotionEvents.PromotionClicked(
        propertyPromotionPosition = PropertyPromotionPosition.LOYALTY_PANEL,
        propertyPromotionSource = PropertyPromotionSource.HOME,
        propertyName = PropertyName("Example Rewards")
      )
    )
  }

  private fun trackCategoryClicked(categoryName: String) {
    analyticsUseCase.trackEvent(
      PromotionEvents.PromotionClicked(
        propertyPromotionPosition = PropertyPromotionPosition.CATEGORY,
        propertyPromotionSource = PropertyPromotionSource.HOME,
        propertyName = PropertyName(categoryName)
      )
    )
  }

  fun trackHomeScreen() {
    analyticsUseCase.trackScreen(ScreenEvents.Home)
  }

  /**
   * Returns early once sent, and the event is sent again only after a refresh or
   * setIsTopHomeViewedTracked(false). The bottom variant works the same way.
   */
  fun trackTopHomeViewed() {
    if (isTopHomeViewedTracked) return
    trackPromotionViewed(PropertyPromotionPosition.TOP)
    isTopHomeViewedTracked = true
  }

  fun trackBottomHomeViewed() {
    if (isBottomHomeViewedTracked) return
    trackPromotionViewed(PropertyPromotionPosition.BOTTOM)
    isBottomHomeViewedTracked = true
  }

  private fun trackPromotionViewed(propertyPromotionPosition: PropertyPromotionPosition) {
    analyticsUseCase.trackEvent(
      PromotionEvents.PromotionViewed(
        propertyPromotionPosition = propertyPromotionPosition,
        propertyPromotionSource = PropertyPromotionSource.HOME,
        propertyName = PropertyName("main_home")
      )
    )
  }

  private fun trackBrandClicked(name: String, index: Int) {
    analyticsUseCase.trackEvent(
      PromotionEvents.PromotionClicked(
        propertyPromotionPosition = PropertyPromotionPosition.BRAND,
        propertyBannerId = PropertyBannerId(index),
        propertyPromotionSource = PropertyPromotionSource.HOME,
        propertyName = PropertyName(name),
      )
    )
  }

  private fun trackBrandScreen(name: String) {
    analyticsUseCase.trackScreen(
      ScreenEvents.Brand(
        propertyName = PropertyName(name)
      )
    )
  }

  /**
   * Null values are dropped before sending; for example, {"a": 1, "b": null} is sent as {"a": 1}.
   * The clicked variant below filters the same way.
   */
  private fun trackGenericPromotionViewed(
    generalValues: Map<String, Any?>
  ) {
    analyticsUseCase.trackEvent(
      PromotionEvents.GenericPromotionViewed(generalValues.entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap())
    )
  }

  private fun trackGenericPromotionClicked(
    generalValues: Map<String, Any?>
  ) {
    analyticsUseCase.trackEvent(
      PromotionEvents.GenericPromotionClicked(generalValues.entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap())
    )
  }

  /**
   * Replaces the list directly. Nothing is emitted, and quantities are not reapplied until the
   * next syncCart.
   */
  fun setCollections(collections: List<CollectionType>) {
    this.collections = collections
    shouldNotifyCartUiChanges = true
  }

  fun setIsTopHomeViewedTracked(isTopHomeViewedTracked: Boolean) {
    this.isTopHomeViewedTracked = isTopHomeViewedTracked
  }

  fun setIsBottomHomeViewedTracked(isBottomHomeViewedTracked: Boolean) {
    this.isBottomHomeViewedTracked = isBottomHomeViewedTracked
  }

  /**
   * Besides getCollections, this is the other way the lateinit loyalty state gets its value.
   */
  fun setLoyaltyClubState(loyaltyClubState: LoyaltyClubState) {
    this.loyaltyClubState = loyaltyClubState
  }

  /**
   * Tracking is optional, depending on trackingEventUi, but the frequents navigation is always
   * posted.
   */
  fun navigateToFrequentsBottomSheet(url: String, trackingEventUi: TrackingEventUi?) {
    trackingEventUi?.let {
      trackGenericPromotionClicked(it.values)
    }
    _navigateToHomeFragmentActions.value = Event(HomeFragmentActions.OpenFrequents(url))

  }
}

/**
 * The expiration in the app's default date format; text that does not parse is shown as is.
 */
private fun Voucher.getExpirationDateFormatted(): String = expiration.formatDate()
