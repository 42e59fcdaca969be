/*
 * Hosts the wallet screen by giving the CompatFragActivity base its layout, its container id and a
 * new WalletFragment, and maps the toolbar home button to back navigation.
 */
package mx.garsanex.account.user.wallet

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import mx.garsanex.account.R
import mx.garsanex.styling.views.CompatFragActivity

class WalletActivity : CompatFragActivity() {

    override fun layoutResId() = R.layout.activity_wallet

    override fun containerId() = R.id.wallet_frame_container

    override fun fragment() = WalletFragment.newInstance()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // False is returned for every item, including home after it triggers back, so no
            // selection is reported as consumed here.
            onBackPressedDispatcher.onBackPressed()
        }
        return false
    }

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, WalletActivity::class.java)
        }
    }
}
