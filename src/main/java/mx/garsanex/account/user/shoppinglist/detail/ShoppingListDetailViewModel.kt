/*
 * ViewModel for a shopping-list detail screen: it loads, renames and deletes a list, removes
 * single lines, adds one product or the whole list to the cart, and sends analytics events. Each
 * public action first posts a progress state on its own LiveData. It then calls a use case on the
 * io dispatcher and switches back to main to post the success or error state. The cached
 * shoppingListDetailUi is shared state: it is written by the load, rename and line-delete
 * successes and read by every tracking method, so those methods need a list loaded beforehand.
 */
package mx.garsanex.account.user.shoppinglist.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.account.user.shoppinglist.ShoppingListLineUi
import mx.garsanex.account.user.shoppinglist.toAvailableProducts
import mx.garsanex.account.user.shoppinglist.toVariantLineInput
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.ShoppingListEvents
import mx.garsanex.analytics.domain.properties.PropertyCartId
import mx.garsanex.analytics.domain.properties.PropertyCategoryName
import mx.garsanex.analytics.domain.properties.PropertyPrice
import mx.garsanex.analytics.domain.properties.PropertyProductId
import mx.garsanex.analytics.domain.properties.PropertyProductList
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.analytics.domain.properties.PropertyShoppingListId
import mx.garsanex.analytics.domain.properties.PropertyShoppingListName
import mx.garsanex.analytics.domain.properties.PropertySku
import mx.garsanex.android.analytics.toProductAddedList
import mx.garsanex.android.analytics.toQuantityChangedEvent
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.toFloatOrDefault
import mx.garsanex.core.flow.Result
import mx.garsanex.internationalization.rules.eventsConfigRules
import mx.garsanex.mobile.core.result.success
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase
import mx.garsanex.storage.account.cart.domain.GetCartUseCase
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.getSelectedVariant
import mx.garsanex.storage.products.domain.isNotInCart
import mx.garsanex.storage.products.domain.updateProductToCartDefault
import mx.garsanex.storage.products.domain.updateProductsToCartDefault
import mx.garsanex.storage.products.domain.toProducts
import mx.garsanex.storage.shoppinglist.domain.DeleteShoppingListLinesUseCase
import mx.garsanex.storage.shoppinglist.domain.DeleteShoppingListUseCase
import mx.garsanex.storage.shoppinglist.domain.GetShoppingListUseCase
import mx.garsanex.storage.shoppinglist.domain.UpdateShoppingListUseCase
import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Dependencies arrive through constructor injection; the dispatchers object supplies the io and
 * main contexts, so callers can choose which threads the work and the state updates run on.
 */
