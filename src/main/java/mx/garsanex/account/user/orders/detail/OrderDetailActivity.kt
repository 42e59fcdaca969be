/*
 * Android activity that hosts the order detail fragment in a shared container layout and builds
 * the intents that open it. Callers pass the order id and number as extras; the fragment from
 * newInstance takes no arguments, so it must read them from elsewhere, such as the activity
 * intent.
 */
package mx.garsanex.account.user.orders.detail

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import mx.garsanex.styling.views.CompatFragActivity

class OrderDetailActivity : CompatFragActivity() {

    override fun containerId() = mx.garsanex.styling.R.id.frame_container

    override fun layoutResId() = mx.garsanex.styling.R.layout.activity_container

    override fun fragment() = OrderDetailFragment.newInstance()

    /**
     * Home runs the default back handling; the method returns false for every item, home included.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> super.onBackPressed()
        }
        return false
    }

    companion object {
        const val RESCHEDULE_SUCCESS = "reschedule_success"

        /**
         * Puts extras under the keys order_id, order_number and is_child_order; isChildOrder is
         * false unless given.
         */
        fun createIntent(context: Context?, orderId: String, orderNumber: String, isChildOrder : Boolean = false)
                = Intent(context, OrderDetailActivity::class.java)
                .putExtra("order_id", orderId)
                .putExtra("order_number", orderNumber)
                .putExtra("is_child_order", isChildOrder)

        /**
         * With FLAG_ACTIVITY_CLEAR_TOP, an instance already in the task is reused and the
         * activities above it are finished. This intent carries no is_child_order extra, and the
         * reschedule flag is nullable and false unless given.
         */
        fun createClearIntent(context: Context?, orderId: String, orderNumber: String, isRescheduleSuccess : Boolean? = false)
                = Intent(context, OrderDetailActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("order_id", orderId)
            .putExtra("order_number", orderNumber)
            .putExtra(RESCHEDULE_SUCCESS, isRescheduleSuccess)
    }
}
