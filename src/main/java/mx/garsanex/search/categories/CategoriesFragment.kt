/*
 * Shows a three-column grid of categories with a toolbar, and turns user actions into screen
 * changes. DepartmentsViewModel supplies the toolbar title and navigation actions, and
 * CategoriesViewModel supplies the category list and the category-search event. onViewCreated
 * injects dependencies, registers observers, wires the adapter and views, then asks both view
 * models to load. A category tap goes from the adapter to categoriesViewModel.navigateToSearch and
 * comes back as an event that opens the products screen. Pull-to-refresh reloads the list with
 * isRefresh set.
 */
package mx.garsanex.search.categories

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import javax.inject.Inject
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.internationalization.rules.SearchConfigRules
import mx.garsanex.search.R
import mx.garsanex.search.categories.ui.CategoryTreeFragment
import mx.garsanex.search.databinding.FragmentCategoriesBinding
import mx.garsanex.search.di.initDagger
import mx.garsanex.search.products.legacy.ProductsLegacyActivity
import mx.garsanex.search.suggestions.legacy.SuggestionsFragment
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.refreshListener
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible

class CategoriesFragment : Fragment(R.layout.fragment_categories) {
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<DepartmentsViewModel>

    private val binding by viewBinding { FragmentCategoriesBinding.bind(requireView()) }

    private val departmentsViewModel: DepartmentsViewModel by viewModels(
        factoryProducer = { viewModelProviderFactory }
    )

    @Inject
    lateinit var categoriesViewModelProviderFactory: ViewModelProviderFactory<CategoriesViewModel>

    private val categoriesViewModel: CategoriesViewModel by viewModels(
        factoryProducer = { categoriesViewModelProviderFactory }
    )

    private val categoriesAdapter: CategoriesAdapter by lazy { CategoriesAdapter() }

    /**
     * Order matters here: initDagger must fill the lateinit factories before initObservers first
     * reads either view model, or the delegates would hit an uninitialized property. Loading
     * starts only after the observers exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDagger(this)
        initObservers()
        initAdapter()
        initUi()

        departmentsViewModel.getConfiguration()
        categoriesViewModel.getCategories()
    }

    /**
     * The adapter belongs to the fragment and outlives the view, so its listener and the
     * recycler's adapter link are dropped here. initAdapter and initUi set them again on the next
     * onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        categoriesAdapter.onCategoryListener = null
        binding.categoriesRecycler.adapter = null
    }

    private fun initObservers() {
        // The categories observers sit in this block but name categoriesViewModel explicitly. Only
        // searchConfigRulesUiModelState and navigateToCategoriesActions come from
        // departmentsViewModel.
        with(departmentsViewModel) {
            liveDataObserve(searchConfigRulesUiModelState) { searchConfigRules ->
                searchConfigRules ?: return@liveDataObserve
                searchConfigurationUi(searchConfigRules)
            }
            liveDataObserve(categoriesViewModel.categoriesUiModelState) { categoriesUiModel ->
                categoriesUiModel ?: return@liveDataObserve
                categoriesUi(categoriesUiModel)
            }
            liveEventObserve(categoriesViewModel.navigateToSearch) { categoryName ->
                openProductsActivity(categoryName)
            }
            liveEventObserve(navigateToCategoriesActions) { categoriesActions ->
                navigateToCategoriesActions(categoriesActions)
            }
        }
    }

    private fun searchConfigurationUi(searchConfigRules: SearchConfigRules) {
        binding.titleToolbar.setText(searchConfigRules.titleSearch)
    }

    /**
     * Progress and refresh state are applied before the empty check, so spinners still update when
     * the list is null or empty. The refresh layout is shown and the adapter filled only when at
     * least one category exists.
     */
    private fun categoriesUi(categoriesUiModel: CategoriesUiModel) {
        categoriesUiProgress(categoriesUiModel.showProgress, categoriesUiModel.showRefresh)

        if (categoriesUiModel.categories.isNullOrEmpty()) { return }
        binding.categoriesRefresh.visible()

        categoriesAdapter.set(categoriesUiModel.categories)
    }

    private fun categoriesUiProgress(showProgress: Boolean, showRefresh: Boolean) {
        binding.categoriesRefresh.isRefreshing = showRefresh
        binding.categoriesProgressBar.hideOrShow(showProgress)
    }

    /**
     * Used as an expression, the when must have a branch for every action type. Its branches
     * return different types, so the result is Any.
     */
    private fun navigateToCategoriesActions(categoriesActions: CategoriesActions): Any {
        return when (categoriesActions) {
            is CategoriesActions.GoBack -> requireActivity().onBackPressedDispatcher.onBackPressed()
            is CategoriesActions.OpenCollection -> openProductsActivity(categoriesActions.departmentName)
            is CategoriesActions.OpenCategoryTree -> openCategoryTree(categoriesActions.departmentId)

            is CategoriesActions.OpenSuggestions -> openSuggestionsSearch()
        }
    }

    private fun openProductsActivity(categoriesName: String) =
        ProductsLegacyActivity
            .createIntent(
                requireContext(),
                query = categoriesName,
                entryPoint = OpenProductsEntryPoint.CATEGORY,
            )
            .also(::startActivity)

    /**
     * The tree fragment is added over the activity's home container rather than replacing it, so
     * this fragment stays beneath. The back-stack entry lets Back remove the tree.
     */
    private fun openCategoryTree(departmentId: String) =
        parentFragmentManager
            .beginTransaction()
            .addToBackStack(CategoryTreeFragment::class.simpleName)
            .add(mx.garsanex.android.R.id.home_container, CategoryTreeFragment.newInstance(departmentId, String.empty()))
            .also { it.commit() }

    private fun initAdapter() {
        // A tap does not navigate directly. It goes through the view model, whose navigateToSearch
        // event is observed in initObservers.
        categoriesAdapter.onCategoryListener = { categoriesViewModel.navigateToSearch(it) }
    }

    private fun initUi() {
        with(binding) {
            categoriesRefresh.refreshListener { categoriesViewModel.getCategories(isRefresh = true) }
            categoriesRecycler.apply {
                adapter = categoriesAdapter
                layoutManager = gridLayoutManager()
                setHasFixedSize(true)
            }
            toolbar.setOnSingleClickListener { departmentsViewModel.navigateToSuggestions() }
        }
    }

    private fun gridLayoutManager() =
        GridLayoutManager(requireContext(), SPAN_COUNT)
            .also {
                // With 3 spans, a header returns 3 and fills its row. Every other item returns 1,
                // so three items share a row.
                it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Headers take the full row width
                    override fun getSpanSize(position: Int) =
                        if (categoriesAdapter.isHeader(position)) {
                            SPAN_COUNT
                        } else {
                            SPAN_COUNT_HEADER
                        }
                }
            }

    private fun addSuggestionsLegacyFragment() {
        parentFragmentManager
            .beginTransaction()
            .add(mx.garsanex.android.R.id.home_container, SuggestionsFragment.newInstance(showSearch = true))
            .addToBackStack(SuggestionsFragment.name)
            .commit()
    }

    /**
     * Opens the suggestions screen and passes CATEGORY under the "entryPoint" extra key.
     */
    private fun openSuggestionsSearch() {
        intentTo(Navigator.Suggestions)
            .putExtra("entryPoint", OpenProductsEntryPoint.CATEGORY)
            .run(::startActivity)
    }

    companion object {
        /**
         * Column count of the grid and the span a header occupies.
         */
        private const val SPAN_COUNT = 3
        private const val SPAN_COUNT_HEADER = 1
    }
}