class ShoppingListDetailViewModel @Inject constructor(
    private val getShoppingListUseCase: GetShoppingListUseCase,
    private val deleteShoppingListUseCase: DeleteShoppingListUseCase,
    private val updateShoppingListUseCase: UpdateShoppingListUseCase,
    private val deleteShoppingListLinesUseCase: DeleteShoppingListLinesUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val addProductsUseCase: AddProductsUseCase,
    private val configurationProvider: ConfigurationProvider,
    private val analyticsUseCase: AnalyticsUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    /**
     * This is a lateinit property, so reading it before any success handler has assigned it throws
     * UninitializedPropertyAccessException. The tracking methods read its id and name, so a cart
     * add or line delete that finishes before a list has loaded would fail there.
     */
    private lateinit var shoppingListDetailUi: ShoppingListDetailUi

    /**
     * Every emit writes a whole new ShoppingListUiModel, so observers get one complete snapshot
     * and no field-by-field updates.
     */
    private val _shoppingListUiModelState = MutableLiveData<ShoppingListUiModel>()
    val shoppingListUiModelState: LiveData<ShoppingListUiModel>
        get() = _shoppingListUiModelState

    private val _deleteShoppingListUiModelState = MutableLiveData<DeleteShoppingListUiModel>()
    val deleteShoppingListUiModelState: LiveData<DeleteShoppingListUiModel>
        get() = _deleteShoppingListUiModelState

    private val _updateShoppingListUiModelState = MutableLiveData<UpdateShoppingListUiModel>()
    val updateShoppingListUiModelState: LiveData<UpdateShoppingListUiModel>
        get() = _updateShoppingListUiModelState

    private val _addShoppingListToCartUiModelState =
        MutableLiveData<AddShoppingListToCartUiModel>()
    val addShoppingListToCartUiModelState: LiveData<AddShoppingListToCartUiModel>
        get() = _addShoppingListToCartUiModelState

    private val _addProductShoppingListUiModelState =
        MutableLiveData<AddProductShoppingListUiModel>()
    val addProductShoppingListUiModelState: LiveData<AddProductShoppingListUiModel>
        get() = _addProductShoppingListUiModelState

    /**
     * Unlike the list, rename and cart states, delete-line results and navigation actions are
     * posted wrapped in Event.
     */
    private val _deleteProductShoppingListUiModelState =
        MutableLiveData<Event<DeleteProductShoppingListUiModel>>()
    val deleteProductShoppingListUiModelState: LiveData<Event<DeleteProductShoppingListUiModel>>
        get() = _deleteProductShoppingListUiModelState

    private val _navigateToShoppingListAction = MutableLiveData<Event<ShoppingListDetailActions>>()
    val navigateToShoppingListAction: LiveData<Event<ShoppingListDetailActions>>
        get() = _navigateToShoppingListAction

    /**
     * The configuration is loaded lazily, on the first tracking call, and the same instance is
     * reused for the index of every later event.
     */
    private val configuration by lazy { configurationProvider.getConfiguration() }

    /**
     * isRefresh picks which indicator appears. For example, getShoppingList("42", isRefresh =
     * true) posts showProgress = false and showRefresh = true, while the default shows the full
     * progress indicator instead.
     */
    fun getShoppingList(id: String, isRefresh: Boolean = false) {
        // This state is set before the coroutine starts and on the caller's thread.
        // LiveData.setValue must run on the main thread, so this method has to be called from
        // main.
        emitShoppingListUiState(showProgress = !isRefresh, showRefresh = isRefresh)

        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = getShoppingListUseCase.getShoppingList(id)

            // The result is read on io but posted on main, because the emit helpers assign
            // LiveData.value directly.
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> getShoppingListSuccess(result.data.toShoppingListDetailUi())
                    is Result.Error -> getShoppingListError(result.exception)
                }
            }
        }
    }

    /**
     * The list is cached before it is emitted, so any tracking that follows uses this list's id
     * and name.
     */
    internal fun getShoppingListSuccess(shoppingListDetailUi: ShoppingListDetailUi) {
        this.shoppingListDetailUi = shoppingListDetailUi
        // Progress and refresh are not passed here and fall back to false, so this one emission
        // both hides the indicators and delivers the lines.
        emitShoppingListUiState(
            shoppingListLineUiList = shoppingListDetailUi.shoppingListLineUi,
            allProductsUnavailable = shoppingListDetailUi.allProductsUnavailable()
        )
    }

    internal fun getShoppingListError(exception: Exception) {
        exception.printStackTrace()
        // The error state carries a null line list and false flags, so the indicators stop and no
        // lines are shown.
        emitShoppingListUiState(exception = exception)
    }

    /**
     * Every parameter has a default, so each call describes the full state. Any value left out is
     * reset to false or null instead of keeping its previous value.
     */
    private fun emitShoppingListUiState(
        showProgress: Boolean = false,
        showRefresh: Boolean = false,
        shoppingListLineUiList: List<ShoppingListLineUi>? = null,
        allProductsUnavailable: Boolean = false,
        exception: Exception? = null
    ) {
        _shoppingListUiModelState.value = ShoppingListUiModel(
            showProgress = showProgress,
            showRefresh = showRefresh,
            shoppingListLineUiList = shoppingListLineUiList,
            allProductsUnavailable = allProductsUnavailable,
            exception = exception
        )
    }

    /**
     * Deleting goes through the same progress, io call, main result sequence. The cached detail is
     * left as it was.
     */
    fun deleteShoppingList(id: String) {
        emitDeleteShoppingListUiState(showProgress = true)

        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = deleteShoppingListUseCase.deleteShoppingList(id)

            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> deleteShoppingListSuccess()
                    is Result.Error -> deleteShoppingListError(result.exception)
                }
            }
        }
    }

    /**
     * Success carries no data; the observer only learns that the list was deleted.
     */
    internal fun deleteShoppingListSuccess() {
        emitDeleteShoppingListUiState(showSuccess = true)
    }

    internal fun deleteShoppingListError(exception: Exception) {
        exception.printStackTrace()
        emitDeleteShoppingListUiState(exception = exception)
    }

    private fun emitDeleteShoppingListUiState(
        showProgress: Boolean = false,
        showSuccess: Boolean = false,
        exception: Exception? = null
    ) {
        _deleteShoppingListUiModelState.value = DeleteShoppingListUiModel(
            showProgress = showProgress,
            showSuccess = showSuccess,
            exception = exception
        )
    }

    /**
     * Rename posts progress, sends the new name to the use case and receives the updated list
     * back.
     */
    fun updateShoppingList(id: String, name: String) {
        emitUpdateShoppingListUiState(showProgress = true)

        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = updateShoppingListUseCase.updateShoppingList(id, name)

            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> updateShoppingListSuccess(result.data.toShoppingListDetailUi())
                    is Result.Error -> updateShoppingListError(result.exception)
                }
            }
        }
    }

    /**
     * The cached detail is replaced with the server's copy, so later analytics events report the
     * new name.
     */
    internal fun updateShoppingListSuccess(shoppingListDetailUi: ShoppingListDetailUi) {
        this.shoppingListDetailUi = shoppingListDetailUi
        emitUpdateShoppingListUiState(shoppingListDetailUi = shoppingListDetailUi)
    }

    internal fun updateShoppingListError(exception: Exception) {
        exception.printStackTrace()
        emitUpdateShoppingListUiState(exception = exception)
    }

    /**
     * Only one of progress, detail or exception is set per call; the others stay at their
     * defaults.
     */
    private fun emitUpdateShoppingListUiState(
        showProgress: Boolean = false,
        shoppingListDetailUi: ShoppingListDetailUi? = null,
        exception: Exception? = null
    ) {
        _updateShoppingListUiModelState.value = UpdateShoppingListUiModel(
            showProgress = showProgress,
            shoppingListDetailUi = shoppingListDetailUi,
            exception = exception
        )
    }

    /**
     * Adding the whole list fetches the current cart, turns the lines into products with
     * toAvailableProducts (given the cart items), applies the cart defaults, and adds them in one
     * call. The success branch follows once addProducts returns.
     */
    fun addShoppingListToCart(shoppingListLinesUi: List<ShoppingListLineUi>) {
        emitAddShoppingListToCartUiState(showProgress = true)

        viewModelScope.launch(coroutinesDispatchers.io) {
            // success() gives a nullable value, and every step below uses safe calls on it.
            val remoteCart = getCartUseCase.getCartV2().success()
            // The pair is destructured. If the cart or its context is null, cartId becomes "" and
            // products an empty list. For example, a missing cart gives ("", emptyList()) and the
            // lines are still processed.
            val (cartId, products) = remoteCart?.context?.cartId.orEmpty() to remoteCart?.items?.toProducts().orEmpty()
            val productsToAdd =
                shoppingListLinesUi.toAvailableProducts(products).updateProductsToCartDefault()
            addProductsUseCase.addProducts(productsToAdd)

            withContext(coroutinesDispatchers.main) {
                addShoppingListToCartSuccess(products = productsToAdd, cartId = cartId)
            }
        }
    }

    /**
     * Tracking runs before the success state is emitted and reads the cached list, so a list must
     * already have been loaded.
     */
    internal fun addShoppingListToCartSuccess(products: List<Product>, cartId: String) {
        trackShoppingListAddedToCart(products = products, cartId = cartId)
        emitAddShoppingListToCartUiState(showSuccess = true)
    }

    private fun emitAddShoppingListToCartUiState(
        showProgress: Boolean = false,
        showSuccess: Boolean = false
    ) {
        // Progress and success are separate flags, so the idle state has both false and the final
        // state has only showSuccess set.
        _addShoppingListToCartUiModelState.value = AddShoppingListToCartUiModel(
            showProgress = showProgress,
            showSuccess = showSuccess
        )
    }

    /**
     * position is not used for the cart call; it is only forwarded to the quantity-changed
     * analytics event.
     */
    fun addProductToCart(shoppingListLineUi: ShoppingListLineUi, position: Int) {
        emitAddProductShoppingListUiState(showProgress = true)

        viewModelScope.launch(coroutinesDispatchers.io) {
            val remoteCart = getCartUseCase.getCartV2().success()
            val (cartId, products) = remoteCart?.context?.cartId.orEmpty() to remoteCart?.items?.toProducts().orEmpty()
            // The cart defaults are applied once, and that same product object is checked against
            // the cart, added and tracked.
            val product = shoppingListLineUi.product.updateProductToCartDefault()

            // Products already in the cart are not added again
            if (product.isNotInCart(products)) {
                addProductsUseCase.addProduct(product)
            }

            // The success state and tracking run whether or not the product was actually added,
            // since a product already in the cart skips only the add call.
            withContext(coroutinesDispatchers.main) {
                addProductToCartSuccess(
                    product = product,
                    cartId = cartId,
                    position = position
                )
            }
        }
    }

    internal fun addProductToCartSuccess(
        product: Product,
        cartId: String,
        position: Int
    ) {
        // Here the state is emitted before tracking, the opposite order to the whole-list case. A
        // tracking failure therefore cannot stop the UI update.
        emitAddProductShoppingListUiState(showSuccess = true)
        trackProductAddedToCart(product = product, cartId = cartId, position = position)
    }

    private fun emitAddProductShoppingListUiState(
        showProgress: Boolean = false,
        showSuccess: Boolean = false
    ) {
        _addProductShoppingListUiModelState.value = AddProductShoppingListUiModel(
            showProgress = showProgress,
            showSuccess = showSuccess
        )
    }

    /**
     * id is the shopping list id; the line is converted to a variant line input inside the io
     * coroutine before the delete request.
     */
    fun deleteProductShoppingList(id: String, shoppingListLineUi: ShoppingListLineUi) {
        emitDeleteProductShoppingListUiState(showProgress = true)

        viewModelScope.launch(coroutinesDispatchers.io) {
            val productShoppingListLine = shoppingListLineUi.toVariantLineInput()
            val result = deleteShoppingListLinesUseCase
                .deleteShoppingListLine(
                    id = id,
                    variantLineInput = productShoppingListLine
                )

            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> deleteProductShoppingListSuccess(
                        shoppingListDetailUi = result.data.toShoppingListDetailUi(),
                        shoppingListLineUi = shoppingListLineUi
                    )
                    is Result.Error -> deleteProductShoppingListError(result.exception)
                }
            }
        }
    }

    /**
     * The server returns the list after deletion, and that list replaces the cached detail before
     * anything else runs.
     */
    internal fun deleteProductShoppingListSuccess(
        shoppingListDetailUi: ShoppingListDetailUi,
        shoppingListLineUi: ShoppingListLineUi
    ) {
        this.shoppingListDetailUi = shoppingListDetailUi
        // The product id of the removed line is sent with the new list, so the observer can work
        // out which row went away.
        emitDeleteProductShoppingListUiState(
            shoppingListDetailUi = shoppingListDetailUi,
            shoppingListLineUiId = shoppingListLineUi.product.id
        )
        // Tracking runs after the cache update, so the event carries the post-delete list id and
        // name together with the removed line's product data.
        trackDeleteProductShoppingList(shoppingListLineUi = shoppingListLineUi)
    }

    internal fun deleteProductShoppingListError(exception: Exception) {
        exception.printStackTrace()
        // The error event has no detail and no line id, so an observer can tell it apart from a
        // success by those nulls.
        emitDeleteProductShoppingListUiState(exception = exception)
    }

    private fun emitDeleteProductShoppingListUiState(
        showProgress: Boolean = false,
        shoppingListDetailUi: ShoppingListDetailUi? = null,
        shoppingListLineUiId: String? = null,
        exception: Exception? = null
    ) {
        _deleteProductShoppingListUiModelState.value =
            Event(
                DeleteProductShoppingListUiModel(
                    showProgress = showProgress,
                    shoppingListDetailUi = shoppingListDetailUi,
                    shoppingListLineUiId = shoppingListLineUiId,
                    exception = exception
                )
            )
    }

    /**
     * Navigation is only signalled here; the delete itself happens later, through
     * deleteShoppingList.
     */
    fun navigateToConfirmDeleteShoppingList() {
        _navigateToShoppingListAction.value = Event(ShoppingListDetailActions.DeleteShoppingList)
    }

    fun navigateToEditShoppingList() {
        _navigateToShoppingListAction.value = Event(ShoppingListDetailActions.EditShoppingList)
    }

    /**
     * The SKU falls back to "" when the product has no selected variant, and the price passes
     * through toFloatOrDefault before it is reported.
     */
    private fun trackDeleteProductShoppingList(shoppingListLineUi: ShoppingListLineUi) {
        analyticsUseCase.trackEvent(
            analyticsEventsValue = ShoppingListEvents.ProductRemovedFromShoppingList(
                propertyShoppingListId = PropertyShoppingListId(shoppingListId = shoppingListDetailUi.id),
                propertyShoppingListName = PropertyShoppingListName(shoppingListName = shoppingListDetailUi.name),
                propertyProductId = PropertyProductId(productId = shoppingListLineUi.product.id),
                propertySku = PropertySku(
                    sku = shoppingListLineUi.product.getSelectedVariant()?.sku ?: ""
                ),
                propertyCategoryName = PropertyCategoryName(categoryName = shoppingListLineUi.product.category.name),
                propertyPrice = PropertyPrice(price = shoppingListLineUi.product.price.toFloatOrDefault())
            )
        )
    }

    /**
     * The index comes from the configuration's event rules; the source is SHOPPING_LIST and
     * sourceName is the cached list name.
     */
    private fun trackProductAddedToCart(product: Product, cartId: String, position: Int) {
        analyticsUseCase.trackEvent(
            analyticsEventsValue = product.toQuantityChangedEvent(
                operationAction = OperationAction.Add,
                cartId = cartId,
                index = configuration.eventsConfigRules().index,
                position = position,
                propertyProductSource = PropertyProductSource.SHOPPING_LIST,
                sourceName = shoppingListDetailUi.name
            )
        )
    }

    /**
     * Unlike the single-product event, this one uses SHOPPING_LIST_ALL and marks the cart id with
     * isFromProductEvent = true. It sends every product passed to addProducts as one list.
     */
    private fun trackShoppingListAddedToCart(products: List<Product>, cartId: String) {
        analyticsUseCase.trackEvent(
            analyticsEventsValue = ShoppingListEvents.ShoppingListAddedToCart(
                propertyShoppingListId = PropertyShoppingListId(shoppingListId = shoppingListDetailUi.id),
                propertyCartId = PropertyCartId(cartId = cartId, isFromProductEvent = true),
                propertyProducts = PropertyProductList(
                    products = products.toProductAddedList(
                        cartId = cartId,
                        index = configuration.eventsConfigRules().index,
                        propertyProductSource = PropertyProductSource.SHOPPING_LIST_ALL,
                        sourceName = shoppingListDetailUi.name
                    )
                )
            )
        )
    }
}
