/*
 * Hosts the cart Compose screen and turns the view model's navigation actions into launches of
 * other screens. onCreate sets the content, starts observing actions, passes the launch source and
 * starts the session check. Checkout and similar-products screens report back through result
 * launchers whose callbacks call into the view model again.
 */
package mx.garsanex.shopping.cart

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.android.similar.SimilarProductsContract
import mx.garsanex.android.similar.SimilarProductsContractResult
import mx.garsanex.compose.JustoTheme
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.clearIntentTo
import mx.garsanex.shopping.CheckoutContract
import mx.garsanex.shopping.di.initDagger
import mx.garsanex.styling.extension.liveEventObserve

class CartActivity : AppCompatActivity() {
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<CartViewModel>

    @Inject
    lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>

    /**
     * Created lazily on first access, which reads viewModelProviderFactory, so that lateinit field
     * must be set by then.
     */
    internal val cartViewModel: CartViewModel by viewModels { viewModelProviderFactory }

    internal val sessionExpiredViewModel: SessionExpiredViewModel by viewModels { sessionExpiredViewModelProviderFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            JustoTheme {
                CartScreen(
                    model = cartViewModel,
                    sessionExpiredViewModel = sessionExpiredViewModel,
                )
            }
        }

        // Runs before initObservers, whose read of cartViewModel is the first direct access here.
        initDagger()
        initObservers()

        // The intent's cart source, or TOP_ICON, reaches the view model before the session check
        // starts.
        cartViewModel.setPropertyCartSource(getSourceExtra())
        cartViewModel.validateUserAuthSession()
    }

    private fun initObservers() {
        liveEventObserve(cartViewModel.navigateToCartActions) {
            handleCartActions(it)
        }
    }

    private fun handleCartActions(cartActions: CartActions) {
        // A new CartActions subclass needs a branch here, since a when on a sealed class must be
        // exhaustive.
        when (cartActions) {
            is CartActions.GoBack -> onBackPressed()
            is CartActions.OpenCheckout -> openCheckout()
            is CartActions.OpenSimilarProducts -> openSimilarProducts(cartActions.productId)
            is CartActions.OpenDepartments -> openDepartments()
        }
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires; a true result repeats the session check.
     */
    private val checkoutResult = registerForActivityResult(CheckoutContract()) {
        if (it) cartViewModel.validateUserAuthSession()
    }

    private fun openCheckout() {
        checkoutResult.launch(Navigator.Checkout)
    }

    private val similarProductsContract =
        registerForActivityResult(SimilarProductsContract()) {
            handleSimilarProductsResult(it)
        }

    private fun openSimilarProducts(productId: String) {
        similarProductsContract.launch(productId)
    }

    /**
     * Builds an intent to Navigator.Home with clearIntentTo, tags it with the cart entry point and
     * starts it.
     */
    private fun openDepartments() =
        clearIntentTo(Navigator.Home)
            .putExtra("home_entry_point_key", "home_entry_point_cart")
            .also(::startActivity)

    private fun handleSimilarProductsResult(similarProductsContractResult: SimilarProductsContractResult) {
        // Both conditions must hold: a success with anyCartChanges false leaves the cart
        // unchanged.
        if (similarProductsContractResult.resultCode == SimilarProductsContract.SIMILAR_PRODUCTS_RESULT_CODE_SUCCESS && similarProductsContractResult.anyCartChanges) {
            cartViewModel.deleteUnAvailableCartItem(similarProductsContractResult.similarProductId)
        }
    }

    // Falls back to TOP_ICON when the intent carries no cart source.
    private fun getSourceExtra() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("source_extra", PropertyCartSource::class.java)
        } else {
            intent.getSerializableExtra("source_extra") as? PropertyCartSource
        }
            ?: PropertyCartSource.TOP_ICON
}
