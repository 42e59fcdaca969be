/*
 * Manages a user's shopping lists: it loads them, creates new ones and adds a product variant to a
 * chosen list. Each flow has its own LiveData, and navigation goes through one LiveData of
 * Event-wrapped actions. Each public operation first emits a progress state on the calling thread.
 * It then runs its use case on the io dispatcher and switches to main to send Result.Success or
 * Result.Error to an internal handler, which emits the final state. The flows share
 * isEmptyShoppingLists and shoppingListId. getShoppingLists should therefore run before
 * createShoppingList or addShoppingListProduct, or the auto-add and the target list will not be
 * set.
 */
package mx.garsanex.account.user.shoppinglist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.ShoppingListEvents
import mx.garsanex.analytics.domain.properties.PropertyCategoryId
import mx.garsanex.analytics.domain.properties.PropertyCategoryName
import mx.garsanex.analytics.domain.properties.PropertyName
import mx.garsanex.analytics.domain.properties.PropertyPrice
import mx.garsanex.analytics.domain.properties.PropertyProductId
import mx.garsanex.analytics.domain.properties.PropertyShoppingListId
import mx.garsanex.analytics.domain.properties.PropertyShoppingListName
import mx.garsanex.analytics.domain.properties.PropertySku
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.one
import mx.garsanex.core.extensions.toFloatOrDefault
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.getFirstVariant
import mx.garsanex.storage.shoppinglist.domain.AddShoppingListLineUseCase
import mx.garsanex.storage.shoppinglist.domain.CreateShoppingListUseCase
import mx.garsanex.storage.shoppinglist.domain.GetShoppingListsUseCase
import mx.garsanex.storage.shoppinglist.domain.ShoppingList
import mx.garsanex.storage.shoppinglist.domain.VariantLineInput
import mx.garsanex.styling.livedata.Event

/**
 * Because addShoppingListLineUseCase and coroutinesDispatchers are internal rather than private,
 * code in the same module can read them alongside the internal handlers below.
 */
