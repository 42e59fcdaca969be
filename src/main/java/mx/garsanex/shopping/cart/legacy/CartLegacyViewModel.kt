/*
 * Drives the legacy shopping-cart screen: it loads the user's loyalty state, the minimum purchase
 * amount and the discovery rules, then watches the stored cart and publishes its lines and a
 * debounced delivery-fee card through LiveData. Most work runs on the io dispatcher and switches
 * to the main dispatcher before handing results to onX handlers, because LiveData values may only
 * be set on the main thread. Checkout creation checks stock, then the minimum order, then creates
 * checkout lines, stores the checkout on the cart and optionally applies a saved voucher.
 * Navigation to checkout may first detour through a once-only recommendation screen, controlled by
 * remote toggles and a SharedPreferences flag. The cached cartLegacyUi is the shared state that
 * the later steps read.
 */
package mx.garsanex.shopping.cart.legacy

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.BrazeUseCase
import mx.garsanex.analytics.domain.events.CheckoutEvents
import mx.garsanex.analytics.domain.properties.PropertyCartId
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.analytics.domain.properties.PropertyCouponName
import mx.garsanex.analytics.domain.properties.PropertyCurrency
import mx.garsanex.analytics.domain.properties.PropertyDiscountAmount
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.analytics.domain.properties.PropertyProducts
import mx.garsanex.analytics.domain.properties.PropertyRevenue
import mx.garsanex.analytics.domain.properties.PropertyShipping
import mx.garsanex.analytics.domain.properties.PropertyValue
import mx.garsanex.android.analytics.toQuantityChangedEvent
import mx.garsanex.android.cart.CartLegacyUi
import mx.garsanex.android.cart.CartLineUi
import mx.garsanex.android.cart.isMinimumBuyCorrect
import mx.garsanex.android.cart.toAnalyticProducts
import mx.garsanex.android.cart.toProducts
import mx.garsanex.compose.deliveryfee.DeliveryFeeCardUi
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.extensions.orDefaultDouble
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.core.navigation.CheckoutRecommendEntryPoint
import mx.garsanex.core.preferences.get
import mx.garsanex.core.preferences.set
import mx.garsanex.featureflag.domain.FeatureFlag
import mx.garsanex.featureflag.domain.FeatureFlagUseCase
import mx.garsanex.internationalization.rules.CartConfigRules
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.internationalization.rules.cartConfigRules
import mx.garsanex.internationalization.rules.eventsConfigRules
import mx.garsanex.internationalization.rules.getCountry
import mx.garsanex.internationalization.rules.productsConfigRules
import mx.garsanex.shopping.cart.CartCleanUiModel
import mx.garsanex.shopping.cart.CheckoutRecommendUiModel
import mx.garsanex.shopping.cart.CreateCheckoutUiModel
import mx.garsanex.shopping.cart.DeliveryFeeUiModel
import mx.garsanex.shopping.cart.SyncCartProductUiModel
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase
import mx.garsanex.storage.account.cart.domain.DeleteProductsUseCase
import mx.garsanex.storage.account.cart.domain.GetCartUseCase
import mx.garsanex.storage.account.cart.domain.GetDeliveryFeeUseCase
import mx.garsanex.storage.account.cart.domain.UpdateCartUseCase
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscovery
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscoveryRulesUseCase
import mx.garsanex.storage.account.user.domain.GetUserUseCase
import mx.garsanex.storage.account.user.domain.LoyaltyUserState
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.account.user.domain.isLoyaltyClubJoined
import mx.garsanex.storage.checkout.domain.AddLinesToCheckoutUseCase
import mx.garsanex.storage.checkout.domain.ApplyDiscountCodeUseCase
import mx.garsanex.storage.checkout.domain.Checkout
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.checkout.domain.CheckoutUnavailableLine
import mx.garsanex.storage.checkout.domain.CheckoutVoucherNotification
import mx.garsanex.storage.checkout.domain.GetMinPurchaseAmountUseCase
import mx.garsanex.storage.checkout.domain.PurchaseAmount
import mx.garsanex.storage.checkout.exception.CouponInvalidException
import mx.garsanex.storage.checkout.exception.CouponNotAppliedException
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.getSubtotal
import mx.garsanex.storage.products.domain.toCheckoutLines
import mx.garsanex.storage.products.domain.toCheckoutUnavailableLines
import mx.garsanex.storage.products.domain.updateModifiedProducts
import mx.garsanex.storage.products.domain.updateProductToCart
import mx.garsanex.storage.recommend.domain.GetCheckoutRecommendUseCase
import mx.garsanex.storage.stock.domain.ValidateStockProductsUseCase
import mx.garsanex.storage.tracking.domain.TrackingEvent
import mx.garsanex.storage.voucher.domain.DeleteVoucherCodeUseCase
import mx.garsanex.storage.voucher.domain.GetVoucherCodeUseCase
import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.widget.product.OperationAction
import mx.garsanex.toggle.data.model.ToggleFeatureApiResponse
import mx.garsanex.toggle.data.model.isEnabled
import mx.garsanex.toggle.domain.ToggleUseCase

