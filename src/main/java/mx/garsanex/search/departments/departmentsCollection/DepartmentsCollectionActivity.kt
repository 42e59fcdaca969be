/*
 * Hosts the Compose department collection screen and turns its view model's navigation actions
 * into activity starts or a product detail sheet. The injected factory builds the shared view
 * model, which onCreate asks for the configuration, the user flow and the collection named by the
 * intent extras before setting the content. Remote cart metadata is reloaded on every resume and
 * whenever the product sheet closes. Collection names from the intent have their line breaks
 * replaced by spaces, so "Marca\nTienda 0" shows as "Marca Tienda 0".
 */
package mx.garsanex.search.departments.departmentsCollection

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.Surface
import javax.inject.Inject
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.android.products.detail.ProductDetailBottomSheetFragment
import mx.garsanex.compose.JustoTheme
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.search.departments.departmentsCollection.ui.DepartmentCollectionScreen
import mx.garsanex.search.departments.departmentsCollection.ui.DepartmentsCollectionActions
import mx.garsanex.search.departments.departmentsCollection.ui.DepartmentsCollectionViewModel
import mx.garsanex.search.di.initDagger
import mx.garsanex.search.search.similar.SimilarProductsActivity
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.liveEventObserve

class DepartmentsCollectionActivity :
    AppCompatActivity(),
    ProductDetailBottomSheetFragment.OnBottomSheetDismissedListener {

    /**
     * Lateinit: it stays unset until injection runs, and reading it earlier throws.
     */
    @Inject
    lateinit var viewModelProviderFactory:
        ViewModelProviderFactory<DepartmentsCollectionViewModel>

    /**
     * The view model is built lazily on first access, through the injected factory.
     */
    private val departmentsCollectionViewModel: DepartmentsCollectionViewModel by viewModels {
        viewModelProviderFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come first, because the first use of the view model in initObservers builds it
        // with viewModelProviderFactory.
        initDagger()
        initObservers()
        departmentsCollectionViewModel.getConfiguration()
        departmentsCollectionViewModel.getUserFlow()
        departmentsCollectionViewModel.getCollection(getCollectionId(), getCollectionName())
        setContent {
            JustoTheme {
                Surface {
                    DepartmentCollectionScreen(departmentsCollectionViewModel)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This also runs when the user returns from the cart, auth or similar products screens
        // started below.
        departmentsCollectionViewModel.getRemoteCartMetadata()
    }

    private fun initObservers() {
        liveEventObserve(departmentsCollectionViewModel.navigateToCollectionAction) {
            navigateToCollectionAction(it)
        }
    }

    /**
     * This when is the function's result and has no else branch, so every
     * DepartmentsCollectionActions subtype needs a branch here, and a new action will not compile
     * until it is handled.
     */
    private fun navigateToCollectionAction(state: DepartmentsCollectionActions) =
        when (state) {
            is DepartmentsCollectionActions.GoBack -> finish()
            is DepartmentsCollectionActions.OpenAuth -> openAuthActivity()
            is DepartmentsCollectionActions.OpenCart -> openCartActivity(state.propertyCartSource)
            is DepartmentsCollectionActions.OpenProductDetail -> openProductDetailBottomSheet(
                state.productId,
                state.position,
                state.queryId,
            )

            is DepartmentsCollectionActions.OpenSimilarProducts -> openSimilarProductsActivity(
                state.productId,
            )

            // Actions of the legacy DepartmentsCollectionFragment; this screen's view model sends
            // neither.
            is DepartmentsCollectionActions.OpenCartLegacy, is DepartmentsCollectionActions.OpenMaturation -> Unit
        }

    /**
     * Opens the auth screen with a fixed entry point extra that marks this launch as coming from
     * home.
     */
    private fun openAuthActivity() = intentTo(Navigator.Auth)
        .putExtra("auth_entry_point_key", "auth_entry_home")
        .also { startActivity(it) }

    /**
     * Passes the cart source from the action to the cart screen under "source_extra".
     */
    private fun openCartActivity(propertyCartSource: PropertyCartSource) =
        intentTo(Navigator.Cart)
            .putExtra(
                "source_extra",
                propertyCartSource,
            ).also { startActivity(it) }

    /**
     * The sheet opens with the COLLECTION entry point and this activity as its dismiss listener,
     * so closing it calls onBottomSheetDismissed.
     */
    private fun openProductDetailBottomSheet(productId: String, position: Int, queryId: String?) {
        ProductDetailBottomSheetFragment
            .newInstance(productId, position, OpenProductsEntryPoint.COLLECTION, queryId = queryId)
            .apply {
                setOnBottomSheetDismissedListener(this@DepartmentsCollectionActivity)
            }.show(supportFragmentManager, ProductDetailBottomSheetFragment::class.simpleName)
    }

    private fun openSimilarProductsActivity(productId: String) =
        SimilarProductsActivity
            .createIntent(this, productId)
            .also { startActivity(it) }

    /**
     * The collection id comes from the "collection_id" intent extra.
     */
    private fun getCollectionId(): String = intent.getString("collection_id")

    // Collection names may contain line breaks; show them on a single line
    private fun getCollectionName(): String =
        intent.getString("collection_name").lines().joinToString(" ")

    /**
     * A bottom sheet does not pause the activity, so onResume never runs for it; this repeats the
     * cart refresh when the sheet closes.
     */
    override fun onBottomSheetDismissed() {
        departmentsCollectionViewModel.getRemoteCartMetadata()
    }
}
