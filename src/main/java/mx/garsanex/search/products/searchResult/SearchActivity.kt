/*
 * Shows product search results for a query taken from the launching Intent and turns navigation
 * events from the search view model into screen changes. onCreate injects dependencies, subscribes
 * to navigation events, sets the Compose screen, and then asks the view model for entry point,
 * configuration, user flow and results, in that order. The Intent extras written by createIntent
 * are read back by the private getters, so the key strings on both sides must stay identical. Each
 * user action arrives as a SearchResultActions value and maps to one finish, activity start or
 * bottom sheet.
 */
package mx.garsanex.search.products.searchResult

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.android.maturation.MaturationBottomSheetFragment
import mx.garsanex.android.maturation.MaturationViewModel
import mx.garsanex.android.maturation.toMaturationUi
import mx.garsanex.compose.banners.CollectionBannerUi
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.mobile.features.search.domain.RequestSearchResult
import mx.garsanex.search.di.initDagger
import mx.garsanex.search.products.detail.ProductDetailLegacyActivity
import mx.garsanex.search.products.searchResult.ui.SearchResultActions
import mx.garsanex.search.products.searchResult.ui.SearchResultScreen
import mx.garsanex.search.products.searchResult.ui.SearchViewModel
import mx.garsanex.search.search.similar.SimilarProductsActivity
import mx.garsanex.storage.products.data.model.encodeId
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.extension.finishWithResultOk
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.liveEventObserve

class SearchActivity : AppCompatActivity() {

    /**
     * Filled in by initDagger; it must be set before maturationViewModel is first touched, or the
     * lateinit access throws.
     */
    @Inject
    lateinit var maturationViewModelProviderFactory: ViewModelProviderFactory<MaturationViewModel>

    /**
     * Also injected by initDagger; searchResultViewModel is created lazily through this factory on
     * first use.
     */
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<SearchViewModel>
    private val searchResultViewModel: SearchViewModel by viewModels { viewModelProviderFactory }
    private val maturationViewModel: MaturationViewModel by viewModels { maturationViewModelProviderFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initObservers and setContent, because both read searchResultViewModel,
        // whose lazy creation needs the injected factory.
        initDagger(this)
        initObservers()
        setContent {
            SearchResultScreen(model = searchResultViewModel)
        }
        // The entry point and order id are set before any loading call, so configuration and
        // search can depend on whether an order is being edited.
        searchResultViewModel.setEntryPoint(isEditOrder(), getOrderId())
        searchResultViewModel.getConfiguration(getOrderZipCode())
        searchResultViewModel.getUserFlow()
        searchResultViewModel.getSearchResult(getRequestSearchResult())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so cart metadata is refetched after the user comes
        // back from the cart or product detail.
        searchResultViewModel.getRemoteCartMetadata()
    }

    // The zip code is only sent along when editing an existing order
    private fun getRequestSearchResult(): RequestSearchResult {
        val query = getQuery()
        val orderZipCode = getOrderZipCode()
        // For example, entry point EDIT_ORDER with zip code "12345" sends that zip code, while
        // entry point SEARCH sends null even if the extra is present.
        return RequestSearchResult(
            query = query,
            zipCode = if (isEditOrder()) orderZipCode else null
        )
    }

    private fun initObservers() {
        liveEventObserve(searchResultViewModel.navigateToSearchResultAction) {
            navigateToSearchResultAction(it)
        }
    }

    /**
     * The when is used as an expression, so the compiler checks that it covers every subtype when
     * SearchResultActions is sealed. EditOrderProducts closes the screen with RESULT_OK instead of
     * plain finish.
     */
    private fun navigateToSearchResultAction(searchResultActions: SearchResultActions) = when (searchResultActions) {
        is SearchResultActions.GoBack -> finish()
        is SearchResultActions.EditOrderProducts -> finishWithResultOk()
        is SearchResultActions.OpenAuth -> openAuthActivity()
        is SearchResultActions.OpenCart -> openCartActivity(searchResultActions.propertyCartSource)
        is SearchResultActions.OpenCartLegacy -> openCartLegacyActivity(searchResultActions.propertyCartSource)
        is SearchResultActions.OpenMaturation -> openMaturationDialog(
            product = searchResultActions.product,
            position = searchResultActions.position,
            propertyProductSource = searchResultActions.propertyProductSource,
            sourceName = searchResultActions.sourceName,
            queryId = searchResultActions.queryId
        )

        is SearchResultActions.OpenProductDetail -> openProductActivity(
            productId = searchResultActions.productId,
            position = searchResultActions.position,
            queryId = searchResultActions.queryId
        )

        is SearchResultActions.OpenSimilarProducts -> openSimilarProductsActivity(searchResultActions.productId)
        is SearchResultActions.OpenCollection -> openCollectionActivity(searchResultActions.collectionBannerUi)
        is SearchResultActions.OpenCategoryTree -> navigateToCategoryTree(searchResultActions.departmentUi.id)
    }

