/*
 * Hosts ProductDetailLegacyFragment in the activity_product_detail layout through the
 * CompatFragActivity base and handles back navigation. When this screen is the only one in its
 * task, it opens HomeActivity instead of simply closing.
 */
package mx.garsanex.search.products.detail

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import androidx.core.os.bundleOf
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.search.R
import mx.garsanex.styling.views.CompatFragActivity

class ProductDetailLegacyActivity : CompatFragActivity() {

    companion object {
        /**
         * Arguments travel as extras under fixed string keys, and any reader must use the same
         * keys. orderId and zipCode default to empty strings, and queryId may be null.
         */
        fun createIntent(
            context: Context,
            productId: String,
            productPosition: Int,
            entryPoint: OpenProductsEntryPoint,
            orderId: String = String.empty(),
            zipCode: String = String.empty(),
            queryId: String? = null
        ) = Intent(
            context,
            ProductDetailLegacyActivity::class.java
        ).putExtras(
            bundleOf(
                "product_id" to productId,
                "product_position" to productPosition,
                "entryPoint" to entryPoint,
                "search_order_id" to orderId,
                "search_zip_code" to zipCode,
                "query_id" to queryId
            )
        )
    }

    /**
     * The toolbar up arrow is handled like the back button, and returning false leaves the event
     * unconsumed for other handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return false
    }

    override fun onBackPressed() {
        // With no activity beneath this one, a plain back would close the task, so home is opened
        // instead.
        if (isTaskRoot) {
            openHomeActivity()
        } else {
            super.onBackPressed()
        }
    }

    private fun openHomeActivity() {
        startActivity(
            HomeActivity.createClearIntent(
                this
            )
        )
    }

    override fun layoutResId(): Int = R.layout.activity_product_detail

    override fun containerId(): Int = R.id.product_container

    override fun fragment(): ProductDetailLegacyFragment = ProductDetailLegacyFragment.newInstance()
}
