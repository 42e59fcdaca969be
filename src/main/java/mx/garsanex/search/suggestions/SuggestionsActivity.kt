/*
 * Hosts the Compose suggestions screen and turns the navigation events of SuggestionsViewModel
 * into activity launches or a maturation bottom sheet. Dagger-injected factories build both view
 * models lazily, so injection has to run before either is first touched. The launch intent
 * supplies the entry point, order id and zip code, and every getter reads them again on each
 * access. An EDIT_ORDER entry point switches search into a for-result launch and puts the
 * maturation sheet into edit-order mode.
 */
package mx.garsanex.search.suggestions

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.android.maturation.MaturationBottomSheetFragment
import mx.garsanex.android.maturation.MaturationViewModel
import mx.garsanex.android.maturation.toMaturationUi
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.search.di.initDagger
import mx.garsanex.search.products.detail.ProductDetailLegacyActivity
import mx.garsanex.search.products.searchResult.SearchActivity
import mx.garsanex.search.search.similar.SimilarProductsActivity
import mx.garsanex.search.suggestions.data.SearchPanelActions
import mx.garsanex.search.suggestions.data.SuggestionsActions
import mx.garsanex.search.suggestions.ui.SuggestionsScreen
import mx.garsanex.search.suggestions.ui.SuggestionsViewModel
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.registerStartForActivityResultCode

class SuggestionsActivity: AppCompatActivity() {
    @Inject
    lateinit var maturationViewModelProviderFactory: ViewModelProviderFactory<MaturationViewModel>
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<SuggestionsViewModel>
    private val suggestionsViewModel: SuggestionsViewModel by viewModels { viewModelProviderFactory }
    private val maturationViewModel: MaturationViewModel by viewModels { maturationViewModelProviderFactory }

    // Closes the suggestions screen once a search started while editing an order returns
    private val searchActivityLauncher = registerStartForActivityResultCode {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContent, because the viewModels delegates read the lateinit
        // factories on first access and would throw if they were still unassigned.
        initDagger(this)
        setContent { SuggestionsScreen(suggestionsViewModel) }
        initObservers()

        // Passes the view model the order context read from the launch intent, then asks it to
        // load configuration, user flow and the suggestions UI in that order.
        suggestionsViewModel.setEntryPoint(isEditOrder, orderId)
        suggestionsViewModel.getConfiguration(orderZipCode)
        suggestionsViewModel.getUserFlow()
        suggestionsViewModel.getSuggestionsSearchUi()
    }

    private fun initObservers() {
        liveEventObserve(this, suggestionsViewModel.navigateToSuggestionsAction) {
            // Events whose payload is null are dropped without navigating.
            it?.let { openSuggestionsAction(it) }
        }
        liveEventObserve(this, suggestionsViewModel.navigateToSearchPanelAction) {
            it?.let { navigateToSearchPanelAction(it) }
        }
    }

    private fun openSuggestionsAction(suggestionsAction: SuggestionsActions) {
        when(suggestionsAction) {
            is SuggestionsActions.OpenNewSearch -> openSearch(suggestionsAction.query)
            is SuggestionsActions.GoBack -> finish()
        }
    }

    private fun openSearch(query: String) {
        val intent = SearchActivity.createIntent(this, query, entryPoint, orderZipCode, orderId)
        // In edit-order mode the result callback finishes this screen when search returns;
        // otherwise this screen stays on the back stack under the search screen.
        if(isEditOrder) {
            searchActivityLauncher.launch(intent)
        } else {
            startActivity(intent)
        }
    }

    /**
     * Used as an expression with no else branch, so it must cover every SearchPanelActions case,
     * and a new subtype needs a branch here; the returned Intent or Unit is discarded by the
     * caller.
     */
    private fun navigateToSearchPanelAction(searchPanelActions: SearchPanelActions) =
        when(searchPanelActions) {
            is SearchPanelActions.OpenAuth -> openAuthActivity()
            is SearchPanelActions.OpenProductDetail -> openProductActivity(searchPanelActions.productId, searchPanelActions.position)
            is SearchPanelActions.OpenSimilarProducts -> openSimilarProductsActivity(searchPanelActions.productId)
            is SearchPanelActions.OpenMaturation -> openMaturationDialog(
                searchPanelActions.product,
                searchPanelActions.position,
                searchPanelActions.query,
            )
        }

    private fun openAuthActivity(): Intent {
        // The auth screen is always opened with the same fixed entry-point extra from this screen.
        val intent = intentTo(Navigator.Auth)
            .putExtra("auth_entry_point_key", "auth_entry_home")
        startActivity(intent)
        return intent
    }

    private fun openProductActivity(productId: String, position: Int): Intent {
        // Forwards the entry point and order id so the detail screen keeps the same order context.
        val intent = ProductDetailLegacyActivity.createIntent(this, productId, position, entryPoint, orderId)
        startActivity(intent)
        return intent
    }

    private fun openSimilarProductsActivity(productId: String): Intent {
        val intent = SimilarProductsActivity.createIntent(this, productId)
        startActivity(intent)
        return intent
    }

    private fun openMaturationDialog(
        product: Product,
        position: Int,
        query: String
    ) {
        // The view model is cleared of search-bar focus and loaded with this product before the
        // sheet is shown.
        maturationViewModel.updateFocusOnSearchBar(false)
        maturationViewModel.loadMaturation(product.toMaturationUi())
        val fragment = MaturationBottomSheetFragment.newInstance(
            editOrderMode = isEditOrder,
            orderId = orderId,
            productPosition = position,
            propertyProductSource = PropertyProductSource.SEARCH_PANEL,
            sourceName = query
        )
        fragment.show(supportFragmentManager, "MaturationBottomSheetFragment")
    }

    /**
     * A missing extra, a null intent or a value of another type falls back to SEARCH, so a plain
     * launch is never treated as edit-order.
     */
    private val entryPoint: OpenProductsEntryPoint
        get() = (intent?.getSerializableExtra("entryPoint") as? OpenProductsEntryPoint)
            ?: OpenProductsEntryPoint.SEARCH

    private val orderId: String
        get() = intent.getString("order_id")

    private val orderZipCode: String
        get() = intent.getString("search_zip_code")

    /**
     * True only for EDIT_ORDER; for example, a missing extra yields SEARCH and therefore false.
     */
    private val isEditOrder: Boolean
        get() = entryPoint == OpenProductsEntryPoint.EDIT_ORDER
}
