/*
 * Shows a bottom sheet listing the product filters for one store. The store id comes from the
 * arguments set by newInstance, and a view model shared with the parent fragment is asked to load
 * the filters for it. The fragment draws the view model's filters state into the progress bar, the
 * list and the buttons. It turns one-shot actions into button enabling or removing itself, and
 * sends every user choice back to the view model.
 */
package mx.garsanex.search.products.algolia.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import mx.garsanex.search.databinding.FragmentProductsFiltersBinding
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible
import mx.garsanex.styling.views.BottomSheetExpandedDialogFragment

class ProductsFilterFragment : BottomSheetExpandedDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout =
        FragmentProductsFiltersBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSupportActionBar()
        initObservers()
        initUi()
        initAdapter()
        initRecycler()
        productsFilterViewModel.searchFilters(getStoreId())
    }

    private val binding: FragmentProductsFiltersBinding by viewBinding { FragmentProductsFiltersBinding.bind(requireView()) }

    /**
     * Scoped to the parent fragment, so the parent and this sheet share one instance, and filter
     * choices stay there after the sheet goes away.
     */
    private val productsFilterViewModel: ProductsFilterViewModel by viewModels({ requireParentFragment() })

    /**
     * Created lazily, so a state delivered while observers are set up reaches the same adapter
     * that initRecycler later attaches.
     */
    private val productsFilterAdapter: ProductsFilterAdapter by lazy { ProductsFilterAdapter() }

    private fun initSupportActionBar() = binding.filtersToolbar.apply {
        setNavigationIcon(mx.garsanex.styling.R.drawable.ic_close_black)
        setNavigationOnClickListener { productsFilterViewModel.closeFiltersScreen() }
    }

    private fun initObservers() {
        liveDataObserve(productsFilterViewModel.filtersUiModelState) { filtersUiModel ->
            filtersUiModel ?: return@liveDataObserve
            filtersUi(filtersUiModel)
        }

        // A null event, or one whose consume returns null, falls into the else branch and does
        // nothing.
        liveDataObserve(productsFilterViewModel.productFilterActions) { event ->
            navigateToProductFilterAction(event?.consume())
        }
    }

    private fun initUi() {
        binding.cleanFiltersButton.setOnSingleClickListener {
            productsFilterViewModel.clearFilters()
        }
        binding.showProductsButton.setOnSingleClickListener {
            // The sheet dismisses itself first, then the shared view model is told to navigate.
            dismiss()
            productsFilterViewModel.navigateToProducts()
        }
    }

    private fun initAdapter() {
        productsFilterAdapter.onToggleFilterUiSelectedListener = { toggleFilterUi ->
            productsFilterViewModel.updateToggleFilter(toggleFilterUi)
        }
        productsFilterAdapter.onMultiSelectFilterSelectedListener = { multiSelectUi ->
            productsFilterViewModel.updateMultiSelectFilter(multiSelectUi)
        }
    }

    private fun initRecycler() {
        binding.filtersRecyclerView.adapter = productsFilterAdapter
    }

    private fun getStoreId(): String {
        // Missing arguments or a missing key give an empty string, which is still passed to
        // searchFilters.
        return arguments?.getString(STORE_ID).orEmpty()
    }

    private fun filtersUi(filtersUiModel: FiltersUiModel) {
        // Progress, list and error are applied independently, so a model carrying both filters and
        // an exception shows both, and neither hides the other.
        binding.filtersProgressBar.hideOrShow(filtersUiModel.showProgress)
        filtersUiModel.filtersUi?.also { filtersUiSuccess(it) }
        filtersUiModel.exception?.also { filtersUiError() }
    }

    private fun filtersUiSuccess(filtersUi: List<FilterUi>) {
        binding.filtersRecyclerView.visible()
        binding.cleanFiltersButton.visible()
        binding.showProductsButton.visible()
        // Every successful load re-enables this button, overriding an earlier
        // EnableShowProducts(false) until the next action arrives.
        binding.showProductsButton.isEnabled = true
        productsFilterAdapter.set(filtersUi)
    }

    private fun filtersUiError() {
        binding.messageView.showGenericError()
    }

    private fun navigateToProductFilterAction(productFilterActions: ProductFilterActions?) {
        when (productFilterActions) {
            is ProductFilterActions.EnableCleanFilters -> enableCleanButton(productFilterActions.isEnabled)
            is ProductFilterActions.EnableShowProducts -> enableShowProducts(productFilterActions.isEnabled)
            // CloseFilters is matched by equality rather than by type.
            ProductFilterActions.CloseFilters -> closeFilterFragment()
            else -> return
        }
    }

    private fun closeFilterFragment() {
        // Removes the fragment through the parent's manager instead of calling dismiss; this is
        // the path taken by the toolbar close icon.
        parentFragmentManager.beginTransaction()
            .remove(this@ProductsFilterFragment)
            .commit()
    }

    private fun enableCleanButton(isEnabled: Boolean) {
        binding.cleanFiltersButton.isEnabled = isEnabled
    }

    private fun enableShowProducts(isEnabled: Boolean) {
        binding.showProductsButton.isEnabled = isEnabled
    }

    companion object {

        private const val STORE_ID: String = "store_id"

        /**
         * Stores the id under the same key that getStoreId reads.
         */
        fun newInstance(storeId: String): ProductsFilterFragment {
            return ProductsFilterFragment().apply {
                arguments = Bundle().apply {
                    putString(STORE_ID, storeId)
                }
            }
        }
    }
}
