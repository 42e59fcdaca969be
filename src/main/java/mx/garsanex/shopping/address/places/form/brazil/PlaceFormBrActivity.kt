/*
 * Supplies a generic layout, its frame container and a new form fragment to the base activity, and
 * maps the toolbar Home item to back navigation.
 */
package mx.garsanex.shopping.address.places.form.brazil

import android.content.Context
import android.content.Intent
import android.view.MenuItem

import mx.garsanex.styling.R
import mx.garsanex.styling.views.CompatFragActivity

class PlaceFormBrActivity : CompatFragActivity() {

    companion object {

        /**
         * Takes no extras, so a caller needs only a context to open the form.
         */
        fun createIntent(context: Context) =
            Intent(context, PlaceFormBrActivity::class.java)
    }

    override fun layoutResId() = R.layout.activity_generic

    override fun containerId() = R.id.frame_container

    override fun fragment() = PlaceFormBrFragment.newInstance()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return false
    }
}
