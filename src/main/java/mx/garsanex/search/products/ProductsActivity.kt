/*
 * Hosts the product search screen and picks the current or the legacy product fragment. On a fresh
 * start it reads the legacy flag from its launch intent and passes it to
 * ProductsActivityViewModel. The view model answers with a ProductsActivityActions event, which
 * the observer turns into a transaction adding a fragment to products_container. initDagger() runs
 * before the observer is set up, because the lazy view model delegate reads the lateinit factory
 * on first access. Back and the toolbar home button open HomeActivity when this activity is the
 * task root.
 */
package mx.garsanex.search.products

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.viewModels

import javax.inject.Inject

import mx.garsanex.android.home.HomeActivity
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.search.R
import mx.garsanex.search.di.initDagger
import mx.garsanex.search.products.algolia.ProductsFragment
import mx.garsanex.styling.extension.getBoolean
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.views.CompatActivity

class ProductsActivity : CompatActivity() {

    @Inject
    internal lateinit var viewModelProviderFactory: ViewModelProviderFactory<ProductsActivityViewModel>

    /**
     * The view model is created on first access from the injected factory, so touching it before
     * the factory is set hits an uninitialized lateinit.
     */
    private val productsActivityViewModel: ProductsActivityViewModel by viewModels { viewModelProviderFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDagger()
        initObserver()
        // Only open the initial fragment on a fresh start
        savedInstanceState?.let {
            // After recreation the fragment manager restores the fragment it already added, so
            // adding it again would stack a second one.
            return
        }
        productsActivityViewModel.openProductsFragment(isOpenLegacySearch())
    }

    private fun initObserver() {
        liveEventObserve(this, productsActivityViewModel.navigateToProductsActivityAction) {
            this.openProductsFragment(it)
        }
    }

    private fun isOpenLegacySearch() = intent.getBoolean(BUNDLE_ARG_OPEN_LEGACY_SEARCH)

    /**
     * Both branches add a fragment rather than replace one, so exactly one action per fresh start
     * keeps a single fragment in the container.
     */
    private fun openProductsFragment(productsActivityAction: ProductsActivityActions) {
        when (productsActivityAction) {
            ProductsActivityActions.OpenProducts -> openProductsFragment()
            ProductsActivityActions.OpenLegacyProducts -> openProductsLegacyFragment()
        }
    }

    private fun openProductsFragment() {
        supportFragmentManager.beginTransaction()
            .add(R.id.products_container, ProductsFragment.newInstance())
            .commit()
    }

    private fun openProductsLegacyFragment() {
        supportFragmentManager.beginTransaction()
            .add(R.id.products_container, ProductsLegacyFragment.newInstance())
            .commit()
    }

    override fun layoutResId() = R.layout.activity_products

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return false
    }

    override fun onBackPressed() {
        // As the task root, go to home instead of finishing the task
        if (isTaskRoot) {
            openHomeActivity()
        } else {
            super.onBackPressed()
        }
    }

    private fun openHomeActivity() = startActivity(HomeActivity.createClearIntent(this))

    companion object {

        private const val BUNDLE_ARG_SEARCH_TYPE = "SEARCH_TYPE"
        private const val BUNDLE_ARG_ENTRY_POINT = "entryPoint"
        private const val BUNDLE_ARG_SEARCH_ORDER_ID = "search_order_id"
        private const val BUNDLE_ARG_OPEN_LEGACY_SEARCH = "open_legacy_search"
        private const val BUNDLE_ARG_OPEN_AFTER_NEW_SEARCH = "open_after_new_search"

        // Builds the launch intent, with the query stored under the SEARCH_TYPE key; of these
        // extras, this activity itself reads back only the legacy flag.
        fun createIntent(
            context: Context?,
            query: String,
            entryPoint: OpenProductsEntryPoint,
            orderId: String = String.empty(),
            openLegacySearch: Boolean = Boolean.default(),
            openAfterNewSearch: Boolean = Boolean.default()
        ): Intent {
            return Intent(context, ProductsActivity::class.java)
                .putExtra(BUNDLE_ARG_SEARCH_TYPE, query)
                .putExtra(BUNDLE_ARG_ENTRY_POINT, entryPoint)
                .putExtra(BUNDLE_ARG_SEARCH_ORDER_ID, orderId)
                .putExtra(BUNDLE_ARG_OPEN_LEGACY_SEARCH, openLegacySearch)
                .putExtra(BUNDLE_ARG_OPEN_AFTER_NEW_SEARCH, openAfterNewSearch)
        }
    }
}
