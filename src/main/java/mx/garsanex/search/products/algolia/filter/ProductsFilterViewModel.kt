/*
 * Keeps the filter screen's state in two attribute-to-values maps: a draft of selected values and
 * the set last applied to the product list. searchFilters copies the applied set into the draft
 * and emits the UI list. Toggle and multi-select updates edit the draft, and navigateToProducts
 * commits the draft and emits it. After each change, two action events say whether Clean filters
 * (draft non-empty) and Show products (draft differs from applied) are enabled.
 */
package mx.garsanex.search.products.algolia.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.styling.livedata.Event

class ProductsFilterViewModel : ViewModel() {
    private val _navigateToProducts = MutableLiveData<Event<Map<String, HashSet<String>>>>()
    val navigateToProducts: LiveData<Event<Map<String, HashSet<String>>>> get() = _navigateToProducts

    private val _filtersUiModelState = MutableLiveData<FiltersUiModel>()
    val filtersUiModelState: LiveData<FiltersUiModel> get() = _filtersUiModelState

    private var storeId: String = String.empty()

    private var algoliaAttributeFilters: List<AlgoliaAttributeFilter> = emptyList()
    /**
     * Draft being edited on screen; an attribute key exists only while its set holds at least one
     * value.
     */
    private var selectedFilters = HashMap<String, HashSet<String>>()
    /**
     * Filters last sent through navigateToProducts; compared with the draft to decide whether Show
     * products is enabled.
     */
    private var currentFilters = HashMap<String, HashSet<String>>()

    private val _productsFilterActions = MutableLiveData<Event<ProductFilterActions>>()
    /**
     * Both enable events go through this one LiveData, and LiveData keeps only its latest value,
     * so an observer that is inactive while they are set in a row receives only the last one.
     */
    val productFilterActions: LiveData<Event<ProductFilterActions>> get() = _productsFilterActions

    fun setAlgoliaAttributeFilters(algoliaAttributeFilters: List<AlgoliaAttributeFilter>) {
        this.algoliaAttributeFilters = algoliaAttributeFilters
    }

    fun searchFilters(storeId: String) {
        this.storeId = storeId
        searchSuccess()
    }

    private fun searchSuccess() {
        // Discards unsent edits by restarting the draft from the applied filters, so the reopened
        // screen matches what the product list uses.
        selectedFilters = currentFilters.cloneFilterHashMap()
        shouldEnableCleanFilter()
        shouldEnableShowProducts()
        emitFiltersUiModelState(false, algoliaAttributeFilters.toFiltersUi(storeId, selectedFilters), null)
    }

    private fun emitFiltersUiModelState(
        showProgress: Boolean = false,
        filtersUi: List<FilterUi>? = null,
        exception: Exception? = null
    ) {
        val filterUiModel = FiltersUiModel(
            showProgress = showProgress,
            filtersUi = filtersUi,
            exception = exception
        )
        _filtersUiModelState.value = filterUiModel
    }

    fun updateToggleFilter(toggleFilterUi: FilterUi.ToggleFilterUi) =
        updateFilter(toggleFilterUi.selected, toggleFilterUi.attribute, toggleFilterUi.value)

    fun updateMultiSelectFilter(multiSelectFilterUi: FilterUi.MultiSelectFilterUi) =
        updateFilter(multiSelectFilterUi.selected, multiSelectFilterUi.attribute, multiSelectFilterUi.value)

    private fun updateFilter(selected: Boolean, attribute: String, value: String) {
        if (selected) {
            addFilter(attribute, value)
        } else {
            removeFilter(attribute, value)
        }
        shouldEnableCleanFilter()
        shouldEnableShowProducts()
    }

    private fun addFilter(attribute: String, value: String) {
        var filterValues: HashSet<String>? = selectedFilters[attribute]

        // An existing set is changed in place; adding a value already present leaves it unchanged.
        filterValues?.let {
            it.add(value)
        } ?: kotlin.run {
            filterValues = hashSetOf(value)
            selectedFilters[attribute] = filterValues!!
        }
    }

    private fun removeFilter(attribute: String, value: String) {
        var filterValues: HashSet<String>? = selectedFilters[attribute]

        filterValues?.remove(value)

        // Dropping the emptied key keeps map equality right: unchecking the only is_new value must
        // give {} rather than {is_new=[]}, which would not equal an empty applied map and would
        // leave Show products enabled.
        if (filterValues?.isEmpty().orDefault()) {
            selectedFilters.remove(attribute)
        }
    }

    fun navigateToProducts() {
        // Commits the draft; after this areFiltersChanged returns false until the draft is edited
        // again.
        currentFilters = selectedFilters.cloneFilterHashMap()
        _navigateToProducts.value = Event(currentFilters)
    }

    fun closeFiltersScreen() {
        _productsFilterActions.value = Event(ProductFilterActions.CloseFilters)
    }

    fun clearFilters() {
        selectedFilters.clear()
        emitFiltersUiModelState(false, algoliaAttributeFilters.toFiltersUi(storeId, selectedFilters), null)
        // After the list, whose success path re-enables Show products.
        shouldEnableCleanFilter()
        shouldEnableShowProducts()
    }

    fun resetFilters() {
        // Only the applied set is cleared; the draft picks this up on the next searchFilters call.
        currentFilters.clear()
    }

    fun shouldEnableCleanFilter() {
        _productsFilterActions.value = Event(ProductFilterActions.EnableCleanFilters(isEnabled = selectedFilters.isNotEmpty()))
    }

    private fun shouldEnableShowProducts() {
        _productsFilterActions.value = Event(ProductFilterActions.EnableShowProducts(isEnabled = areFiltersChanged()))
    }

    private fun areFiltersChanged(): Boolean {
        // HashMap equality compares keys and set contents, so selected {is_new=[true]} against
        // current {} gives true, and re-selecting exactly the applied values gives false again.
        return selectedFilters != currentFilters
    }
}
