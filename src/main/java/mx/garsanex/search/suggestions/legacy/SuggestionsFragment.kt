/*
 * Runs a search-entry screen: a SearchView whose text goes to a shared view model for suggestions,
 * a recycler for those suggestions, a suggestions view with recent and top searches, and a Compose
 * search panel of suggestions and products. User actions go into SuggestionsLegacyViewModel, and
 * results come back through LiveData and event streams registered in initObservers, which update
 * views or start other activities. A submitted query ends in search(), which pops this fragment
 * and picks one of three destinations from a fragment argument and two activity intent flags. A
 * second, fragment-scoped view model carries the maturation product and the search-bar focus
 * signal.
 */
package mx.garsanex.search.suggestions.legacy

import android.os.Bundle
import android.view.View
import android.widget.SearchView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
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
import mx.garsanex.search.R
import mx.garsanex.search.databinding.FragmentSuggestionsBinding
import mx.garsanex.search.di.initDagger
import mx.garsanex.search.products.detail.ProductDetailActivity
import mx.garsanex.search.products.legacy.ProductsLegacyActivity
import mx.garsanex.search.search.similar.SimilarProductsActivity
import mx.garsanex.search.suggestions.searchPanel.ui.SearchPanelScreen
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.R as StylingR
import mx.garsanex.styling.extension.dismissKeyboard
import mx.garsanex.styling.extension.finishActivity
import mx.garsanex.styling.extension.getBoolean
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.onBackPressed
import mx.garsanex.styling.extension.showKeyboard
import mx.garsanex.styling.extension.toast
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.widget.search.SearchSuggestionUi

class SuggestionsFragment : Fragment(R.layout.fragment_suggestions) {
  /**
   * The binding is built from requireView(), so it can only be used while the fragment has a view,
   * that is, from onViewCreated until the view is destroyed.
   */
  private val binding by viewBinding { FragmentSuggestionsBinding.bind(requireView()) }

  @Inject
  lateinit var viewModelProviderFactory: ViewModelProviderFactory<SuggestionsLegacyViewModel>
  /**
   * Scoped to the activity, so its state is shared with the host and outlives this fragment's
   * view. This is why onDestroyView clears it. The factory is injected by initDagger, which must
   * run before the first read of this property.
   */
  private val suggestionsLegacyViewModel: SuggestionsLegacyViewModel by activityViewModels {
    viewModelProviderFactory
  }

  @Inject
  lateinit var maturationViewModelProviderFactory: ViewModelProviderFactory<MaturationViewModel>
  /**
   * Scoped to this fragment, unlike the suggestions view model. It supplies the focus events
   * handled by searchBarFocus and receives the product loaded before the maturation sheet opens.
   */
  private val maturationViewModel: MaturationViewModel by viewModels {
    maturationViewModelProviderFactory
  }

  private val suggestionsAdapter: SuggestionsAdapter by lazy { SuggestionsAdapter() }
  /**
   * Mirrors isUserAuthenticatedState. It stays false until the first value arrives, so until then
   * the panel's auth check sends the user to sign in.
   */
  private var isUserAuthenticated: Boolean = false

  /**
   * Read from the search view on every access, so the callbacks get the text as it is when they
   * fire, not when the panel content was built.
   */
  private val query: String
    get() = binding.searchView.query.toString()

  companion object {
    private const val SHOW_SEARCH = "SHOW_SEARCH"
    val name: String = SuggestionsFragment::class.java.name

    // The flag is stored under SHOW_SEARCH and read back by showSearch(), which falls back to
    // orDefault when the arguments or the key are missing.
    fun newInstance(showSearch: Boolean): SuggestionsFragment {
      val suggestionsFragment = SuggestionsFragment()
      val bundle = Bundle()
      bundle.putBoolean(SHOW_SEARCH, showSearch)
      suggestionsFragment.arguments = bundle
      return suggestionsFragment
    }
  }

