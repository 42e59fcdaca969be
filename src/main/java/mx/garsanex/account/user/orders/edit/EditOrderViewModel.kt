package mx.garsanex.account.user.orders.edit

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.OrderEvents
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.flow.Result
import mx.garsanex.internationalization.rules.CartConfigRules
import mx.garsanex.internationalization.rules.EditOrderConfigRules
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.internationalization.rules.cartConfigRules
import mx.garsanex.internationalization.rules.editOrderConfigRules
import mx.garsanex.internationalization.rules.productsConfigRules
import mx.garsanex.storage.checkout.domain.CheckoutUnavailableLine
import mx.garsanex.storage.orders.domain.DeleteOrderUseCase
import mx.garsanex.storage.orders.domain.EditOrderUseCase
import mx.garsanex.storage.orders.domain.GetOrderPaymentMethodUseCase
import mx.garsanex.storage.orders.domain.GetOrderUseCase
import mx.garsanex.storage.orders.domain.Order
import mx.garsanex.storage.orders.domain.OrderPaymentMethod
import mx.garsanex.storage.orders.domain.StoreOrderUseCase
import mx.garsanex.storage.orders.domain.UpdateOrderUseCase
import mx.garsanex.storage.orders.domain.isEditOrderAvailable
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.getEditedProducts
import mx.garsanex.storage.products.domain.toCheckoutLines
import mx.garsanex.storage.products.domain.toCheckoutUnavailableLines
import mx.garsanex.storage.products.domain.updateModifiedProducts
import mx.garsanex.storage.stock.domain.ValidateStockProductsUseCase
import mx.garsanex.styling.livedata.Event

/**
 * [EditOrderViewModel] ViewModel, its responsible for managing the edit order UI state.
 */
