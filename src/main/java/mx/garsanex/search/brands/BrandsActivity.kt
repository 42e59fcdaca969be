/*
 * Hosts the Compose brands screen and turns the view model's one-off navigation actions into
 * activity starts, a product-detail bottom sheet or finishing. onCreate injects the factory, then
 * subscribes to actions, then sets the content. Cart metadata is reloaded on resume and also when
 * the bottom sheet is dismissed, because a bottom sheet does not pause the activity.
 */
package mx.garsanex.search.brands

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.android.products.detail.ProductDetailBottomSheetFragment
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.search.brands.ui.BrandsActions
import mx.garsanex.search.brands.ui.BrandsScreen
import mx.garsanex.search.brands.ui.BrandsViewModel
import mx.garsanex.search.di.initDagger
import mx.garsanex.search.search.similar.SimilarProductsActivity
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.liveEventObserve

class BrandsActivity :
    AppCompatActivity(),
    ProductDetailBottomSheetFragment.OnBottomSheetDismissedListener {

    /**
     * Set by initDagger(). It must be filled before brandsViewModel is first read.
     */
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<BrandsViewModel>
    /**
     * The factory lambda runs lazily on first access, and the view model survives configuration
     * changes.
     */
    private val brandsViewModel: BrandsViewModel by viewModels { viewModelProviderFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initObservers(), which reads brandsViewModel and so needs the injected
        // factory.
        initDagger()
        initObservers()
        // The loading calls sit inside the composable lambda. They run during composition and
        // again whenever this content recomposes, not just once per onCreate.
        setContent {
            BrandsScreen(brandsViewModel)
            brandsViewModel.getConfiguration()
            brandsViewModel.getUserFlow()
            brandsViewModel.getBrand(brandsName)
        }
    }

    override fun onResume() {
        super.onResume()
        brandsViewModel.getRemoteCartMetadata()
    }

    private fun initObservers() {
        liveEventObserve(brandsViewModel.navigateToBrandsAction) {
            navigateToBrandsAction(it)
        }
    }

    /**
     * Used as an expression with no else branch, so the compiler demands a branch for every
     * BrandsActions subtype. A new action fails the build until it is handled here.
     */
    private fun navigateToBrandsAction(brandsActions: BrandsActions) =
        when (brandsActions) {
            is BrandsActions.GoBack -> finish()
            is BrandsActions.OpenAuth -> openAuthActivity()
            is BrandsActions.OpenCart -> openCartActivity(brandsActions.propertyCartSource)
            is BrandsActions.OpenProductDetail ->
                openProductDetailBottomSheet(brandsActions.productId, brandsActions.position, brandsActions.queryId)
            is BrandsActions.OpenSimilarProducts -> openSimilarProductsActivity(brandsActions.productId)
        }

    private fun openAuthActivity() =
        intentTo(Navigator.Auth).putExtra("auth_entry_point_key", "auth_entry_home").apply {
            startActivity(this)
        }

    private fun openCartActivity(propertyCartSource: PropertyCartSource) =
        intentTo(Navigator.Cart).putExtra("source_extra", propertyCartSource).apply {
            startActivity(this)
        }

    private fun openProductDetailBottomSheet(productId: String, position: Int, queryId: String?) {
        val fragment = ProductDetailBottomSheetFragment.newInstance(productId, position, OpenProductsEntryPoint.BRANDS, queryId = queryId)
        // Lets the activity refresh cart metadata in onBottomSheetDismissed after the sheet
        // closes.
        fragment.setOnBottomSheetDismissedListener(this)
        fragment.show(supportFragmentManager, ProductDetailBottomSheetFragment::class.simpleName)
    }

    private fun openSimilarProductsActivity(productId: String) =
        SimilarProductsActivity.createIntent(this, productId).apply {
            startActivity(this)
        }

    /**
     * Read from the launching intent on every access, not cached.
     */
    private val brandsName: String
        get() = intent.getString("brands_name")

    override fun onBottomSheetDismissed() {
        brandsViewModel.getRemoteCartMetadata()
    }
}
