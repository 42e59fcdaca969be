/*
 * Hosts the places fragment in the shared frame container of the ac_places layout. createIntent
 * builds the launch intent, and the toolbar home item goes back.
 */
package mx.garsanex.account.user.places

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import mx.garsanex.account.R
import mx.garsanex.styling.views.CompatFragActivity

class PlacesActivity : CompatFragActivity() {

    override fun layoutResId() = R.layout.ac_places
    override fun containerId() = mx.garsanex.styling.R.id.frame_container
    override fun fragment(): PlacesFragment = PlacesFragment.newInstance()

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, PlacesActivity::class.java)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Only the home item is handled here; any other item is ignored.
            android.R.id.home -> super.onBackPressed()
            else -> {}
        }
        return false
    }
}
