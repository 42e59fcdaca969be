/*
 * Runs a bottom-sheet price-range filter for a product list and passes the typed bounds to a
 * ProductsLegacyViewModel shared with the activity. Button taps send the min and max text and the
 * zip code from the activity intent to filterProductsByPriceRange. The view model answers through
 * observed events that fill the fields, show a validation error or hide the sheet. Views,
 * injection and observers are set up in onViewCreated, but the sheet behavior is bound only in
 * onActivityCreated, and hideFilters depends on it.
 */
package mx.garsanex.search.products

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.extensions.formatInt
import mx.garsanex.core.extensions.isNotZero
import mx.garsanex.search.R
import mx.garsanex.search.databinding.FragmentProductsLegacyFilterBinding
import mx.garsanex.search.di.initDagger
import mx.garsanex.search.products.legacy.FiltersException
import mx.garsanex.search.products.legacy.FiltersUiModel
import mx.garsanex.search.products.legacy.ProductsLegacyViewModel
import mx.garsanex.storage.filters.domain.Filters
import mx.garsanex.styling.extension.cleanErrorWatcher
import mx.garsanex.styling.extension.clear
import mx.garsanex.styling.extension.dismissKeyboard
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.string
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.listeners.BottomSheetBehaviorListener

class ProductsLegacyFilterFragment : Fragment(R.layout.fragment_products_legacy_filter) {

    /**
     * Filled by initDagger in onViewCreated, which has to run before initViewModel reads it.
     */
    @Inject lateinit var viewModelProviderFactory: ViewModelProviderFactory<ProductsLegacyViewModel>
    private lateinit var productsLegacyViewModel: ProductsLegacyViewModel

    /**
     * Binds lazily to requireView, so it is only usable once the fragment view exists.
     */
    private val binding by viewBinding {
        FragmentProductsLegacyFilterBinding.bind(requireView())
    }

    /**
     * Assigned in initBottomSheet; hideFilters reads it to collapse the sheet.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDagger(this)
        initViewModel()
        initObserver()
        initFiltersUi()
        initInputText()
    }

    /**
     * The sheet behavior is bound here, after onViewCreated, so a hide event handled before this
     * point would find bottomSheetBehavior unset.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initBottomSheet()
    }

    // Zip code passed to the hosting activity as an intent extra
    private fun getZipCode() =
        requireActivity().intent.getStringExtra("search_zip_code").orEmpty()

    //region Private Methods
    private fun initViewModel() {
        // Scoped to the activity, as the list hosting this sheet asks for it, so both share one
        // ProductsLegacyViewModel.
        productsLegacyViewModel =
            ViewModelProvider(requireActivity(), viewModelProviderFactory)
                .get(ProductsLegacyViewModel::class.java)
    }

    private fun initObserver() {
        productsLegacyViewModel.run {
            // Each event stream gets its own handler: saved filters fill the inputs, a result
            // model may show errors or hide the sheet, and a dismiss request hides and clears the
            // sheet.
            liveEventObserve(selectedFiltersUiState) { selectedFilters(it) }
            liveEventObserve(filtersUiModelState) { filtersUi(it) }
            liveEventObserve(dismissFilters) { hideFilters() }
        }
    }

    private fun initFiltersUi() = binding.run {
        // Sends the current text with the reset flag set, and the reply arrives through
        // filtersUiModelState.
        reset.setOnSingleClickListener {
            productsLegacyViewModel.filterProductsByPriceRange(
                min = editMin.string,
                max = editMax.string,
                isResetFilters = true,
                zipCode = getZipCode()
            )
        }
        // Sends the same request as reset, but without the reset flag.
        applyButton.setOnSingleClickListener {
            productsLegacyViewModel.filterProductsByPriceRange(
                min = editMin.string,
                max = editMax.string,
                zipCode = getZipCode()
            )
        }
        collapseArrow.setOnSingleClickListener {
            productsLegacyViewModel.dismissFilters()
        }
    }

    private fun initInputText() = binding.run {
        inputLayoutMin.cleanErrorWatcher()
        inputLayoutMax.cleanErrorWatcher()
    }

    private fun initBottomSheet() = binding.run {
        bottomSheetBehavior = BottomSheetBehavior.from(filterSheet)
        bottomSheetBehavior.addBottomSheetCallback(BottomSheetBehaviorListener { _, state ->
            when (state) {
                // Expanding the sheet reloads the saved range so the inputs show the current
                // filter, and hiding it drops the keyboard.
                BottomSheetBehavior.STATE_EXPANDED -> { productsLegacyViewModel.loadSelectedFilters() }
                BottomSheetBehavior.STATE_HIDDEN -> { filterSheet.dismissKeyboard() }
            }
        })
    }

    private fun selectedFilters(filters: Filters) = binding.run {
        filters.priceRange.run {
            // A zero bound counts as unset and leaves the field untouched, so a saved range of 0
            // to 500 only fills editMax.
            if (min.isNotZero()) editMin.setText(min.formatInt())
            if (max.isNotZero()) editMax.setText(max.formatInt())
        }
    }

    private fun filtersUi(filtersUiModel: FiltersUiModel) {
        filtersUiModel.run {
            // The error and the reset flag are checked separately, so one model can show an error
            // and also hide the sheet.
            exception?.let {
                showFiltersErrors(exception = it)
            }
            isResetFilters?.let {
                // With false the sheet hides but the typed bounds stay, and with true they are
                // cleared.
                hideFilters(it)
            }
        }
    }

    private fun showFiltersErrors(exception: Exception) = binding.run {
        // Both known errors are shown on the min field, and any other exception shows nothing.
        when (exception) {
            is FiltersException.EmptyPriceRange -> { inputLayoutMin.error = getString(exception.error) }
            is FiltersException.MajorMinPrice -> { inputLayoutMin.error = getString(exception.error) }
        }
    }

    /**
     * Defaults to true, so the dismissFilters event also clears both inputs.
     */
    private fun hideFilters(isResetFilters: Boolean = true) = binding.run {
        filterSheet.dismissKeyboard()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        if (isResetFilters) {
            editMin.clear()
            editMax.clear()
        }
    }

    //endregion
}
