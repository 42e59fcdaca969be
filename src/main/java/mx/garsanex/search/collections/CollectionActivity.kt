/*
 * Hosts the Compose collection screen and turns the events of CollectionViewModel into navigation.
 * In onCreate, injection runs first, then the navigation observer is registered, and then the
 * content is set. The content renders CollectionScreen and asks the view model for configuration,
 * user flow and the collection named by the intent extras. Each action the view model emits either
 * finishes the activity, opens another activity or shows the product detail sheet. Remote cart
 * metadata is reloaded on every resume and each time that sheet is dismissed.
 */
package mx.garsanex.search.collections

import android.os.Bundle
import androidx.activity.viewModels
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.android.products.detail.ProductDetailBottomSheetFragment
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.extensions.digitDecode
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.search.collections.ui.CollectionActions
import mx.garsanex.search.collections.ui.CollectionScreen
import mx.garsanex.search.collections.ui.CollectionViewModel
import mx.garsanex.search.di.initDagger
import mx.garsanex.search.search.similar.SimilarProductsActivity
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.liveEventObserve

class CollectionActivity : AppCompatActivity(), ProductDetailBottomSheetFragment.OnBottomSheetDismissedListener {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<CollectionViewModel>

    /**
     * Created lazily on first access, so the factory must already be injected by then.
     */
    private val collectionViewModel by viewModels<CollectionViewModel> { viewModelProviderFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initObservers, whose first access to collectionViewModel builds it from
        // the lateinit factory.
        initDagger()
        initObservers()

        setContent {
            with(collectionViewModel) {
                CollectionScreen(this)
                getConfiguration()
                getUserFlow()
                getCollection(
                    collectionId = collectionId,
                    collectionName = collectionName,
                    collectionBanner = collectionBanner,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including when the user comes back from the cart
        // or auth activity.
        collectionViewModel.getRemoteCartMetadata()
    }

    private fun initObservers() {
        // Each action emitted by the view model is passed to navigateToCollectionAction while this
        // activity observes.
        liveEventObserve(collectionViewModel.navigateToCollectionAction, ::navigateToCollectionAction)
    }

    /**
     * Maps each action to exactly one screen change; GoBack closes this activity instead of
     * launching anything.
     */
    private fun navigateToCollectionAction(collectionActions: CollectionActions) =
        when (collectionActions) {
            is CollectionActions.GoBack -> finish()
            is CollectionActions.OpenAuth -> openAuthActivity()
            is CollectionActions.OpenCart -> openCartActivity(collectionActions.propertyCartSource)
            is CollectionActions.OpenProductDetail -> openProductDetailBottomSheet(
                collectionActions.productId,
                collectionActions.position,
                collectionActions.queryId,
            )
            is CollectionActions.OpenSimilarProducts -> openSimilarProductsActivity(collectionActions.productId)
        }

    /**
     * The extra tells the auth screen which entry point opened it.
     */
    private fun openAuthActivity() = intentTo(Navigator.Auth)
        .putExtra("auth_entry_point_key", "auth_entry_home")
        .also(this::startActivity)

    private fun openCartActivity(propertyCartSource: PropertyCartSource) = intentTo(Navigator.Cart)
        .putExtra("source_extra", propertyCartSource)
        .also(this::startActivity)

    private fun openProductDetailBottomSheet(productId: String, position: Int, queryId: String?) {
        ProductDetailBottomSheetFragment.newInstance(
            productId,
            position,
            OpenProductsEntryPoint.COLLECTION,
            queryId = queryId,
        ).apply {
            // Registers this activity so that onBottomSheetDismissed runs when the sheet closes;
            // the class's simple name is the fragment tag.
            setOnBottomSheetDismissedListener(this@CollectionActivity)
        }.show(supportFragmentManager, ProductDetailBottomSheetFragment::class.simpleName)
    }

    private fun openSimilarProductsActivity(productId: String) = SimilarProductsActivity.createIntent(
        context = this,
        similarProductId = productId,
    ).apply(this::startActivity)

    /**
     * The getters reread the intent on each access; the id extra goes through digitDecode before
     * it reaches the view model.
     */
    private val collectionId get() = intent.getString("collection_id").digitDecode()
    private val collectionName get() = intent.getString("collection_name")
    private val collectionBanner get() = intent.getString("collection_banner")

    /**
     * Makes the same cart metadata request as onResume, so the metadata is reloaded each time the
     * detail sheet closes.
     */
    override fun onBottomSheetDismissed() {
        collectionViewModel.getRemoteCartMetadata()
    }
}