  /**
   * initDagger must come first because the view model delegates need the injected factories. The
   * observers are registered before the two view model requests so their results reach this view.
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
    suggestionsLegacyViewModel.getConfiguration(isOpenLegacySearch())
    suggestionsLegacyViewModel.getSuggestionsSearchUi()
  }

  override fun onPause() {
    val searchView = binding.searchView
    searchView.dismissKeyboard()
    super.onPause()
  }

  /**
   * Both view model resets are needed because the activity-scoped model would otherwise keep this
   * screen's suggestion and panel state after the view is gone. The adapter listener and the
   * recycler's adapter are dropped so neither keeps a reference into the destroyed view.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    suggestionsLegacyViewModel.clear()
    suggestionsLegacyViewModel.clearSearchPanelUi()
    suggestionsAdapter.onSuggestionListener = null
    binding.suggestionsRecycler.adapter = null
  }

  private fun initToolbar() {
    binding.toolbar.apply {
      setNavigationIcon(R.drawable.ic_arrow_back)
      setNavigationOnClickListener { activity?.onBackPressed() }
    }
  }

  /**
   * State streams are applied only when their value is non-null. The liveEventObserve streams
   * deliver actions such as navigation, submitted queries and focus changes.
   */
  private fun initObservers() {
    liveDataObserve(this, suggestionsLegacyViewModel.searchConfigRulesUiModelState) {
      it?.let(this@SuggestionsFragment::searchConfigurationUi)
    }
    liveDataObserve(this, suggestionsLegacyViewModel.isUserAuthenticatedState) {
      it?.let(this@SuggestionsFragment::userAuthenticated)
    }
    liveDataObserve(this, suggestionsLegacyViewModel.suggestionsSearchUiModelState) {
      it?.let(this@SuggestionsFragment::suggestionsSearchUi)
    }
    liveDataObserve(this, suggestionsLegacyViewModel.suggestionsSearchPanelUiModelState) {
      it?.let(this@SuggestionsFragment::suggestionsSearchPanelUi)
    }
    liveEventObserve(this, suggestionsLegacyViewModel.suggestionsUiModelState) {
      suggestionsUi(it)
    }
    liveEventObserve(this, suggestionsLegacyViewModel.navigateToSearchPanelAction) {
      navigateToSearchPanelAction(it)
    }
    liveEventObserve(this, suggestionsLegacyViewModel.querySearchState) { search(it) }
    liveEventObserve(this, maturationViewModel.shouldSetFocusToSearchBar) {
      searchBarFocus(it)
    }
  }

  /**
   * Submitting null or empty text starts no search but still hides the keyboard; returning true
   * marks the submit as handled. Every text change asks for suggestions, with null sent as an
   * empty string.
   */
  private fun initSearchView(): SearchView =
    binding.searchView.apply {
      setOnQueryTextListener(
        object : SearchView.OnQueryTextListener {

          override fun onQueryTextSubmit(query: String?): Boolean {
            if (!query.isNullOrEmpty()) {
              suggestionsLegacyViewModel.search(query)
            }
            dismissKeyboard()
            return true
          }

          override fun onQueryTextChange(newText: String?): Boolean {
            suggestionsLegacyViewModel.getSuggestions(newText.orEmpty())
            return true
          }
        }
      )
      // Gaining focus shows the keyboard on the focused child. The requestFocus call below gives
      // the field focus as soon as the screen opens.
      setOnQueryTextFocusChangeListener { view, hasFocus ->
        if (hasFocus) {
          view.findFocus().showKeyboard()
        }
      }
      requestFocus()
    }

  private fun showSearch(): Boolean = arguments?.getBoolean(SHOW_SEARCH).orDefault()

  /**
   * This flag and open_after_new_search both come from the host activity's intent. Together with
   * showSearch() they choose the destination in search().
   */
  private fun isOpenLegacySearch() =
    activity?.intent.getBoolean("open_legacy_search").orDefault()

  private fun isOpenAfterNewSearch() =
    activity?.intent.getBoolean("open_after_new_search").orDefault()

  private fun initAdapter() {
    suggestionsAdapter.onSuggestionListener = {
      suggestionsLegacyViewModel.search(it)
    }
  }

  private fun initRecyclerSuggestions() {
    binding.suggestionsRecycler.adapter = suggestionsAdapter
  }

  /**
   * Back pops this fragment and, only when it was not opened with showSearch, reports a cancelled
   * search. Tapping a top or recent suggestion runs the same search; the two differ only in the
   * promotion type they record.
   */
  private fun initUi() = binding.run {
    onBackPressed {
      parentFragmentManager.popBackStack()
      if (!showSearch()) {
        suggestionsLegacyViewModel.navigateToCancelSearch()
      }
    }

    suggestionsView.setOnTopSearchSuggestionListener {
      suggestionsLegacyViewModel.search(it)
      suggestionsLegacyViewModel.trackPromotionClicked(
        it,
        PropertyPromotionType.RECOMMEND
      )
    }

    suggestionsView.setOnSearchSuggestionListener {
      suggestionsLegacyViewModel.search(it)
      suggestionsLegacyViewModel.trackPromotionClicked(it, PropertyPromotionType.RECENT)
    }

    suggestionsView.setOnRemoveSearchSuggestionListener {
      suggestionsLegacyViewModel.deleteRecentSearch(it)
    }

    // The composition is disposed with the view tree's lifecycle, so content set in
    // suggestionsSearchPanelUiSuccess goes away with this view.
    composeView.setViewCompositionStrategy(
      ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
    )
  }

