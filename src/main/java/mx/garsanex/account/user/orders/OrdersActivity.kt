/*
 * Screen that hosts OrdersFragment, giving its base class the layout, the frame container and a
 * new fragment instance; the toolbar home item goes back.
 */
package mx.garsanex.account.user.orders

import android.content.Context
import android.content.Intent
import android.view.MenuItem

import mx.garsanex.account.R
import mx.garsanex.styling.views.CompatFragActivity

internal class OrdersActivity : CompatFragActivity() {

    override fun layoutResId(): Int {
        return R.layout.activity_orders
    }

    override fun containerId(): Int {
        return R.id.orders_frame_container
    }

    override fun fragment(): OrdersFragment {
        return OrdersFragment.newInstance()
    }

    /**
     * Home triggers back navigation; the method returns false for every item, handled or not.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> super.onBackPressed()
        }
        return false
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, OrdersActivity::class.java)
        }
    }

}
