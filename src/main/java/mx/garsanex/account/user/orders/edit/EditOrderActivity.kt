/*
 * Hosts the order-edit screen. onCreate places EditOrderFragment in the content view, and
 * createIntent builds the launching intent with the order id and order number as extras.
 */
package mx.garsanex.account.user.orders.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class EditOrderActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen is the View flow's EditOrderFragment, which reads order_id from this intent.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, EditOrderFragment.newInstance())
                .commit()
        }
    }


    companion object {
        private const val EXTRA_ORDER_ID = "order_id"


        private const val EXTRA_ORDER_NUMBER = "order_number"


        fun createIntent(context: Context, orderId: String, orderNumber: String): Intent {
            return Intent(context, EditOrderActivity::class.java)
                .putExtra(EXTRA_ORDER_ID, orderId)
                .putExtra(EXTRA_ORDER_NUMBER, orderNumber)
        }
    }
}
