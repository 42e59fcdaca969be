/*
 * Hosts the fragment from EditAccountFragment.newInstance() in the layout's container and treats
 * the toolbar home button as back.
 */
package mx.garsanex.account.user.edit

import android.view.MenuItem

import mx.garsanex.account.R
import mx.garsanex.styling.views.CompatFragActivity

class EditAccountActivity : CompatFragActivity() {
    override fun fragment(): EditAccountFragment = EditAccountFragment.newInstance()
    override fun layoutResId(): Int = R.layout.activity_edit_account
    override fun containerId(): Int = R.id.edit_account_frame_container

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> super.onBackPressed()
        }
        // Returns false even after handling home, so the selection is never reported as consumed.
        return false
    }
}
