/*
 * Hosts a CardFragment in the card layout's frame container, supplying layout, container and
 * fragment through CompatFragActivity's overrides.
 */
package mx.garsanex.shopping.payment.provider.adyen

import android.view.MenuItem
import mx.garsanex.shopping.R
import mx.garsanex.styling.views.CompatFragActivity

class CardActivity : CompatFragActivity() {

    override fun layoutResId(): Int {
        return R.layout.activity_card
    }

    override fun containerId(): Int {
        return R.id.card_frame_container
    }

    override fun fragment(): CardFragment {
        return CardFragment.newInstance()
    }

    /**
     * The home/up button triggers back navigation, and false is returned for every item, including
     * home.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                super.onBackPressed()
            }
        }
        return false
    }

}
