/*
 * Loads first-level categories on the IO dispatcher and publishes them as one CategoriesUiModel
 * state, with a progress or refresh flag set while loading. It also publishes search rules built
 * from a lazily read configuration. When a category is tapped, it stores that category as the
 * filter query and then posts an Event with the category's name. Each background call switches
 * back to the main dispatcher before it assigns LiveData values.
 */
package mx.garsanex.search.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.android.home.toCategoryCollectionUi
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.flow.Result
import mx.garsanex.internationalization.rules.SearchConfigRules
import mx.garsanex.internationalization.rules.searchConfigRules
import mx.garsanex.storage.categories.domain.usecase.GetCategoriesUseCase
import mx.garsanex.storage.filters.domain.StoreFilterQueryUseCase
import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.widget.categories.CategoryUi

class CategoriesViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val storeFilterQueryUseCase: StoreFilterQueryUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers
) : ViewModel() {

    private val _searchConfigRulesUiModelState = MutableLiveData<SearchConfigRules>()
    private val _categoriesUiModelState = MutableLiveData<CategoriesUiModel>()
    private val _navigateToSearch = MutableLiveData<Event<String>>()

    /**
     * Read from the provider once, on first use, and reused by every later getConfiguration call.
     */
    private val configuration: Configuration by lazy {
        configurationProvider.getConfiguration()
    }

    val searchConfigRulesUiModelState: LiveData<SearchConfigRules>
        get() = _searchConfigRulesUiModelState

    val categoriesUiModelState: LiveData<CategoriesUiModel>
        get() = _categoriesUiModelState

    val navigateToSearch: LiveData<Event<String>>
        get() = _navigateToSearch

    // Publishes the search rules derived from the current configuration.
    fun getConfiguration() {
        _searchConfigRulesUiModelState.value = configuration.searchConfigRules()
    }

    fun getCategories(isRefresh: Boolean = false) {
        // A loading state goes out first: a refresh sets only showRefresh, a normal load sets only
        // showProgress, and categories stay null.
        emitCategoriesUiState(showProgress = !isRefresh, showRefresh = isRefresh)
        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = getCategoriesUseCase.getCategoriesFirstLevel(isRefresh)
            // LiveData.value may only be assigned on the main thread, so the result is handled
            // after this switch.
            withContext(coroutinesDispatchers.main) {
                // A null success payload becomes an empty list before mapping, so a success always
                // emits a non-null list.
                when (result) {
                    is Result.Success -> categoriesSuccess(result.data.orEmpty().toCategoryCollectionUi())
                    is Result.Error -> categoriesError(result.exception)
                }
            }
        }
    }

    private fun categoriesSuccess(categoryListUi: List<CategoryUi>) {
        emitCategoriesUiState(categoryListUi = categoryListUi)
    }

    private fun categoriesError(exception: Exception) {
        exception.printStackTrace()
        // With all defaults, both flags are off and categories is null, which keeps an error state
        // distinct from an empty success list.
        emitCategoriesUiState()
    }

    private fun emitCategoriesUiState(
        showProgress: Boolean = false,
        showRefresh: Boolean = false,
        categoryListUi: List<CategoryUi>? = null
    ) {
        // Each call replaces the whole model, so any flag not passed reverts to false.
        _categoriesUiModelState.value = CategoriesUiModel(
            showProgress = showProgress,
            showRefresh = showRefresh,
            categories = categoryListUi
        )
    }

    fun navigateToSearch(categoryUi: CategoryUi) {
        viewModelScope.launch(coroutinesDispatchers.io) {
            storeFilterQueryUseCase.storeFilterQuery(
                categoryId = categoryUi.id,
                categoryName = categoryUi.name
            )
            // Runs only after storeFilterQuery returns, so the filter is stored before observers
            // of navigateToSearch receive the name.
            withContext(coroutinesDispatchers.main) {
                _navigateToSearch.value = Event(categoryUi.name)
            }
        }
    }
}
