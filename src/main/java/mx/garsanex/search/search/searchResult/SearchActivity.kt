/*
 * Runs the search results screen. It reads the query, entry point, zip code and order id from its
 * launch intent, passes them to SearchViewModel, and turns the view model's navigation events into
 * finishing the activity, starting other activities or showing a product detail bottom sheet.
 * Dagger injection has to finish before anything touches the view model, because the view model is
 * built from the injected factory. Cart metadata is reloaded on every resume and again whenever
 * the product detail sheet is dismissed.
 */
package mx.garsanex.search.search.searchResult

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.android.products.detail.ProductDetailBottomSheetFragment
import mx.garsanex.compose.banners.CollectionBannerUi
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.mobile.features.search.domain.RequestSearchResult
import mx.garsanex.search.di.initDagger
import mx.garsanex.search.search.searchResult.data.SearchResultActions
import mx.garsanex.search.search.searchResult.ui.SearchResultScreen
import mx.garsanex.search.search.searchResult.ui.SearchViewModel
import mx.garsanex.search.search.similar.SimilarProductsActivity
import mx.garsanex.storage.products.data.model.encodeId
import mx.garsanex.styling.extension.finishWithResultOk
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.liveEventObserve

/**
 * Implements the dismissal listener so that the activity can register itself with each product
 * detail sheet it opens.
 */
class SearchActivity : AppCompatActivity(), ProductDetailBottomSheetFragment.OnBottomSheetDismissedListener {
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<SearchViewModel>

    /**
     * The viewModels delegate builds the view model on first access, using the injected factory,
     * so the first access must come after initDagger.
     */
    private val searchResultViewModel: SearchViewModel by viewModels { viewModelProviderFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initObservers, which is the first access to searchResultViewModel.
        // Otherwise the lateinit factory is still unset and reading it throws
        // UninitializedPropertyAccessException.
        initDagger()

        initObservers()

        setContent { SearchResultScreen(searchResultViewModel) }

        // These calls run on every onCreate, including after a configuration change, while the
        // same view model instance is kept across that recreation.
        searchResultViewModel.setEntryPoint(isEditOrder, orderId)
        searchResultViewModel.getConfiguration(orderZipCode = orderZipCode)
        searchResultViewModel.getUserFlow()
        searchResultViewModel.getSearchResult(requestSearchResult)
    }

    override fun onResume() {
        super.onResume()

        searchResultViewModel.getRemoteCartMetadata()
    }

    /**
     * Builds a new request on each access. The zip code is only sent for the edit-order entry
     * point: with EDIT_ORDER and zip "12345" the request carries "12345", and with SEARCH it
     * carries null.
     */
    private val requestSearchResult: RequestSearchResult
        get() = RequestSearchResult(
            query = query,
            zipCode = if (isEditOrder) orderZipCode else null,
        )

    private fun initObservers() {
        liveEventObserve(
            liveData = searchResultViewModel.navigateToSearchResultAction,
        ) { navigateToSearchResultAction(it) }
    }

    /**
     * Maps each navigation action to exactly one screen transition. GoBack finishes the activity
     * without setting a result, while EditOrderProducts finishes it with RESULT_OK.
     */
    private fun navigateToSearchResultAction(searchResultActions: SearchResultActions) =
        when (searchResultActions) {
            is SearchResultActions.GoBack -> finish()
            is SearchResultActions.EditOrderProducts -> finishWithResultOk()
            is SearchResultActions.OpenAuth -> openAuthActivity()
            is SearchResultActions.OpenCart -> openCartActivity(searchResultActions.propertyCartSource)
            is SearchResultActions.OpenProductDetail -> openProductDetailBottomSheet(
                productId = searchResultActions.productId,
                position = searchResultActions.position,
                queryId = searchResultActions.queryId,
            )
            is SearchResultActions.OpenSimilarProducts -> openSimilarProductsActivity(searchResultActions.productId)
            is SearchResultActions.OpenCollection -> openCollectionActivity(searchResultActions.collectionBannerUi)
            is SearchResultActions.OpenCategoryTree -> navigateToCategoryTree(searchResultActions.departmentUi.id)
        }

    private fun openAuthActivity() = intentTo(Navigator.Auth)
        .putExtra(AUTH_ENTRY_POINT_KEY, AUTH_ENTRY_HOME)
        .also { startActivity(it) }

    private fun openCartActivity(propertyCartSource: PropertyCartSource) = intentTo(Navigator.Cart)
        .putExtra(SOURCE_CART_EXTRA, propertyCartSource)
        .also { startActivity(it) }