  private fun suggestionsSearchPanelUi(
    suggestionsSearchPanelUiModel: SuggestionsSearchPanelUiModel
  ) = binding.run {
    // The progress flag is applied even when no panel payload is present. The panel itself is
    // rendered only when searchPanelUi is non-null.
    suggestionsProgressBar.hideOrShow(suggestionsSearchPanelUiModel.showProgress)
    suggestionsSearchPanelUiModel.searchPanelUi?.let {
      suggestionsSearchPanelUiSuccess(it)
    }
  }

  /**
   * hideOrShowSearchUi receives true only when both suggestions and related products are empty;
   * for example, 0 suggestions and 3 products passes false. Each result replaces the whole Compose
   * content. The product, quantity and see-all callbacks read query at click time.
   */
  private fun suggestionsSearchPanelUiSuccess(searchPanelUi: SearchPanelUi) = binding.run {
    hideOrShowSearchUi(
      searchPanelUi.searchSuggestions.isEmpty() && searchPanelUi.relatedProducts.isEmpty()
    )
    composeView.setContent {
      JustoTheme {
        SearchPanelScreen(
          searchPanelUi = searchPanelUi,
          onSearchSuggestionClickListener = suggestionsLegacyViewModel::search,
          onProductListener = { product, position ->
            suggestionsLegacyViewModel.navigateToProduct(product, position, query)
          },
          onQuantityListener = { operationAction, checkoutLine, quantity, position ->
            suggestionsLegacyViewModel.updateProductCart(
              product = quantity,
              checkoutLine = checkoutLine,
              operationAction = operationAction,
              position = position,
              sourceName = query
            )
          },
          onMaturationListener = { product, position ->
            suggestionsLegacyViewModel.navigateToMaturation(product, position)
          },
          onSimilarProductsListener = suggestionsLegacyViewModel::navigateToSimilarProducts,
          // Signed-out users are sent to sign in; the result tells whether the action may go on
          onUserAuthenticatedListener = {
            if (!isUserAuthenticated) {
              suggestionsLegacyViewModel.navigateToAuth()
            }
            isUserAuthenticated
          },
          onSeeAllProductsListener = { suggestionsLegacyViewModel.search(query) },
          onScrollListener = { composeView.dismissKeyboard() }
        )
      }
    }
  }

  /**
   * The list is updated only when both the list and the query are present. The error toast is
   * checked separately, so one model can both update the list and show an error.
   */
  private fun suggestionsUi(suggestionsUiModel: SuggestionsUiModel) {
    suggestionsUiModel.run {
      if (suggestionList != null && query != null) {
        suggestionListUi(suggestionList, query)
      }
      if (exception != null) {
        showMessageErrorUi()
      }
    }
  }

  /**
   * The adapter receives the query together with the new list. An empty list calls
   * hideOrShowSearchUi(true), the same flag an empty search panel produces.
   */
  private fun suggestionListUi(suggestionList: List<String>, query: String) {
    suggestionsAdapter.setQuery(query)
    suggestionsAdapter.set(suggestionList)
    hideOrShowSearchUi(suggestionList.isEmpty())
  }

  /**
   * The suggestions view gets the flag and the recycler gets its negation, so the two are always
   * set to opposite states.
   */
  private fun hideOrShowSearchUi(visible: Boolean) {
    binding.suggestionsView.hideOrShow(visible)
    binding.suggestionsRecycler.hideOrShow(!visible)
  }

  private fun showMessageErrorUi() {
    requireActivity().toast(StylingR.string.error_suggestion_search)
  }

  private fun searchConfigurationUi(searchConfigRules: SearchConfigRules) {
    binding.searchView.queryHint = getString(searchConfigRules.titleSearch)
  }

  private fun userAuthenticated(isUserAuthenticated: Boolean) {
    this.isUserAuthenticated = isUserAuthenticated
  }

  private fun suggestionsSearchUi(suggestionsSearchUiModel: SuggestionsSearchUiModel) =
    binding.run {
      suggestionsProgressBar.hideOrShow(suggestionsSearchUiModel.showProgress)
      suggestionsSearchUiModel.suggestionsSearchUi?.let { suggestionsSearchUiSuccess(it) }
    }

