/*
 * Hosts the fragment from ReferralsFragment.newInstance() in the container and layout named by the
 * base class hooks. The toolbar home item and the back key take the same path: if this activity is
 * the task root, back starts the intent from HomeActivity.createClearIntent instead of calling
 * super.
 */
package mx.garsanex.account.user.referrals

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import mx.garsanex.account.R
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.styling.views.CompatFragActivity

class ReferralsActivity : CompatFragActivity() {

    override fun fragment(): ReferralsFragment = ReferralsFragment.newInstance()
    override fun containerId(): Int = R.id.referrals_frame_container
    override fun layoutResId(): Int = R.layout.activity_referrals
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // False is returned in every case, even after the home item has run back navigation.
        return false
    }

    override fun onBackPressed() {
        if (isTaskRoot) {
            openHomeActivity()
        } else {
            super.onBackPressed()
        }
    }

    private fun openHomeActivity() = startActivity(HomeActivity.createClearIntent(this))

    companion object {
        // The launch intent carries no extras.
        fun createIntent(context: Context) = Intent(context, ReferralsActivity::class.java)
    }
}
