/*
 * Runs the search suggestions screen: a search box, a plain list of text suggestions, a view of
 * recent and top searches, and a Compose search panel with products. User input is forwarded to
 * the activity-scoped SuggestionsViewModel, and the fragment reacts to its LiveData streams and
 * events by swapping visible views or launching other activities. onViewCreated must inject
 * dependencies first, then register observers and listeners, and only then request the
 * configuration and suggestion data. The authentication flag and the current query text are shared
 * between the callbacks. onDestroyView clears the view model and detaches the adapter, because
 * both outlive the view.
 */
package mx.garsanex.search.suggestions

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import javax.inject.Inject
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.analytics.domain.properties.PropertyPromotionType
import mx.garsanex.android.maturation.MaturationBottomSheetFragment
import mx.garsanex.android.maturation.MaturationViewModel
import mx.garsanex.android.maturation.toMaturationUi
import mx.garsanex.compose.JustoTheme
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.internationalization.rules.SearchConfigRules
import mx.garsanex.search.databinding.FragmentSuggestionsBinding
import mx.garsanex.search.di.initDagger
import mx.garsanex.search.products.ProductsActivity
import mx.garsanex.search.products.detail.ProductDetailActivity
import mx.garsanex.search.search.similar.SimilarProductsActivity
import mx.garsanex.search.suggestions.legacy.SearchPanelUi
import mx.garsanex.search.suggestions.legacy.SuggestionsAdapter
import mx.garsanex.search.suggestions.legacy.SuggestionsUiModel
import mx.garsanex.search.suggestions.searchPanel.ui.SearchPanelScreen
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.extension.finishActivity
import mx.garsanex.styling.extension.getBoolean
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.onBackPressed
import mx.garsanex.styling.extension.toast
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.dismissKeyboard
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.showKeyboard
import mx.garsanex.styling.widget.search.SearchSuggestionUi

/**
 * The layout is inflated by the Fragment constructor, and the binding below binds to that
 * already-inflated view instead of inflating its own.
 */
class SuggestionsFragment : Fragment(mx.garsanex.search.R.layout.fragment_suggestions) {

    /**
     * Filled by initDagger in onViewCreated, so the view model delegates must not be read before
     * that call.
     */
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<SuggestionsViewModel>

    @Inject
    lateinit var maturationViewModelProviderFactory: ViewModelProviderFactory<MaturationViewModel>

    /**
     * Built from requireView, so it is valid only between onViewCreated and onDestroyView.
     */
    private val binding: FragmentSuggestionsBinding by viewBinding { FragmentSuggestionsBinding.bind(requireView()) }
    /**
     * Scoped to the host activity, so its state survives this fragment's view and is shared with
     * the activity; onDestroyView clears it for that reason.
     */
    private val suggestionsViewModel: SuggestionsViewModel by activityViewModels { viewModelProviderFactory }
    private val maturationViewModel: MaturationViewModel by viewModels { maturationViewModelProviderFactory }

    /**
     * Created once per fragment instance and reused across view recreations, which is why its
     * listener is cleared on view destruction and set again in initAdapter.
     */
    private val suggestionsAdapter: SuggestionsAdapter by lazy { SuggestionsAdapter() }
    /**
     * Cached copy of isUserAuthenticatedState; stays false until the first emission and is read by
     * the Compose panel callback.
     */
    private var isUserAuthenticated = false

