/*
 * Hosts SimilarProductsFragment in a generic container layout and builds the intent that launches
 * it.
 */
package mx.garsanex.search.search.similar

import android.content.Context
import android.content.Intent
import android.view.MenuItem

import mx.garsanex.core.extensions.empty
import mx.garsanex.search.R
import mx.garsanex.styling.views.CompatFragActivity

class SimilarProductsActivity : CompatFragActivity() {

    companion object {
        fun createIntent(context: Context?, similarProductId: String = String.empty()): Intent {
            return Intent(context, SimilarProductsActivity::class.java).apply {
                // newInstance takes no arguments, so the product id travels only as this intent
                // extra. When no id is given, an empty string is stored.
                putExtra("similar_product_id", similarProductId)
            }
        }
    }

    override fun fragment(): SimilarProductsFragment {
        return SimilarProductsFragment.newInstance()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Returns false even after handling home, so the selection is never reported as
            // consumed.
            super.onBackPressed()
        }
        return false
    }

    override fun containerId(): Int {
        return mx.garsanex.styling.R.id.frame_container
    }

    override fun layoutResId(): Int {
        return R.layout.layout_generic_container
    }
}
