/*
 * Shows a bottom sheet where the user enters a minimum and maximum price, and passes those values
 * to a ViewModel shared with the host activity, along with a zip code taken from the activity's
 * intent. Button clicks go to the ViewModel, which replies through three observed event streams:
 * stored filters that prefill the fields, a result carrying either a validation error or a hide
 * request, and a plain dismiss. Setup runs in a fixed order: injection comes before the ViewModel
 * is fetched. The sheet behavior is only assigned in onActivityCreated, so hiding the sheet before
 * then would read an uninitialised property.
 */
package mx.garsanex.search.products.legacy

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.extensions.formatInt
import mx.garsanex.core.extensions.isNotZero
import mx.garsanex.search.R
import mx.garsanex.search.databinding.FragmentProductsLegacyFilterBinding
import mx.garsanex.search.di.initDagger
import mx.garsanex.storage.filters.domain.Filters
import mx.garsanex.styling.extension.cleanErrorWatcher
import mx.garsanex.styling.extension.clear
import mx.garsanex.styling.extension.dismissKeyboard
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.listeners.BottomSheetBehaviorListener
import javax.inject.Inject

class ProductsLegacyFilterFragment : Fragment(R.layout.fragment_products_legacy_filter) {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<ProductsLegacyViewModel>

    private lateinit var productsLegacyViewModel: ProductsLegacyViewModel
    private val binding: FragmentProductsLegacyFilterBinding by viewBinding { FragmentProductsLegacyFilterBinding.bind(requireView()) }
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>


    // LIFECYCLE ///////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before initViewModel, which reads the injected factory; the lateinit field
        // would throw if it were not yet set.
        initDagger(this)
        initViewModel()
        initObserver()
        initFiltersUi()
        initInputText()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initBottomSheet()
    }


    // INIT FUNCTIONS //////////////////////////////////////////////////////////////////////////////////////////////////

    private fun initViewModel() {
        // The ViewModel is scoped to the activity, as the list hosting this sheet asks for it, so
        // both share its state.
        productsLegacyViewModel = ViewModelProvider(requireActivity(), viewModelProviderFactory).get(ProductsLegacyViewModel::class.java)
    }

    /**
     * Each stream drives one handler below; a dismiss event calls hideFilters with its default
     * argument, so the price fields are cleared as well as hidden.
     */
    private fun initObserver(){
        productsLegacyViewModel.selectedFiltersUiState.liveEventObserve(this) { selectedFilters(it) }
        productsLegacyViewModel.filtersUiModelState.liveEventObserve(this) { filtersUi(it) }
        productsLegacyViewModel.dismissFilters.liveEventObserve(this) { hideFilters() }
    }

    private fun initFiltersUi(){
        binding.reset.setOnSingleClickListener {
            // Reset sends the same typed values as Apply but passes true as the third argument;
            // what that changes is decided by the ViewModel.
            getZipCode().let { zipCode -> productsLegacyViewModel.filterProductsByPriceRange(binding.editMin.getString(), binding.editMax.getString(), true, zipCode) }
        }
        binding.applyButton.setOnSingleClickListener {
            getZipCode().let { zipCode -> productsLegacyViewModel.filterProductsByPriceRange(binding.editMin.getString(), binding.editMax.getString(), zipCode = zipCode) }
        }
        binding.collapseArrow.setOnSingleClickListener { productsLegacyViewModel.dismissFilters() }
    }

    private fun initInputText(){
        binding.inputLayoutMin.cleanErrorWatcher()
        binding.inputLayoutMax.cleanErrorWatcher()
    }

    private fun initBottomSheet(){
        bottomSheetBehavior = BottomSheetBehavior.from(binding.filterSheet)
        // Reaching state 3 asks the ViewModel for the stored filters, which come back through
        // selectedFiltersUiState to prefill the fields; state 5 only dismisses the keyboard.
        bottomSheetBehavior.addBottomSheetCallback(BottomSheetBehaviorListener{ _, newState ->
            when(newState) {
                3 -> productsLegacyViewModel.loadSelectedFilters()
                5 -> binding.filterSheet.dismissKeyboard()
            }
        })
    }


    // FUNCTIONS ///////////////////////////////////////////////////////////////////////////////////////////////////////

    private fun selectedFilters(filters: Filters) {
        // A zero bound leaves its field untouched rather than writing 0: with min 0 and max 500,
        // only the max field gets text.
        filters.priceRange.let {
            if (it.min.isNotZero()) binding.editMin.setText(it.min.formatInt())
            if (it.max.isNotZero()) binding.editMax.setText(it.max.formatInt())
        }
    }

    private fun filtersUi(filtersUiModel: FiltersUiModel) {
        filtersUiModel.exception?.let { showFiltersErrors(it) }
        // A null flag leaves the sheet open; false hides it but keeps the typed prices; true hides
        // it and clears them.
        filtersUiModel.isResetFilters?.let { hideFilters(it) }
    }

    private fun showFiltersErrors(exception: Exception){
        // Both error kinds are set on the min field's layout; any other exception type is ignored.
        when(exception){
            is FiltersException.EmptyPriceRange -> binding.inputLayoutMin.setError(getString(exception.error))
            is FiltersException.MajorMinPrice -> binding.inputLayoutMin.setError(getString(exception.error))
        }
    }

    private fun hideFilters(isResetFilters: Boolean = true){
        binding.filterSheet.dismissKeyboard()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        if(isResetFilters){
            binding.editMin.clear()
            binding.editMax.clear()
        }
    }

    private fun getZipCode(): String{
        // Falls back to an empty string when the intent lacks the extra, so the ViewModel always
        // receives a non-null value.
        return requireActivity().intent.getStringExtra("search_zip_code") ?: ""
    }
}