    companion object {
        val name: String = SuggestionsFragment::class.java.name

        private const val SHOW_SEARCH = "SHOW_SEARCH"
        /**
         * The flag is read back by showSearch, which decides both the back behaviour and where a
         * submitted search goes.
         */
        fun newInstance(showSearch: Boolean): SuggestionsFragment {
            val fragment = SuggestionsFragment()
            val bundle = Bundle()
            bundle.putBoolean(SHOW_SEARCH, showSearch)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * initDagger comes before anything that touches the view models, and the data requests come
     * last so the observers are already registered when results arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDagger(this)
        initToolbar()
        initObservers()
        initSearchView()
        initAdapter()
        initRecyclerSuggestions()
        initUi()
        // The legacy flag comes from the host activity's intent, not from the fragment arguments.
        suggestionsViewModel.getConfiguration(isLegacySearch = isOpenLegacySearch())
        suggestionsViewModel.getSuggestionsSearchUi()
    }

    /**
     * Hides the keyboard while the view still exists and before the fragment stops receiving
     * input.
     */
    override fun onPause() {
        binding.searchView.dismissKeyboard()
        super.onPause()
    }

    /**
     * The activity-scoped view model and the fragment-lifetime adapter would otherwise keep state
     * and callbacks tied to this destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        suggestionsViewModel.clear()
        suggestionsViewModel.clearSearchPanelUi()
        suggestionsAdapter.onSuggestionListener = null
        binding.suggestionsRecycler.adapter = null
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setNavigationIcon(mx.garsanex.android.R.drawable.ic_arrow_back)
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
    }

    /**
     * Null emissions on the four state streams are ignored; the remaining streams route straight
     * to their handlers.
     */
    private fun initObservers() {
        liveDataObserve(suggestionsViewModel.searchConfigRulesUiModelState) { it?.run { searchConfigurationUi(it) } }
        liveDataObserve(suggestionsViewModel.isUserAuthenticatedState) { it?.run { userAuthenticated(it) } }
        liveDataObserve(suggestionsViewModel.suggestionsSearchUiModelState) { it?.run { suggestionsSearchUi(it) } }
        liveDataObserve(suggestionsViewModel.suggestionsSearchPanelUiModelState) { it?.run { suggestionsSearchPanelUi(it) } }
        liveEventObserve(suggestionsViewModel.suggestionsUiModelState, ::suggestionsUi)
        liveEventObserve(suggestionsViewModel.navigateToSearchPanelAction) { navigateToSearchPanelAction(it) }
        liveEventObserve(suggestionsViewModel.querySearchState, ::search)
        liveEventObserve(maturationViewModel.shouldSetFocusToSearchBar, ::searchBarFocus)
    }

    /**
     * The returned SearchView is not used by onViewCreated.
     */
    private fun initSearchView(): SearchView {
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null or empty submission starts no search, but the keyboard is still dismissed
                // and the event is consumed.
                query?.run { if (isNotEmpty()) suggestionsViewModel.search(this) }
                binding.searchView.dismissKeyboard()
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Every change, including clearing the box, requests suggestions; a null text is
                // sent as an empty string.
                suggestionsViewModel.getSuggestions(newText ?: "")
                return true
            }
        })

        binding.searchView.setOnQueryTextFocusChangeListener { view, hasFocus ->
            if (hasFocus) view.findFocus().showKeyboard()
        }
        // Requesting focus here fires the focus listener above, which opens the keyboard as soon
        // as the screen appears.
        binding.searchView.requestFocus()
        return binding.searchView
    }

    /**
     * Missing arguments or intent extras fall back through orDefault.
     */
    private fun showSearch(): Boolean = arguments?.getBoolean(SHOW_SEARCH).orDefault()
    private fun isOpenLegacySearch(): Boolean = activity?.intent.getBoolean("open_legacy_search").orDefault()
    private fun isOpenAfterNewSearch(): Boolean = activity?.intent.getBoolean("open_after_new_search").orDefault()

    private fun initAdapter() {
        // Tapping a plain text suggestion runs the same search path as submitting the box.
        suggestionsAdapter.onSuggestionListener = { suggestionsViewModel.search(it) }
    }

    private fun initRecyclerSuggestions() {
        binding.suggestionsRecycler.adapter = suggestionsAdapter
    }

    private fun initUi() {
        // The back stack is popped first; the cancel navigation is signalled only when the
        // fragment was not opened with SHOW_SEARCH.
        onBackPressed {
            parentFragmentManager.popBackStack()
            if (!showSearch()) {
                suggestionsViewModel.navigateToCancelSearch()
            }
        }
        // Top and recent suggestions both search, but are tracked with different promotion types:
        // RECOMMEND and RECENT.
        binding.suggestionsView.setOnTopSearchSuggestionListener {
            suggestionsViewModel.search(it)
            suggestionsViewModel.trackPromotionClicked(it, PropertyPromotionType.RECOMMEND)
        }
        binding.suggestionsView.setOnSearchSuggestionListener {
            suggestionsViewModel.search(it)
            suggestionsViewModel.trackPromotionClicked(it, PropertyPromotionType.RECENT)
        }
        binding.suggestionsView.setOnRemoveSearchSuggestionListener {
            suggestionsViewModel.deleteRecentSearch(it)
        }

        binding.composeView.apply {
            // Disposing the composition with the view tree lifecycle keeps it from outliving a
            // destroyed view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    private fun suggestionsSearchPanelUi(suggestionsSearchPanelUiModel: SuggestionsSearchPanelUiModel) {
        // The progress bar follows every emission; the panel is rendered only when searchPanelUi
        // is present.
        binding.suggestionsProgressBar.hideOrShow(suggestionsSearchPanelUiModel.showProgress)
        suggestionsSearchPanelUiModel.searchPanelUi?.run { suggestionsSearchPanelUiSuccess(this) }
    }

    private fun suggestionsSearchPanelUiSuccess(searchPanelUi: SearchPanelUi) {
        // When both lists are empty, for example 0 suggestions and 0 related products, this passes
        // true, which shows the recent/top searches view and hides the recycler.
        hideOrShowSearchUi(searchPanelUi.searchSuggestions.isEmpty() && searchPanelUi.relatedProducts.isEmpty())

        binding.composeView.apply {
            // Each emission replaces the whole composition; the lambdas read the query property
            // when they run, so they use the search text current at click time.
            setContent {
                JustoTheme {
                    SearchPanelScreen(
                        searchPanelUi = searchPanelUi,
                        onSearchSuggestionClickListener = { query -> suggestionsViewModel.search(query) },
                        onProductListener = { product, position -> suggestionsViewModel.navigateToProduct(product, position, query) },
                        onQuantityListener = { operationAction, operationId, product, position -> suggestionsViewModel.updateProductCart(product, operationId, operationAction, position, query) },
                        onMaturationListener = { product, position -> suggestionsViewModel.navigateToMaturation(product, position) },
                        onSimilarProductsListener = { product -> suggestionsViewModel.navigateToSimilarProducts(product) },
                        onUserAuthenticatedListener = { isUserAuthenticated.also { if (!it) suggestionsViewModel.navigateToAuth() } },
                        onSeeAllProductsListener = { suggestionsViewModel.search(query) },
                        onScrollListener = { binding.composeView.dismissKeyboard() }
                    )
                }
            }
        }
    }

    private fun suggestionsUi(suggestionsUiModel: SuggestionsUiModel) {
        val suggestionList = suggestionsUiModel.suggestionList
        val query = suggestionsUiModel.query

        // A list is shown only when it and its query are both present; an exception shows the
        // error toast independently, so both can happen for one model.
        if (suggestionList != null && query != null) {
            suggestionListUi(suggestionList, query)
        }
        if (suggestionsUiModel.exception != null) {
            showMessageErrorUi()
        }
    }

    private fun suggestionListUi(suggestionList: List<String>, query: String) {
        suggestionsAdapter.setQuery(query)
        suggestionsAdapter.set(suggestionList)
        // An empty result list falls back to the recent/top searches view.
        hideOrShowSearchUi(suggestionList.isEmpty())
    }

    /**
     * Exactly one of the two views is visible: true shows suggestionsView and hides the recycler;
     * false does the opposite.
     */
    private fun hideOrShowSearchUi(visible: Boolean) {
        binding.suggestionsView.hideOrShow(visible)
        binding.suggestionsRecycler.hideOrShow(!visible)
    }

    private fun showMessageErrorUi() {
        requireActivity().toast(mx.garsanex.android.R.string.error_suggestion_search)
    }

    private fun searchConfigurationUi(searchConfigRules: SearchConfigRules) {
        // titleSearch is a string resource id resolved against the current context.
        binding.searchView.queryHint = getString(searchConfigRules.titleSearch)
    }

    private fun userAuthenticated(isUserAuthenticated: Boolean) {
        this.isUserAuthenticated = isUserAuthenticated
    }

    private fun suggestionsSearchUi(suggestionsSearchUiModel: SuggestionsSearchUiModel) {
        binding.suggestionsProgressBar.hideOrShow(suggestionsSearchUiModel.showProgress)
        suggestionsSearchUiModel.suggestionsSearchUi?.run { suggestionsSearchUiSuccess(this) }
    }

    private fun suggestionsSearchUiSuccess(suggestionsSearchUi: SuggestionsSearchUi) {
        // Each list is shown only when present, but the empty-search state is hidden in every
        // case.
        suggestionsSearchUi.recentSearches?.run { showRecentSearchUi(this) }
        suggestionsSearchUi.topSearches?.run { showTopSearchUi(this) }
        binding.suggestionsView.hideEmptySearch()
    }

    private fun showRecentSearchUi(recentSearches: List<SearchSuggestionUi>) {
        binding.suggestionsView.showRecentSearch(recentSearches = recentSearches)
    }

    private fun showTopSearchUi(topSearches: List<SearchSuggestionUi>) {
        binding.suggestionsView.showTopSearch(topSearches = topSearches)
    }

    /**
     * Pops the back stack first, then picks the destination. With showSearch false, legacy true
     * and after-new-search false, the query goes to navigateToNewSearch.
     */
    private fun search(query: String) {
        parentFragmentManager.popBackStack()
        if (showSearch()) {
            openProductsActivity(query)
        } else if (isOpenLegacySearch() && isOpenAfterNewSearch()) {
            finishAndOpenProductsActivity(query, OpenProductsEntryPoint.SEARCH)
        } else {
            navigateToNewSearch(query)
        }
    }

    private fun openProductsActivity(query: String) {
        startActivity(ProductsActivity.createIntent(requireContext(), query, OpenProductsEntryPoint.SEARCH))
    }

    private fun finishAndOpenProductsActivity(query: String, entryPoint: OpenProductsEntryPoint) {
        // The host activity is finished before the products screen is started, so that screen
        // replaces it rather than stacking on top.
        finishActivity()
        startActivity(
            ProductsActivity.createIntent(
                context = requireContext(),
                query = query,
                entryPoint = entryPoint,
            )
        )
    }

    private fun navigateToNewSearch(query: String) {
        suggestionsViewModel.navigateToNewSearch(query)
    }

    /**
     * Each panel action maps to exactly one screen or dialog; the when has no fallback branch.
     */
    private fun navigateToSearchPanelAction(searchPanelActions: SearchPanelActions) =
        when (searchPanelActions) {
            is SearchPanelActions.OpenAuth -> openAuthActivity()
            is SearchPanelActions.OpenProductDetail -> openProductActivity(searchPanelActions.productId, searchPanelActions.position)
            is SearchPanelActions.OpenSimilarProducts -> openSimilarProductsActivity(searchPanelActions.productId)
            is SearchPanelActions.OpenMaturation -> openMaturationDialog(searchPanelActions.product, searchPanelActions.position)
        }

    private fun openAuthActivity(): Intent {
        // The extra tells the auth screen which entry point opened it.
        return intentTo(Navigator.Auth)
            .putExtra("auth_entry_point_key", "auth_entry_home")
            .also { startActivity(it) }
    }

    private fun openProductActivity(productId: String, position: Int) =
        ProductDetailActivity.createIntent(
            context = requireContext(),
            productId = productId,
            productPosition = position,
            entryPoint = OpenProductsEntryPoint.SEARCH
        ).also { startActivity(it) }

    private fun openSimilarProductsActivity(productId: String) =
        SimilarProductsActivity.createIntent(requireContext(), productId)
            .also { startActivity(it) }

    /**
     * The focus flag is set to false on the maturation view model, which this fragment also
     * observes in searchBarFocus, before the maturation data is loaded and the sheet is shown.
     */
    private fun openMaturationDialog(product: Product, position: Int) {
        maturationViewModel.updateFocusOnSearchBar(false)
        maturationViewModel.loadMaturation(product.toMaturationUi())
        MaturationBottomSheetFragment.newInstance(
            productPosition = position,
            propertyProductSource = PropertyProductSource.SEARCH_PANEL,
            sourceName = query
        ).show(childFragmentManager
, "MaturationBottomSheetFragment")
    }

    /**
     * Reads the live search box text through the binding, so it is only valid while the view
     * exists.
     */
    private val query: String
        get() = binding.searchView.query.toString()

    private fun searchBarFocus(hasFocus: Boolean) {
        // Requesting focus triggers the focus listener, which opens the keyboard; losing focus
        // also hides the keyboard through the compose view.
        if (hasFocus) {
            binding.searchView.requestFocus()
        } else {
            binding.searchView.clearFocus()
            binding.composeView.dismissKeyboard()
        }
    }
}
