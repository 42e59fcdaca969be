package mx.garsanex.account.user.loyalty.form

import android.view.MenuItem
import mx.garsanex.styling.views.CompatFragActivity

/**
 * Hosts a new LoyaltyFormFragment inside frame_container of activity_container, where the form
 * later puts LoyaltyConfirmationFragment.
 */
class LoyaltyFormActivity : CompatFragActivity() {

    override fun layoutResId() = mx.garsanex.styling.R.layout.activity_container

    override fun containerId() = mx.garsanex.styling.R.id.frame_container

    override fun fragment() = LoyaltyFormFragment.newInstance()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return false
    }
}
