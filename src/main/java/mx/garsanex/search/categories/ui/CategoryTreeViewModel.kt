/*
 * Drives a category browsing screen that loads departments, then a category, then a subcategory's
 * products from IGetCategoryTreeUseCase. Each level publishes its own StateFlow model holding
 * progress, data or an error, and navigation goes out as one-shot Event values through LiveData.
 * Every fetch runs on the IO dispatcher and hands its Result back on the main dispatcher, where
 * the success handlers store the latest category and subcategory in private fields. The signed-in
 * user's remote cart is kept in remoteCart. Whenever it changes, from a cart fetch or a quantity
 * update, syncCart reapplies cart quantities to the stored lists and rebuilds the cart summary.
 * Analytics calls along the way use the last department recorded by trackDepartment.
 */
package mx.garsanex.search.categories.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.PromotionEvents
import mx.garsanex.analytics.domain.events.ScreenEvents
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.analytics.domain.properties.PropertyDepartment
import mx.garsanex.analytics.domain.properties.PropertyLevel
import mx.garsanex.analytics.domain.properties.PropertyListName
import mx.garsanex.analytics.domain.properties.PropertyListType
import mx.garsanex.analytics.domain.properties.PropertyName
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.analytics.domain.properties.PropertyPromotionPosition
import mx.garsanex.analytics.domain.properties.PropertyPromotionSource
import mx.garsanex.analytics.domain.properties.PropertySourceName
import mx.garsanex.android.analytics.getProductListViewed
import mx.garsanex.android.analytics.toProductClicked
import mx.garsanex.android.analytics.toQuantityChangedEvent
import mx.garsanex.android.cart.toCartSummaryUi
import mx.garsanex.android.cart.toCartUi
import mx.garsanex.android.home.adapter.product.getProducts
import mx.garsanex.android.home.adapter.product.updateQuantities
import mx.garsanex.compose.banners.CollectionBannerUi
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.exceptions.toAddProductToRemoteCartException
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.flow.success
import mx.garsanex.internationalization.rules.CartConfigRules
import mx.garsanex.internationalization.rules.cartConfigRules
import mx.garsanex.internationalization.rules.eventsConfigRules
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.categories.domain.CategoryTreeExtraType
import mx.garsanex.mobile.features.categories.domain.IGetCategoryTreeUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.Cart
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

/**
 * All collaborators are constructor-injected. Only the coroutine dispatchers decide which thread
 * each step runs on; viewModelScope ties every launched job to this ViewModel's lifetime.
 */
class CategoryTreeViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val getUserFlowUseCase: GetUserFlowUseCase,
    internal val getLoyaltyClubUserUseCase: GetLoyaltyClubUserUseCase,
    internal val productDiscoveryRulesUseCase: ProductDiscoveryRulesUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val getCategoryTreeUseCase: IGetCategoryTreeUseCase,
    private val addProductsUseCase: AddProductsUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers,
) : ViewModel() {
    /**
     * Mirrors authentication only as reported by the user flow. setIsUserAuthenticated changes the
     * private flag without touching this flow.
     */
    private val _isUserAuthenticatedState = MutableStateFlow<Boolean>(Boolean.default())
    val isUserAuthenticatedState: StateFlow<Boolean>
        get() = _isUserAuthenticatedState

    /**
     * Read by getRemoteCartMetadata and navigateToAuthOrCart. It is written both by getUserSuccess
     * and by setIsUserAuthenticated, so the last writer wins.
     */
    private var isUserAuthenticated: Boolean = false
    /**
     * Latest cart from the backend, replaced on every cart fetch and every successful quantity
     * update. While it is null, getCartUi yields null and cart quantities are reset against an
     * empty product list.
     */
    private var remoteCart: Cart? = null

    /**
     * Stays null until a remote cart has been loaded.
     */
    private val _cartSummaryUiState = MutableStateFlow<CartSummaryUi?>(null)
    val cartSummaryUiState: StateFlow<CartSummaryUi?>
        get() = _cartSummaryUiState

    private val _departmentsUiModelState = MutableStateFlow(DepartmentsUiModel())
    val departmentsUiModelState: StateFlow<DepartmentsUiModel>
        get() = _departmentsUiModelState.asStateFlow()

    private val _categoryUiModelState = MutableStateFlow(CategoryUiModel())
    val categoryUiModelState: StateFlow<CategoryUiModel>
        get() = _categoryUiModelState.asStateFlow()

    private val _subcategoryUiModelState = MutableStateFlow(SubcategoryUiModel())
    val subcategoryUiModelState: StateFlow<SubcategoryUiModel>
        get() = _subcategoryUiModelState.asStateFlow()

    /**
     * Event wraps each navigation action so that an observer can tell an action it has already
     * handled from a new one.
     */
    internal val _navigateToCategoryTreeAction = MutableLiveData<Event<CategoryTreeActions>>()
    val navigateToCategoryTreeAction: LiveData<Event<CategoryTreeActions>>
        get() = _navigateToCategoryTreeAction

    /**
     * Holds the pending add-to-cart request so that a newer quantity change can cancel it.
     */
    private var addProductsJob: Job? = null

    /**
     * Lazy, so the configuration is read on first use, by whichever thread first tracks an event
     * or builds cart UI.
     */
    private val configuration: Configuration by lazy { configurationProvider.getConfiguration() }
    private val cartConfigRules: CartConfigRules by lazy { configuration.cartConfigRules() }

    fun getConfiguration() {
        // Runs both requests concurrently on IO and writes the two fields from that thread once
        // each request finishes.
        viewModelScope.launch(coroutinesDispatchers.io) {
            val loyaltyClubUserResult = async { getLoyaltyClubUserUseCase.fetchLoyaltyClubUser() }
            val productDiscoveryRulesResult = async { productDiscoveryRulesUseCase.getProductDiscoveryRules() }

            // An error result gives null from success(), which orDefault then turns into the
            // fallback value.
            isLoyaltyUser = loyaltyClubUserResult.await().success()?.isLoyaltyClubJoined().orDefault()
            productDiscovery = productDiscoveryRulesResult.await().success()
        }
    }

    /**
     * distinctUntilChanged skips a user list equal to the previous one. flowOn moves only the
     * upstream onto IO, so getUserSuccess runs in viewModelScope's context. Any exception is
     * printed and ends collection, so later user changes are not observed. The returned Job
     * cancels the collection.
     */
    fun getUserFlow() = getUserFlowUseCase
        .getUserFlow()
        .distinctUntilChanged()
        .flowOn(coroutinesDispatchers.io)
        .onEach { getUserSuccess(it) }
        .catch { it.printStackTrace() }
        .launchIn(viewModelScope)

    private fun getUserSuccess(users: List<User>) {
        // The flag is set before getRemoteCartMetadata is called, because that method checks it
        // again inside its coroutine.
        isUserAuthenticated = users.isUserAuthenticated()
        _isUserAuthenticatedState.value = isUserAuthenticated

        if (isUserAuthenticated) {
            getRemoteCartMetadata()
        }
    }

    //region Cart
    fun getRemoteCartMetadata() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            // The flag is checked when the coroutine runs, not when it was launched.
            if (isUserAuthenticated.not()) return@launch

            val result = getCartUseCase.getCartV2()
            // The handlers mutate shared fields and StateFlows, so they run on main to keep those
            // writes on one thread.
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> getRemoteCartMetadataSuccess(result.data)
                    is Result.Error -> getRemoteCartMetadataError(result.exception)
                }
            }
        }
    }

    internal fun getRemoteCartMetadataSuccess(remoteCart: Cart) {
        this.remoteCart = remoteCart

        // syncCart already updates the cart summary, so the update that follows recomputes the
        // same value from the same cart.
        syncCart()
        _cartSummaryUiState.update { getCartUi()?.toCartSummaryUi() }
    }

    internal fun getRemoteCartMetadataError(exception: Throwable) {
        exception.printStackTrace()

        val currentDepartmentsUiState = _departmentsUiModelState.value.departmentsUi
        // Keeps the current departments and only attaches the error. Example: with departments
        // loaded, a cart failure re-emits them unchanged. The random forceUpdate keeps this model
        // from comparing equal to the current one, which StateFlow would otherwise not emit again.
        emitDepartmentsUiState(departmentsUi = currentDepartmentsUiState, exception = exception, forceUpdate = UUID.randomUUID().toString())
    }

    private fun syncCart() {
        // Only the last category and subcategory stored by their success handlers are refreshed.
        // Pages appended through load-more live inside those objects, so they are refreshed too.
        categoryUi?.let { updateCategoryUi(it) }
        subcategoryUi?.let { updateSubcategoryUi(it) }

        _cartSummaryUiState.update { getCartUi()?.toCartSummaryUi() }
    }

    /**
     * A category's quantities are brought in line with the cart by updating each of its
     * subcategories in turn.
     */
    private fun updateCategoryUi(categoryUi: CategoryUi) = categoryUi.subcategoryUiList.forEach { updateSubcategoryUi(it) }

    private fun updateSubcategoryUi(subcategoryUi: SubcategoryUi) {
        // With no cart loaded the list is empty, so the shown products are matched against
        // nothing.
        val filterProducts = remoteCart?.items?.toProducts() ?: emptyList()
        // The shared use case receives both lists, and the UI list is then refreshed with
        // updateQuantities. The lists are modified in place, and nothing is emitted here.
        getUserFlowUseCase.updateProductsQuantities(subcategoryUi.productUiList.getProducts(), filterProducts)
        subcategoryUi.productUiList.updateQuantities()
    }

    /**
     * Returns null while no cart has been loaded, which clears the cart summary.
     */
    private fun getCartUi() = if (remoteCart != null) remoteCart!!.toCartUi(cartConfigRules) else null
    //endregion

    //region Get Category Tree
    fun getDepartments(selectedDepartmentId: String, selectedCategoryId: String) {
        // This clears departmentsUi to null while progress shows, because emitDepartmentsUiState
        // fills every argument that is not given with its default.
        emitDepartmentsUiState(showProgress = true)

        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = getCategoryTreeUseCase.fetchDepartments()
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> getCategoryTreeSuccess(result.data.toDepartmentsUi(selectedDepartmentId), selectedCategoryId)
                    is Result.Error -> getCategoryTreeError(result.exception)
                }
            }
        }
    }

    /**
     * This handler runs on main and picks which department and category to show, loading the
     * category before it publishes the department list.
     */
    internal fun getCategoryTreeSuccess(departmentsUi: DepartmentsUi, selectedCategoryId: String) {
        // When the mapping marked no department as selected, the first one is selected instead. An
        // empty list leaves nothing selected, so no category loads and no department is tracked.
        if (departmentsUi.departmentUiList.any { it.isSelected }.not()) {
            departmentsUi.departmentUiList.firstOrNull()?.isSelected = true
        }

        departmentsUi.departmentUiList.firstOrNull { it.isSelected }?.let { selectedDepartment ->
            if (selectedCategoryId.isNotEmpty()) {
                // With a non-empty id only a chip with that exact id is loaded. An id that matches
                // no chip loads no category and leaves the category model as it was.
                selectedDepartment.categoryChipUiList.firstOrNull { it.id == selectedCategoryId }?.let { getCategory(it) }
            } else {
                selectedDepartment.categoryChipUiList.firstOrNull()?.let { getCategory(it) }
            }

            // getCategory has already run at this point. Its main-category screen name therefore
            // uses the department recorded by the previous trackDepartment call, which is null on
            // the first load.
            trackDepartment(selectedDepartment.name)
        }

        emitDepartmentsUiState(departmentsUi = departmentsUi)
    }

    internal fun getCategoryTreeError(exception: Throwable) {
        exception.printStackTrace()
        // Example: an error here emits a model with departmentsUi null and showProgress false, so
        // any list shown earlier is dropped from state.
        emitDepartmentsUiState(exception = exception)
    }
    //endregion

    //region Get Category
    fun getCategory(categoryChipUi: CategoryChipUi): Job {
        // A main category is tracked at level 0 with the department in its name, and any other
        // category at level 1.
        if (categoryChipUi.isMainCategory) {
            trackMainCategory(categoryChipUi.name)
        } else {
            trackCategory(categoryChipUi.name)
        }
        // Calling this with no arguments resets the subcategory model to empty. That way a
        // subcategory from the previous category does not stay on screen while the new one loads.
        emitSubcategoryUiState()
        emitCategoryUiState(showProgress = true)

        // The returned Job lets the caller wait for or cancel the fetch. Overlapping calls are not
        // cancelled here, so the result that arrives last replaces the others.
        return viewModelScope.launch(coroutinesDispatchers.io) {
            val result = getCategoryTreeUseCase.fetchCategory(categoryChipUi.id, categoryChipUi.isMainCategory)
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> getCategorySuccess(result.data.toCategoryUi(categoryChipUi.id, categoryChipUi.name, categoryChipUi.isMainCategory))
                    is Result.Error -> getCategoryError(result.exception)
                }
            }
        }
    }

    internal fun getCategorySuccess(categoryUi: CategoryUi) {
        // Quantities are applied before the category is stored and emitted, so the first frame
        // already reflects the cart.
        updateCategoryUi(categoryUi)
        this.categoryUi = categoryUi

        emitCategoryUiState(categoryUi = categoryUi)

        trackCategoryTreeExtraSubcategories(categoryUi.subcategoryUiList)
    }

    private fun trackCategoryTreeExtraSubcategories(subcategoryUiList: List<SubcategoryUi>) {
        // A subcategory counts as a promotion only when its type string equals an enum entry name
        // exactly, including case. Each match sends one PromotionViewed event.
        subcategoryUiList.forEach { subcategoryUi ->
            val categoryTreeExtraType: CategoryTreeExtraType? = CategoryTreeExtraType.entries.firstOrNull { it.name == subcategoryUi.type }
            if (categoryTreeExtraType != null) {
                trackPromotionViewed(subcategoryUi.name)
            }
        }
    }

    internal fun getCategoryError(exception: Throwable) {
        exception.printStackTrace()
        emitCategoryUiState(exception = exception)
    }

    /**
     * This builds a whole new model, so any argument left out is reset. Example:
     * emitCategoryUiState(exception = e) clears categoryUi and progress.
     */
    private fun emitCategoryUiState(showProgress: Boolean = false, categoryUi: CategoryUi? = null, exception: Throwable? = null) {
        _categoryUiModelState.update {
            CategoryUiModel(
                showProgress = showProgress,
                categoryUi = categoryUi,
                exception = exception
            )
        }
    }
    //endregion

    //region Get Subcategory
    fun getSubcategory(subcategoryUi: SubcategoryUi): Job {
        // The previous subcategoryUi is cleared while the new one loads, because only showProgress
        // is passed.
        emitSubcategoryUiState(showProgress = true)

        return viewModelScope.launch(coroutinesDispatchers.io) {
            // Before any category has loaded, the request goes out with an empty category id.
            val result = getCategoryTreeUseCase.fetchSubcategory(categoryUi?.id ?: "", subcategoryUi.id, subcategoryUi.type)
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> getSubcategorySuccess(result.data.toSubcategoryUi(subcategoryUi.level))
                    is Result.Error -> getSubcategoryError(result.exception)
                }
            }
        }
    }

    internal fun getSubcategorySuccess(subcategoryUi: SubcategoryUi) {
        updateSubcategoryUi(subcategoryUi)
        // Only subcategories loaded here are stored for cart sync. Pages appended later are added
        // to this same object in place.
        this.subcategoryUi = subcategoryUi

        emitSubcategoryUiState(subcategoryUi = subcategoryUi)

        trackSubcategoryEvents(subcategoryUi)
    }

    private fun trackSubcategoryEvents(subcategoryUi: SubcategoryUi) {
        // Level 1 is tracked as a category screen with DEPARTMENT as the promotion source. Every
        // other level is tracked as a level-2 subcategory with CATEGORY as the source.
        if (subcategoryUi.level == 1) trackCategory(subcategoryUi.name) else trackSubcategory(subcategoryUi.name)
        trackPromotionClicked(subcategoryUi.name, if (subcategoryUi.level == 1) PropertyPromotionSource.DEPARTMENT else PropertyPromotionSource.CATEGORY)
        // Only the products of the page just loaded are reported here.
        trackProductListViewed(subcategoryUi.name, subcategoryUi.productUiList.getProducts())
    }

    internal fun getSubcategoryError(exception: Throwable) {
        exception.printStackTrace()
        emitSubcategoryUiState(exception = exception)
    }

    private fun emitSubcategoryUiState(showProgress: Boolean = false, subcategoryUi: SubcategoryUi? = null, exception: Throwable? = null) {
        _subcategoryUiModelState.update {
            SubcategoryUiModel(
                showProgress = showProgress,
                subcategoryUi = subcategoryUi,
                exception = exception
            )
        }
    }
    //endregion

    //region Load More Subcategory Products
    fun loadMoreSubcategoryProducts(subcategoryUi: SubcategoryUi) = viewModelScope.launch(coroutinesDispatchers.io) {
        // Example: a subcategory at currentPage 2 requests page 3. Errors are only printed and
        // leave the page unchanged, so the next call asks for page 3 again.
        val result = getCategoryTreeUseCase.fetchSubcategory(
            categoryUi?.id ?: "",
            subcategoryUi.id,
            subcategoryUi.type,
            subcategoryUi.currentPage + 1
        )
        withContext(coroutinesDispatchers.main) {
            when (result) {
                is Result.Success -> loadMoreSubcategoryProductsSuccess(subcategoryUi, result.data.toSubcategoryUi(subcategoryUi.level))
                is Result.Error -> result.exception.printStackTrace()
            }
        }
    }

    /**
     * This mutates the caller's subcategory object and emits no new state, so the screen sees the
     * added products only through that shared object.
     */
    internal fun loadMoreSubcategoryProductsSuccess(currentSubcategoryUi: SubcategoryUi, subcategoryUi: SubcategoryUi) {
        // The new page gets cart quantities before it is merged, because syncCart would otherwise
        // only reach it after the next cart change.
        updateSubcategoryUi(subcategoryUi)
        currentSubcategoryUi.productUiList += subcategoryUi.productUiList
        // The page number and hasNextPage come from the latest response, so the next load-more
        // call continues from them.
        currentSubcategoryUi.currentPage = subcategoryUi.currentPage
        currentSubcategoryUi.hasNextPage = subcategoryUi.hasNextPage
    }
    //endregion

    //region Update Product Cart
    fun updateProductCart(
        product: Product,
        checkoutLine: CheckoutLine,
        operationAction: OperationAction,
        position: Int,
        propertyProductSource: PropertyProductSource,
        sourceName: String
    ) {
        // Builds the product list to send, carrying the checkout line's variant and quantity.
        val updatedProducts = product.updateProductToCart(checkoutLine.variantId, checkoutLine.quantity)

        // A new quantity change cancels the earlier job at its next suspension point. If the
        // cancellation lands during the request, the 290 ms wait or the switch to main, the
        // earlier success or error handler never runs.
        addProductsJob?.cancel()
        addProductsJob = viewModelScope.launch(coroutinesDispatchers.io) {
            val result = addProductsUseCase.addProduct(updatedProducts)
            // The result has already been received here. The pause only delays when it is applied,
            // which leaves room for a newer change to cancel this job first.
            delay(290)
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> updateProductCartSuccess(result.data, product, operationAction, position, propertyProductSource, sourceName)
                    is Result.Error -> updateProductCartError(result.exception)
                }
            }
        }
    }

    internal fun updateProductCartSuccess(
        remoteCart: Cart,
        product: Product,
        operationAction: OperationAction,
        position: Int,
        propertyProductSource: PropertyProductSource,
        sourceName: String
    ) {
        // The cart returned by the add call replaces the stored one, and all loaded lists are
        // synced against it.
        this.remoteCart = remoteCart

        syncCart()
        _cartSummaryUiState.update { getCartUi()?.toCartSummaryUi() }

        // Tracked after remoteCart has been replaced, so the event carries the cart id from the
        // new cart.
        trackProductQuantityChanged(product, operationAction, position, propertyProductSource, sourceName)
    }

    internal fun updateProductCartError(exception: Throwable) {
        exception.printStackTrace()

        // As with a cart load failure, the departments are kept and the error is attached. Here it
        // is converted with toAddProductToRemoteCartException, and a fresh forceUpdate lets
        // repeated failures emit again.
        val currentDepartmentsUiState = _departmentsUiModelState.value.departmentsUi
        emitDepartmentsUiState(
            departmentsUi = currentDepartmentsUiState,
            exception = exception.toAddProductToRemoteCartException(),
            forceUpdate = UUID.randomUUID().toString()
        )
    }
    //endregion

    private fun emitDepartmentsUiState(
        showProgress: Boolean = false,
        departmentsUi: DepartmentsUi? = null,
        exception: Throwable? = null,
        forceUpdate: String = String.empty()
    ) {
        // forceUpdate defaults to String.empty(), so an emission built only from equal values can
        // compare equal to the current model.
        _departmentsUiModelState.update {
            DepartmentsUiModel(
                showProgress = showProgress,
                departmentsUi = departmentsUi,
                exception = exception,
                forceUpdate = forceUpdate
            )
        }
    }

    //region Navigation Actions
    fun navigateToGoBack() {
        // LiveData.value must be set on the main thread, so these navigation methods are meant to
        // be called from main.
        _navigateToCategoryTreeAction.value = Event(CategoryTreeActions.GoBack)
    }

    fun navigateToSearch() {
        _navigateToCategoryTreeAction.value = Event(CategoryTreeActions.OpenSearch)
    }

    fun navigateToAuth() {
        _navigateToCategoryTreeAction.value = Event(CategoryTreeActions.OpenAuth)
    }

    fun navigateToAuthOrCart(propertyCartSource: PropertyCartSource) {
        // A user who is not signed in gets the auth screen instead of the cart. The private flag
        // decides this, so setIsUserAuthenticated affects the choice too.
        _navigateToCategoryTreeAction.value = if (isUserAuthenticated.not()) {
            Event(CategoryTreeActions.OpenAuth)
        } else {
            Event(CategoryTreeActions.OpenCart(propertyCartSource))
        }
    }

    fun navigateToCollection(collectionBannerUi: CollectionBannerUi) {
        _navigateToCategoryTreeAction.value = Event(CategoryTreeActions.OpenCollection(collectionBannerUi))
    }

    fun navigateToProduct(product: Product, position: Int, sourceName: String) {
        // Tracking happens immediately, but the navigation event is posted only after the
        // coroutine has hopped to main, so it arrives a dispatch later.
        trackProductClicked(product, position, sourceName)

        viewModelScope.launch(coroutinesDispatchers.io) {
            withContext(coroutinesDispatchers.main) {
                _navigateToCategoryTreeAction.value = Event(CategoryTreeActions.OpenProductDetail(product.id, position, null))
            }
        }
    }

    fun navigateToSimilarProducts(product: Product) {
        _navigateToCategoryTreeAction.value = Event(CategoryTreeActions.OpenSimilarProducts(product.id))
    }
    //endregion

    //region Analytics Track
    private var selectedDepartment: String? = null

    fun trackDepartment(department: String) {
        // Stored for the promotion events and the L0 screen names that follow. The department
        // itself is tracked at level 0 under its plain name.
        selectedDepartment = department
        trackCategoryScreen(department, 0)
    }

    private fun trackMainCategory(category: String) {
        // Example: category "Snacks" under department "Food" is tracked as "Snacks - Food - L0" at
        // level 0. Before any department is recorded, the middle part reads "null".
        trackCategoryScreen("$category - $selectedDepartment - L0", 0)
    }

    private fun trackCategory(category: String) {
        trackCategoryScreen(category, 1)
    }

    private fun trackSubcategory(subcategory: String) {
        trackCategoryScreen(subcategory, 2)
    }

    private fun trackCategoryScreen(name: String, level: Int) {
        analyticsUseCase.trackScreen(ScreenEvents.Category(PropertyName(name), PropertyLevel(level)))
    }

    private fun trackPromotionViewed(name: String) {
        analyticsUseCase.trackEvent(
            PromotionEvents.PromotionViewed(
                PropertyPromotionPosition.COLLECTION_CATEGORY_TREE,
                PropertyPromotionSource.CATEGORY,
                PropertyName(name),
                selectedDepartment?.let { PropertyDepartment(it) }
            )
        )
    }

    private fun trackPromotionClicked(name: String, propertyPromotionSource: PropertyPromotionSource) {
        analyticsUseCase.trackEvent(
            PromotionEvents.PromotionClicked(
                PropertyPromotionPosition.COLLECTION_CATEGORY_TREE,
                propertyPromotionSource = propertyPromotionSource,
                propertyName = PropertyName(name),
                propertyDepartment = selectedDepartment?.let { PropertyDepartment(it) }
            )
        )
    }

    /**
     * The products and the configured index value are passed to getProductListViewed, which builds
     * the event.
     */
    private fun trackProductListViewed(name: String, products: List<Product>) {
        analyticsUseCase.trackEvent(
            getProductListViewed(products,
                PropertyListName(name),
                PropertyListType.CATEGORY_TYPE,
                configuration.eventsConfigRules().index
            )
        )
    }

    private fun trackProductQuantityChanged(
        product: Product,
        operationAction: OperationAction,
        position: Int,
        propertyProductSource: PropertyProductSource,
        sourceName: String
    ) {
        analyticsUseCase.trackEvent(
            product.toQuantityChangedEvent(
                operationAction,
                remoteCart?.context?.cartId ?: "",
                configuration.eventsConfigRules().index,
                position,
                propertyProductSource,
                sourceName
            )
        )
    }

    private fun trackProductClicked(product: Product, position: Int, sourceName: String) {
        analyticsUseCase.trackEvent(
            product.toProductClicked(
                configuration.eventsConfigRules().index,
                position,
                propertyProductSource = PropertyProductSource.CATEGORY,
                propertySourceName = PropertySourceName(sourceName)
            )
        )
    }
    //endregion

    fun setIsUserAuthenticated(isUserAuthenticated: Boolean) {
        // This updates only the private flag. isUserAuthenticatedState keeps its last value from
        // the user flow.
        this.isUserAuthenticated = isUserAuthenticated
    }

    /**
     * Last category loaded by getCategorySuccess. It provides the category id for subcategory
     * requests and is refreshed by syncCart.
     */
    private var categoryUi: CategoryUi? = null
    /**
     * Last subcategory loaded by getSubcategorySuccess and refreshed by syncCart. Objects passed
     * only to load-more are not stored here.
     */
    private var subcategoryUi: SubcategoryUi? = null
    /**
     * Written on the IO thread by getConfiguration.
     */
    private var isLoyaltyUser: Boolean = false
    private var productDiscovery: ProductDiscovery? = null
}
