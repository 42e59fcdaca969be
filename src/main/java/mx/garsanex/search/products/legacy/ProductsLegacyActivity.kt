/*
 * Hosts the products screen in a single container and picks which fragment fills it. On first
 * creation it asks the view model to decide, passing the open_legacy_search flag from the intent.
 * The view model answers through navigateToProductsActivityAction, and the observer turns that
 * action into a fragment transaction. Back and Up share one path, which sends the user to
 * HomeActivity when this screen is the root of its task.
 */
package mx.garsanex.search.products.legacy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import javax.inject.Inject
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.search.R
import mx.garsanex.search.di.initDagger
import mx.garsanex.search.products.algolia.ProductsFragment
import mx.garsanex.styling.extension.getBoolean
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.views.CompatActivity

class ProductsLegacyActivity : CompatActivity() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<ProductsActivityLegacyViewModel>

    /**
     * Created lazily on first access from the lateinit factory, so nothing may touch it before
     * initDagger has run.
     */
    private val productsActivityLegacyViewModel: ProductsActivityLegacyViewModel by viewModels { viewModelProviderFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDagger(this)
        initObserver()
        // The observer is registered just before, so the action this call produces has a listener.
        // The call is skipped on recreation because the fragment manager restores the fragment
        // already added. Asking again would add a second one.
        if (savedInstanceState == null) { productsActivityLegacyViewModel.openProductsFragment(isOpenLegacySearch()) }
    }

    override fun layoutResId(): Int { return R.layout.activity_legacy_products }

    private fun initObserver() {
        liveEventObserve(this, productsActivityLegacyViewModel.navigateToProductsActivityAction) {
            openProductsFragment(it)
        }
    }

    private fun isOpenLegacySearch(): Boolean {
        // Reads the flag that createIntent stores under the same key.
        return intent.getBoolean("open_legacy_search")
    }

    private fun openProductsFragment(productsActivityAction: ProductsActivityLegacyActions) {
        when (productsActivityAction) {
            // OpenLegacyProducts leads to ProductsFragment, while OpenLegacyLegacyProducts leads
            // to ProductsLegacyFragment.
            ProductsActivityLegacyActions.OpenLegacyProducts -> { openProductsFragment() }
            ProductsActivityLegacyActions.OpenLegacyLegacyProducts -> openProductsLegacyFragment()
        }
    }

    private fun openProductsFragment() {
        // This uses add rather than replace, so running it twice would stack two fragments in
        // products_container.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.products_container, ProductsFragment.newInstance())
            .commit()
    }

    private fun openProductsLegacyFragment() {
        supportFragmentManager
            .beginTransaction()
            .add(R.id.products_container, ProductsLegacyFragment.newInstance())
            .commit()
    }

    /**
     * Up is sent through onBackPressed so it gets the same task-root check. The method returns
     * false even after handling it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return false
    }

    override fun onBackPressed() {
        // For example, an intent built with clearTask makes this activity the task root. Back then
        // starts HomeActivity through its clear intent instead of the default back handling.
        if (isTaskRoot) {
            openHomeActivity()
        } else {
            super.onBackPressed()
        }
    }

    private fun openHomeActivity() {
        startActivity(HomeActivity.createClearIntent(this))
    }

    companion object {
        fun createIntent(
            context: Context?,
            query: String,
            entryPoint: OpenProductsEntryPoint,
            orderId: String = String.empty(),
            openLegacySearch: Boolean = Boolean.default_(),
            openAfterNewSearch: Boolean = Boolean.default_(),
            clearTask: Boolean = Boolean.default_()
        ): Intent {
            // When clearTask is true, NEW_TASK and CLEAR_TASK start this activity as the only one
            // in its task, which routes Back to HomeActivity.
            return Intent(context, ProductsLegacyActivity::class.java)
                .putExtra("SEARCH_TYPE", query)
                .putExtra("entryPoint", entryPoint)
                .putExtra("search_order_id", orderId)
                .putExtra("open_legacy_search", openLegacySearch)
                .putExtra("open_after_new_search", openAfterNewSearch)
                .apply { if (clearTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) }
        }
    }
}
