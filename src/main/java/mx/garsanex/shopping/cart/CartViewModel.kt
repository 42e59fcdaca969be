/*
 * Drives the shopping cart screen. It loads the cart and its summary, changes item quantities,
 * deletes items, clears the cart, and consolidates the cart before checkout. Each operation runs
 * its use case on the IO dispatcher, then switches to main and passes the result to a handler
 * object or handler method that calls back into the matching success or error method. Those
 * methods update the shared cartUi and remoteCartId, send analytics events, and publish one
 * CartUiModel through cartUiModelState. One-shot navigation goes out through
 * navigateToCartActions. A successful fetch or out-of-stock refresh always chains into
 * fetchCartSummary, which emits the refreshed cart.
 */
package mx.garsanex.shopping.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.analytics.domain.AnalyticsUseCase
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
import mx.garsanex.analytics.domain.properties.PropertySource
import mx.garsanex.analytics.domain.properties.PropertyValue
import mx.garsanex.android.analytics.toQuantityChangedEvent
import mx.garsanex.android.cart.CartLegacyUi
import mx.garsanex.android.cart.CartUi
import mx.garsanex.android.cart.toAnalyticProducts
import mx.garsanex.android.cart.toCartUi
import mx.garsanex.android.shopping.toTrackingEventUi
import mx.garsanex.compose.cart.stock.StockDialogUi
import mx.garsanex.compose.tracking.TrackingEventUi
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.exceptions.AuthenticationException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.core.exceptions.toAddProductToRemoteCartException
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.digitDecode
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.flow.success
import mx.garsanex.internationalization.rules.cartConfigRules
import mx.garsanex.internationalization.rules.eventsConfigRules
import mx.garsanex.mobile.core.network.KtorRequestException
import mx.garsanex.mobile.core.result.success
import mx.garsanex.mobile.features.shopping.cart.domain.Cart
import mx.garsanex.mobile.features.shopping.cart.domain.CartConsolidate
import mx.garsanex.mobile.features.shopping.cart.domain.CartContext
import mx.garsanex.mobile.features.shopping.cart.domain.CartRequest
import mx.garsanex.mobile.features.shopping.cart.domain.CartSummary
import mx.garsanex.mobile.features.shopping.cart.domain.IClearCartUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.IConsolidateCartUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.IDeleteCartItemUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.IDeleteUnavailableCartItemUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.IGetCartSummaryUseCase
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase
import mx.garsanex.storage.account.cart.domain.DeleteCartUseCase
import mx.garsanex.storage.account.cart.domain.GetCartUseCase
import mx.garsanex.storage.account.cart.domain.UpdateCartUseCase
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase
import mx.garsanex.storage.account.user.domain.GetUserUseCase
import mx.garsanex.storage.checkout.domain.ApplyDiscountCodeUseCase
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.toProduct
import mx.garsanex.storage.products.domain.updateProductToCart
import mx.garsanex.storage.voucher.domain.GetVoucherCodeUseCase
import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.widget.product.OperationAction

/**
 * All dependencies are injected. The view model keeps mutable cart state between calls, so every
 * callback that reads or writes it runs on the main dispatcher after its withContext switch.
 */
class CartViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val getUserUseCase: GetUserUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val addProductsUseCase: AddProductsUseCase,
    private val getCartSummaryUseCase: IGetCartSummaryUseCase,
    private val updateCartUseCase: UpdateCartUseCase,
    private val clearCartUseCase: IClearCartUseCase,
    private val consolidateCartUseCase: IConsolidateCartUseCase,
    private val deleteCartItemUseCase: IDeleteCartItemUseCase,
    private val deleteUnavailableCartItemUseCase: IDeleteUnavailableCartItemUseCase,
    private val deleteCartUseCase: DeleteCartUseCase,
    private val getVoucherCodeUseCase: GetVoucherCodeUseCase,
    private val applyDiscountCodeUseCase: ApplyDiscountCodeUseCase,
    private val locationAddressUseCase: LocationAddressUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers,
) : ViewModel() {

    /**
     * Written by fetchCartSuccess and clearCartSuccess. It is read as the cart id in every
     * CartRequest and in the cart-viewed tracking event.
     */
    internal var remoteCartId: String = String.empty()

    /**
     * Filled by fetchCart before the cart is requested. syncCartWithZipCode compares it with the
     * cart's postal code.
     */
    private var zipCode: String = String.empty()

    /**
     * Set from the fetched cart's context on every successful fetch. The out-of-stock refresh
     * reuses it, so both build cartUi with the same stock-validation mode.
     */
    internal var isValidateStockV2Enabled: Boolean = Boolean.default()

    /**
     * Starts as TOP_ICON until setPropertyCartSource changes it. Only the CartViewed event reads
     * it.
     */
    private var propertyCartSource = PropertyCartSource.TOP_ICON

    /**
     * Read from the provider once, on first use, and reused by tracking and cart configuration
     * after that.
     */
    private val configuration by lazy { configurationProvider.getConfiguration() }

    private val cartConfiguration by lazy { configuration.cartConfigRules() }

    /**
     * Holds one model that is replaced as a whole on each emitCartUiState call. Partial updates do
     * not exist.
     */
    private val _cartUiModelState: MutableStateFlow<CartUiModel> = MutableStateFlow(CartUiModel())
    val cartUiModelState: StateFlow<CartUiModel> get() = _cartUiModelState

    /**
     * Wraps each navigation action in an Event, so observers can consume it once instead of
     * replaying it.
     */
    private val _navigateToCartActions = MutableLiveData<Event<CartActions>>()
    internal val navigateToCartActions: LiveData<Event<CartActions>> get() = _navigateToCartActions

    /**
     * The cart last built for display. Emits that should keep items on screen pass it back
     * explicitly, because emitCartUiState otherwise publishes a null cart.
     */
    internal var cartUi: CartUi? = null

    /**
     * Cancelled before each new summary request, so only the newest request goes on after its
     * delay.
     */
    private var fetchCartSummaryJob: Job? = null

    /**
     * Cancelled before each quantity update, so a superseded update stops at its next suspension
     * point and does not reach its handler.
     */
    private var updateProductsJob: Job? = null

    companion object {
        private const val CART_EMIT_TIME_MILLISECONDS = 700L

        // Delay before the cart summary is requested
        private const val TIME_MILLISECONDS = 290L
    }

    /**
     * Passes true to getOrFetchUser, then hands the result to the result handler on the main
     * dispatcher.
     */
    fun validateUserAuthSession() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val authResult = getUserUseCase.getOrFetchUser(true)
            withContext(coroutinesDispatchers.main) {
                handleValidateUserAuthSessionResult(authResult)
            }
        }
    }

    /**
     * Only AuthenticationException and ExpiredAuthToken stop the flow. They publish an
     * authentication exception and keep the current cart. Any other exception still goes on to
     * fetchCart.
     */
    internal fun validateUserAuthSessionError(exception: Exception) {
        when (exception is AuthenticationException || exception is ExpiredAuthToken) {
            false -> fetchCart()
            else -> emitCartUiState(
                cartUi = cartUi,
                exception = KtorRequestException.AuthenticationException(String.empty())
            )
        }
    }

    fun setPropertyCartSource(propertyCartSource: PropertyCartSource) {
        this.propertyCartSource = propertyCartSource
    }

    /**
     * Shows progress before any work starts. The zip code is read before the cart, so the sync
     * checks that later callbacks make compare against this fetch's location.
     */
    fun fetchCart() {
        emitCartUiState(showProgress = true, cartUi = cartUi)
        viewModelScope.launch(coroutinesDispatchers.io) {
            zipCode = locationAddressUseCase.getZipCode()
            val cartResult = getCartUseCase.getCartV2("cart_view")
            withContext(coroutinesDispatchers.main) {
                FetchCartResultHandler(cartResult, this@CartViewModel).execute()
            }
        }
    }

    /**
     * A fresh UUID makes forceUpdate differ from the current state. StateFlow only delivers a
     * value that is not equal to the current one, so repeated identical errors are still shown.
     */
    internal fun fetchCartError(exception: Throwable) {
        exception.printStackTrace()
        emitCartUiState(cartUi = cartUi, exception = exception, forceUpdate = UUID.randomUUID().toString())
    }

    /**
     * The order matters. The stock flag must be set before toCartUi uses it. cartUi must be set
     * before the stock tracking reads its id. remoteCartId must be set before the cart-viewed
     * event and the summary request use it. Nothing is emitted here; fetchCartSummary publishes
     * the cart.
     */
    internal fun fetchCartSuccess(cart: Cart) {
        isValidateStockV2Enabled = cart.context.isValidateStockEnabled.orDefault()
        cartUi = cart.toCartUi(isValidateStockV2Enabled)
        remoteCartId = cart.context.cartId
        cart.cartViewed?.let { trackCartViewed(remoteCartId, it.toTrackingEventUi()) }
        verifyStockOutTrackingEvent(cart)
        fetchCartSummary()
    }

    /**
     * Each modified item is matched to a cart item whose decoded id equals it. Unmatched entries
     * send nothing. Example: a match at the third cart item with removedQuantity 2 sends a
     * Subtract event with position 2 and removedQuantity 2.
     */
    private fun verifyStockOutTrackingEvent(cart: Cart) {
        if (cart.modifiedItems.items.isNotEmpty()) {
            trackStockUpdated()
            cart.modifiedItems.items.forEach { modifiedCartItem ->
                cart.items.find { cartItem -> cartItem.id.digitDecode() == modifiedCartItem.id }
                    ?.let { cartItem ->
                        trackProductQuantityChanged(
                            product = cartItem.toProduct(),
                            cartId = cart.context.cartId,
                            operationAction = OperationAction.Subtract,
                            position = cart.items.indexOf(cartItem),
                            removedQuantity = modifiedCartItem.removedQuantity,
                            source = PropertySource.STOCK_UPDATED
                        )
                    }
            }
        }
    }

    /**
     * Works as a debounce. Each call cancels the previous job, and the request waits
     * TIME_MILLISECONDS first. Example: calls 100 ms apart cancel the first job during its 290 ms
     * delay, so only the second request is sent.
     */
    internal fun fetchCartSummary() {
        emitCartUiState(showSummaryProgress = true, cartUi = cartUi)
        fetchCartSummaryJob?.cancel()
        fetchCartSummaryJob = viewModelScope.launch(coroutinesDispatchers.io) {
            delay(TIME_MILLISECONDS)
            val cartSummaryResponse = getCartSummaryUseCase.fetchCartSummary(
                CartRequest(
                    cartId = remoteCartId,
                    userId = getUserId(),
                    origin = "cart_view"
                )
            )
            // The result handler runs on main because the success path writes cartUi and emits
            // state.
            withContext(coroutinesDispatchers.main) {
                handleFetchCartSummaryResult(cartSummaryResponse)
            }
        }
    }

    /**
     * Only the summary part of cartUi is replaced; items and dialogs are kept. The emitted state
     * has no progress flags, which ends the summary spinner.
     */
    internal fun fetchCartSummarySuccess(cartSummary: CartSummary) {
        cartUi = cartUi?.copy(initialCartSummary = cartSummary.toCartSummaryUi())
        emitCartUiState(cartUi = cartUi)
    }

    internal fun fetchCartSummaryError(exception: Throwable) {
        exception.printStackTrace()
        // cartUi is not passed, so the published state carries a null cart along with the error.
        emitCartUiState(exception = exception)
    }

    /**
     * Shows full progress while the remote clear runs. The handler then routes to clearCartSuccess
     * or clearCartError.
     */
    fun clearCart() {
        emitCartUiState(showProgress = true, cartUi = cartUi)
        viewModelScope.launch(coroutinesDispatchers.io) {
            val clearCartResult = clearCartUseCase.clearCart(
                CartRequest(
                    cartId = remoteCartId,
                    userId = getUserId(),
                    origin = "cart_view"
                )
            )
            withContext(coroutinesDispatchers.main) {
                ClearCartResultHandler(clearCartResult, this@CartViewModel).execute()
            }
        }
    }

    /**
     * Deletes the local cart and stores the id of the cart returned by the clear. remoteCartId is
     * switched before the updater runs, so later requests target the new cart. Returns the
     * launched Job.
     */
    internal fun clearCartSuccess(cart: Cart) = viewModelScope.launch(coroutinesDispatchers.io) {
        deleteCartUseCase.deleteCart()
        updateCartUseCase.updateCart(cart.context.cartId)
        remoteCartId = cart.context.cartId
        withContext(coroutinesDispatchers.main) { ClearCartSuccessUpdater(this@CartViewModel, cart).execute() }
    }

    internal fun clearCartError(exception: Throwable) {
        exception.printStackTrace()
        emitCartUiState(exception = exception)
    }

    fun updateCartItem(
        operationAction: OperationAction,
        checkoutLine: CheckoutLine,
        product: Product,
        position: Int
    ) {
        // The product is rebuilt with the line's variant and quantity, and that whole product is
        // sent as the new cart state for that variant.
        val updatedProduct = product.updateProductToCart(checkoutLine.variantId, checkoutLine.quantity)
        updateProductsJob?.cancel()
        updateProductsJob = viewModelScope.launch(coroutinesDispatchers.io) {
            val addProductResult = addProductsUseCase.addProduct(updatedProduct, "cart_view")
            withContext(coroutinesDispatchers.main) {
                // Receives the updated product, action and position, so the success path can track
                // the change for that item.
                handleUpdateCartItemResult(addProductResult, updatedProduct, operationAction, position)
            }
        }
    }

    internal fun updateCartItemSuccess(
        remoteCart: Cart,
        product: Product,
        cartId: String,
        operationAction: OperationAction,
        position: Int
    ) {
        // Syncs the returned cart with the stored zip code before handling. The cart passed on may
        // be null if the zip-code update does not succeed.
        viewModelScope.launch(coroutinesDispatchers.io) {
            val cart = syncCartWithZipCode(remoteCart)
            withContext(coroutinesDispatchers.main) {
                handleUpdateCartItemSuccess(
                    cart = cart,
                    product = product,
                    cartId = cartId,
                    operationAction = operationAction,
                    position = position
                )
            }
        }
    }

    internal fun updateCartItemError(exception: Throwable) {
        exception.printStackTrace()
        // Maps the error with toAddProductToRemoteCartException and forces a fresh emit, so
        // repeated failures on the same item still surface.
        emitCartUiState(cartUi = cartUi, exception = exception.toAddProductToRemoteCartException(), forceUpdate = UUID.randomUUID().toString())
    }

    fun deleteCartItem(itemId: String) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            // The item id goes through digitDecode, the same transform used to match modified
            // items in verifyStockOutTrackingEvent.
            val deleteResult = deleteCartItemUseCase.deleteCartItem(
                CartRequest(
                    cartId = remoteCartId,
                    itemId = itemId.digitDecode(),
                    userId = getUserId(),
                    origin = "cart_view"
                )
            )
            withContext(coroutinesDispatchers.main) {
                DeleteCartItemResultHandler(deleteResult, this@CartViewModel).execute()
            }
        }
    }

    internal fun deleteCartItemSuccess(cart: Cart) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            // The updater runs only when syncCartWithZipCode returns a non-null cart. Otherwise
            // the success is silently dropped.
            syncCartWithZipCode(cart)?.let {
                withContext(coroutinesDispatchers.main) { DeleteCartItemSuccessUpdater(this@CartViewModel, cart).execute() }
            }
        }
    }

    internal fun deleteCartItemError(exception: Throwable) {
        exception.printStackTrace()
        emitCartUiState(exception = exception)
    }

    /**
     * Consolidation checks stock before checkout. The handler routes the result to
     * consolidateCartSuccess or consolidateCartError.
     */
    fun consolidateCart() {
        emitCartUiState(showProgress = true, cartUi = cartUi)
        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = consolidateCartUseCase.consolidateCart(
                CartRequest(
                    cartId = remoteCartId,
                    userId = getUserId(),
                    origin = "cart_view"
                )
            )
            withContext(coroutinesDispatchers.main) {
                ConsolidateCartResultHandler(result, this@CartViewModel).execute()
            }
        }
    }

    internal fun consolidateCartSuccess(cartConsolidate: CartConsolidate) {
        // No modified items means stock is intact, so the flow goes to checkout. Any modified item
        // shows the out-of-stock dialog instead.
        when (cartConsolidate.modifiedItems.items.isEmpty()) {
            true -> updateCartAndNavigateToCheckout(cartConsolidate.context)
            else -> displayOutOfStockAndRefresh(cartConsolidate.modifiedItems.toStockDialogUi())
        }
    }

    private fun updateCartAndNavigateToCheckout(context: CartContext) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            // Called without the origin argument used by the other getCartV2 calls.
            val result = getCartUseCase.getCartV2()
            withContext(coroutinesDispatchers.main) {
                handleUpdateCartAndNavigateToCheckoutResult(result, context)
            }
        }
    }

    /**
     * Suspends while it reads the voucher and updates the stored cart id. A null voucher becomes
     * "", which applyDiscountCode skips. The local cartUi is built only for checkout tracking; the
     * state re-emits the view model's own cartUi. Navigation fires last, after the discount and
     * tracking are done.
     */
    internal suspend fun updateCartAndNavigateToCheckoutSuccess(cart: Cart, context: CartContext) {
        val voucherCode = getVoucherCodeUseCase.getVoucherCode() ?: ""
        val cartUi = cart.toCartUi(cartConfiguration)
        updateCartUseCase.updateCart(cart.context.cartId)
        applyDiscountCode(context.checkoutId, voucherCode)
        trackCheckoutStarted(voucherCode, cart.context.cartId, cartUi)
        emitCartUiState(cartUi = this@CartViewModel.cartUi)
        _navigateToCartActions.value = Event(
            CartActions.OpenCheckout(
                context.checkoutId,
                context.postalCode
            )
        )
    }

    /**
     * Returns without a request when the voucher is empty. Otherwise the handler receives both the
     * code and the checkout id for coupon tracking.
     */
    private suspend fun applyDiscountCode(checkoutId: String, voucherCode: String) {
        if (voucherCode.isNotEmpty()) {
            val result = applyDiscountCodeUseCase.applyDiscountCode(checkoutId, voucherCode)
            withContext(coroutinesDispatchers.main) {
                ApplyDiscountCodeResultHandler(result, this@CartViewModel, voucherCode, checkoutId).execute()
            }
        }
    }

    /**
     * The checkout id is reported as the cart id property of the coupon event.
     */
    internal fun applyDiscountCodeSuccess(discountCode: String, checkoutId: String) =
        trackCouponApplied(discountCode, checkoutId)

    internal fun applyDiscountCodeError(discountCode: String, checkoutId: String) =
        trackCouponDenied(discountCode, checkoutId)

    /**
     * Refetches the cart so the dialog appears over current items. The dialog model is passed
     * through the handler unchanged.
     */
    private fun displayOutOfStockAndRefresh(stockDialogUi: StockDialogUi) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = getCartUseCase.getCartV2("cart_view")
            withContext(coroutinesDispatchers.main) {
                DisplayOutOfStockAndRefreshResultHandler(result, this@CartViewModel, stockDialogUi).execute()
            }
        }
    }

    /**
     * Attaches the dialog to a rebuilt cartUi. fetchCartSummary then emits it, so the dialog and
     * the refreshed summary appear together.
     */
    internal fun displayOutOfStockAndRefreshSuccess(cart: Cart, stockDialogUi: StockDialogUi) {
        cartUi = cart.toCartUi(isValidateStockV2Enabled).copy(stockDialogUi = stockDialogUi)
        fetchCartSummary()
    }

    internal fun consolidateCartError(exception: Throwable) {
        exception.printStackTrace()
        emitCartUiState(exception = exception)
    }

    fun clearStockOutProducts() {
        // Changes the dialog's product list in place and re-emits the same cartUi. Nothing happens
        // when there is no cart or dialog.
        cartUi?.stockDialogUi?.products = emptyList()
        emitCartUiState(cartUi = cartUi)
    }

    /**
     * Works like deleteCartItem but goes through the unavailable-item use case and its own
     * handler.
     */
    fun deleteUnAvailableCartItem(itemId: String) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val deleteResult = deleteUnavailableCartItemUseCase.deleteUnavailableCartItem(
                CartRequest(
                    cartId = remoteCartId,
                    itemId = itemId.digitDecode(),
                    userId = getUserId(),
                    origin = "cart_view"
                )
            )
            withContext(coroutinesDispatchers.main) {
                DeleteUnAvailableCartItemResultHandler(deleteResult, this@CartViewModel).execute()
            }
        }
    }

    internal fun deleteUnAvailableCartItemSuccess(cart: Cart) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            // As with deleteCartItemSuccess, the updater is skipped when the zip-code sync yields
            // null.
            syncCartWithZipCode(cart)?.let {
                withContext(coroutinesDispatchers.main) { DeleteUnAvailableCartItemSuccessUpdater(this@CartViewModel, cart).execute() }
            }
        }
    }

    /**
     * Only logs the error. No state is emitted, so the screen keeps its current model.
     */
    internal fun deleteUnAvailableCartItemError(exception: Throwable) {
        exception.printStackTrace()
    }

    /**
     * Calling it without an argument hides the dialog. Because every emit resets all flags,
     * showing this dialog also clears progress and the other dialog flag.
     */
    fun hideOrShowClearCartDialog(visible: Boolean = false) =
        emitCartUiState(showClearCartConfirmation = visible, cartUi = cartUi)

    fun hideOrShowUnavailableInformationDialog(visible: Boolean = false) =
        emitCartUiState(showUnavailableInformationDialog = visible, cartUi = cartUi)

    /**
     * False when cartUi is null, through orDefault on the null result.
     */
    fun showClearCartIcon() = cartUi?.items?.isNotEmpty().orDefault()

    fun navigateToBack() {
        _navigateToCartActions.value = Event(CartActions.GoBack)
    }

    fun navigateToOpenDepartments() {
        _navigateToCartActions.value = Event(CartActions.OpenDepartments)
    }

    fun navigateToSimilarProducts(productId: String) {
        _navigateToCartActions.value = Event(CartActions.OpenSimilarProducts(productId))
    }

    /**
     * Every parameter has a default, so any flag or value not passed resets. Callers must pass
     * cartUi to keep the cart visible.
     */
    internal fun emitCartUiState(
        showProgress: Boolean = false,
        showSummaryProgress: Boolean = false,
        showUnavailableInformationDialog: Boolean = false,
        showClearCartConfirmation: Boolean = false,
        cartUi: CartUi? = null,
        exception: Throwable? = null,
        forceUpdate: String = String.empty()
    ) {
        _cartUiModelState.value = CartUiModel(
            showProgress,
            showSummaryProgress,
            showUnavailableInformationDialog,
            showClearCartConfirmation,
            cartUi,
            exception,
            forceUpdate
        )
    }

    /**
     * Sends nothing while cartUi is null. This is why fetchCartSuccess assigns cartUi before
     * calling it.
     */
    private fun trackStockUpdated() = cartUi?.let {
        analyticsUseCase.trackEvent(CheckoutEvents.StockUpdated(PropertyCartId(it.id)))
    }

    /**
     * Uses the event name and properties built from the cart's own tracking data, plus the stored
     * cart source.
     */
    private fun trackCartViewed(cartId: String, trackingEventUi: TrackingEventUi) =
        analyticsUseCase.trackEvent(
            CheckoutEvents.CartViewed(
                eventName = trackingEventUi.name,
                generalProperties = trackingEventUi.values,
                propertyCartId = PropertyCartId(cartId),
                propertyCartSource = propertyCartSource
            )
        )

    /**
     * The source is CART for every call. The index comes from the events configuration rules on
     * each call.
     */
    internal fun trackProductQuantityChanged(
        product: Product,
        cartId: String,
        operationAction: OperationAction,
        position: Int,
        removedQuantity: Int? = null,
        source: PropertySource? = null
    ) = analyticsUseCase.trackEvent(
        product.toQuantityChangedEvent(
            operationAction = operationAction,
            cartId = cartId,
            index = configuration.eventsConfigRules().index,
            position = position,
            propertyProductSource = PropertyProductSource.CART,
            sourceName = PropertyProductSource.CART.getValue(),
            removedQuantity = removedQuantity,
            source = source
        )
    )

    private fun trackCouponApplied(discountCode: String, checkoutId: String) =
        analyticsUseCase.trackEvent(CheckoutEvents.CouponApplied(PropertyCouponName(discountCode), PropertyCartId(checkoutId)))

    private fun trackCouponDenied(discountCode: String, checkoutId: String) =
        analyticsUseCase.trackEvent(CheckoutEvents.CouponDenied(PropertyCouponName(discountCode), PropertyCartId(checkoutId)))

    /**
     * The subtotal is sent as both value and revenue. Shipping and discount use their default
     * constructors, and the currency comes from the events configuration.
     */
    private fun trackCheckoutStarted(voucherCode: String, cartId: String, cartLegacyUi: CartLegacyUi) =
        analyticsUseCase.trackEvent(
            CheckoutEvents.CheckoutStarted(
                propertyCartId = PropertyCartId(cartId),
                propertyValue = PropertyValue(cartLegacyUi.subtotalAmount),
                propertyRevenue = PropertyRevenue(cartLegacyUi.subtotalAmount),
                propertyShipping = PropertyShipping(),
                propertyDiscountAmount = PropertyDiscountAmount(),
                propertyCouponName = PropertyCouponName(voucherCode),
                propertyCurrency = PropertyCurrency(configuration.eventsConfigRules().currency),
                propertyProducts = PropertyProducts(cartLegacyUi.cartLineUiList.toAnalyticProducts())
            )
        )

    /**
     * Returns "" when the user result is not a success or has no id. Otherwise it returns the
     * decoded id.
     */
    private suspend fun getUserId() = getUserUseCase.getUser().success()?.id?.digitDecode() ?: ""

    /**
     * Returns the cart unchanged when its postal code matches the stored zip. Otherwise, including
     * for a null cart, it asks the location use case to update the remote cart to the stored zip
     * and returns the success value, which may be null. Example: postal code A with stored zip B
     * triggers an update to B.
     */
    private suspend fun syncCartWithZipCode(cart: Cart?) = when (cart?.context?.postalCode == zipCode) {
        true -> cart
        else -> locationAddressUseCase.updateRemoteCartZipCode(zipCode).success()
    }
}
