/*
 * Hosts a CartLegacyFragment inside a base activity that gets its container id, layout and
 * fragment from the three overrides.
 */
package mx.garsanex.shopping.cart.legacy

import android.view.MenuItem
import mx.garsanex.shopping.R
import mx.garsanex.styling.views.CompatFragActivity

class CartLegacyActivity : CompatFragActivity() {
    override fun containerId(): Int = R.id.shopping_cart_container

    override fun layoutResId(): Int = R.layout.activity_shopping_cart_legacy

    override fun fragment(): CartLegacyFragment = CartLegacyFragment.newInstance()

    /**
     * The toolbar home button runs the default back behaviour, but every item, including home,
     * returns false, so the selection is reported as not consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> super.onBackPressed()
        }
        return false
    }
}