    /**
     * Tags the auth screen with a fixed entry point value for the home flow.
     */
    private fun openAuthActivity() = intentTo(Navigator.Auth).putExtra(
        "auth_entry_point_key", "auth_entry_home"
    ).also { startActivity(it) }

    /**
     * The cart source is passed so the cart screen can attribute where it was opened from; the
     * legacy variant below uses the same extra key.
     */
    private fun openCartActivity(source: PropertyCartSource) =
        intentTo(Navigator.Cart).putExtra("source_extra", source)
            .also { startActivity(it) }

    private fun openCartLegacyActivity(source: PropertyCartSource) =
        intentTo(Navigator.CartLegacy).putExtra("source_extra", source)
            .also { startActivity(it) }

    /**
     * The entry point and order id come from this activity's own Intent, so an edit-order flow
     * carries through to product detail.
     */
    private fun openProductActivity(productId: String, position: Int, queryId: String?) =
        ProductDetailLegacyActivity.createIntent(
            context = this,
            productId = productId,
            productPosition = position,
            entryPoint = getEntryPoint(),
            queryId = queryId,
            orderId = getOrderId()
        ).also { startActivity(it) }

    private fun openSimilarProductsActivity(productId: String) = SimilarProductsActivity.createIntent(
        context = this,
        similarProductId = productId
    ).also { startActivity(it) }

    /**
     * The collection id is passed through encodeId with the "Collection:" prefix, while name and
     * image URL are passed as they are.
     */
    private fun openCollectionActivity(collectionBannerUi: CollectionBannerUi) =
        intentTo(Navigator.Collection).putExtra(
            "collection_id", collectionBannerUi.collectionId.encodeId("Collection:")
        ).putExtra(
            "collection_name", collectionBannerUi.collectionName
        ).putExtra(
            "collection_banner", collectionBannerUi.imageUrl
        ).also { startActivity(it) }

    private fun navigateToCategoryTree(departmentId: String) = intentTo(Navigator.CategoryTree)
        .putExtra("department_id", departmentId)
        .also { startActivity(it) }

    private fun openMaturationDialog(
        product: Product,
        position: Int,
        propertyProductSource: PropertyProductSource,
        sourceName: String,
        queryId: String?
    ) {
        // The product is loaded into the activity-scoped maturation view model before the bottom
        // sheet is shown; the fragment itself receives only position, source and query id.
        maturationViewModel.loadMaturation(product.toMaturationUi())
        MaturationBottomSheetFragment.newInstance(
            productPosition = position,
            propertyProductSource = propertyProductSource,
            sourceName = sourceName,
            queryId = queryId
        ).show(supportFragmentManager, "MaturationBottomSheetFragment")
    }

    private fun getQuery() = intent.getString("SEARCH_TYPE")

    /**
     * A missing extra, or one of another type, falls back to SEARCH through the safe cast and
     * elvis operator.
     */
    private fun getEntryPoint() = intent?.getSerializableExtra("entryPoint") as? OpenProductsEntryPoint
        ?: OpenProductsEntryPoint.SEARCH

    private fun getOrderZipCode() = intent.getString("search_zip_code")

    /**
     * True only when the entry point extra is EDIT_ORDER; the default SEARCH makes it false.
     */
    private fun isEditOrder() = getEntryPoint() == OpenProductsEntryPoint.EDIT_ORDER

    private fun getOrderId() = intent.getString("order_id")

    companion object {

        // Builds the launch Intent with the same keys the getters read. A null zipCode or orderId
        // is still stored under its key as a null extra.
        fun createIntent(
            context: Context,
            query: String,
            entryPoint: OpenProductsEntryPoint,
            zipCode: String? = null,
            orderId: String? = null

        ) = Intent(context, SearchActivity::class.java)
            .putExtra("SEARCH_TYPE", query)
            .putExtra("entryPoint", entryPoint)
            .putExtra("search_zip_code", zipCode)
            .putExtra("order_id", orderId)
    }
}
