/*
 * Gives CompatFragActivity the layout, container and AccountFragment to host, and turns the
 * toolbar home button into back navigation.
 */
package mx.garsanex.account.user

import android.view.MenuItem
import mx.garsanex.account.R
import mx.garsanex.styling.views.CompatFragActivity

/**
 * Hosts a new AccountFragment inside account_frame_container of activity_account.
 */
class AccountActivity : CompatFragActivity() {

    override fun layoutResId() = R.layout.activity_account

    override fun containerId() = R.id.account_frame_container

    override fun fragment() = AccountFragment.newInstance()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        // Returns false even after handling home, so the item is not reported as consumed.
        return false
    }
}