class EditOrderViewModel @Inject constructor(
    private val editOrderUseCase: EditOrderUseCase,
    private val getOrderPaymentMethodUseCase: GetOrderPaymentMethodUseCase,
    private val configurationProvider: ConfigurationProvider,
    private val getOrderUseCase: GetOrderUseCase,
    private val storeOrderUseCase: StoreOrderUseCase,
    private val updateOrderUseCase: UpdateOrderUseCase,
    private val deleteOrderUseCase: DeleteOrderUseCase,
    private val validateStockProductsUseCase: ValidateStockProductsUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    /**
     * [editOrderUi] property represents the order products that are available for editing.
     */
    private var editOrderUi: EditOrderUi? = null

    /**
     * [_productsConfigRulesUiModelState] property is a private that represent the current [ProductsConfigRules] state.
     */
    private val _productsConfigRulesUiModelState = MutableLiveData<ProductsConfigRules>()

    /**
     * [_editOrderConfigRulesUiModelState] property is a private that represent the current [EditOrderConfigRules] state.
     */
    private val _editOrderConfigRulesUiModelState = MutableLiveData<EditOrderConfigRules>()

    /**
     * [_cartConfigRulesUiModelState] property is a private that represent the current [CartConfigRules] state.
     */
    private val _cartConfigRulesUiModelState = MutableLiveData<CartConfigRules>()

    /**
     * [_editOrderUiModelState] property represent the order in edit mode [LiveData].
     */
    private val _editOrderUiModelState = MutableLiveData<EditOrderUiModel>()

    /**
     * [_isUnavailableEditOrder] property is a private that represent when an order is not available to edit [LiveData].
     */
    private val _isUnavailableEditOrder = MutableLiveData<Event<Any>>()

    /**
     * [_confirmEditOrderUiModelState] property is a private that represent a progress resource to confirm an order
     * [LiveData].
     */
    private val _confirmEditOrderUiModelState = MutableLiveData<Event<ConfirmEditOrderUiModel>>()

    /**
     * [_stockValidationUiModelState] property is a private that represent a progress resource to validate stock [LiveData].
     */
    private val _stockValidationUiModelState = MutableLiveData<Event<StockValidationUiModel>>()

    /**
     * [_editOrderPaymentMethodUiModelState] property is a private that represent a progress resource to get the payment
     * method
     */
    private val _editOrderPaymentMethodUiModelState = MutableLiveData<Event<EditOrderPaymentMethodUiModel>>()

    /**
     * [_orderPaymentMethodModelState] property is a private that represents the [OrderPaymentMethod] [LiveData] of
     * the fetched order payment method
     */
    private val _orderPaymentMethodModelState = MutableLiveData<OrderPaymentMethod>()

    /**
     * [_navigateToEditOrderActions] property is a private LiveData that represents the navigation actions of orders.
     */
    private val _navigateToEditOrderActions = MutableLiveData<Event<EditOrderActions>>()

    /**
     * [_dismissConfirmEditOrderDialog] property is a private LiveData that represents dismiss of the confirm edit
     * order dialog
     */
    private val _dismissConfirmEditOrderDialog = MutableLiveData<Event<EditOrderActions.DismissConfirmEditOrderDialog>>()

    /**
     * [zipCode] property is a private that represents a zip code of the order delivery address
     */
    private var zipCode: String = String.empty()

    /**
     * [orderId] property is a private that represents the ID of an order that can be edited.
     */
    private var orderId: String = String.empty()

    /**
     * [shouldShowExitEditOrderDialog] property represents whether users with products in cart
     * should show exit edit order dialog.
     */
    internal var shouldShowExitEditOrderDialog: Boolean = true

    /**
     * [shouldNotifyEditOrderChanges] property represents whether the order changes should be notified.
     */
    private var shouldNotifyEditOrderChanges: Boolean = true

    /**
     * [getShouldNotifyEditOrderChanges] returns the current value of [shouldNotifyEditOrderChanges] and resets it
     * to true.
     */
    private fun getShouldNotifyEditOrderChanges(): Boolean {
        // Read-and-reset: a false set by updateEditOrderProduct affects only the next
        // products-flow emission, and every later emission sees true again until another update
        // sets it false.
        val shouldNotifyEditOrderChanges = shouldNotifyEditOrderChanges
        this.shouldNotifyEditOrderChanges = true

        return shouldNotifyEditOrderChanges
    }

    /**
     * [configuration] property is a [Configuration] file obtained by the [configurationProvider] in a lazy way.
     */
    private val configuration by lazy { configurationProvider.getConfiguration() }

    /**
     * [productsConfigRulesUiModelState] property represents the current [ProductsConfigRules] state.
     */
    val productsConfigRulesUiModelState: LiveData<ProductsConfigRules>
        get() = _productsConfigRulesUiModelState

    /**
     * [editOrderConfigRulesUiModelState] property represents the current [EditOrderConfigRules] state.
     */
    val editOrderConfigRulesUiModelState: LiveData<EditOrderConfigRules>
        get() = _editOrderConfigRulesUiModelState

    /**
     * [cartConfigRulesUiModelState] property represents the current [CartConfigRules] state.
     */
    val cartConfigRulesUiModelState: LiveData<CartConfigRules>
        get() = _cartConfigRulesUiModelState

    /**
     * [editOrderUiModelState] property represents the order in edit mode [LiveData].
     */
    val editOrderUiModelState: LiveData<EditOrderUiModel>
        get() = _editOrderUiModelState

    /**
     * [isUnavailableEditOrder] function is called to know if an order is not available to edit [LiveData].
     */
    fun isUnavailableEditOrder(): LiveData<Event<Any>> = _isUnavailableEditOrder

    /**
     * [confirmEditOrderUiModelState] property represents a progress resource to confirm an order [LiveData].
     */
    val confirmEditOrderUiModelState: LiveData<Event<ConfirmEditOrderUiModel>>
        get() = _confirmEditOrderUiModelState

    /**
     * [stockValidationUiModelState] property represents a progress resource to validate stock [LiveData].
     */
    val stockValidationUiModelState: LiveData<Event<StockValidationUiModel>>
        get() = _stockValidationUiModelState

    /**
     * [editOrderPaymentMethodUiModelState] property represents a progress resource to get the payment method
     */
    val editOrderPaymentMethodUiModelState: LiveData<Event<EditOrderPaymentMethodUiModel>>
        get() = _editOrderPaymentMethodUiModelState

    /**
     * [orderPaymentMethodModelState] property represents the [OrderPaymentMethod] of the fetched order payment
     * method
     */
    val orderPaymentMethodModelState: LiveData<OrderPaymentMethod>
        get() = _orderPaymentMethodModelState

    /**
     * [navigateToEditOrderActions] property represents the navigation actions of orders.
     */
    val navigateToEditOrderActions: LiveData<Event<EditOrderActions>>
        get() = _navigateToEditOrderActions

    /**
     * [dismissConfirmEditOrderDialog] property represents dismiss of the confirm edit order dialog
     */
    val dismissConfirmEditOrderDialog: LiveData<Event<EditOrderActions.DismissConfirmEditOrderDialog>>
        get() = _dismissConfirmEditOrderDialog

    /**
     * [getConfiguration] function is called to get the cart and products rules configurations.
     */
    fun getConfiguration() {
        // The configuration is read from configurationProvider on first access and then reused by
        // both configuration getters.
        _productsConfigRulesUiModelState.value = configuration.productsConfigRules()

        _cartConfigRulesUiModelState.value = configuration.cartConfigRules()
    }

    /**
     * [getEditOrderConfiguration] function is called to get the edit order rules configuration.
     */
    fun getEditOrderConfiguration() {
        _editOrderConfigRulesUiModelState.value = configuration.editOrderConfigRules()
    }

    /**
     * [fetchOrder] function is called to get the products from an order.
     * @param orderId, id of the order to fetch.
     */
    fun fetchOrder(orderId: String) {
        // Progress is emitted synchronously, before the fetch starts on io.
        emitEditOrderUiModel(showProgress = true)

        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = getOrderUseCase.fetchOrder(orderId)

            // Only an editable order is stored locally. fetchOrderSuccess repeats the check on the
            // main dispatcher to choose between consuming products and reporting the order as
            // unavailable.
            if (result is Result.Success && result.data.isEditOrderAvailable()) {
                storeOrderUseCase.storeOrder(result.data)
            }

            // LiveData.value may only be set on the main thread, so all result handling switches
            // back from io before emitting.
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> fetchOrderSuccess(result.data)
                    is Result.Error -> orderError(result.exception)
                }
            }
        }
    }

    /**
     * [fetchOrderSuccess] handles the order fetched by [fetchOrder], consuming its products if it can be edited.
     * @param order [Order] fetched.
     */
    @VisibleForTesting
    internal fun fetchOrderSuccess(order: Order) {
        if (order.isEditOrderAvailable()) {
            // The zip code and id are captured only for an editable order. Otherwise they keep
            // their previous values, which are empty unless setOrderId was called.
            zipCode = order.address.postalCode
            orderId = order.id
            consumeProductsFlow()
        } else {
            emitIsUnavailableEditOrder()
        }
    }

    /**
     * [consumeProductsFlow] function is called once an [Order] has been retrieved then [Flow]
     * of [Product] of the order is consumed to update the UI.
     */
    private fun consumeProductsFlow() {
        // map runs on the io dispatcher through flowOn, while both onEach steps and catch run in
        // viewModelScope. The field must be assigned before orderSuccess reads the notify flag.
        // catch wraps the Throwable in an Exception for orderError and ends collection, so no
        // product updates arrive after a failure.
        getOrderUseCase.getOrderProductsFlow()
            .map { orderProducts -> orderProducts.toEditOrderUi() }
            .flowOn(coroutinesDispatchers.io)
            .onEach { editOrderUi -> this.editOrderUi = editOrderUi }
            .onEach { editOrderUi -> orderSuccess(editOrderUi) }
            .catch { exception -> orderError(Exception(exception)) }
            .launchIn(viewModelScope)
    }

    /**
     * [orderSuccess] function is called by [consumeProductsFlow] to emit the order products.
     * @param editOrderUi list of order products after catalog products has been stored in cart and
     * stock has been validated.
     */
    private fun orderSuccess(editOrderUi: EditOrderUi) {
        // The editOrderUi field keeps the full line list because it is assigned before this call.
        // Only the emitted copy may have a null list, so hasEditedProducts, toProducts and
        // toGetEditedProducts always work from the complete data.
        emitEditOrderUiModel(
            showProgress = false,
            editOrderUi = editOrderUi.copy(
                editOrderLineUiList = if (getShouldNotifyEditOrderChanges()) editOrderUi.editOrderLineUiList else null
            )
        )
    }

    /**
     * [orderError] function is called when an order or its products fail to be retrieved.
     * @param exception to throw when an order is failed to get or edit.
     */
    @VisibleForTesting
    internal fun orderError(exception: Exception) {
        exception.printStackTrace()

        // Each emission replaces the whole model, so an error emission also clears the progress
        // flag and the product data.
        emitEditOrderUiModel(error = exception)
    }

    /**
     * [emitIsUnavailableEditOrder] function is called when an order is not available to edit.
     */
    private fun emitIsUnavailableEditOrder() {
        // The payload carries nothing; only the occurrence of the event matters.
        _isUnavailableEditOrder.value = Event(Any())
    }

    /**
     * [emitEditOrderUiModel] function is called to emit the order that is in edit mode.
     * @param showProgress Boolean value to display the progress indicator.
     * @param editOrderUi instance of [EditOrderUi] null by default.
     * @param error exception to access and display the information of that one
     */
    private fun emitEditOrderUiModel(
        showProgress: Boolean = false,
        editOrderUi: EditOrderUi? = null,
        error: Exception? = null
    ) {
        val model = EditOrderUiModel(showProgress, editOrderUi, error)
        // Every call builds a new model from only its own arguments. Parameters that are left out
        // fall back to false or null rather than keeping earlier values.
        _editOrderUiModelState.value = model
    }

    /**
     * [updateEditOrderProduct] function is called to update a product from an order.
     * @param product [Product] object to update.
     */
    fun updateEditOrderProduct(product: Product) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            // The flag is written only after updateProduct returns. A quantity above 0 sets it
            // false, so the next emission carries a null line list; a quantity of 0 or less keeps
            // it true, so that emission carries the full list.
            updateOrderUseCase.updateProduct(orderId, product)

            // If the quantity is 0 then a product is deleted, else a product has been modified.
            shouldNotifyEditOrderChanges = product.quantity <= 0
        }
    }

    /**
     * [verifyEditedOrder] function is called to delete modify order data cause edit order use case and continue with the exit edit order action.
     * If the order does not contain edited products or exit edit order dialog is not required then delete the order
     * and finish the edit order flow.
     */
    fun verifyEditedOrder() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val hasEditedProducts = editOrderUi.hasEditedProducts()

            // This condition is the exact complement of the one below. Local order data is deleted
            // only on the path that finishes editing. It is kept when the exit dialog is shown, so
            // the user can still return to the edit.
            if (!hasEditedProducts || !shouldShowExitEditOrderDialog) {
                deleteOrderUseCase.deleteOrder()
            }

            withContext(coroutinesDispatchers.main) {
                if (hasEditedProducts && shouldShowExitEditOrderDialog) {
                    navigateToShowExitEditOrderDialog()
                } else {
                    navigateToFinishEditOrder()
                }
            }
        }
    }

    /**
     * [cancelEditOrder] function is called to cancel edit order action and send a cancelOrderEditing event.
     */
    fun cancelEditOrder() {
        // Cancelling only records analytics and dismisses the dialog. The local order data stays
        // untouched.
        analyticsUseCase.trackEvent(OrderEvents.OrderEditingCancelled)
        _dismissConfirmEditOrderDialog.value = Event(EditOrderActions.DismissConfirmEditOrderDialog)
    }

    /**
     * [confirmEditOrder] function is called to confirm the edit order action and send a confirmOrderEditing event.
     */
    fun confirmEditOrder() {
        // The positional true is showProgress.
        emitConfirmEditOrderUiState(true)

        viewModelScope.launch(coroutinesDispatchers.io) {
            // Only edited products are sent, converted to checkout lines. The local order is
            // deleted only on success, so after an error the edit can be retried from the same
            // data.
            val result = editOrderUseCase.editOrder(orderId, editOrderUi.toGetEditedProducts().toCheckoutLines())

            // If the result is a success then delete the order, else continue with the edition.
            if (result is Result.Success) {
                deleteOrderUseCase.deleteOrder()
            }

            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> confirmEditOrderSuccess()
                    is Result.Error -> confirmEditOrderError(result.exception)
                }
            }
        }
    }

    /**
     * [confirmEditOrderSuccess] handles a successful [confirmEditOrder] result.
     */
    @VisibleForTesting
    internal fun confirmEditOrderSuccess() {
        analyticsUseCase.trackEvent(OrderEvents.OrderEditingConfirmed)
        // Analytics is tracked before the success state reaches the UI.
        emitConfirmEditOrderUiState(showSuccess = true)
    }

    /**
     * [confirmEditOrderError] handles a failed [confirmEditOrder] result.
     */
    @VisibleForTesting
    internal fun confirmEditOrderError(exception: Exception) {
        exception.printStackTrace()

        // Any failure other than a connection error turns off the exit dialog for the rest of this
        // ViewModel's life. After that, verifyEditedOrder deletes the local order and finishes
        // instead of asking the user.
        disableExitEditOrderDialog(exception)
        emitConfirmEditOrderUiState(exception = exception)
    }

    /**
     * [disableExitEditOrderDialog] function is called when an edit order operation fails, to disable the exit edit
     * order dialog unless the failure is a connection error.
     * @param exception thrown by any operation for edit order
     */
    private fun disableExitEditOrderDialog(exception: Exception) {
        // If an error is different than [ConnectionNetwork] then edited order is already stored then it is not
        // necessary to be editing it again.
        if (exception !is ApolloRequestException.ConnectionNetwork) shouldShowExitEditOrderDialog = false
    }

    /**
     * [emitConfirmEditOrderUiState] function is called to emit [ConfirmEditOrderUiModel] data.
     * @param showProgress Boolean value to display the progress indicator.
     * @param showSuccess Boolean to show success or not.
     * @param exception thrown when confirming the edited order fails.
     */
    private fun emitConfirmEditOrderUiState(
        showProgress: Boolean = false,
        showSuccess: Boolean = false,
        exception: Exception? = null
    ) {
        val model = ConfirmEditOrderUiModel(showProgress, showSuccess, exception)
        _confirmEditOrderUiModelState.value = Event(model)
    }

    /**
     * [validateOutStockProducts] function is called to validate the products in the order
     */
    fun validateOutStockProducts() {
        emitStockValidationState(showProgress = true)

        viewModelScope.launch(coroutinesDispatchers.io) {
            val products = editOrderUi.toProducts()
            // Stock is checked only for the edited products against the order's zip code. Any
            // resulting update is still applied to the full product list.
            val result = validateStockProductsUseCase.fetchUnavailableProductsByZipCode(
                products.getEditedProducts(),
                zipCode
            )

            // Result handling stays on io because storeProductsUpdated writes through
            // updateOrderUseCase. Only the emission steps switch to main.
            when (result) {
                is Result.Success -> outStockProductsSuccess(products, result.data)
                is Result.Error -> outStockProductsError(result.exception)
            }
        }
    }

    /**
     * [outStockProductsSuccess] handles a successful stock validation of [validateOutStockProducts].
     * @param products Represents the products of the order in edit mode.
     * @param outStockProducts Represents an unavailable products [List] of stock validation
     */
    private suspend fun outStockProductsSuccess(
        products: List<Product>,
        outStockProducts: List<Product>
    ) {
        if (outStockProducts.isNotEmpty()) {
            // The unavailable products are merged into the full list and stored before they are
            // emitted. That way the local order already reflects the stock result when the UI
            // receives it.
            val productsUpdated = products.updateModifiedProducts(outStockProducts)
            storeProductsUpdated(productsUpdated, outStockProducts)
        } else {
            // When every product is available, nothing is stored and an empty, non-null list is
            // emitted. This separates "validated, nothing unavailable" from the null lines of the
            // progress and error states.
            storeProductsUpdatedSuccess(outStockProducts)
        }
    }

    /**
     * [storeProductsUpdated] stores the updated order products and then emits the unavailable ones.
     * @param productsUpdated Represents the list of incoming products.
     * @param outStockProducts Represents an unavailable products [List] of stock validation
     */
    private suspend fun storeProductsUpdated(
        productsUpdated: List<Product>,
        outStockProducts: List<Product>
    ) {
        updateOrderUseCase.updateProducts(orderId, productsUpdated)
        storeProductsUpdatedSuccess(outStockProducts)
    }

    /**
     * [storeProductsUpdatedSuccess] emits the unavailable products of the stock validation.
     * @param outStockProducts Represents an unavailable products [List] of stock validation
     */
    private suspend fun storeProductsUpdatedSuccess(outStockProducts: List<Product>) {
        withContext(coroutinesDispatchers.main) {
            emitStockValidationState(
                showProgress = false,
                checkoutUnavailableLines = outStockProducts.toCheckoutUnavailableLines()
            )
        }
    }

    /**
     * [outStockProductsError] handles a failed stock validation of [validateOutStockProducts].
     * @param exception thrown by any operation for edit order
     */
    private suspend fun outStockProductsError(exception: Exception) {
        withContext(coroutinesDispatchers.main) {
            exception.printStackTrace()

            emitStockValidationState(exception = exception)
        }
    }

    /**
     * [emitStockValidationState] function is called to emit [StockValidationUiModel] data.
     * @param showProgress Boolean value to display the progress indicator.
     * @param checkoutUnavailableLines checkout unavailable lines [List]
     * @param exception throws when any exception
     */
    private fun emitStockValidationState(
        showProgress: Boolean = false,
        checkoutUnavailableLines: List<CheckoutUnavailableLine>? = null,
        exception: Exception? = null
    ) {
        val model = StockValidationUiModel(showProgress, checkoutUnavailableLines, exception)
        _stockValidationUiModelState.value = Event(model)
    }

    /**
     * [deleteOrder] function is called to delete data menu of order
     */
    fun deleteOrder() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            // Unlike verifyEditedOrder, this deletes the local order unconditionally before
            // finishing.
            deleteOrderUseCase.deleteOrder()

            withContext(coroutinesDispatchers.main) {
                navigateToFinishEditOrder()
            }
        }
    }

    /**
     * [validateEditedProducts] function to validate if the products has been edited if not then cancel the order
     */
    fun validateEditedProducts() {
        emitOrderPaymentMethodUiState(showProgress = true)

        viewModelScope.launch(coroutinesDispatchers.io) {
            if (editOrderUi.hasEditedProducts()) {
                fetchOrderPaymentMethod()
            } else {
                // When nothing was edited, no payment method is fetched. The emitted model has no
                // progress, no success and no error, which only ends the progress state started
                // above.
                cancelOrderPaymentMethod()
            }
        }
    }

    /**
     * [fetchOrderPaymentMethod] to get a payment method related to an order.
     */
    private suspend fun fetchOrderPaymentMethod() {
        val result = getOrderPaymentMethodUseCase.fetchOrderPaymentMethod(orderId)

        withContext(coroutinesDispatchers.main) {
            when (result) {
                is Result.Success -> getOrderPaymentMethodSuccess(result.data)
                is Result.Error -> getOrderPaymentMethodError(result.exception)
            }
        }
    }

    /**
     * [getOrderPaymentMethodSuccess] handles the payment method fetched by [fetchOrderPaymentMethod].
     * @param orderPaymentMethod instance [OrderPaymentMethod]
     */
    @VisibleForTesting
    internal fun getOrderPaymentMethodSuccess(orderPaymentMethod: OrderPaymentMethod) {
        // The payment method value is set before the success event, so an observer reacting to
        // that event can already read it.
        _orderPaymentMethodModelState.value = orderPaymentMethod
        emitOrderPaymentMethodUiState(showSuccess = true)
    }

    /**
     * [getOrderPaymentMethodError] handles a failed [fetchOrderPaymentMethod] result.
     * @param exception thrown by get payment method operation
     */
    @VisibleForTesting
    internal fun getOrderPaymentMethodError(exception: Exception) {
        exception.printStackTrace()
        // A payment-method failure changes the exit dialog in the same way as a failed
        // confirmation.
        disableExitEditOrderDialog(exception)

        emitOrderPaymentMethodUiState(exception = exception)
    }

    /**
     * [cancelOrderPaymentMethod] function is called to cancel the [fetchOrderPaymentMethod] function then
     * stop it to finish the edit order iteration.
     */
    private suspend fun cancelOrderPaymentMethod() {
        withContext(coroutinesDispatchers.main) {
            emitOrderPaymentMethodUiState()
        }
    }

    /**
     * [emitOrderPaymentMethodUiState] function is called to emit [EditOrderPaymentMethodUiModel] data.
     * @param showProgress Boolean value to display the progress indicator.
     * @param showSuccess Boolean to show success or not.
     * @param exception throws when fetch payment method fails.
     */
    private fun emitOrderPaymentMethodUiState(
        showProgress: Boolean = false,
        showSuccess: Boolean = false,
        exception: Exception? = null
    ) {
        val model = EditOrderPaymentMethodUiModel(showProgress, showSuccess, exception)
        _editOrderPaymentMethodUiModelState.value = Event(model)
    }

    /**
     * [navigateToSearch] function is called to navigate from edit order to the search feed.
     */
    fun navigateToSearch() {
        // zipCode stays empty until an editable order has been fetched.
        _navigateToEditOrderActions.value = Event(EditOrderActions.OpenSearch(zipCode))
    }

    /**
     * [navigateToShowConfirmEditOrderDialog] function is called to navigate from edit order to do it confirmation.
     */
    fun navigateToShowConfirmEditOrderDialog() {
        _navigateToEditOrderActions.value = Event(EditOrderActions.ShowConfirmEditOrderDialog)
    }

    /**
     * [navigateToShowExitEditOrderDialog] function is called to navigate from edit order to leave a no-completed edit order.
     */
    @VisibleForTesting
    internal fun navigateToShowExitEditOrderDialog() {
        _navigateToEditOrderActions.value = Event(EditOrderActions.ShowExitEditOrderDialog)
    }

    /**
     * [navigateToFinishEditOrder] function is called to navigate from edit order to leave a completed edit order.
     */
    @VisibleForTesting
    internal fun navigateToFinishEditOrder() {
        _navigateToEditOrderActions.value = Event(EditOrderActions.FinishEditOrder)
    }

    /**
     * [setOrderId] function is called to store the ID of the order to edit.
     */
    fun setOrderId(orderId: String) {
        // fetchOrderSuccess later overwrites this with the fetched order's id.
        this.orderId = orderId
    }

    /**
     * [setEditOrderUi] function is called to update the edit order data
     * @param editOrderUi [EditOrderUi]
     */
    @VisibleForTesting
    fun setEditOrderUi(editOrderUi: EditOrderUi?) {
        // This replaces the data normally set by the products flow and does not emit any UI state.
        this.editOrderUi = editOrderUi
    }
}