    private fun openProductDetailBottomSheet(
        productId: String,
        position: Int,
        queryId: String?,
    ) {
        // The sheet receives the entry point and order id from this activity's intent, along with
        // the product's list position and the query id, which may be null.
        ProductDetailBottomSheetFragment.newInstance(
            productId = productId,
            productPosition = position,
            entryPoint = entryPoint,
            orderId = orderId,
            queryId = queryId,
        ).apply {
            // Registering here makes sure onBottomSheetDismissed runs when the sheet is closed.
            setOnBottomSheetDismissedListener(this@SearchActivity)
            show(supportFragmentManager, ProductDetailBottomSheetFragment::class.simpleName)
        }
    }

    private fun openSimilarProductsActivity(productId: String) =
        SimilarProductsActivity.createIntent(context = this, similarProductId = productId)
            .also { startActivity(it) }

    private fun openCollectionActivity(collectionBannerUi: CollectionBannerUi) = intentTo(Navigator.Collection)
        .putExtra(COLLECTION_ID_EXTRA, collectionBannerUi.collectionId.encodeId(COLLECTION_PATH))
        .putExtra(COLLECTION_NAME_EXTRA, collectionBannerUi.collectionName)
        .putExtra(COLLECTION_BANNER_EXTRA, collectionBannerUi.imageUrl)
        .also { startActivity(it) }

    private fun navigateToCategoryTree(departmentId: String) = intentTo(Navigator.CategoryTree)
        .putExtra(DEPARTMENT_ID_EXTRA, departmentId)
        .also { startActivity(it) }

    /**
     * Closing the sheet does not go through onResume, so cart metadata is reloaded here as well.
     */
    override fun onBottomSheetDismissed() {
        searchResultViewModel.getRemoteCartMetadata()
    }

    /**
     * This is nullable, so a missing extra reaches the request as a null query.
     */
    private val query: String?
        get() = intent.getString(SEARCH_TYPE)

    // Falls back to SEARCH when the extra is missing or of another type
    private val entryPoint: OpenProductsEntryPoint
        @Suppress("DEPRECATION")
        get() {
            // On API 33 and above the typed overload is used. Older versions use the deprecated
            // untyped call with a safe cast, which is the reason for the suppression above. In
            // both cases a missing extra or one of another type yields null.
            val serializableExtra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(ENTRY_POINT, OpenProductsEntryPoint::class.java)
            } else {
                intent.getSerializableExtra(ENTRY_POINT) as? OpenProductsEntryPoint
            }
            return serializableExtra ?: OpenProductsEntryPoint.SEARCH
        }

    /**
     * Like the other getters, this reads the intent again on every access instead of caching the
     * value.
     */
    private val orderZipCode: String
        get() = intent.getString(SEARCH_ZIP_CODE)

    /**
     * Because entryPoint falls back to SEARCH, a missing extra makes this false.
     */
    private val isEditOrder: Boolean
        get() = entryPoint == OpenProductsEntryPoint.EDIT_ORDER

    private val orderId: String
        get() = intent.getString(ORDER_ID)

    companion object {
        private const val SEARCH_TYPE = "SEARCH_TYPE"
        private const val ENTRY_POINT = "entryPoint"
        private const val SEARCH_ZIP_CODE = "search_zip_code"
        private const val ORDER_ID = "order_id"
        private const val AUTH_ENTRY_POINT_KEY = "auth_entry_point_key"
        private const val AUTH_ENTRY_HOME = "auth_entry_home"
        private const val SOURCE_CART_EXTRA = "source_extra"
        private const val COLLECTION_ID_EXTRA = "collection_id"
        private const val COLLECTION_NAME_EXTRA = "collection_name"
        private const val COLLECTION_BANNER_EXTRA = "collection_banner"
        private const val COLLECTION_PATH = "Collection:"
        private const val DEPARTMENT_ID_EXTRA = "department_id"

        // The extra keys here must match the keys the getters read. Zip code and order id are
        // stored even when they are null.
        fun createIntent(
            context: Context,
            query: String,
            entryPoint: OpenProductsEntryPoint,
            zipCode: String? = null,
            orderId: String? = null,
        ) = Intent(context, SearchActivity::class.java)
            .putExtra(SEARCH_TYPE, query)
            .putExtra(ENTRY_POINT, entryPoint)
            .putExtra(SEARCH_ZIP_CODE, zipCode)
            .putExtra(ORDER_ID, orderId)
    }
}
