/*
 * Hosts the order reschedule screen on a shared fragment activity base, giving it the fragment,
 * container and layout to use. Callers build its launch intent with the order's id, number,
 * delivery date, time, place and reschedule flag as extras. The toolbar home button and back both
 * lead to the same back handling, which opens the home screen when this activity is the only one
 * in its task.
 */
package mx.garsanex.account.user.orders.reschedule

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import mx.garsanex.account.R
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.styling.views.CompatFragActivity

class RescheduleOrderActivity : CompatFragActivity() {

    companion object {
        const val CAN_BE_RESCHEDULE = "can_be_reschedule"
        const val ORDER_DELIVERY_DATE = "order_delivery_date"
        const val ORDER_DELIVERY_TIME = "order_delivery_time"
        const val ORDER_DELIVERY_PLACE = "order_delivery_place"

        /**
         * Extras use the public key constants, except order id and number, which are plain
         * literals that any reader must match exactly.
         */
        fun createIntent(
            context: Context?,
            orderId: String,
            orderNumber: String,
            deliveryDate: String,
            deliveryTime: String,
            deliveryPlace: String,
            canBeReschedule: Boolean
        ) = Intent(context, RescheduleOrderActivity::class.java).apply {
            putExtra("order_id", orderId)
            putExtra("order_number", orderNumber)
            putExtra(ORDER_DELIVERY_DATE, deliveryDate)
            putExtra(ORDER_DELIVERY_TIME, deliveryTime)
            putExtra(ORDER_DELIVERY_PLACE, deliveryPlace)
            putExtra(CAN_BE_RESCHEDULE, canBeReschedule)
        }
    }

    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returns false even when the home button was handled here.
        return false
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        if (isTaskRoot) {
            openHomeActivity()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun fragment(): RescheduleFragment = RescheduleFragment.newInstance()

    override fun containerId(): Int = mx.garsanex.styling.R.id.frame_container

    override fun layoutResId(): Int = R.layout.activity_reschedule
    private fun openHomeActivity() {
        startActivity(HomeActivity.createClearIntent(this))
    }
}
