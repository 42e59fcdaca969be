/*
 * Loads the data for a departments screen and turns user taps into navigation events.
 * getDepartments starts the category-tree and department-collections requests at the same time on
 * the IO dispatcher. It then switches to the main dispatcher and publishes one whole
 * DepartmentsUiModel through a StateFlow. Only the tree result decides between data and error.
 * Search config rules come from a configuration read lazily and are exposed as LiveData. Each
 * navigation method posts a new Event wrapping a CategoriesActions, and opening a collection also
 * sends a promotion-click analytics event.
 */
package mx.garsanex.search.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.analytics.domain.AnalyticsUseCase
import mx.garsanex.analytics.domain.events.PromotionEvents
import mx.garsanex.analytics.domain.properties.PropertyName
import mx.garsanex.analytics.domain.properties.PropertyPromotionPosition
import mx.garsanex.analytics.domain.properties.PropertyPromotionSource
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.internationalization.rules.SearchConfigRules
import mx.garsanex.internationalization.rules.searchConfigRules
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.core.result.success
import mx.garsanex.mobile.features.categories.departments.domain.IGetDepartmentsCollectionsUseCase
import mx.garsanex.mobile.features.categories.domain.IGetCategoryTreeUseCase
import mx.garsanex.search.categories.ui.DepartmentUi
import mx.garsanex.search.categories.ui.DepartmentsUi
import mx.garsanex.search.categories.ui.DepartmentsUiModel
import mx.garsanex.search.categories.ui.toDepartmentsUi
import mx.garsanex.search.departments.ui.DepartmentsCollectionUi
import mx.garsanex.search.departments.ui.DepartmentsCollectionsUi
import mx.garsanex.search.departments.ui.toDepartmentsCollectionsUi
import mx.garsanex.styling.livedata.Event

class DepartmentsViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val getDepartmentsCollectionsUseCase: IGetDepartmentsCollectionsUseCase,
    private val getCategoryTreeUseCase: IGetCategoryTreeUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    /**
     * Read from the provider on the first getConfiguration call, then reused for the life of the
     * view model.
     */
    private val configuration: Configuration by lazy { configurationProvider.getConfiguration() }

    private val _searchConfigRulesUiModelState = MutableLiveData<SearchConfigRules>()
    val searchConfigRulesUiModelState: LiveData<SearchConfigRules>
        get() = _searchConfigRulesUiModelState

    /**
     * Starts as a default DepartmentsUiModel, so collectors get a value before any load has run.
     */
    private val _departmentsUiModelState: MutableStateFlow<DepartmentsUiModel> = MutableStateFlow(DepartmentsUiModel())
    val departmentsUiModelState: StateFlow<DepartmentsUiModel>
        get() = _departmentsUiModelState.asStateFlow()

    /**
     * Set with setValue, so each navigation method must run on the main thread, or hop to it as
     * navigateToSuggestions does.
     */
    private val _navigateToCategoriesActions: MutableLiveData<Event<CategoriesActions>> = MutableLiveData()
    val navigateToCategoriesActions: LiveData<Event<CategoriesActions>>
        get() = _navigateToCategoriesActions

    fun getConfiguration() {
        // Setting value directly requires the main thread, and the first call here triggers the
        // lazy configuration read.
        _searchConfigRulesUiModelState.value = configuration.searchConfigRules()
    }

    fun getDepartments(isRefresh: Boolean = false) {
        // Publishes the loading state first, which also clears earlier departments, collections
        // and errors, because every emit replaces the whole model. A refresh shows only the
        // refresh indicator: isRefresh true gives showProgress false and showRefresh true.
        emitDepartmentsUiState(showProgress = !isRefresh, showRefresh = isRefresh)
        viewModelScope.launch(coroutinesDispatchers.io) {
            // Both requests run in parallel; the collections are optional
            val departmentsDeferred = async { getCategoryTreeUseCase.fetchDepartments() }
            val departmentsCollectionsDeferred = async { getDepartmentsCollectionsUseCase.fetchDepartmentsCollections() }

            // Both async calls were started before this first await, so the two requests overlap
            // instead of running one after the other.
            val departments = departmentsDeferred.await()
            // The collections value is nullable, and when it is null the screen still gets
            // departments, just without collections.
            val departmentsCollections = departmentsCollectionsDeferred.await().success()

            val departmentsCollectionsUi = departmentsCollections?.toDepartmentsCollectionsUi()

            withContext(coroutinesDispatchers.main) {
                // For example, a successful tree with null collections gives a model with
                // departmentsUi set, departmentsCollectionsUi null and both indicators off.
                when (departments) {
                    is Result.Success -> getDepartmentsSuccess(departments.value.toDepartmentsUi(), departmentsCollectionsUi)
                    is Result.Error -> getDepartmentsError(departments.exception)
                }
            }
        }
    }

    internal fun getDepartmentsSuccess(
        departmentsUi: DepartmentsUi?,
        departmentsCollectionsUi: DepartmentsCollectionsUi?
    ) {
        // The progress and refresh flags take their false defaults here, so this call hides both
        // loading indicators.
        emitDepartmentsUiState(departmentsUi = departmentsUi, departmentsCollectionsUi = departmentsCollectionsUi)
    }

    internal fun getDepartmentsError(exception: Throwable) {
        exception.printStackTrace()
        // The error state holds only the exception, so any departments or collections shown before
        // are dropped.
        emitDepartmentsUiState(exception = exception)
    }

    // Replaces the whole UI model; anything not passed falls back to its default
    private fun emitDepartmentsUiState(
        showProgress: Boolean = false,
        showRefresh: Boolean = false,
        departmentsUi: DepartmentsUi? = null,
        departmentsCollectionsUi: DepartmentsCollectionsUi? = null,
        exception: Throwable? = null
    ) {
        // The lambda ignores the current value, so nothing from the previous model carries over.
        _departmentsUiModelState.update {
            DepartmentsUiModel(
                showProgress = showProgress,
                showRefresh = showRefresh,
                departmentsCollectionsUi = departmentsCollectionsUi,
                departmentsUi = departmentsUi,
                exception = exception
            )
        }
    }

    fun navigateToGoBack() {
        _navigateToCategoriesActions.value = Event(CategoriesActions.GoBack)
    }

    fun navigateToSuggestions() {
        // Launches on IO and switches straight back to main, so the action is posted
        // asynchronously on the main thread rather than during the caller's call.
        viewModelScope.launch(coroutinesDispatchers.io) {
            withContext(coroutinesDispatchers.main) {
                _navigateToCategoriesActions.value = Event(CategoriesActions.OpenSuggestions)
            }
        }
    }

    fun navigateToDepartmentCollection(departmentsCollectionUi: DepartmentsCollectionUi) {
        _navigateToCategoriesActions.value = Event(
            CategoriesActions.OpenCollection(
                collectionId = departmentsCollectionUi.id,
                departmentName = departmentsCollectionUi.name
            )
        )

        // Tracking runs after the navigation event is posted, and only collection taps are
        // tracked; department taps send no analytics.
        trackPromotionClicked(collectionName = departmentsCollectionUi.name)
    }

    fun navigateToDepartment(departmentUi: DepartmentUi) {
        _navigateToCategoriesActions.value = Event(CategoriesActions.OpenCategoryTree(departmentUi.id))
    }

    private fun trackPromotionClicked(collectionName: String) {
        // Position and source are fixed values, and only the collection name changes between
        // events.
        analyticsUseCase.trackEvent(
            PromotionEvents.PromotionClicked(
                propertyPromotionPosition = PropertyPromotionPosition.CATEGORY,
                propertyPromotionSource = PropertyPromotionSource.HOME_DEPARTMENTS,
                propertyName = PropertyName(collectionName)
            )
        )
    }
}