/**
 * The startup chain is getLoyaltyStatus, then getLoyaltyStatusSuccess, getMinAmount,
 * getLoyaltyDiscovery, getLoyaltyDiscoverySuccess and finally getCart, which needs the minimum
 * amount collected earlier.
 */
internal class CartLegacyViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val addProductsUseCase: AddProductsUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getMinPurchaseAmountUseCase: GetMinPurchaseAmountUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val deleteProductsUseCase: DeleteProductsUseCase,
    private val validateStockProductsUseCase: ValidateStockProductsUseCase,
    private val addLinesToCheckoutUseCase: AddLinesToCheckoutUseCase,
    private val getVoucherCodeUseCase: GetVoucherCodeUseCase,
    private val deleteVoucherCodeUseCase: DeleteVoucherCodeUseCase,
    private val applyDiscountCodeUseCase: ApplyDiscountCodeUseCase,
    private val updateCartUseCase: UpdateCartUseCase,
    private val productDiscoveryRulesUseCase: ProductDiscoveryRulesUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val brazeUseCase: BrazeUseCase,
    private val toggleUseCase: ToggleUseCase,
    private val getCheckoutRecommendUseCase: GetCheckoutRecommendUseCase,
    private val getLoyaltyClubUserUseCase: GetLoyaltyClubUserUseCase,
    private val featureFlagUseCase: FeatureFlagUseCase,
    private val getDeliveryFeeUseCase: GetDeliveryFeeUseCase,
    private val sharedPreferences: SharedPreferences,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {
    internal var productDiscovery: ProductDiscovery? = null
    /**
     * Holds the last cart emitted by getCart or passed to setCartUi. Checkout creation, the
     * clean-cart quantity and checkout-started tracking all read it, so it is null until one of
     * those two has run.
     */
    private var cartLegacyUi: CartLegacyUi? = null
    /**
     * Keeps the pending delivery-fee request so that a newer cart emission can cancel it before it
     * completes.
     */
    private var fetchDeliveryFeeJob: Job? = null
    private val configuration by lazy { configurationProvider.getConfiguration() }
    internal val cartConfiguration by lazy { configuration.cartConfigRules() }

    private val _productsConfigRulesUiModelState = MutableLiveData<ProductsConfigRules>()
    private val _cartConfigRulesUiModelState = MutableLiveData<CartConfigRules>()
    private val _cartCleanUiModelState = MutableLiveData<Event<CartCleanUiModel>>()
    private val _createCheckoutUiModelState = MutableLiveData<Event<CreateCheckoutUiModel>>()
    private val _checkoutRecommendUiModelState = MutableLiveData<Event<CheckoutRecommendUiModel>>()
    private val _syncCartUiModelState = MutableLiveData<SyncCartProductUiModel>()
    private val _deliveryFeeUiModelState = MutableLiveData<DeliveryFeeUiModel>()

    /**
     * Exposed internally so that the discount-exception handlers can post coupon errors directly,
     * while the UI observes the read-only applyVoucherDiscountExceptionState.
     */
    internal val _applyVoucherDiscountExceptionState =
        MutableLiveData<Event<CouponNotAppliedException>>()
    internal val _navigateToCartLegacyActions = MutableLiveData<Event<CartLegacyActions>>()

    internal var cartId = String.empty()
    private var propertyCartSource: PropertyCartSource = PropertyCartSource.TOP_ICON
    internal var isLoyaltyClub: Boolean = Boolean.default()
    /**
     * A read-once flag: each read returns the stored value and then resets it to true. After
     * updateProductCart clears it, only the next cart emission is sent without its product list,
     * and every later emission includes the list again.
     */
    private var shouldNotifyCartChanges = true
        get() {
            val shouldNotifyCartChanges = field
            field = true
            return shouldNotifyCartChanges
        }

    /**
     * A read-once flag that flips to false on its first read, so trackCartViewed sends CartViewed
     * at most once for each ViewModel instance, however many delivery-fee results arrive.
     */
    private var shouldTrackCartViewed = true
        get() {
            val trackCartViewed = field
            field = false
            return trackCartViewed
        }

    val productsConfigRulesUiModelState: LiveData<ProductsConfigRules>
        get() = _productsConfigRulesUiModelState

    val cartConfigRulesUiModelState: LiveData<CartConfigRules>
        get() = _cartConfigRulesUiModelState

    val cartCleanUiModelState: LiveData<Event<CartCleanUiModel>>
        get() = _cartCleanUiModelState

    val createCheckoutUiModelState: LiveData<Event<CreateCheckoutUiModel>>
        get() = _createCheckoutUiModelState

    val checkoutRecommendUiModelState: LiveData<Event<CheckoutRecommendUiModel>>
        get() = _checkoutRecommendUiModelState

    val syncCartUiModelState: LiveData<SyncCartProductUiModel>
        get() = _syncCartUiModelState

    val deliveryFeeUiModelState: LiveData<DeliveryFeeUiModel>
        get() = _deliveryFeeUiModelState

    val applyVoucherDiscountExceptionState: LiveData<Event<CouponNotAppliedException>>
        get() = _applyVoucherDiscountExceptionState

    val navigateToCartLegacyActions: LiveData<Event<CartLegacyActions>>
        get() = _navigateToCartLegacyActions

    /**
     * Publishes the product and cart rule sets taken from the lazily loaded configuration, which
     * is read only on the first access.
     */
    fun getConfiguration() {
        _productsConfigRulesUiModelState.value = configuration.productsConfigRules()
        _cartConfigRulesUiModelState.value = cartConfiguration
    }

    /**
     * Fetches the user, or returns it if it is already available, on io, and passes the result to
     * onUserResult on the main thread.
     */
    fun getUser() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = getUserUseCase.getOrFetchUser()
            withContext(coroutinesDispatchers.main) { onUserResult(result) }
        }
    }

    internal fun registerBrazeUserId(user: User) {
        brazeUseCase.configureUser(user.id)
    }

    fun setPropertyCartSource(propertyCartSource: PropertyCartSource) {
        this.propertyCartSource = propertyCartSource
    }

    /**
     * Starts the load chain. It shows progress first through an otherwise empty sync state, so the
     * list is hidden until the cart flow emits.
     */
    fun getLoyaltyStatus() {
        emitSyncCartUiModelState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = getLoyaltyClubUserUseCase.fetchLoyaltyClubUser()
            withContext(coroutinesDispatchers.main) {
                onGetLoyaltyStatus(
                    result
                )
            }
        }
    }

    /**
     * Stores the loyalty flag before the minimum amount is fetched, because
     * fetchCheckoutRecommendProductsResult later sends isLoyaltyClub as isLoyaltyUser.
     */
    internal fun getLoyaltyStatusSuccess(loyaltyUserState: LoyaltyUserState) {
        this.isLoyaltyClub = loyaltyUserState.isLoyaltyClubJoined()
        getMinAmount()
    }

    /**
     * The minimum-purchase result goes to onGetMinAmount on the main thread.
     */
    private fun getMinAmount() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = getMinPurchaseAmountUseCase.minPurchaseAmount()
            withContext(coroutinesDispatchers.main) {
                onGetMinAmount(
                    result
                )
            }
        }
    }


    /**
     * The purchase amount is carried along with the discovery-rules result, so that both reach
     * onGetLoyaltyDiscovery together.
     */
    internal fun getLoyaltyDiscovery(purchaseAmount: PurchaseAmount) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = productDiscoveryRulesUseCase.getProductDiscoveryRules()
            withContext(coroutinesDispatchers.main) {
                onGetLoyaltyDiscovery(result, purchaseAmount)
            }
        }
    }

    /**
     * Stores the discovery rules before the cart is loaded, so they are already set when the cart
     * flow first emits.
     */
    internal fun getLoyaltyDiscoverySuccess(
        productDiscovery: ProductDiscovery,
        minAmount: Double
    ) {
        this.productDiscovery = productDiscovery
        getCart(minAmount)
    }

    /**
     * Collects the cart flow for the life of viewModelScope. Each call launches a separate
     * collector and keeps no handle to it. Upstream work runs on io, and the wrapper turns each
     * emission into a CartLegacyUi that uses minAmount. Any throwable is wrapped in an Exception
     * and ends the collection through getCartError.
     */
    internal fun getCart(minAmount: Double) {
        getCartUseCase
            .getCartFlow()
            .flowOn(coroutinesDispatchers.io)
            .let { CartLegacyViewModelGetCartFlow(it, this, minAmount) }
            .onEach { cartLegacyUi ->
                this.cartLegacyUi = cartLegacyUi
                // The cache is updated before getCartSuccess runs, so that
                // outStockProductsAndCreateCheckout and navigateToCheckout see the newest cart.
                getCartSuccess(cartLegacyUi)
            }
            .catch { exception -> getCartError(Exception(exception)) }
            .launchIn(viewModelScope)
    }

    /**
     * Each emission refreshes the visible lines first and then schedules the delivery-fee request.
     */
    private fun getCartSuccess(cartLegacyUi: CartLegacyUi) {
        syncCart(cartLegacyUi)
        fetchDeliveryFee(cartLegacyUi)
    }

    /**
     * Reading shouldNotifyCartChanges here consumes the flag. A null products value tells the
     * observer that the line list did not need to be resent, for example right after a quantity
     * change that left the line with a positive quantity.
     */
    private fun syncCart(cartLegacyUi: CartLegacyUi) {
        emitSyncCartUiModelState(
            cartLegacyUi = cartLegacyUi,
            products = if (shouldNotifyCartChanges) cartLegacyUi.cartLineUiList else null
        )
    }

    /**
     * When the cart is below its minimum, the card is cleared with null at once and no request is
     * made.
     */
    private fun fetchDeliveryFee(cartLegacyUi: CartLegacyUi) {
        if (!cartLegacyUi.isMinimumBuyCorrect()) {
            emitDeliveryFeeUiModelState(null)
            return
        }
        // This acts as a debounce. With emissions at 0 ms and 100 ms, the first job is cancelled
        // during its 290 ms delay, so only one request runs, at about 390 ms, and it uses the
        // second cart.
        fetchDeliveryFeeJob?.cancel()
        fetchDeliveryFeeJob = viewModelScope.launch(coroutinesDispatchers.io) {
            delay(TIME_MILLISECONDS)
            val result = getDeliveryFeeUseCase.fetchDeliveryFee(
                totalAmount = cartLegacyUi.subtotalAmount,
                products = cartLegacyUi.toProducts()
            )
            withContext(coroutinesDispatchers.main) {
                onFetchDeliveryFee(
                    result,
                    cartLegacyUi
                )
            }
        }
    }

    /**
     * The delivery-fee response also carries the tracking event for CartViewed, so the view is
     * tracked only after a fee result arrives.
     */
    internal fun fetchDeliveryFeeSuccess(
        deliveryFeeCardUi: DeliveryFeeCardUi?,
        trackingEvent: TrackingEvent?,
        cartLegacyUi: CartLegacyUi
    ) {
        trackCartViewed(cartLegacyUi, trackingEvent)
        emitDeliveryFeeUiModelState(deliveryFeeCardUi)
    }

    internal fun fetchDeliveryFeeError(exception: Exception) {
        exception.printStackTrace()
    }

    /**
     * Sends a sync state that holds only the exception, which also turns off any progress shown by
     * getLoyaltyStatus.
     */
    internal fun getCartError(exception: Exception) {
        exception.printStackTrace()
        emitSyncCartUiModelState(exception = exception)
    }

    /**
     * Every emission replaces the whole state, so any argument left out resets that field. For
     * example, showProgress goes back to false as soon as a cart or an error is emitted.
     */
    private fun emitSyncCartUiModelState(
        showProgress: Boolean = false,
        cartLegacyUi: CartLegacyUi? = null,
        products: List<CartLineUi>? = null,
        exception: Exception? = null
    ) {
        _syncCartUiModelState.value = SyncCartProductUiModel(
            showProgress = showProgress,
            cartUi = cartLegacyUi,
            products = products?.toMutableList(),
            exception = exception
        )
    }

    /**
     * A null card still produces a DeliveryFeeUiModel, which lets the observer hide the card.
     */
    private fun emitDeliveryFeeUiModelState(deliveryFeeCardUi: DeliveryFeeCardUi? = null) {
        _deliveryFeeUiModelState.value = DeliveryFeeUiModel(deliveryFeeCardUi)
    }

    /**
     * Builds a copy of the product that carries the line's variant and new quantity, saves it to
     * the cart on io, and then reports the change on the main thread for tracking.
     */
    fun updateProductCart(
        product: Product,
        checkoutLine: CheckoutLine,
        operationAction: OperationAction,
        position: Int
    ) {
        val productCart = product.updateProductToCart(
            variantId = checkoutLine.variantId,
            quantity = checkoutLine.quantity
        )
        viewModelScope.launch(coroutinesDispatchers.io) {
            addProductsUseCase.addProduct(productCart)
            // For example, a new quantity of 2 sets the flag to false, so the next cart emission
            // leaves out its products. A quantity of 0 keeps it true, so the list is resent and
            // the removed line disappears.
            shouldNotifyCartChanges = if (productCart.quantity > MIN_QUANTITY) false else true
            withContext(coroutinesDispatchers.main) {
                onUpdateProductCart(
                    productCart,
                    operationAction,
                    position
                )
            }
        }
    }

    /**
     * Only analytics happens here. The cart itself updates through the getCart flow.
     */
    internal fun updateProductCartSuccess(
        product: Product,
        operationAction: OperationAction,
        position: Int,
    ) {
        trackProductQuantityChanged(
            product = product,
            operationAction = operationAction,
            position = position
        )
    }

    /**
     * Runs without a callback. Any change reaches the screen only through the cart flow.
     */
    fun deleteProduct(id: String) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            deleteProductsUseCase.deleteProduct(id)
        }
    }

    /**
     * Progress is shown before the deletion starts, and onCleanCartSuccess runs on the main thread
     * once deleteProducts returns.
     */
    fun cleanCart() {
        emitCartCleanUiState(showProgress = true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            deleteProductsUseCase.deleteProducts()
            withContext(coroutinesDispatchers.main) { onCleanCartSuccess() }
        }
    }

    /**
     * Resetting the flag allows the checkout recommendation to appear again after the cart has
     * been emptied.
     */
    internal fun cleanCartSuccess() {
        sharedPreferences[Companion.KEY_IS_RECOMMEND_SHOWED] = false
        emitCartCleanUiState(showSuccess = true)
    }

    /**
     * The quantity comes from the cached cart, so it reflects the last emission rather than the
     * result of the deletion.
     */
    private fun emitCartCleanUiState(showProgress: Boolean = false, showSuccess: Boolean = false) {
        _cartCleanUiModelState.value = Event(
            CartCleanUiModel(
                showProgress = showProgress,
                showSuccess = showSuccess,
                quantity = cartLegacyUi?.cartQuantity.orDefault()
            )
        )
    }

    /**
     * The progress event is set on the calling thread. Stock validation then runs on io, and every
     * branch ends in a main-thread callback. A failed validation reports a checkout error and
     * stops the process.
     */
    fun outStockProductsAndCreateCheckout() {
        emitCreateCheckoutUiState(true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            // toProducts is called on the nullable cache, so it runs even when no cart has been
            // loaded.
            val products = cartLegacyUi.toProducts()
            when (val result = validateStockProductsUseCase.fetchUnavailableProducts(products)) {
                is Result.Success -> outStockProductsSuccess(products, result.data)
                is Result.Error -> createCheckoutError(result.exception)
            }
        }
    }

    /**
     * With no unavailable products, the original list goes to checkout unchanged. Otherwise the
     * list is adjusted and checked against the cart's minimum order.
     */
    private suspend fun outStockProductsSuccess(
        products: List<Product>,
        outStockProducts: List<Product>
    ) {
        if (outStockProducts.isNotEmpty()) {
            val productsUpdated = products.updateModifiedProducts(outStockProducts)
            // For example, if the adjusted subtotal is 180 and minAmountOrder is 200, the checkout
            // is not created. At exactly 200 the comparison uses >=, so it proceeds. A null
            // minimum falls back to orDefaultDouble's default.
            if (productsUpdated.getSubtotal() >= cartLegacyUi?.minAmountOrder.orDefaultDouble()) {
                createCheckout(productsUpdated, outStockProducts)
            } else {
                createCheckoutMinAmountInvalid(productsUpdated, outStockProducts)
            }
        } else {
            createCheckout(products, outStockProducts)
        }
    }

    /**
     * Saves the adjusted products to the cart, so the cart flow shows the reduced lines, and
     * reports the out-of-stock items through onCreateCheckoutMinAmountInvalid.
     */
    private suspend fun createCheckoutMinAmountInvalid(
        productsUpdated: List<Product>,
        outStockProducts: List<Product>
    ) {
        addProductsUseCase.addProducts(productsUpdated)
        withContext(coroutinesDispatchers.main) {
            onCreateCheckoutMinAmountInvalid(
                outStockProducts
            )
        }
    }

    /**
     * A failure from addLinesToCheckout stops the process through createCheckoutError. On success
     * the returned Checkout goes on to be stored.
     */
    private suspend fun createCheckout(
        productsUpdated: List<Product>,
        outStockProducts: List<Product>
    ) {
        when (
            val result =
                addLinesToCheckoutUseCase.addLinesToCheckout(productsUpdated.toCheckoutLines())
        ) {
            is Result.Success -> updateCart(result.data, productsUpdated, outStockProducts)
            is Result.Error -> createCheckoutError(result.exception)
        }
    }

    /**
     * The checkout id and token are written to the cart together with the products before any
     * voucher is handled, so later steps work against the new checkout.
     */
    private suspend fun updateCart(
        checkout: Checkout,
        productsUpdated: List<Product>,
        outStockProducts: List<Product>
    ) {
        updateCartUseCase.updateCart(
            cartId = checkout.id,
            checkoutToken = checkout.token,
            products = productsUpdated
        )
        handleVoucherDiscount(outStockProducts)
    }

    /**
     * A missing voucher code is treated as empty, and both cases finish checkout creation without
     * contacting the voucher service.
     */
    private suspend fun handleVoucherDiscount(outStockProducts: List<Product>) {
        val voucherCode = getVoucherCodeUseCase.getVoucherCode().orEmpty()
        if (voucherCode.isNotEmpty()) {
            shouldApplyDiscount(outStockProducts, voucherCode)
        } else {
            createCheckoutSuccess(outStockProducts)
        }
    }

    /**
     * The vouchers flag is checked per country. With the flag off, the saved code is left in place
     * and checkout creation finishes without it.
     */
    private suspend fun shouldApplyDiscount(
        outStockProducts: List<Product>,
        voucherCode: String
    ) {
        val countryCode = configuration.getCountry().code
        val isFeatureEnabled = isToggleFeatureVouchersEnabled(countryCode)
        if (isFeatureEnabled) {
            applyDiscountCode(outStockProducts, voucherCode)
        } else {
            createCheckoutSuccess(outStockProducts)
        }
    }

    /**
     * Picks the first flag entry whose countryCode matches. A failed result, no matching entry or
     * a null enabled value all fall back to orDefault's default.
     */
    private suspend fun isToggleFeatureVouchersEnabled(countryCode: String): Boolean {
        return featureFlagUseCase.getFeatureValue(
            VOUCHERS_FEATURE_FLAG,
            Array<FeatureFlag>::class.java
        ).success()
            ?.firstOrNull { it.countryCode == countryCode }
            ?.enabled
            .orDefault()
    }


    /**
     * The checkout id is read from the stored cart rather than from the Checkout returned by
     * addLinesToCheckout.
     */
    private suspend fun applyDiscountCode(outStockProducts: List<Product>, voucherCode: String) {
        when (val result = applyDiscountCodeUseCase.applyDiscountCode(getCartUseCase.getCart().checkoutId, voucherCode)) {
            is Result.Success -> applyDiscountCodeSuccess(outStockProducts, result.data)
            is Result.Error -> applyDiscountCodeError(result.exception, outStockProducts, voucherCode)
        }
    }

    private suspend fun applyDiscountCodeSuccess(
        outStockProducts: List<Product>,
        checkoutVoucherNotification: CheckoutVoucherNotification
    ) {
        trackCouponApplied(
            discountCode = checkoutVoucherNotification.checkout.discountName,
            checkoutId = checkoutVoucherNotification.checkout.id
        )
        createCheckoutSuccess(outStockProducts)
    }

    /**
     * outStockEmpty tells the observer whether any lines were dropped. The unavailable lines are
     * converted so they can be listed.
     */
    private suspend fun createCheckoutSuccess(outStockProducts: List<Product>) {
        withContext(coroutinesDispatchers.main) {
            emitCreateCheckoutUiState(
                showProgress = false,
                checkoutUnavailableLines = outStockProducts.toCheckoutUnavailableLines(),
                outStockEmpty = outStockProducts.isEmpty()
            )
        }
    }

    /**
     * A network error is reported as a checkout failure. Any other error is tracked as a denied
     * coupon and passed to onDiscountCodeException with the out-of-stock list.
     */
    private suspend fun applyDiscountCodeError(
        exception: Exception,
        outStockProducts: List<Product>,
        voucherCode: String
    ) {
        if (exception is ApolloRequestException.ConnectionNetwork) {
            createCheckoutError(exception)
        } else {
            // Only an invalid coupon is removed from storage, so other errors keep the code for a
            // later attempt.
            if (exception is CouponInvalidException) {
                deleteVoucherCodeUseCase.deleteVoucherCode()
            }
            // The denied-coupon event uses the cached cart's id, or an empty string when no cart
            // is cached.
            val checkoutId = cartLegacyUi?.id.orEmpty()
            handleDiscountCodeException(exception, outStockProducts, voucherCode, checkoutId)
        }
    }

    /**
     * Moves to the main thread before calling onCreateCheckoutError, because the stock and
     * checkout steps run on io.
     */
    private suspend fun createCheckoutError(exception: Exception) {
        withContext(coroutinesDispatchers.main) {
            onCreateCheckoutError(
                exception
            )
        }
    }

    /**
     * Tracking happens on the calling io coroutine, and only the UI callback switches to main.
     */
    private suspend fun handleDiscountCodeException(
        exception: Exception,
        outStockProducts: List<Product>,
        voucherCode: String,
        checkoutId: String
    ) {
        trackCouponDenied(discountCode = voucherCode, checkoutId = checkoutId)
        withContext(coroutinesDispatchers.main) {
            onDiscountCodeException(
                exception,
                outStockProducts
            )
        }
    }

    /**
     * Each call wraps a new model in an Event, so the observer handles every emission once.
     * Arguments left out reset progress, the unavailable lines and the exception.
     */
    internal fun emitCreateCheckoutUiState(
        showProgress: Boolean = false,
        checkoutUnavailableLines: List<CheckoutUnavailableLine>? = null,
        outStockEmpty: Boolean = false,
        exception: Exception? = null
    ) {
        _createCheckoutUiModelState.value = Event(
            CreateCheckoutUiModel(
                showProgress,
                checkoutUnavailableLines,
                outStockEmpty,
                exception
            )
        )
    }

    /**
     * The product source is given twice: once as the enum and once as its string value.
     */
    private fun trackProductQuantityChanged(
        product: Product,
        operationAction: OperationAction,
        position: Int
    ) {
        val event = product.toQuantityChangedEvent(
            operationAction = operationAction,
            cartId = cartId,
            index = configuration.eventsConfigRules().index,
            position = position,
            propertyProductSource = PropertyProductSource.CART,
            PropertyProductSource.CART.getValue()
        )
        analyticsUseCase.trackEvent(event)
    }

    /**
     * Returns null and tracks nothing when trackingEvent is null. In that case
     * shouldTrackCartViewed is not read, so the once-only slot stays unused.
     */
    private fun trackCartViewed(cartLegacyUi: CartLegacyUi, trackingEvent: TrackingEvent?): Unit? =
        trackingEvent?.let {
            if (shouldTrackCartViewed) {
                analyticsUseCase.trackEvent(
                    CheckoutEvents.CartViewed(
                        eventName = it.name,
                        generalProperties = it.values,
                        propertyCartId = PropertyCartId(cartLegacyUi.id),
                        propertyCartSource = propertyCartSource
                    )
                )
            }
        }

    /**
     * Returns null without tracking when no cart is cached. Both value and revenue use the
     * subtotal, and shipping and discount use their default constructors.
     */
    internal fun trackCheckoutStarted(voucherCode: String?): Unit? =
        cartLegacyUi?.let { cartLegacyUi ->
            analyticsUseCase.trackEvent(
                CheckoutEvents.CheckoutStarted(
                    propertyCartId = PropertyCartId(cartLegacyUi.id),
                    propertyValue = PropertyValue(cartLegacyUi.subtotalAmount),
                    propertyRevenue = PropertyRevenue(cartLegacyUi.subtotalAmount),
                    propertyShipping = PropertyShipping(),
                    propertyDiscountAmount = PropertyDiscountAmount(),
                    propertyCouponName = PropertyCouponName(voucherCode.orEmpty()),
                    propertyCurrency = PropertyCurrency(configuration.eventsConfigRules().currency),
                    propertyProducts = PropertyProducts(cartLegacyUi.cartLineUiList.toAnalyticProducts())
                )
            )
        }

    /**
     * Emits a one-shot navigation event that carries the product and its list position.
     */
    fun navigateToMaturation(product: Product, position: Int) {
        _navigateToCartLegacyActions.value = Event(
            CartLegacyActions.OpenMaturation(
                product = product,
                position = position
            )
        )
    }

    /**
     * Checkout starts only for a cart that meets its minimum. A null cache is decided by
     * orDefault's default.
     */
    fun navigateToCheckout() {
        if (cartLegacyUi?.isMinimumBuyCorrect().orDefault().not()) return

        emitCheckoutRecommendUiState(true)
        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = fetchCheckoutRecommend()
            withContext(coroutinesDispatchers.main) {
                onCheckoutResult(
                    result
                )
            }
        }
    }

    /**
     * Reads the per-country recommendation toggle. Its result reaches onCheckoutResult, and a
     * failure leads to navigateToCheckoutError.
     */
    private suspend fun fetchCheckoutRecommend(): Result<Array<ToggleFeatureApiResponse>> {
        return toggleUseCase.getObjectValue(
            CHECKOUT_RECOMMEND_TOGGLE_FEATURE,
            Array<ToggleFeatureApiResponse>::class.java
        )
    }

    /**
     * The toggle array is checked for the configured country code before deciding between the
     * recommendation screen and direct checkout.
     */
    internal fun navigateToCheckoutSuccess(
        toggleFeatureApiResponses: Array<ToggleFeatureApiResponse>
    ) {
        val isCheckoutRecommendEnabled =
            toggleFeatureApiResponses.isEnabled(configuration.getCountry().code)
        isCheckoutRecommendEnabled(isCheckoutRecommendEnabled)
    }

    /**
     * The recommendation is offered only when the toggle is on and it has not yet been shown since
     * the last clean.
     */
    private fun isCheckoutRecommendEnabled(isEnabled: Boolean) {
        if (isEnabled && !isCheckoutRecommendShowed()) {
            fetchCheckoutRecommendProducts()
        } else {
            startCheckout()
        }
    }

    /**
     * Reads the SharedPreferences flag with false as the fallback. startCheckoutRecommend sets it,
     * and cleanCartSuccess clears it.
     */
    private fun isCheckoutRecommendShowed(): Boolean =
        sharedPreferences[KEY_IS_RECOMMEND_SHOWED, false].orDefault()

    private fun fetchCheckoutRecommendProducts() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = fetchCheckoutRecommendProductsResult()
            withContext(coroutinesDispatchers.main) {
                onFetchCheckoutRecommendProducts(
                    result
                )
            }
        }
    }

    /**
     * A second toggle chooses between the two recommendation sources. Both receive the loyalty
     * flag stored by getLoyaltyStatusSuccess.
     */
    private suspend fun fetchCheckoutRecommendProductsResult(): Result<Boolean> {
        return if (isMeiliCheckoutRecommendToggleEnabled().not()) {
            getCheckoutRecommendUseCase.fetchCheckoutRecommendProductsLegacy(
                isLoyaltyUser = isLoyaltyClub
            )
        } else {
            getCheckoutRecommendUseCase.fetchCheckoutRecommendProducts(
                isLoyaltyUser = isLoyaltyClub
            )
        }
    }

    /**
     * The toggle is decided from success() and checked for the configured country.
     */
    private suspend fun isMeiliCheckoutRecommendToggleEnabled(): Boolean {
        val result = toggleUseCase.getObjectValue(
            MEILISEARCH_TOGGLE_FEATURE,
            Array<ToggleFeatureApiResponse>::class.java
        )
        return result.success().isEnabled(configuration.getCountry().code)
    }

    /**
     * An empty recommendation result skips the screen and goes straight to checkout, and the shown
     * flag stays unset.
     */
    internal fun fetchCheckoutRecommendProductsSuccess(isNotEmpty: Boolean) {
        if (isNotEmpty) {
            startCheckoutRecommend()
        } else {
            startCheckout()
        }
    }

    /**
     * The shown flag is stored before navigating, so the recommendation is not offered again on
     * the next attempt.
     */
    private fun startCheckoutRecommend() {
        storeCheckoutRecommendPreference()
        emitCheckoutRecommendUiState()
        _navigateToCartLegacyActions.value = Event(
            CartLegacyActions.OpenCheckoutRecommend(
                CheckoutRecommendEntryPoint.SINGLE_CHECKOUT
            )
        )
    }

    private fun storeCheckoutRecommendPreference() {
        sharedPreferences[KEY_IS_RECOMMEND_SHOWED] = true
    }

    /**
     * Clears the recommendation progress, then reads the saved voucher on io and passes it to
     * onStartCheckout on the main thread.
     */
    private fun startCheckout() {
        emitCheckoutRecommendUiState()
        viewModelScope.launch(coroutinesDispatchers.io) {
            // The voucher is forwarded only when the vouchers flag is on for
            // configuration.countryCode. Otherwise an empty string is sent.
            val voucherCode = getVoucherCodeUseCase
                .getVoucherCode()
                ?.takeIf { isToggleFeatureVouchersEnabled(configuration.countryCode) }
                .orEmpty()
            withContext(coroutinesDispatchers.main) {
                onStartCheckout(voucherCode)
            }
        }
    }

    /**
     * An expired token stops the process and shows the error. Any other failure falls back to
     * normal checkout.
     */
    internal fun fetchCheckoutRecommendProductsError(exception: Exception) {
        exception.printStackTrace()
        if (exception is ExpiredAuthToken) {
            emitCheckoutRecommendUiState(exception = exception)
        } else {
            startCheckout()
        }
    }

    /**
     * A failure to read the recommendation toggle still leads to checkout, without the
     * recommendation.
     */
    internal fun navigateToCheckoutError(exception: Exception) {
        exception.printStackTrace()
        startCheckout()
    }

    /**
     * Both arguments default, so a bare call clears progress and any error.
     */
    private fun emitCheckoutRecommendUiState(
        showProgress: Boolean = false,
        exception: Exception? = null
    ) {
        _checkoutRecommendUiModelState.value =
            Event(CheckoutRecommendUiModel(showProgress, exception))
    }

    /**
     * A null discount name from the checkout is recorded as an empty coupon name.
     */
    private fun trackCouponApplied(discountCode: String?, checkoutId: String) {
        analyticsUseCase.trackEvent(
            CheckoutEvents.CouponApplied(
                propertyCouponName = PropertyCouponName(discountCode.orEmpty()),
                propertyCartId = PropertyCartId(checkoutId)
            )
        )
    }

    private fun trackCouponDenied(discountCode: String, checkoutId: String) {
        analyticsUseCase.trackEvent(
            CheckoutEvents.CouponDenied(
                propertyCouponName = PropertyCouponName(discountCode),
                propertyCartId = PropertyCartId(checkoutId)
            )
        )
    }

    /**
     * Lets the screen replace the cached cart without waiting for a flow emission, and the later
     * checkout steps read this cache.
     */
    fun setCartUi(cartLegacyUi: CartLegacyUi) {
        this.cartLegacyUi = cartLegacyUi
    }

    /**
     * MIN_QUANTITY is the quantity at or below which the next cart emission resends the product
     * list. TIME_MILLISECONDS is the delivery-fee debounce delay.
     */
    companion object {
        private const val MIN_QUANTITY = 0
        private const val TIME_MILLISECONDS = 290L
        private const val KEY_IS_RECOMMEND_SHOWED = "is_checkout_recommend_showed"
        private const val CHECKOUT_RECOMMEND_TOGGLE_FEATURE = "checkout_recommend"
        private const val MEILISEARCH_TOGGLE_FEATURE = "meili_checkout_recommend"
        private const val VOUCHERS_FEATURE_FLAG = "mobile_vouchers"
    }
}