class ShoppingListsViewModel @Inject constructor(
    private val getShoppingListsUseCase: GetShoppingListsUseCase,
    private val createShoppingListUseCase: CreateShoppingListUseCase,
    internal val addShoppingListLineUseCase: AddShoppingListLineUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    internal val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    /**
     * Set to true only when a successful load returns no lists. It is reset to false after every
     * successful create. It decides whether a create auto-adds the product and whether a failed
     * create closes the screen.
     */
    private var isEmptyShoppingLists = false

    private val _shoppingListsUiModelState: MutableLiveData<ShoppingListsUiModel> = MutableLiveData()

    val shoppingListsUiModelState: LiveData<ShoppingListsUiModel>
        get() = _shoppingListsUiModelState

    private val _createShoppingListUiModelState: MutableLiveData<CreateShoppingListUiModel> = MutableLiveData()

    val createShoppingListUiModelState: LiveData<CreateShoppingListUiModel>
        get() = _createShoppingListUiModelState

    private val _addShoppingListProductUiModelState: MutableLiveData<AddShoppingListProductUiModel> =
        MutableLiveData()

    val addShoppingListProductUiModelState: LiveData<AddShoppingListProductUiModel>
        get() = _addShoppingListProductUiModelState

    /**
     * All three navigation actions share this one LiveData, so each new action replaces the
     * previous value.
     */
    private val _navigateToShoppingListsAction: MutableLiveData<Event<ShoppingListsActions>> =
        MutableLiveData()

    val navigateToShoppingListsAction: LiveData<Event<ShoppingListsActions>>
        get() = _navigateToShoppingListsAction

    /**
     * The list that addShoppingListProduct writes to. It starts as String.empty() and is
     * overwritten by showUserShoppingLists, createShoppingListSuccess or setNewShoppingList.
     */
    internal var shoppingListId: String = String.empty()

    fun getShoppingLists(isRefresh: Boolean = false, isSingleSelectMode: Boolean) {
        // Progress is shown only for a first load. For example, getShoppingLists(isRefresh = true,
        // ...) emits showProgress false and isRefresh true.
        emitShoppingListsUiState(!isRefresh, isRefresh)

        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = getShoppingListsUseCase.getShoppingLists()
            // LiveData.value must be set on the main thread, so every handler that emits state
            // runs inside this withContext.
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> getShoppingListsSuccess(result.data, isSingleSelectMode)
                    is Result.Error -> getShoppingListsError(result.exception)
                }
            }
        }
    }

    internal fun getShoppingListsSuccess(shoppingLists: List<ShoppingList>, isSingleSelectMode: Boolean) {
        isEmptyShoppingLists = shoppingLists.isEmpty()
        // In single-select mode, an empty result skips the list and opens creation directly. In
        // multi-select mode, an empty list is still emitted as a normal list state.
        if (isEmptyShoppingLists && isSingleSelectMode) showCreateShoppingList()
        else showUserShoppingLists(shoppingLists, isSingleSelectMode)
    }

    private fun showUserShoppingLists(shoppingLists: List<ShoppingList>, isSingleSelectMode: Boolean) {
        val shoppingListsUi = shoppingLists.toShoppingListsUi(isSingleSelectMode)
        val shouldShowAddShoppingListMenu = shouldShowAddShoppingListMenu(isSingleSelectMode, shoppingListsUi)
        // Whatever findSelectedShoppingList returns becomes the target for later product
        // additions.
        shoppingListId = shoppingListsUi.findSelectedShoppingList()

        emitShoppingListsUiState(false, false, shoppingListsUi, shouldShowAddShoppingListMenu, null)
    }

    private fun shouldShowAddShoppingListMenu(
        isSingleSelectMode: Boolean,
        shoppingListsUi: List<ShoppingListUi>
    ): Boolean {
        // Always false in multi-select mode. In single-select mode, it is true only when at least
        // one item is selected.
        return isSingleSelectMode && shoppingListsUi.any {
            it.selected
        }
    }

    private fun showCreateShoppingList() {
        // Resets the create state so the create screen starts with no progress, list or error
        // before navigation fires.
        emitCreateShoppingListUiState(false, null, null)
        navigateToCreateShoppingListAction()
    }

    internal fun getShoppingListsError(exception: Exception) {
        exception.printStackTrace()
        // The error state carries no list and no progress or refresh flags, so a refresh spinner
        // also stops here.
        emitShoppingListsUiState(false, false, null, false, exception)
    }

    private fun emitShoppingListsUiState(
        showProgress: Boolean = false,
        isRefresh: Boolean = false,
        shoppingListsUi: List<ShoppingListUi>? = null,
        shouldShowAddShoppingListMenu: Boolean = false,
        exception: Exception? = null
    ) {
        val uiModel = ShoppingListsUiModel(
            showProgress, isRefresh, shoppingListsUi, shouldShowAddShoppingListMenu, exception
        )
        _shoppingListsUiModelState.value = uiModel
    }

    fun createShoppingList(name: String, isSingleSelectMode: Boolean, productVariantId: String) {
        // Progress is emitted synchronously, before the io coroutine starts.
        emitCreateShoppingListUiState(true, null, null)

        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = createShoppingListUseCase.createShoppingList(name)
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success ->
                        createShoppingListSuccess(result.data, isSingleSelectMode, productVariantId)
                    is Result.Error -> createShoppingListError(result.exception, isSingleSelectMode)
                }
            }
        }
    }

    internal fun createShoppingListSuccess(
        shoppingList: ShoppingList,
        isSingleSelectMode: Boolean,
        productVariantId: String
    ) {
        // Must run before addProductIfShoppingListIsEmpty so that the automatic addition goes to
        // the list just created.
        shoppingListId = shoppingList.id
        emitCreateShoppingListUiState(false, shoppingList.toShoppingListUi(isSingleSelectMode, true), null)
        trackShoppingListCreated(shoppingList)
        addProductIfShoppingListIsEmpty(isSingleSelectMode, productVariantId)
    }

    private fun addProductIfShoppingListIsEmpty(isSingleSelectMode: Boolean, productVariantId: String) {
        //PERFORMS PRODUCT ADDITION INMEDIATLY BECAUSE THE SHOPPING LIST IS EMPTY
        if (isEmptyShoppingLists && isSingleSelectMode && productVariantId.isNotEmpty()) {
            // Example: a load returns no lists in single-select mode, then a create succeeds with
            // a non-empty variant id, so the product is added to the new list without further user
            // action.
            addShoppingListProduct(productVariantId)
        }

        // Cleared whether or not a product was added, so a second create in the same session never
        // auto-adds.
        isEmptyShoppingLists = false
    }

    internal fun createShoppingListError(exception: Exception, isSingleSelectMode: Boolean) {
        exception.printStackTrace()

        // If the user reached creation because no lists existed in single-select mode, a failure
        // closes the flow through CloseShoppingList carrying the exception. Otherwise, the error
        // appears on the create state.
        if (isSingleSelectMode && isEmptyShoppingLists) {
            navigateToBack(exception = exception)
        } else {
            emitCreateShoppingListUiState(false, null, exception)
        }
    }

    private fun emitCreateShoppingListUiState(
        showProgress: Boolean = false,
        shoppingListUi: ShoppingListUi? = null,
        exception: Exception? = null
    ) {
        val uiModel = CreateShoppingListUiModel(
            showProgress, shoppingListUi, exception
        )
        _createShoppingListUiModelState.value = uiModel
    }

    /**
     * Changes the target list only; it emits no state.
     */
    fun setNewShoppingList(shoppingListId: String) {
        this.shoppingListId = shoppingListId
    }

    fun addShoppingListProduct(productVariantId: String) {
        emitAddShoppingListProductUiState(true, false, null)

        viewModelScope.launch(coroutinesDispatchers.io) {
            // shoppingListId is read here on the io thread, when the coroutine runs, not when the
            // method is called.
            val productVariantInput = VariantLineInput(Int.one(), productVariantId)
            val result = addShoppingListLineUseCase.addShoppingListLine(shoppingListId, productVariantInput)
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> addShoppingListProductSuccess(productVariantId, result.data)
                    is Result.Error -> addShoppingListProductError(result.exception)
                }
            }
        }
    }

    internal fun addShoppingListProductSuccess(productVariantId: String, shoppingList: ShoppingList) {
        findAndTrackProductAddedToShoppingList(productVariantId, shoppingList)
        // Tracking runs first. If the returned list does not contain the variant, no analytics
        // event is sent, but the success state is still emitted.
        emitAddShoppingListProductUiState(false, true, null)
    }

    internal fun addShoppingListProductError(exception: Exception) {
        exception.printStackTrace()
        emitAddShoppingListProductUiState(false, false, exception)
    }

    private fun emitAddShoppingListProductUiState(
        showProgress: Boolean = false,
        showSuccess: Boolean = false,
        exception: Exception? = null
    ) {
        val uiModel = AddShoppingListProductUiModel(
            showProgress, showSuccess, exception
        )
        _addShoppingListProductUiModelState.value = uiModel
    }

    fun navigateToCreateShoppingListAction() {
        _navigateToShoppingListsAction.value = Event(ShoppingListsActions.CreateShoppingList)
    }

    fun navigateToDetailShoppingListAction(shoppingList: ShoppingList) {
        _navigateToShoppingListsAction.value = Event(ShoppingListsActions.DetailShoppingList(shoppingList))
    }

    /**
     * Does nothing when isSingleSelectMode is false. createShoppingListError relies on the default
     * true to close the screen.
     */
    fun navigateToBack(isSingleSelectMode: Boolean = true, exception: Exception? = null) {
        if (isSingleSelectMode) {
            _navigateToShoppingListsAction.value = Event(ShoppingListsActions.CloseShoppingList(exception))
        }
    }

    /**
     * Compares each entry of shoppingList.products against productVariantId and tracks only the
     * first match.
     */
    private fun findAndTrackProductAddedToShoppingList(productVariantId: String, shoppingList: ShoppingList) =
        shoppingList.products
            .find { productVariant -> productVariant.id == productVariantId }
            ?.let { product -> trackProductAddedToShoppingList(shoppingList, product) }

    private fun trackProductAddedToShoppingList(shoppingList: ShoppingList, product: Product) {
        // getFirstVariant may return null. In that case the event is sent with an empty SKU
        // instead of failing.
        val firstVariant = product.getFirstVariant()
        val addedToShoppingList = ShoppingListEvents.ProductAddedToShoppingList(
            PropertyShoppingListId(shoppingList.id),
            PropertyShoppingListName(shoppingList.name),
            PropertyProductId(product.id),
            PropertyName(product.name),
            PropertySku(firstVariant?.sku ?: ""),
            PropertyCategoryId(product.category.id),
            PropertyCategoryName(product.category.name),
            PropertyPrice(product.price.toFloatOrDefault())
        )
        analyticsUseCase.trackEvent(addedToShoppingList)
    }

    private fun trackShoppingListCreated(shoppingList: ShoppingList) {
        val shoppingListCreated = ShoppingListEvents.ShoppingListCreated(
            PropertyShoppingListId(shoppingList.id),
            PropertyShoppingListName(shoppingList.name)
        )
        // Sent right after the created state is emitted and before any automatic product addition,
        // so this event comes before the product-added event.
        analyticsUseCase.trackEvent(shoppingListCreated)
    }
}
