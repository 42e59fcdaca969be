/*
 * Hosts CheckoutRecommendFragment in the shared container layout and builds the Intent that opens
 * this screen with an entry point.
 */
package mx.garsanex.shopping.cart.recommend

import android.content.Context
import android.content.Intent
import android.view.MenuItem

import mx.garsanex.core.navigation.CheckoutRecommendEntryPoint
import mx.garsanex.styling.views.CompatFragActivity

class CheckoutRecommendActivity : CompatFragActivity() {
    companion object {
        const val CHECKOUT_RECOMMEND_ENTRY_POINT = "checkout_recommend_entry_point"

        /**
         * Defaults to CHECKOUT; the entry point is stored under CHECKOUT_RECOMMEND_ENTRY_POINT,
         * which is the key any reader must use.
         */
        fun createIntent(
            context: Context,
            checkoutRecommendEntryPoint: CheckoutRecommendEntryPoint =
                CheckoutRecommendEntryPoint.CHECKOUT
        ): Intent =
            Intent(context, CheckoutRecommendActivity::class.java).putExtra(
                CHECKOUT_RECOMMEND_ENTRY_POINT,
                checkoutRecommendEntryPoint
            )
    }

    /**
     * Creates the fragment without arguments, so the entry point is read from the activity's
     * Intent rather than from fragment arguments.
     */
    override fun fragment(): CheckoutRecommendFragment = CheckoutRecommendFragment.newInstance()

    override fun containerId(): Int = mx.garsanex.styling.R.id.frame_container

    override fun layoutResId(): Int = mx.garsanex.styling.R.layout.activity_container

    /**
     * The home button runs the base back handling; the method returns false for every item,
     * including home.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }

        return false
    }
}
