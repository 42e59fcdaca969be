/*
 * Hosts the suggestions screen. It injects its view model factory, draws SuggestionsScreen with
 * Compose, and turns one-shot events from the view model into navigation. Two live event streams
 * carry actions, and each action is routed through a when to start an activity, show a bottom
 * sheet or finish. The entry point, order id and zip code are read from the launching intent on
 * demand and handed both to the view model at creation and to the screens it opens. Cart metadata
 * is reloaded on every resume and whenever the product detail sheet is dismissed.
 */
package mx.garsanex.search.search.suggestions

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.viewModels
import javax.inject.Inject
import mx.garsanex.android.products.detail.ProductDetailBottomSheetFragment
import mx.garsanex.android.products.recent.view.RecentProductsBottomSheetFragment
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.search.di.initDagger
import mx.garsanex.search.search.searchResult.SearchActivity
import mx.garsanex.search.search.similar.SimilarProductsActivity
import mx.garsanex.search.search.suggestions.noResults.data.SuggestionsActions
import mx.garsanex.search.search.suggestions.searchPanel.data.SearchPanelActions
import mx.garsanex.styling.extension.registerStartForActivityResultCode
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.liveEventObserve

class SuggestionsActivity : AppCompatActivity(), ProductDetailBottomSheetFragment.OnBottomSheetDismissedListener {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<SuggestionsViewModel>

    private val suggestionsViewModel: SuggestionsViewModel by viewModels { viewModelProviderFactory }

    /**
     * Registered as a field, so it exists before any launch. Its callback finishes this activity,
     * so a search opened while editing an order also closes this screen when it comes back.
     */
    private val searchActivityLauncher = registerStartForActivityResultCode { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before suggestionsViewModel is first read, because the viewModels delegate
        // reads the lateinit factory. Touching it earlier, as setContent does, would throw
        // UninitializedPropertyAccessException.
        initDagger()
        setContent { SuggestionsScreen(model = suggestionsViewModel) }
        initObservers()

        // The flags come from the intent's entry point extra, which falls back to SEARCH when
        // absent, so both flags are then false.
        suggestionsViewModel.setEntryPoint(isEditOrder(), getOrderId(), isFromHome())
        suggestionsViewModel.getConfiguration(getOrderZipCode())
        suggestionsViewModel.getUserFlow()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so cart data is reloaded
        // after returning from any screen opened from here.
        suggestionsViewModel.getRemoteCartMetadata()
    }

    private fun initObservers() {
        liveEventObserve(suggestionsViewModel.navigateToSuggestionsAction) { openSuggestionsAction(it) }
        liveEventObserve(suggestionsViewModel.navigateToSearchPanelAction) { navigateToSearchPanelAction(it) }
    }

    // region SuggestionsActions
    private fun openSuggestionsAction(suggestionsAction: SuggestionsActions) {
        when (suggestionsAction) {
            is SuggestionsActions.OpenNewSearch ->
                openSearch(suggestionsAction.query)
            is SuggestionsActions.GoBack -> finish()
            is SuggestionsActions.OpenCollection ->
                openDepartmentsCollection(suggestionsAction.collectionId, suggestionsAction.departmentName)
            is SuggestionsActions.OpenFrequentsCollections ->
                openFrequentsCollectionsBottomSheet(suggestionsAction.url)
        }
    }

    private fun openDepartmentsCollection(collectionId: String,
                                          collectionName: String) = intentTo(Navigator.DepartmentsCollection)
        .putExtra("collection_id", collectionId)
        .putExtra("collection_name", collectionName)
        .also { startActivity(it) }

    private fun openSearch(query: String) {
        val searchIntent = SearchActivity.createIntent(
            context = this,
            query = query,
            entryPoint = getEntryPoint(),
            zipCode = getOrderZipCode(),
            orderId = getOrderId()
        )

        // Only the edit-order entry point uses the result launcher, which finishes this screen
        // afterwards. Other entry points use a plain start and keep suggestions on the back stack.
        if (isEditOrder())
            searchActivityLauncher.launch(searchIntent)
        else
            startActivity(searchIntent)
    }

    private fun openFrequentsCollectionsBottomSheet(
        url: String,
    ) = RecentProductsBottomSheetFragment.newInstance(url).show(
            supportFragmentManager,
            "RecentProductsBottomSheetFragment"
        )
    // endregion

    // region SearchPanelActions
    private fun navigateToSearchPanelAction(searchPanelActions: SearchPanelActions) {
        when (searchPanelActions) {
            is SearchPanelActions.OpenAuth -> openAuthActivity()
            is SearchPanelActions.OpenProductDetail ->
                openProductDetailBottomSheet(searchPanelActions.productId, searchPanelActions.position)
            is SearchPanelActions.OpenSimilarProducts -> openSimilarProductsActivity(searchPanelActions.productId)
        }
    }

    private fun openAuthActivity() = intentTo(Navigator.Auth)
        .putExtra("auth_entry_point_key", "auth_entry_home")
        .also { startActivity(it) }

    private fun openProductDetailBottomSheet(productId: String,
                                             position: Int) {
        val productDetailBottomSheetFragment = ProductDetailBottomSheetFragment.newInstance(
            productId,
            position,
            getEntryPoint(),
            getOrderId()
        )
        // This activity receives the dismissal, and onBottomSheetDismissed reloads cart metadata.
        productDetailBottomSheetFragment.setOnBottomSheetDismissedListener(this)
        productDetailBottomSheetFragment.show(
            supportFragmentManager,
            ProductDetailBottomSheetFragment::class.java.simpleName
        )
    }

    private fun openSimilarProductsActivity(productId: String) = SimilarProductsActivity.createIntent(
        context = this,
        similarProductId = productId
    ).also { startActivity(it) }
    // endregion

    override fun onBottomSheetDismissed() {
        suggestionsViewModel.getRemoteCartMetadata()
    }

    private fun getEntryPoint(): OpenProductsEntryPoint {
        // Reads the extra with the call that fits the running API level. A missing or differently
        // typed extra yields null and then SEARCH: an intent without "entryPoint" gives SEARCH, so
        // isEditOrder and isFromHome both return false.
        val intent = intent
        val defaultValue = OpenProductsEntryPoint.SEARCH

        // The typed getSerializableExtra overload only exists from API 33 on
        val value = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("entryPoint", OpenProductsEntryPoint::class.java)
        } else {
            // The safe cast turns a value of any other serializable type into null rather than
            // throwing.
            intent.getSerializableExtra("entryPoint") as? OpenProductsEntryPoint
        }

        return value ?: defaultValue
    }

    private fun getOrderId() = intent.getString("order_id")

    private fun getOrderZipCode() = intent.getString("search_zip_code")

    /**
     * Each call reads the activity's current intent again, so these flags follow a later setIntent
     * rather than a value cached at creation.
     */
    private fun isEditOrder() = getEntryPoint() == OpenProductsEntryPoint.EDIT_ORDER

    private fun isFromHome() = getEntryPoint() == OpenProductsEntryPoint.HOME
}