  /**
   * The recent and top lists are each shown only if non-null. The empty-search state is hidden in
   * every case.
   */
  private fun suggestionsSearchUiSuccess(suggestionsSearchUi: SuggestionsSearchUi) {
    suggestionsSearchUi.recentSearches?.let(::showRecentSearchUi)
    suggestionsSearchUi.topSearches?.let(::showTopSearchUi)
    binding.suggestionsView.hideEmptySearch()
  }

  private fun showRecentSearchUi(recentSearches: List<SearchSuggestionUi>) = binding.run {
    suggestionsView.showRecentSearch(recentSearches)
  }

  private fun showTopSearchUi(topSearches: List<SearchSuggestionUi>) = binding.run {
    suggestionsView.showTopSearch(topSearches)
  }

  /**
   * The fragment is popped before choosing a destination. showSearch takes priority; otherwise
   * both intent flags lead to a task-clearing relaunch, and anything else goes through the view
   * model. For example, showSearch false, open_legacy_search true and open_after_new_search false
   * lead to navigateToNewSearch.
   */
  private fun search(query: String) {
    parentFragmentManager.popBackStack()
    when {
      showSearch() -> openProductsLegacyActivity(query)
      isOpenLegacySearch() && isOpenAfterNewSearch() -> {
        finishAndOpenProductsLegacyActivity(query)
      }
      else -> navigateToNewSearch(query)
    }
  }

  private fun openProductsLegacyActivity(query: String) {
    startActivity(
      ProductsLegacyActivity.createIntent(
        requireContext(),
        query,
        OpenProductsEntryPoint.SEARCH
      )
    )
  }

  /**
   * The current activity is finished before the new products screen is started with clearTask set.
   */
  private fun finishAndOpenProductsLegacyActivity(query: String) {
    finishActivity()
    val i = ProductsLegacyActivity.createIntent(
      requireContext(),
      query,
      OpenProductsEntryPoint.SEARCH,
      clearTask = true
    )
    startActivity(i)
  }

  private fun navigateToNewSearch(query: String) {
    suggestionsLegacyViewModel.navigateToNewSearch(query)
  }

  /**
   * The when is exhaustive over the action types, and each one maps to exactly one launcher below.
   */
  private fun navigateToSearchPanelAction(searchPanelLegacyActions: SearchPanelLegacyActions) {
    when (searchPanelLegacyActions) {
      is SearchPanelLegacyActions.OpenAuth -> openAuthActivity()
      is SearchPanelLegacyActions.OpenProductDetail -> {
        openProductActivity(
          searchPanelLegacyActions.productId,
          searchPanelLegacyActions.position
        )
      }
      is SearchPanelLegacyActions.OpenSimilarProducts -> {
        openSimilarProductsActivity(searchPanelLegacyActions.productId)
      }
      is SearchPanelLegacyActions.OpenMaturation -> {
        openMaturationDialog(searchPanelLegacyActions.product, searchPanelLegacyActions.position)
      }
    }
  }

  private fun openAuthActivity() {
    // The extra tells the auth screen which entry point opened it.
    val intent = intentTo(Navigator.Auth).putExtra(
      "auth_entry_point_key",
      "auth_entry_home"
    )
    startActivity(intent)
  }

  private fun openProductActivity(productId: String, position: Int) {
    val intent = ProductDetailActivity.createIntent(
      context = requireContext(),
      productId = productId,
      productPosition = position,
      entryPoint = OpenProductsEntryPoint.SEARCH
    )
    startActivity(intent)
  }

  private fun openSimilarProductsActivity(productId: String) {
    val productDetail = SimilarProductsActivity.createIntent(requireContext(), productId)
    startActivity(productDetail)
  }

  /**
   * Focus is cleared on the search bar before the product is loaded and the sheet is shown in the
   * child fragment manager. The current query is passed as the sheet's source name.
   */
  private fun openMaturationDialog(product: Product, position: Int) {
    maturationViewModel.updateFocusOnSearchBar(hasFocus = false)
    maturationViewModel.loadMaturation(product.toMaturationUi())
    MaturationBottomSheetFragment.newInstance(
      productPosition = position,
      propertyProductSource = PropertyProductSource.SEARCH_PANEL,
      sourceName = query
    ).show(childFragmentManager, "MaturationBottomSheetFragment")
  }

  /**
   * Requesting focus triggers the focus listener from initSearchView, which shows the keyboard.
   * Losing focus clears the field's focus and hides the keyboard through the compose view.
   */
  private fun searchBarFocus(hasFocus: Boolean) {
    if (hasFocus) {
      binding.searchView.requestFocus()
    } else {
      binding.searchView.clearFocus()
      binding.composeView.dismissKeyboard()
    }
  }
}
